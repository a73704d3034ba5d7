/*
 * Loads the canvas_spatial_bindings library and exposes its native entry points, most of which
 * take a handle and return a byte array. The static block loads the library and requires
 * abiVersion to return 1 before any member is usable. The two ink classes rely on this by calling
 * abiVersion in their own static blocks. result turns a returned byte array into the data object
 * of its JSON envelope.
 */
package com.dalreto.canvas;

import android.view.Surface;

import org.json.JSONObject;


import text.Charsets;
import kotlin.jvm.internal.Intrinsics;

public final class SpatialNative {
    public static final int $stable = 0;
    public static final SpatialNative INSTANCE = new SpatialNative();

    static {
        // Must precede the abiVersion call, since the native methods cannot link until the library
        // is loaded. A version mismatch throws here and the class fails to initialize.
        System.loadLibrary("canvas_spatial_bindings");
        if (abiVersion() != 1) {
            throw new IllegalStateException("Check failed.");
        }
    }

    private SpatialNative() {
    }

    // Unwraps the native JSON envelope: throws its error unless "ok", else returns "data".
    public final JSONObject result(byte[] bytes) {
        try {
            Intrinsics.checkNotNullParameter(bytes, "bytes");
            // Bytes are decoded as UTF-8 JSON, and malformed JSON throws from the JSONObject
            // constructor.
            JSONObject root = new JSONObject(new String(bytes, Charsets.UTF_8));
            // A missing or false ok counts as failure, with NATIVE_ENGINE_ERROR when no error
            // string is given. For example, ok true with data holding n 1 returns that object,
            // while ok true without an object in data throws EMPTY_NATIVE_RESULT.
            if (!root.optBoolean("ok")) {
                String error = root.optString("error", "NATIVE_ENGINE_ERROR");
                Intrinsics.checkNotNullExpressionValue(error, "optString(...)");
                throw new IllegalStateException(error.toString());
            }
            JSONObject data = root.optJSONObject("data");
            if (data == null) {
                throw new IllegalStateException("EMPTY_NATIVE_RESULT");
            }
            return data;
        } catch (Throwable thrown) {
            // Any throwable, including a null bytes argument or a JSON parse error, propagates
            // unchanged instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    public static final native int abiVersion();

    public static final native byte[] apply(long handle, long token, byte[] request);

    public static final native byte[] author(long handle, byte[] request);

    public static final native boolean close(long handle);

    public static final native byte[] fontNeeds(long handle, byte[] request);

    public static final native byte[] gesture(long handle, byte[] request);

    public static final native byte[] imageNeeds(long handle, byte[] request);

    public static final native byte[] ink(byte[] request);

    public static final native byte[] mediaNeeds(long handle, byte[] request);

    public static final native byte[] open(byte[] data, int flags);

    public static final native byte[] redo(long handle);

    public static final native byte[] rendererAdvanceMediaGeneration(long handle, long token, byte[] request);

    public static final native byte[] rendererAttach(Surface surface, int width, int height);

    public static final native boolean rendererClose(long handle);

    public static final native byte[] rendererEnableEmbeddedContent(long handle);

    public static final native byte[] rendererMediaStats(long handle);

    public static final native byte[] rendererPresent(long handle, int width, int height, byte[] request);

    public static final native byte[] rendererPublishMediaFrame(long handle, long token, byte[] frame, byte[] request);

    public static final native byte[] rendererQuery(long handle, long token, byte[] request);

    public static final native byte[] rendererRegisterFont(long handle, byte[] name, byte[] data);

    public static final native byte[] rendererRegisterImage(long handle, byte[] name, byte[] data);

    public static final native byte[] rendererSyncMedia(long handle, long token, byte[] request);

    public static final native byte[] rendererUpload(long handle, long token, byte[] request);

    public static final native byte[] snapshot(long handle);

    public static final native byte[] undo(long handle);

    /**
     * Throws its argument through an unchecked cast to the type variable, so checked exceptions
     * leave without being declared. The RuntimeException return type only lets callers write throw
     * rethrow(...); it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
