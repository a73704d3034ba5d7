// Stand-in for kotlin's SynchronizedLazyImpl (lazy { }) under its build-specific name: the value is
// made once by the initializer, under a lock. It carries every name of Lazy.
package a9;

import java.io.Serializable;

/**
 * Computes its value once under a lock. It lacks Kotlin's writeReplace, so serialization writes
 * its fields rather than only the computed value.
 */
public final class f_2 implements n_2, base.Lazy, app.common.Lazy, core.LazyValue, app.core.LazyValue, Serializable {
    private static final Object UNINITIALIZED = new Object();

    private kotlin.jvm.functions.Function0<?> initializer;
    private volatile Object value = UNINITIALIZED;

    public f_2(kotlin.jvm.functions.Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object v = value;
        if (v != UNINITIALIZED) {
            return v;
        }
        synchronized (this) {
            if (value == UNINITIALIZED) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
