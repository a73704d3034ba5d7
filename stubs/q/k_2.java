// Stand-in for androidx.compose.animation.AnimatedVisibilityScope under its build-specific name.
package q;

public class k_2 {
    public static final k_2 a = new k_2();
}
