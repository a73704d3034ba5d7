// Stand-in for androidx.compose.foundation.text.selection.TextSelectionColorsKt under its build-specific
// name: LocalTextSelectionColors.
package s0;

public final class b1_2 {
    private b1_2() {
    }

    public static final b1.x_2 a = new b1.x_2(() -> new a1_2(standin.widgets.Colors.argb(0xFF4286F4L),
            standin.widgets.Colors.argb(0x664286F4L)));
}
