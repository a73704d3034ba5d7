// Stand-in for a context menu item under its build-specific name.
package k0;

public class g_2 {
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;

    public g_2(String label, kotlin.jvm.functions.Function0 onClick) {
        this.label = label;
        this.onClick = onClick;
    }
}
