// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under its build-specific name: a named
// vector image (its paths are kept, never drawn).
package e2;

import java.util.List;

/**
 * Unlike Compose's ImageVector, which holds a root group and compares equal by its name, sizes,
 * tint and contents, this stub keeps a flat path list and compares by identity.
 */
public class f_2 implements e2.ImageVector, app.ui.vector.ImageVector, vector.LayoutHost, app.layout.LayoutHost,
        app.layout.VectorIcon {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final List<VectorPath> paths;

    public f_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
               long tintColor, int tintBlendMode, boolean autoMirror, List<VectorPath> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.paths = paths;
    }

    /** One path of the image: its nodes, fill type and fill brush. */
    public record VectorPath(List<PathNode> nodes, int fillType, y1.o_2 fill) {
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ")";
    }
}
