// Stand-in for androidx.compose.ui.graphics.Shape under its build-specific name.
package y1;

public interface j0_2 {
}
