// Stand-in for androidx.compose.animation.core.AnimationVector under its build-specific name: a(i) is
// the value at an index, b() the size.
package r;

public abstract class o_2 {
    public abstract float a(int index);

    public abstract int b();
}
