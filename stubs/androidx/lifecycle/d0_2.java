// Stand-in for androidx.lifecycle.Observer under its build-specific name (n = onChanged).
package androidx.lifecycle;

public interface d0_2 extends Observer<Object> {
    void n(Object value);

    @Override
    default void onChanged(Object value) {
        n(value);
    }
}
