// Stand-in for foundation's text toolbar host under its build-specific name: the view it starts action
// modes on (a) and the action mode showing now (h).
package m0;

public class g_2 implements kotlin.jvm.functions.Function0<Object> {
    public final android.view.View a;
    public android.view.ActionMode h;

    public g_2(android.view.View view) {
        this.a = view;
    }

    @Override
    public Object invoke() {
        return a;
    }
}
