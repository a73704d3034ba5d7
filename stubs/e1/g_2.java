// Stand-in for androidx.compose.runtime.SlotWriter under its build-specific name (the stand-in composer
// keeps its slots in b1.l0_2.Group, so this holds nothing).
package e1;

public final class g_2 {
}
