// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder (e2.e_2) under a renamed name.
package app.layout;

public class IconBuilder extends e2.e_2 {
    public IconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }

    /** addPath(pathData, pathFillType, fill) with the other parameters at their defaults. */
    public static IconBuilder addPath(IconBuilder builder, java.util.List pathData, int fillType, y1.o_2 fill) {
        e2.e_2.a(builder, pathData, fillType, fill);
        return builder;
    }

    /** build() */
    public e2.f_2 build() {
        return b();
    }
}
