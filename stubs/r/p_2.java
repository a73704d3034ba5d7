// Stand-in for androidx.compose.animation.core.Animations (a float spec per vector index) under its
// build-specific name.
package r;

public interface p_2 {
    y_2 get(int index);
}
