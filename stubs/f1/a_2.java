// Stand-in for androidx.compose.runtime.changelist.ChangeList under its build-specific name (kept empty:
// the stand-in composer applies changes as it composes).
package f1;

public final class a_2 {
}
