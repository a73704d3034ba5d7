// Stand-in for foundation's text input connection host under its build-specific name: the view the
// connection is made for (a).
package q0;

public class t_2 {
    public final android.view.View a;

    public t_2(android.view.View view) {
        this.a = view;
    }
}
