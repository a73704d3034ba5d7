// Stand-in for kotlinx.coroutines.ChildHandle (a job's link to its parent) under its
// build-specific name.
package aa;

public interface k_2 extends kotlinx.coroutines.ChildHandle, l0_2 {
    @Override
    c1_2 getParent();
}
