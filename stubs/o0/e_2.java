// Stand-in for foundation's TextContextMenuProvider state under its build-specific name: the menu it
// shows now (none under the stand-in until one is asked for).
package o0;

public class e_2 {
    public Object current;

    public void show(Object request) {
        current = request;
    }

    public void dismiss() {
        current = null;
    }
}
