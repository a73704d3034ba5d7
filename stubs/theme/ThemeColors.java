// Stand-in for androidx.compose.ui.graphics.Color (boxed) as LocalContentColor holds it, under a renamed
// name: tint is the packed color.
package theme;

public final class ThemeColors {
    public final long tint;

    public ThemeColors(long tint) {
        this.tint = tint;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ThemeColors c && c.tint == tint;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(tint);
    }
}
