/*
 * Implements a one-argument function whose caseIndex picks one of thirteen behaviours. Each case
 * casts the object in field g, and the argument p0, to the types it needs. The branches forward an
 * error, turn a key event into text input or an editing command, store a session token, and save a
 * workspace snapshot. Others run a call through z_2.D, pass a string to openInChrome, store a
 * '#'-plus-six-hex string in the editor state, parse a local document file into a CacheEntry2,
 * start work for a long value, register a dispatcher, and tear down tracked interactions. Any
 * throwable, checked ones included, leaves f unchanged through sneakyThrow.
 */
package app.coroutines;

import android.util.JsonReader;
import android.util.JsonToken;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.dalreto.canvas.CanvasEditorActivity;

import aa.g1_2;
import aa.j0_2;
import aa.z_2;

import app.canvas.CacheEntry2;
import app.canvas.DocumentSession;
import app.canvas.EditorUiState;
import app.canvas.EncryptedSessionStore;
import app.canvas.LocalDocumentParser;
import app.canvas.LocalWorkspaceMetadata;
import app.canvas.WorkspaceCache;
import app.canvas.WorkspaceSnapshot;
import app.canvas.ChromeLoginLauncher;
import app.canvas.ApiClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DispatchLambda extends q9.h_2 implements p9.c_2 {
    /**
     * Chooses the branch of f: values 0 to 11 have their own case, and any other value takes the
     * default interaction branch.
     */
    public final int caseIndex;

    public DispatchLambda(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int caseIndex) {
        super(i, obj, cls, str, str2, i2, i3);
        this.caseIndex = caseIndex;
    }


    @Override
    public final Object f(Object p0) {
        try {
            switch (caseIndex) {
                case 0:
                {
                    Throwable it = (Throwable) p0;

                    // Forwards the throwable to l on the object in g and returns a9.q_2.a.
                    g1_2 owner = (g1_2) g;
                    owner.l(it);

                    return a9.q_2.a;
                }
                case 1:
                {
                    j2.b_2 event = (j2.b_2) p0;

                    KeyEvent keyEvent = event.a;
                    h0.b1_2 owner = (h0.b1_2) g;

                    s0.z0_2 value = owner.f;
                    h3.a_2 current = null;
                    // Only key-down events (action 0) whose Unicode character is not an ISO
                    // control character produce text. A letter passes, while Enter's character 10
                    // is a control character and goes to the command path.
                    if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                        h0.c0_2 state = owner.i;
                        state.getClass();
                        int codePoint = keyEvent.getUnicodeChar();
                        Integer tempChar = null;
                        // The high bit marks a dead key that combines with the next character
                        if ((codePoint & 0x80000000) != 0) {
                            // Stores the accent without its marker bit and leaves tempChar null,
                            // so this event yields no text and the next key combines with the
                            // accent.
                            state.a = Integer.valueOf(codePoint & 0x7fffffff);
                        } else {
                            Integer deadKey = state.a;
                            if (deadKey != null) {
                                state.a = null;
                                // getDeadChar returns 0 when the pair has no combined form. That 0
                                // is mapped to null, so the plain code point is used and the
                                // stored accent is dropped.
                                Integer composingChar = KeyCharacterMap.getDeadChar(deadKey, codePoint);
                                if (composingChar == 0) {
                                    composingChar = null;
                                }
                                tempChar = Integer.valueOf(composingChar != null ? composingChar.intValue() : codePoint);
                            }
                            else tempChar = codePoint;
                        }

                        if (tempChar != null) {
                            // Builds a string from a single code point, so a supplementary
                            // character becomes two UTF-16 units.
                            current = new h3.a_2(new StringBuilder().appendCodePoint(tempChar).toString(), 1);
                        }

                    }

                    boolean consumed = false;
                    if (current != null) {
                        // Text is committed only when owner.d is set; otherwise consumed stays
                        // false and the key is reported as unhandled.
                        if (owner.d) {
                            owner.a(bb.b_2.B(current));
                            value.a = null;
                            consumed = true;
                        }

                    } else {
                        // Without text, only events for which j2.d_2.c returns 2 are looked up in
                        // owner.j. A key with no command returns false.
                        if (j2.d_2.c(keyEvent) == 2) {
                            h0.k0_2 command = owner.j.a(keyEvent);
                            if (command == null) {
                                return Boolean.valueOf(false);
                            }
                            // A command with f set runs only when owner.d is also set.
                            if (!command.f || owner.d) {
                                // The flag starts true and CanvasCommandLambda may change it; its
                                // final value is what this branch returns.
                                q9.p_2 handled = new q9.p_2();
                                handled.f = true;
                                h3.u_2 textValue = owner.c;
                                h3.o_2 offsetMapping = owner.g;
                                h0.s1_2 layoutResult = owner.a.d();
                                app.tasks.CanvasCommandLambda commandAction = new app.tasks.CanvasCommandLambda(command, owner, handled, 3);
                                s0.l0_2 preparedSelection = new s0.l0_2(textValue, offsetMapping, layoutResult, value);
                                commandAction.f(preparedSelection);
                                // A new value is sent through owner.k only when the prepared range
                                // or text differs from the current one, so a command that changes
                                // nothing causes no update.
                                if (!c3.m0_2.b(preparedSelection.f, textValue.b) || !Intrinsics.areEqual(preparedSelection.g, textValue.a)) {
                                    owner.k.f(h3.u_2.a(textValue, preparedSelection.g, preparedSelection.f, 4));
                                }
                                h0.t1_2 textState = owner.h;
                                if (textState != null) {
                                    // Sets e on owner.h when it is present, after any update has
                                    // been sent.
                                    textState.e = true;
                                }
                                return Boolean.valueOf(handled.f);
                            }
                        }
                        return Boolean.valueOf(false);
                    }

                    return Boolean.valueOf(consumed);
                }
                case 2:
                {
                    String str = (String) p0;
                    Intrinsics.checkNotNullParameter(str, "p0");
                    CanvasEditorActivity canvasEditorActivity = (CanvasEditorActivity) g;
                    int i = CanvasEditorActivity.INITIAL_STATE;
                    canvasEditorActivity.startupMark(str);
                    return a9.q_2.a;

                }
                case 3:
                {
                    String str = (String) p0;
                    Intrinsics.checkNotNullParameter(str, "p0");
                    EncryptedSessionStore encryptedSessionStore = (EncryptedSessionStore) g;
                    encryptedSessionStore.getClass();
                    // Writes the string under the session_token key through the editor obtained
                    // from prefs, and finishes with apply.
                    n5.a_2 edit = (n5.a_2) encryptedSessionStore.prefs.edit();
                    edit.putString("session_token", str);
                    edit.apply();
                    return a9.q_2.a;

                }
                case 4:
                {
                    WorkspaceSnapshot workspaceSnapshot = (WorkspaceSnapshot) p0;
                    Intrinsics.checkNotNullParameter(workspaceSnapshot, "p0");
                    ((WorkspaceCache) g).saveSnapshot(workspaceSnapshot);
                    return a9.q_2.a;

                }
                case 5:
                {
                    e9.c_2 coroutineContext = (e9.c_2) p0;
                    ApiClient apiClient = (ApiClient) g;
                    ha.e_2 dispatcher = j0_2.a;
                    // Returns z_2.D's result directly, passing it ha.d_2.h, a new a6.g_2 bound to
                    // the ApiClient, and the continuation given as p0.
                    return z_2.D(ha.d_2.h, new a6.g_2(apiClient, null, 5), coroutineContext);

                }
                case 6:
                {
                    String str = (String) p0;
                    Intrinsics.checkNotNullParameter(str, "p0");
                    ((ChromeLoginLauncher) g).openInChrome(str);
                    return a9.q_2.a;

                }
                case 7:
                {
                    String str = (String) p0;
                    Intrinsics.checkNotNullParameter(str, "p0");
                    DocumentSession canvasSession = (DocumentSession) g;

                    canvasSession.getClass();
                    // Regex compiled from "#[0-9a-fA-F]{6}"
                    Pattern compile = Pattern.compile("#[0-9a-fA-F]{6}");
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                    if (compile.matcher(str).matches()) {
                        da.h0_2 stateFlow = canvasSession.uiState;

                        Object value;
                        EditorUiState editorUiState;

                        // The loop rereads the state and builds a copy with the string in one
                        // slot, until h(value, copy) returns true. The copy is rebuilt from the
                        // fresh value on every pass.
                        do {
                            value = stateFlow.getValue();
                            editorUiState = (EditorUiState) value;
                        } while (!stateFlow.h(value, EditorUiState.copy(editorUiState, false, false, 0L, null, null, null, null, false, null, false, false, false, false, 0L, null, null, null, null, null, null, null, null, 0.0, 0L, null, false, null, null, null, null, str, null, null, false, null, null, null, null, null, null, null, 0, null, null, null, null, null, -1, 131070)));
                    }
                    return a9.q_2.a;

                }
                case 8:
                {
                    Throwable exception = (Throwable) p0;
                    Intrinsics.checkNotNullParameter(exception, "p0");
                    ((DocumentSession) g).onError(exception);
                    return a9.q_2.a;

                }
                case 9:
                {
                    File file = (File) p0;

                    Intrinsics.checkNotNullParameter(file, "p0");
                    LocalDocumentParser localDocumentParser = (LocalDocumentParser) g;
                    localDocumentParser.getClass();
                    Charset charset = y9.a_2.a;
                    // Reads the workspace metadata and the source title of a local document
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset), 8192);
                    CacheEntry2 entry = null;
                    try {
                        JsonReader jsonReader = new JsonReader(bufferedReader);
                        try {
                            jsonReader.beginObject();
                            boolean hasSource = false;
                            LocalWorkspaceMetadata metadata = null;
                            String sourceTitle = null;
                            // Top-level keys are scanned in any order: localWorkspace is read
                            // field by field, source goes to parseLocalDocument, and any other key
                            // is skipped. A repeated key overwrites the earlier result.
                            while (jsonReader.hasNext()) {
                                String name = jsonReader.nextName();
                                if (Intrinsics.areEqual(name, "localWorkspace")) {
                                    JSONObject object = new JSONObject();
                                    jsonReader.beginObject();
                                    while (jsonReader.hasNext()) {
                                        String field = jsonReader.nextName();
                                        // Only scope, version, createdAt and lastOpenedAt are
                                        // kept. The three numeric fields accept JSON null, and any
                                        // other field is skipped.
                                        if ("scope".equals(field)) {
                                            object.put(field, jsonReader.nextString());
                                        } else if ("version".equals(field) || "createdAt".equals(field)
                                                || "lastOpenedAt".equals(field)) {
                                            if (jsonReader.peek() == JsonToken.NULL) {
                                                jsonReader.nextNull();
                                                object.put(field, JSONObject.NULL);
                                            } else {
                                                object.put(field, jsonReader.nextLong());
                                            }
                                        } else {
                                            jsonReader.skipValue();
                                        }
                                    }
                                    jsonReader.endObject();
                                    // Version must be exactly 1. For example, version 2 raises
                                    // IllegalArgumentException, and a missing or null version
                                    // makes getInt throw JSONException.
                                    if (object.getInt("version") != 1) {
                                        throw new IllegalArgumentException("LOCAL_DOCUMENT_METADATA_VERSION");
                                    }
                                    String scope = object.getString("scope");
                                    // createdAt must be present and non-null, while lastOpenedAt
                                    // may be null.
                                    long createdAt = object.getLong("createdAt");
                                    Long lastOpenedAt = object.isNull("lastOpenedAt") ? null
                                            : Long.valueOf(object.getLong("lastOpenedAt"));
                                    metadata = new LocalWorkspaceMetadata(scope, createdAt, lastOpenedAt);
                                } else if (Intrinsics.areEqual(name, "source")) {
                                    sourceTitle = LocalDocumentParser.parseLocalDocument(jsonReader, false);
                                    hasSource = true;
                                } else {
                                    jsonReader.skipValue();
                                }
                            }
                            jsonReader.endObject();
                            // Anything other than the end of the document after the closing brace
                            // is rejected.
                            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                                throw new IllegalStateException("LOCAL_DOCUMENT_TRAILING_DATA");
                            }
                            // Without localWorkspace the result is null, even when source is
                            // present; with localWorkspace, a missing source is an error.
                            if (metadata != null) {
                                if (!hasSource) {
                                    throw new IllegalStateException("LOCAL_DOCUMENT_SOURCE_MISSING");
                                }
                                // The fixed fallback title is used when the source title is null
                                // or blank.
                                String title = sourceTitle != null && !StringsKt.isBlank(sourceTitle) ? sourceTitle : "未命名画布";
                                entry = new CacheEntry2(metadata.scope, title, metadata.createdAt, metadata.lastOpenedAt);
                            }
                        } catch (Throwable error) {
                            // On failure, the reader and the error go to y6.g_2.p before the error
                            // is rethrown. The rethrown error also reaches the outer catch, so
                            // both readers pass through y6.g_2.p.
                            y6.g_2.p(jsonReader, error);
                            throw error;
                        }
                        jsonReader.close();
                    } catch (Throwable error) {
                        y6.g_2.p(bufferedReader, error);
                        throw error;
                    }
                    bufferedReader.close();
                    return entry;

                }
                case 10:
                {
                    // Reads the long from the a field of the x1.b_2 argument.
                    long value = ((x1.b_2) p0).a;
                    n0.g_2 node = (n0.g_2) g;
                    node.getClass();
                    o0.e_2 snackBarHostState = (o0.e_2) r2.l_2.h(node, o0.f_2.a);
                    // Work is started through z_2.u on node.D0() only when r2.l_2.h finds a value
                    // for o0.f_2.a; otherwise the call does nothing.
                    if (snackBarHostState != null) {
                        n0.f_2 request = new n0.f_2(node, value);
                        z_2.u(node.D0(), null, new h0.h1_2(node, value, snackBarHostState, request, null), 3);
                    }
                    return a9.q_2.a;

                }
                case 11:
                {
                    p9.c_2 actionDispatcher = (p9.c_2) p0;
                    ((j0.a_2) g).b.a(actionDispatcher);
                    return a9.q_2.a;

                }
                default:
                {
                    boolean active = ((Boolean) p0).booleanValue();

                    t.f_2 node = (t.f_2) g;
                    o.y_2 pending = node.J;
                    // True calls a1(). False starts per-interaction work when v_3 is set and then
                    // resets the tracked state.
                    if (active) {
                        node.a1();
                    } else {
                        if (node.v_3 != null) {
                            // Walk the occupied slots of the set's packed metadata groups
                            Object[] values = pending.c;
                            long[] metadata = pending.a;
                            int length = metadata.length - 2;
                            if (length >= 0) {
                                int i = 0;
                                while (true) {
                                    long j = metadata[i];
                                    // The constant has 0x80 in every byte. The test equals it only
                                    // when each metadata byte has its top bit set and its lowest
                                    // bit clear; such a group has no occupied slot and is skipped.
                                    if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // Groups before the last scan 8 slots and the last scans
                                        // 7. For example, with length 3, i from 0 to 2 gives 8 -
                                        // 0, and i = 3 gives ~0 >>> 31 = 1, so 7.
                                        int i2 = 8 - ((~(i - length)) >>> 31);
                                        for (int i3 = 0; i3 < i2; i3++) {
                                            // A byte below 128 marks an occupied slot whose value
                                            // sits at index i * 8 + i3. Shifting j right by 8
                                            // reaches the next slot's byte.
                                            if ((j & 255) < 128) {
                                                x.k_2 interaction = (x.k_2) values[(i << 3) + i3];
                                                z_2.u(node.D0(), null, new t.d_2(node, interaction, null, 0), 3);
                                            }
                                            j >>= 8;
                                        }
                                        // A short group is the last one, so the scan stops there.
                                        if (i2 != 8) {
                                            break;
                                        }
                                    }
                                    if (i == length) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                            // L, when set, gets its own t.d_2 with last argument 1 instead of 0.
                            x.k_2 current = node.L;
                            if (current != null) {
                                z_2.u(node.D0(), null, new t.d_2(node, current, null, 1), 3);
                            }
                        }
                        // These calls run whether or not v_3 is set. The started blocks have
                        // already received their interaction objects before pending.a() runs and L
                        // is reset.
                        pending.a();
                        node.L = null;
                        node.b1();
                    }
                    return a9.q_2.a;

                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown as is. An IOException from opening or
            // reading the file in case 9 therefore leaves f even though f does not declare it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown; the RuntimeException return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
