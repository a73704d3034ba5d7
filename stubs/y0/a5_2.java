// Stand-in for androidx.compose.material3.SheetValue under its build-specific name.
package y0;

public enum a5_2 {
    Hidden,
    Expanded,
    PartiallyExpanded
}
