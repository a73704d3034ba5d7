// Stand-in for build-specific merged classes under the name j6.i (kind says which one; a = its
// value). Kind 0 is androidx.activity's back event dispatcher over a real OnBackPressedDispatcher:
// c adds a back handler to it. The animation-spec kind (10) is Compose's (d, g, j, m: its duration,
// value and velocities, with animations reaching their target at once).
package j6;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

public class i {
    public final int kind;
    public final Object a;

    public i(int kind, Object a) {
        this.kind = kind;
        this.a = a;
    }

    // Adds a back handler (an OnBackPressedCallback, or a listener carrying one) to the dispatcher.
    public static void c(i dispatcher, Object handler) {
        OnBackPressedCallback callback;
        if (handler instanceof b.z_2) {
            callback = ((b.z_2) handler).callback;
        } else {
            callback = (OnBackPressedCallback) handler;
        }
        ((OnBackPressedDispatcher) dispatcher.a).addCallback(callback);
    }

    // Kind 10, Compose's VectorizedFloatAnimationSpec (a: the per-dimension float specs): under the
    // stand-in animations reach their target at once, so it takes no time, its value is the target and
    // its velocity zero.
    public long d(r.o_2 initialValue, r.o_2 targetValue, r.o_2 initialVelocity) {
        // The library returns the longest per-dimension duration from a; here every argument is
        // ignored.
        return 0L;
    }

    public r.o_2 g(long playTimeNanos, r.o_2 initialValue, r.o_2 targetValue, r.o_2 initialVelocity) {
        return targetValue;
    }

    public r.o_2 j(long playTimeNanos, r.o_2 initialValue, r.o_2 targetValue, r.o_2 initialVelocity) {
        return zero(targetValue.b());
    }

    public r.o_2 m(r.o_2 initialValue, r.o_2 targetValue, r.o_2 initialVelocity) {
        return zero(targetValue.b());
    }

    private static r.o_2 zero(int size) {
        return new r.o_2() {
            @Override
            public float a(int index) {
                return 0f;
            }

            @Override
            public int b() {
                return size;
            }
        };
    }
}
