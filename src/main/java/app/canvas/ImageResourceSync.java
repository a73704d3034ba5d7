/*
 * Runs one deferred job against a DocumentSession when a() is called, and kind picks which job.
 * Kind 0 hands the current render record's source to a command, but only once input exists for
 * version. Kind 1 checks and registers every inline PNG that a page needs with the session's
 * ResourceCache, and it stops with an IMAGE_* exception whenever the freshness check fails. Every
 * other kind writes a sync-failure message into the UI state when version still matches the last
 * render. Exceptions reach the caller unwrapped.
 */
package app.canvas;

import java.util.Base64;
import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONObject;

import resources.ResourceCache;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Runs one of three jobs chosen by kind. 0 hands the document's .tg copy to an export made
 * before opening a picked file, 1 registers a page's inline PNG
 * images, and 2 writes a sync failure into the UI state.
 */
public final class ImageResourceSync implements p9.a_2 {
    /**
     * The Throwable constructor always sets 2, and any value other than 0 or 1 runs the failure
     * job.
     */
    public final int kind;
    /**
     * Serves as a match token. Kind 0 looks up input by it, kind 1 opens the scope and registers
     * under it, and the failure job compares it with lastRenderId.
     */
    public final long version;
    public final DocumentSession model;
    /**
     * Typed only where it is used: cast to a command for kind 0, a FreshnessCheck for kind 1, and
     * a Throwable otherwise.
     */
    public final Object payload;

