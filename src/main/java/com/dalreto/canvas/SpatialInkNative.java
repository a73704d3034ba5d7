/*
 * Declares native entry points on a process-wide singleton; each takes a native handle and, apart
 * from close, returns a byte array. The static block calls SpatialNative.abiVersion, whose class
 * initialization loads the shared library, and throws IllegalStateException unless the version is
 * 1, so no method here runs against a mismatched library.
 */
package com.dalreto.canvas;

public final class SpatialInkNative {
    public static final int $stable = 0;
    public static final SpatialInkNative INSTANCE = new SpatialInkNative();

    static {
        if (SpatialNative.abiVersion() != 1) {
            throw new IllegalStateException("Check failed.");
        }
    }

    private SpatialInkNative() {
    }

    public static final native byte[] appendV1(long handle, byte[] state, long pageId, long time, byte[] samples, int offset, int length);

    public static final native byte[] begin(long handle, byte[] request);

    public static final native byte[] cancel(long handle, byte[] request);

    public static final native boolean close(long handle);

    public static final native byte[] complete(long handle, long token);

    public static final native byte[] pageChanged(long handle, byte[] request);

    public static final native byte[] run(long handle);

    public static final native byte[] seal(long handle, byte[] state, long pageId, long time);

    public static final native byte[] stats(long handle, byte[] request);
}
