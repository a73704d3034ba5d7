/*
 * Six unrelated suspend bodies share one class, and stepIndex chooses which one runs. Step 0
 * starts two child coroutines for a layout controller. Step 1 runs an OkHttp request and passes
 * the response to a handler. Step 2 PUTs a project document and returns its new revision. Step 3
 * posts a native login request and returns its data object. Step 4 writes text to a Uri and then
 * runs a pending-cancel command. The default step reads image bytes and a title from a Uri. invoke
 * builds a fresh instance through create and then drives it through invokeSuspend.
 */
package app.tasks;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import base.FailureResult;
import base.JsonPair;
import base.UnitValue;
import connection.HttpCall;
import contexts.CoroutineContextHolder;
import coroutine.core.ContinuationLambda;
import app.canvas.ApiClient;
import app.canvas.DocumentSession;
import editor.ExportFiles;
import app.canvas.LoginBusyException;
import app.canvas.PendingCancelAction;
import editor.StreamReader;
import app.canvas.UpdateViewModel;
import functions.ActionDispatcher;
import functions.Function2;
import http.BodyFactory;
import http.HttpClient;
import http.HttpRequest;
import http.HttpResponse;
import app.coroutines.CanvasStore;
import app.coroutines.CoroutineLauncher;
import lambdas.ReadCallback;
import media.MediaTypes;
import app.ui.ViewHelper;
import results.ErrorMapper;
import state.StateHolder;
import strings.TextConcat;
import text.StringOps;
import text.TextUtils2;
import widgets.LayoutController;
import com.dalreto.canvas.NativeCanvasActivity;

import java.io.InputStream;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

import org.json.JSONObject;
import kotlin.io.CloseableKt;

public final class ImportCoroutine extends ContinuationLambda implements Function2 {

    /**
     * Selects the body in create and invokeSuspend; values 0 to 4 have their own cases, and any
     * other value falls to the image-read default.
     */
    public final int stepIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Steps 0, 1 and the default keep the coroutine scope here, which create stores. Steps 2, 3
     * and 4 keep a fixed argument here, which create carries over.
     */
    public Object savedState;