    /**
     * Builds the failure-reporting job; the payload's type later chooses which message is shown.
     */
    public ImageResourceSync(long version, DocumentSession model, Throwable payload) {
        this.kind = 2;
        this.version = version;
        this.model = model;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        try {
            switch (kind) {
                case 0: {
                    // Nothing happens unless the picked file waiting under version still exists. A
                    // missing record then throws rather than passing anything on.
                    app.tasks.CanvasCommandLambda target = (app.tasks.CanvasCommandLambda) this.payload;
                    DocumentSession model = this.model;
                    if (model.currentInputFor(this.version) != null) {
                        SyncRecord linkTarget = model.currentRenderParams;
                        if (linkTarget == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        String str = linkTarget.source.toString();
                        Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
                        target.f(str);
                    }
                    return a9.q_2.a;
                }
                case 1: {
                    // isCurrent is polled at the start, after the stamp check, and before and
                    // after each registration, so a job that has gone stale stops at the next
                    // poll.
                    FreshnessCheck isCurrent = (FreshnessCheck) this.payload;
                    DocumentSession model = this.model;
                    ResourceCache cache = model.resourceCache;
                    long documentId = model.currentScope;
                    String page = model.pageId;
                    String scope = model.scopeId;
                    String stamp = model.stamp;
                    // Holds the keys of sources already registered; the loop skips those keys and
                    // adds new ones.
                    LinkedHashSet registered = (LinkedHashSet) cache.registeredKeys;
                    Intrinsics.checkNotNullParameter(page, "page");
                    Intrinsics.checkNotNullParameter(scope, "scope");
                    Intrinsics.checkNotNullParameter(stamp, "stamp");
                    if (!(Boolean) isCurrent.a()) {
                        throw new IllegalStateException("IMAGE_RESOURCE_STALE");
                    }
                    long version = this.version;
                    // The scope opens only after the first freshness check passes and before the
                    // needs are loaded.
                    cache.openScope(scope, version);
                    // The returned object must carry both "stamp" and "needs", or getJSONObject
                    // and getJSONArray throw JSONException.
                    JSONObject needs = (JSONObject) ((PageNeedsLoader) cache.needsLoader).e(documentId, page);
                    JSONObject currentStamp = needs.getJSONObject("stamp");
                    Intrinsics.checkNotNullExpressionValue(currentStamp, "getJSONObject(...)");
                    // stamp must be JSON object text; malformed text throws JSONException here,
                    // before any comparison is made.
                    JSONObject expectedStamp = new JSONObject(stamp);
                    // The page must still be at the revision this sync was started for.
                    if (currentStamp.getLong("revision") != expectedStamp.getLong("revision")
                            || !Intrinsics.areEqual(currentStamp.opt("gestureToken"), expectedStamp.opt("gestureToken"))
                            || currentStamp.getLong("previewSequence") != expectedStamp.getLong("previewSequence")
                            || !(Boolean) isCurrent.a()) {
                        // A mismatch in revision, gestureToken or previewSequence, or a failed
                        // freshness check, ends up here. gestureToken is read with opt, so it
                        // counts as equal when missing on both sides.
                        throw new IllegalStateException("IMAGE_RESOURCE_STALE");
                    }
                    // An empty needs array registers nothing, and the job still returns normally.
                    JSONArray needList = needs.getJSONArray("needs");
                    int length = needList.length();
                    for (int index = 0; index < length; index++) {
                        JSONObject reference = needList.getJSONObject(index).getJSONObject("reference");
                        // Every need must have reference kind "source". A single other kind aborts
                        // the job, including needs not yet reached.
                        if (!Intrinsics.areEqual(reference.optString("kind"), "source")) {
                            throw new IllegalStateException("IMAGE_SOURCE_UNAVAILABLE:\u6b64\u56fe\u7247\u5f15\u7528\u7684\u5916\u90e8\u8d44\u6e90\u5c1a\u672a\u63a5\u5165\u3002");
                        }
                        String src = reference.getString("src");
                        Intrinsics.checkNotNull(src);
                        // Duplicates are removed by key, so a source registered in an earlier run,
                        // or earlier in this loop, is skipped without being decoded.
                        String key = ResourceCache.keyFor(src);
                        if (!registered.contains(key)) {
                            // The prefix match is case-sensitive. Only sources not yet registered
                            // have to be inline PNG.
                            if (!StringsKt.startsWith(src, "data:image/png;base64,", false)) {
                                throw new IllegalArgumentException("IMAGE_SOURCE_UNAVAILABLE:\u4ec5\u652f\u6301\u5185\u5d4c PNG\uff1b\u5916\u90e8\u6216\u4e91\u7aef\u8d44\u6e90\u5c1a\u672a\u63a5\u5165\u3002");
                            }
                            // 22 is the length of the "data:image/png;base64," prefix
                            int encodedLength = src.length() - 22;
                            // 44739244 is 4 × ceil(33554432 / 3), which is the padded Base64
                            // length of 33554432 bytes.
                            if (encodedLength > 44739244) {
                                throw new IllegalArgumentException("IMAGE_ENCODED_LIMIT");
                            }
                            // Padded Base64 length is a multiple of 4. For example, a 3-byte image
                            // becomes 4 characters, so src has 26 characters and encodedLength is
                            // 4.
                            if (encodedLength <= 0 || encodedLength % 4 != 0) {
                                throw new IllegalArgumentException("IMAGE_INVALID_INLINE_PNG");
                            }
                            byte[] bytes;
                            try {
                                // The basic decoder throws IllegalArgumentException for any
                                // character outside the standard alphabet, including whitespace.
                                Base64.Decoder decoder = Base64.getDecoder();
                                String encoded = src.substring(22);
                                Intrinsics.checkNotNullExpressionValue(encoded, "substring(...)");
                                bytes = decoder.decode(encoded);
                            } catch (IllegalArgumentException e) {
                                // A decoding error becomes IllegalStateException, whereas the
                                // other format checks use IllegalArgumentException.
                                throw new IllegalStateException("IMAGE_INVALID_INLINE_PNG");
                            }
                            Intrinsics.checkNotNull(bytes);
                            if (bytes.length == 0) {
                                throw new IllegalArgumentException("IMAGE_INVALID_INLINE_PNG");
                            }
                            // 33554432 bytes is 32 MiB. Text of 44739244 characters with no
                            // padding decodes to 33554433 bytes, one byte over, so this check can
                            // still fire after the text check.
                            if (bytes.length > 33554432) {
                                throw new IllegalArgumentException("IMAGE_ENCODED_LIMIT");
                            }
                            // Checked again after decoding, before any registration work begins.
                            if (!(Boolean) isCurrent.a()) {
                                throw new IllegalStateException("IMAGE_RESOURCE_STALE");
                            }
                            // The request carries the whole reference object, the scope and a
                            // fixed PNG MIME type.
                            JSONObject request = new JSONObject().put("scopeId", scope).put("reference", reference)
                                    .put("mimeType", "image/png");
                            p9.f_2 registrar = (p9.f_2) cache.registrar;
                            Long boxedVersion = version;
                            Intrinsics.checkNotNull(request);
                            // The registrar gets the same version that opened the scope, along
                            // with the decoded bytes.
                            JSONObject result = (JSONObject) registrar.c(boxedVersion, request, bytes);
                            if (!(Boolean) isCurrent.a()) {
                                throw new IllegalStateException("IMAGE_RESOURCE_STALE");
                            }
                            // The result must echo the requested scope, and a mismatch aborts
                            // before the key is recorded.
                            if (!Intrinsics.areEqual(result.getString("scopeId"), scope)) {
                                throw new IllegalStateException("IMAGE_SCOPE_MISMATCH");
                            }
                            // The value is thrown away; the call only makes a missing or
                            // non-boolean "registered" field throw JSONException.
                            result.getBoolean("registered");
                            // The key is recorded only after every check passes, so a source that
                            // fails is tried again on a later run.
                            registered.add(key);
                        }
                    }
                    return a9.q_2.a;
                }
                default: {
                    Throwable error = (Throwable) this.payload;
                    DocumentSession model = this.model;
                    long current = model.lastRenderId;
                    // A failure from an older render is dropped once lastRenderId has moved on.
                    if (this.version == current) {
                        da.h0_2 state = model.uiState;
                        // A PathException with code 409 picks one message and any other error
                        // picks the other; a fixed status string is set alongside either one.
                        Object value;
                        // Retry until the state update is applied without a concurrent change.
                        while (!state.h(value = state.getValue(),
                                EditorUiState.copy((EditorUiState) value, false, false, 0L, null, null, null,
                                error instanceof PathException && ((PathException) error).code == 409
                                ? "\u4e91\u7aef\u5df2\u6709\u66f4\u65b0\uff0c\u672c\u673a\u5185\u5bb9\u4fdd\u7559\u3002\u8bf7\u5bfc\u51fa\u540e\u5904\u7406\u51b2\u7a81\u3002"
                                : "\u540c\u6b65\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5",
                                false, null, false, false, false, false, 0L,
                                "\u672c\u673a\u5df2\u4fdd\u5b58 \u00b7 \u540c\u6b65\u5931\u8d25", null, null, null,
                                null, null, null, null, 0.0, 0L, null, false, null, null, null, null, null, null,
                                null, false, null, null, null, null, null, null, null, 0, null, null, null, null,
                                null, -65793, 131071))) {}
                    }
                    return a9.q_2.a;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns, so this throw exists only for the compiler. Callers see the
            // original exception, for example IllegalStateException("IMAGE_RESOURCE_STALE").
            throw rethrow(thrown);
        }
    }

    /**
     * kind comes from the caller, and the payload must match it: CanvasCommandLambda for 0, FreshnessCheck for
     * 1. Otherwise the cast in a() fails.
     */
    public ImageResourceSync(DocumentSession documentSession, long version, a9.c_2 payload, int kind) {
        // Any kind other than 0 or 1 routes to the failure job, which casts payload to Throwable.
        this.kind = kind;
        this.model = documentSession;
        this.version = version;
        this.payload = payload;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
