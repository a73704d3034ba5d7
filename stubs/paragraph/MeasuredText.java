// Stand-in for androidx.compose.ui.text.Paragraph under a renamed name: a text measured with the
// platform's StaticLayout.
package paragraph;

public class MeasuredText {
    public final android.text.Layout layout;

    public MeasuredText(android.text.Layout layout) {
        this.layout = layout;
    }

    public float getHeight() {
        return layout.getHeight();
    }
}
