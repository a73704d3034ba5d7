// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under its build-specific name.
package e2;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final long tintColor;
    private final int tintBlendMode;
    private final boolean autoMirror;
    /**
     * Unlike Compose's builder, which nests paths in a group tree and keeps each path's name,
     * alpha, stroke and other attributes, this stub keeps one flat list of paths with only nodes,
     * fill type and fill, and offers no group calls.
     */
    private final List<f_2.VectorPath> paths = new ArrayList<>();
    private boolean built;

    /** Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
     * autoMirror, defaults mask): bit 32 of the mask takes the default tint (Unspecified), bit 64 the
     * default blend mode (SrcIn), bit 128 autoMirror false. */
    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
               long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = (mask & 1) != 0 ? "" : name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (mask & 32) != 0 ? y1.s_2.g : tintColor;
        this.tintBlendMode = (mask & 64) != 0 ? 5 : tintBlendMode;
        this.autoMirror = (mask & 128) == 0 && autoMirror;
    }

    /** addPath(pathData, pathFillType, fill) with the other parameters at their defaults. */
    public static e_2 a(e_2 builder, List pathData, int fillType, y1.o_2 fill) {
        if (builder.built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        List<PathNode> nodes = new ArrayList<>();
        for (Object node : pathData) {
            nodes.add((PathNode) node);
        }
        builder.paths.add(new f_2.VectorPath(nodes, fillType, fill));
        return builder;
    }

    /** build() */
    public f_2 b() {
        if (built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        built = true;
        return make(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, List.copyOf(paths));
    }

    /** Makes the image (a builder under another name makes the image under that name). */
    protected f_2 make(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                       long tintColor, int tintBlendMode, boolean autoMirror, List<f_2.VectorPath> paths) {
        return new f_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, paths);
    }
}
