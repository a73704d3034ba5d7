// Stand-in for androidx.appcompat.widget.ActionMenuView.ActionMenuChildView under its build-specific
// name (a = needsDividerBefore).
package l;

public interface m_2 {
    boolean a();
}
