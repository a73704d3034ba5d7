// Stand-in for androidx.compose.animation.core.AnimationSpec under its build-specific name.
package r;

public interface i<T> {
}
