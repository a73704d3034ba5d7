// Stand-in for androidx.compose.foundation.text.selection.TextSelectionColors under its build-specific
// name: the handle color (a) and the selection background (b).
package s0;

public final class a1_2 {
    public final long a;
    public final long b;

    public a1_2(long handleColor, long backgroundColor) {
        this.a = handleColor;
        this.b = backgroundColor;
    }
}
