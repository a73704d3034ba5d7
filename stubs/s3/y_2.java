// Stand-in for androidx.compose.ui.window.PopupLayout under its build-specific name: the view a popup
// lives in.
package s3;

public class y_2 extends android.widget.FrameLayout {
    public y_2(android.content.Context context) {
        super(context);
    }
}
