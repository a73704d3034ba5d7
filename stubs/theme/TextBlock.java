// Stand-in for androidx.compose.material3.TextKt (Text) under a renamed name.
package theme;

public final class TextBlock {
    private TextBlock() {
    }

    /**
     * Unlike material3's Text, there are no fontStyle, fontFamily, textDecoration, textAlign or
     * onTextLayout parameters.
     */
    public static void render(String text, Object modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, app.canvas.pen.ComposeSession composer, int changed, int changed1, int defaults) {
        standin.widgets.Aliases.text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
