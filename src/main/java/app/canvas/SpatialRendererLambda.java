/*
 * Implements a four-argument callback whose caseId picks its behaviour. Case 0 forwards to
 * SpatialNative.rendererPresent. Case 1 checks its arguments and returns a9.q_2.a. Any other value
 * constructs an s0.q_2 from the four arguments.
 */
package app.canvas;

import android.content.Context;

import com.dalreto.canvas.SpatialNative;
import kotlin.jvm.internal.Intrinsics;

public final class SpatialRendererLambda implements p9.g_2 {
    public final int caseId;

    public SpatialRendererLambda(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object l(Object arg0, Object arg1, Object arg2, Object arg3) {
        switch (caseId) {
            case 0: {
                // Each argument is cast to its expected boxed type, so a wrong type throws
                // ClassCastException, and a null throws when it is unboxed.
                long outputBytes = (Long) arg0;
                int pointCount = (Integer) arg1;
                int cameraFrameStatus = (Integer) arg2;
                byte[] camera = (byte[]) arg3;
                // Only the byte array is checked for null by name; the primitives fail on unboxing
                // instead.
                Intrinsics.checkNotNullParameter(camera, "camera");
                return SpatialNative.rendererPresent(outputBytes, pointCount, cameraFrameStatus, camera);
            }
            case 1: {
                String ignored = (String) arg0;
                String name = (String) arg1;
                ((Integer) arg2).intValue();
                ((Integer) arg3).intValue();
                // The check fails fast on a null first argument, even though its value is not
                // used.
                Intrinsics.checkNotNullParameter(ignored, "<unused var>");
                return a9.q_2.a;
            }
            default: {
                e9.h_2 sessionScope = (e9.h_2) arg0;
                Context context = (Context) arg1;
                s0.s_2 parser = (s0.s_2) arg2;
                j3.b_2 surfaceSpec = (j3.b_2) arg3;
                return new s0.q_2(sessionScope, context, parser, surfaceSpec);
            }
        }
    }
}
