// Stand-in for androidx.compose.runtime.CompositionImpl under its build-specific name. The stand-in keeps
// a composition in standin.compose.ComposeHost; this names the type for code that passes it along.
package b1;

public class c1_2 {
    public final standin.compose.ComposeHost host;

    public c1_2(standin.compose.ComposeHost host) {
        this.host = host;
    }
}
