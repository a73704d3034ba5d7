// Stand-in for androidx.compose.material3.SnackbarResult under its build-specific name.
package y0;

public enum l6_2 {
    Dismissed,
    ActionPerformed
}
