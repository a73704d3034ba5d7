// Stand-in for androidx.compose.animation.core.FloatAnimationSpec under its build-specific name.
package r;

public interface y_2 {
}
