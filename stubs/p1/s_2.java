// Stand-in for SnapshotStateObserver.ObservedScopeMap under its build-specific name: a is the onChanged
// callback of its scopes, g the scopes invalidated and not yet told.
package p1;

public class s_2 {
    public final kotlin.jvm.functions.Function1 a;
    public final o.g0_2 g = new o.g0_2();

    public s_2(kotlin.jvm.functions.Function1 onChanged) {
        this.a = onChanged;
    }
}
