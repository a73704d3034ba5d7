// Stand-in for androidx.lifecycle.LifecycleOwner under its build-specific name (g = getLifecycle,
// with this build's members).
package androidx.lifecycle;

public interface u_2 extends LifecycleOwner {
    default LifecycleHandle g() {
        return LifecycleHandle.of(getLifecycle());
    }
}
