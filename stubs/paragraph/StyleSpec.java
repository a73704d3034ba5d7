// Stand-in for androidx.compose.ui.text.TextStyle under a renamed name: the text size in px it measures with.
package paragraph;

public class StyleSpec {
    public final float textSizePx;

    public StyleSpec(float textSizePx) {
        this.textSizePx = textSizePx;
    }
}
