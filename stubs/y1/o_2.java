// Stand-in for androidx.compose.ui.graphics.Brush under its build-specific name.
package y1;

public abstract class o_2 {
}
