// Stand-in for androidx.compose.animation.core.FiniteAnimationSpec under its build-specific name.
package r;

public interface s0_2<T> extends i<T> {
}
