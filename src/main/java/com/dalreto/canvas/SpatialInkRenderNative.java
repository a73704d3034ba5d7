/*
 * Declares native entry points on a singleton; each takes a native handle and all but previewClose
 * return a byte array. The static block calls SpatialNative.abiVersion, which first loads the
 * shared library, and throws IllegalStateException unless it returns 1.
 */
package com.dalreto.canvas;

public final class SpatialInkRenderNative {
    public static final int $stable = 0;
    public static final SpatialInkRenderNative INSTANCE = new SpatialInkRenderNative();

    static {
        if (SpatialNative.abiVersion() != 1) {
            throw new IllegalStateException("Check failed.");
        }
    }

    private SpatialInkRenderNative() {
    }

    public static final native byte[] appendPhysicalV1(long handle, long token, byte[] state, byte[] samples, int offset, int length);

    public static final native byte[] continuationControl(long handle, byte[] request);

    public static final native byte[] continuationNew(long handle);

    public static final native byte[] control(long handle, long token, byte[] request);

    public static final native boolean previewClose(long handle);

    public static final native byte[] previewRun(long handle);
}
