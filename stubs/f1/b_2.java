// Stand-in for androidx.compose.runtime.changelist.ComposerChangeListWriter under its build-specific name:
// b is the change list written to, e whether a pending "start" was already recorded. The stand-in
// composer applies its changes as it composes, so nothing is written here.
package f1;

public final class b_2 {
    public a_2 b = new a_2();
    public boolean e;
}
