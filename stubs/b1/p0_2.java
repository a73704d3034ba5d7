// Stand-in for androidx.compose.runtime.Pending under its build-specific name: a holds the key infos
// (e1.e_2) of the groups still to be matched.
package b1;

public final class p0_2 {
    public final java.util.ArrayList a;

    public p0_2(java.util.ArrayList keyInfos) {
        this.a = keyInfos;
    }
}
