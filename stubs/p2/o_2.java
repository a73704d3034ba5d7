// Stand-in for a class of androidx.compose.ui.layout under its build-specific name; the code only makes
// arrays of it.
package p2;

public class o_2 {
}
