// Stand-in for androidx.fragment.app.DialogFragment under its build-specific name (b0 = whether it
// shows a dialog).
package v4;

public class j_2 extends m_2 {
    public boolean b0 = true;
}
