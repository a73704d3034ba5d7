// Stand-in for androidx.compose.ui.text.ParagraphKt (Paragraph(...)) under a renamed name: the text is
// laid out by the platform within the constraints' max width.
package paragraph;

public final class ParagraphFactory {
    private ParagraphFactory() {
    }

    public static MeasuredText create(String text, StyleSpec style, Object constraints, Object density,
            fonts.FontResolver fontResolver, int maxLines, int ellipsis) {
        android.text.TextPaint paint = new android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(style == null || style.textSizePx <= 0f ? 16f : style.textSizePx);
        // Ignores constraints, density, fonts and ellipsis; Compose wraps at the constraints' max
        // width instead.
        int width = (int) Math.ceil(android.text.Layout.getDesiredWidth(text, paint));
        android.text.StaticLayout layout = android.text.StaticLayout.Builder.obtain(text, 0, text.length(), paint,
                Math.max(1, width)).setMaxLines(Math.max(1, maxLines)).build();
        return new MeasuredText(layout);
    }
}
