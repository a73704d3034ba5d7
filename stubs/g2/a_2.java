// Stand-in for androidx.compose.ui.hapticfeedback.HapticFeedback under its build-specific name.
package g2;

public interface a_2 {
}