    /**
     * Leaves savedState null; create fills it with the scope for the steps that need one. The 2
     * passed to super is the lambda arity.
     */
    public ImportCoroutine(Object first, Object second, Object third, CoroutineContextHolder completion, int i) {
        super(2, completion);
        this.stepIndex = i;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Steps 0 and 4 discard the body's return value and always hand back Unit. All other steps
     * return whatever invokeSuspend produced.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.stepIndex) {
            case 0: {
                ImportCoroutine importCoroutine = (ImportCoroutine) create((CoroutineContextHolder) completion, (CanvasStore) scope);
                UnitValue unitValue = UnitValue.INSTANCE;
                importCoroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 1:
                return ((ImportCoroutine) create((CoroutineContextHolder) completion, (CanvasStore) scope)).invokeSuspend(UnitValue.INSTANCE);
            case 2:
                return ((ImportCoroutine) create((CoroutineContextHolder) completion, (CanvasStore) scope)).invokeSuspend(UnitValue.INSTANCE);
            case 3:
                return ((ImportCoroutine) create((CoroutineContextHolder) completion, (CanvasStore) scope)).invokeSuspend(UnitValue.INSTANCE);
            case 4: {
                ImportCoroutine importCoroutine = (ImportCoroutine) create((CoroutineContextHolder) completion, (CanvasStore) scope);
                UnitValue unitValue = UnitValue.INSTANCE;
                importCoroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            default:
                return ((ImportCoroutine) create((CoroutineContextHolder) completion, (CanvasStore) scope)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    /**
     * Copies the three arguments into a new instance with the same stepIndex. For steps 2 to 4,
     * the 6-argument constructor takes this.savedState and ignores the state parameter. For the
     * other steps, the state parameter (the scope) becomes savedState.
     */
    @Override
    public final CoroutineContextHolder create(CoroutineContextHolder completion, Object state) {
        switch (this.stepIndex) {
            case 0: {
                ImportCoroutine next = new ImportCoroutine((LayoutController) this.firstArg, (PanelState) this.secondArg, (StateHolder) this.thirdArg, (CoroutineContextHolder) completion, 0);
                next.savedState = state;
                return next;
            }
            case 1: {
                ImportCoroutine next = new ImportCoroutine((UpdateViewModel) this.firstArg, (okhttp3.Request) this.secondArg, (p9.Function1) this.thirdArg, (CoroutineContextHolder) completion, 1);
                next.savedState = state;
                return next;
            }
            case 2:
                return new ImportCoroutine((JSONObject) this.savedState, (Long) this.firstArg, (ApiClient) this.secondArg, (String) this.thirdArg, (CoroutineContextHolder) completion, 2);
            case 3:
                return new ImportCoroutine((String) this.savedState, (JSONObject) this.firstArg, (String) this.secondArg, (ViewHelper) this.thirdArg, (CoroutineContextHolder) completion, 3);
            case 4:
                return new ImportCoroutine((NativeCanvasActivity) this.savedState, (Uri) this.firstArg, (String) this.secondArg, (Long) this.thirdArg, (CoroutineContextHolder) completion, 4);
            default: {
                ImportCoroutine next = new ImportCoroutine((NativeCanvasActivity) this.firstArg, (Long) this.secondArg, (Uri) this.thirdArg, (CoroutineContextHolder) completion, 5);
                next.savedState = state;
                return next;
            }
        }
    }

    /**
     * Each branch first passes the resumed result to ErrorMapper.throwOnFailure, then does its
     * work. Any Throwable raised is rethrown unchanged through sneakyRethrow.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.stepIndex) {
                case 0: {
                    ErrorMapper.throwOnFailure(result);
                    CanvasStore scope = (CanvasStore) this.savedState;
                    LayoutController controller = (LayoutController) this.firstArg;
                    PanelState panelState = (PanelState) this.secondArg;
                    // Both children are launched into the same scope with start argument 1. This
                    // step returns without waiting for either child.
                    CoroutineLauncher.launch(scope, null, new SyncCoroutine(controller, panelState, null, 0), 1);
                    StateHolder holder = (StateHolder) this.thirdArg;
                    CoroutineLauncher.launch(scope, null, new androidx.lifecycle.i0_2(controller, holder, null, 6), 1);
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    CanvasStore scope = (CanvasStore) this.savedState;
                    ErrorMapper.throwOnFailure(result);
                    UpdateViewModel viewModel = (UpdateViewModel) this.firstArg;
                    okhttp3.Call call = viewModel.client.newCall((okhttp3.Request) this.secondArg);
                    // The call is published on the view model before the active check. If the
                    // scope is already cancelled at that check, the call is never executed but is
                    // still cleared in the finally block.
                    viewModel.activeCall = call;
                    try {
                        CoroutineLauncher.ensureActive(scope.getCoroutineContext());
                        okhttp3.Response response = call.execute();
                        p9.Function1 handler = (p9.Function1) this.thirdArg;
                        Object handled;
                        // The response is closed on both paths: through closeFinally with the
                        // failure, or through close after the handler returns.
                        try {
                            handled = handler.invoke(response);
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(response, e);
                            throw e;
                        }
                        response.close();
                        return handled;
                    } finally {
                        // Only clear the call if no newer one replaced it
                        if (viewModel.activeCall == call) {
                            viewModel.activeCall = null;
                        }
                    }
                }
                case 2: {
                    ApiClient client = (ApiClient) this.secondArg;
                    ErrorMapper.throwOnFailure(result);
                    JSONObject document = new JSONObject().put("document", (JSONObject) this.savedState);
                    Object expectedRevision = (Long) this.firstArg;
                    // org.json drops a key when put is given a null value, so JSONObject.NULL
                    // keeps "expectedRevision" present as JSON null when no revision is known.
                    JSONObject payload = document.put("expectedRevision", expectedRevision == null ? JSONObject.NULL : expectedRevision);
                    androidx.lifecycle.a1_2 builder = new androidx.lifecycle.a1_2(4);
                    // For a project id "p1" in thirdArg, the path becomes
                    // "/api/projects/p1/document" before toAbsoluteUrl is applied.
                    String path = TextConcat.join("/api/projects/", (String) this.thirdArg, "/document");
                    builder.s(ApiClient.toAbsoluteUrl(path));
                    ApiClient.addAuthHeaders(client, builder);
                    String json = payload.toString();
                    builder.p("PUT", ja.b_2.b(json, ApiClient.jsonMediaType));
                    // The new revision is read from the unwrapped response data and boxed as the
                    // step's result.
                    long revision = ApiClient.unwrapData(client.executeForBody(new ja.u_2(builder))).getLong("revision");
                    return new Long(revision);
                }
                case 3: {
                    ErrorMapper.throwOnFailure(result);
                    androidx.lifecycle.a1_2 builder = new androidx.lifecycle.a1_2(4);
                    // savedState supplies the final segment of the login URL, and firstArg
                    // supplies the JSON request body.
                    builder.s("https://api.canvas.example/api/auth/native/login/" + (String) this.savedState);
                    String body = ((JSONObject) this.firstArg).toString();
                    builder.q(BodyFactory.create(body, MediaTypes.parse("application/json")));
                    builder.n("Accept", "application/json");
                    String token = (String) this.secondArg;
                    // The Authorization header is added only when a token is given; with a null
                    // token, the request goes out with no header.
                    if (token != null) {
                        builder.n("Authorization", "Bearer ".concat(token));
                    }
                    HttpResponse response = ((HttpClient) ((ViewHelper) this.thirdArg).payload).newCall(new HttpRequest(builder)).execute();
                    int code = response.code;
                    JSONObject data;
                    try {
                        // Throttled or server failure: ask the caller to retry after a delay
                        if (code == 429 || code >= 500) {
                            String retryAfter = response.headers.get("Retry-After");
                            Long seconds;
                            long delaySeconds;
                            // For example, "Retry-After: 30" gives a 30000 ms delay. A missing or
                            // non-numeric header falls back to 4 seconds, which is 4000 ms.
                            if (retryAfter != null && (seconds = StringOps.toLongOrNull(retryAfter)) != null) {
                                delaySeconds = seconds;
                            } else {
                                delaySeconds = 4L;
                            }
                            throw new LoginBusyException(delaySeconds * 1000);
                        }
                        // Any other unsuccessful status throws IllegalStateException, with the
                        // status code embedded in its message.
                        if (!response.successful) {
                            throw new IllegalStateException("\u767b\u5f55\u8bf7\u6c42\u5931\u8d25\uff08" + code
                                    + "\uff09\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\u3002");
                        }
                        // getJSONObject throws JSONException if the body has no "data" object. The
                        // catch then closes the response before rethrowing.
                        data = new JSONObject(response.body.string()).getJSONObject("data");
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(response, e);
                        throw e;
                    }
                    response.close();
                    return data;
                }
                case 4: {
                    NativeCanvasActivity activity = (NativeCanvasActivity) this.savedState;
                    ErrorMapper.throwOnFailure(result);
                    try {
                        ContentResolver contentResolver = activity.getContentResolver();
                        ExportFiles.writeToUri(contentResolver, (Uri) this.firstArg, (String) this.secondArg);
                        DocumentSession session = activity.getViewModel();
                        long id = (Long) this.thirdArg;
                        // The pending-cancel command for this id runs only after the write
                        // succeeds. A failed write goes to failUi instead.
                        session.runCommand(new PendingCancelAction(session, id, 0), false);
                    } catch (Exception e) {
                        // Cancellation is rethrown so the coroutine stops. Any other Exception
                        // goes to failUi and the step still returns Unit. Non-Exception
                        // throwables are not caught here.
                        if (e instanceof CancellationException) {
                            throw e;
                        }
                        activity.getViewModel().failUi(e);
                    }
                    return UnitValue.INSTANCE;
                }
                default: {
                    ErrorMapper.throwOnFailure(result);
                    NativeCanvasActivity activity = (NativeCanvasActivity) this.firstArg;
                    DocumentSession session = activity.getViewModel();
                    Long importId = (Long) this.secondArg;
                    // The import is checked before the stream is opened and again after the name
                    // lookup, so a cancellation during either phase fails with
                    // "IMAGE_IMPORT_CANCELED".
                    if (!session.isImportActive(importId)) {
                        throw new IllegalStateException("IMAGE_IMPORT_CANCELED");
                    }
                    InputStream stream = activity.getContentResolver().openInputStream((Uri) this.thirdArg);
                    if (stream == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    byte[] bytes;
                    try {
                        // If reading throws, the stream is closed through closeFinally; on
                        // success, it is closed on the next line.
                        bytes = StreamReader.readBytes(stream, new ReadCallback(11, activity, importId));
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(stream, e);
                        throw e;
                    }
                    stream.close();
                    Uri uri = (Uri) this.thirdArg;
                    // Look up the display name; any failure is kept as a failed result
                    Object nameResult;
                    try {
                        // Every outcome of the lookup leads to a null name rather than a failure:
                        // a null cursor, an empty cursor, or any throw (caught as a failure result
                        // and discarded at the cast below).
                        Cursor cursor = activity.getContentResolver()
                                .query(uri, new String[]{"_display_name"}, null, null, null);
                        if (cursor == null) {
                            nameResult = null;
                        } else {
                            String name;
                            try {
                                if (cursor.moveToFirst()) {
                                    name = cursor.getString(0);
                                } else {
                                    name = null;
                                }
                            } catch (Throwable e) {
                                CloseableKt.closeFinally(cursor, e);
                                throw e;
                            }
                            cursor.close();
                            nameResult = name;
                        }
                    } catch (Throwable e) {
                        nameResult = ErrorMapper.createFailure(e);
                    }
                    String displayName = (String) (nameResult instanceof FailureResult ? null : nameResult);
                    if (!activity.getViewModel().isImportActive(importId)) {
                        throw new IllegalStateException("IMAGE_IMPORT_CANCELED");
                    }
                    String title = null;
                    if (displayName != null) {
                        // The regex removes control characters such as tab or newline, so
                        // "cat\n.png" becomes "cat.png" before trimming and the 160-character cut.
                        Pattern pattern = Pattern.compile("[\\p{Cntrl}]");
                        String cleaned = pattern.matcher(displayName).replaceAll("");
                        String trimmed = TextUtils2.trim(cleaned).toString();
                        if (trimmed != null) {
                            String shortened = TextUtils2.take(trimmed, 160);
                            // A name that is empty after cleaning falls back to the fixed default
                            // title, just as a missing name does.
                            if (shortened.length() > 0) {
                                title = shortened;
                            }
                            if (title == null) {
                                title = "PNG \u56fe\u7247";
                            }
                        } else {
                            title = "PNG \u56fe\u7247";
                        }
                    } else {
                        title = "PNG \u56fe\u7247";
                    }
                    return new JsonPair(title, bytes);
                }
            }
        } catch (Throwable undeclared) {
            // Lets checked throwables leave invokeSuspend without declaring them.
            throw sneakyRethrow(undeclared);
        }
    }

    /**
     * Sets savedState directly; create uses this form for steps 2 to 4 to carry their fixed
     * argument.
     */
    public ImportCoroutine(Object state, Object first, Object second, Object third, CoroutineContextHolder completion, int i) {
        super(2, completion);
        this.stepIndex = i;
        this.savedState = state;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * The cast to T is unchecked, so the original throwable is thrown as is and nothing is
     * returned.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
