// Stand-in for Coil's SingletonImageLoader under its build-specific name: a holds the process's shared
// image loader once made (or null).
package o6;

import java.util.concurrent.atomic.AtomicReference;

public final class r_2 {
    public static final AtomicReference<Object> a = new AtomicReference<>();

    private r_2() {
    }
}
