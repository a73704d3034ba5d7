// Stand-in for androidx.compose.ui.graphics.vector.PathNode: one command of a vector path.
package e2;

/**
 * Compose's PathNode carries isCurve and isQuad flags; this stub has neither.
 */
public abstract class PathNode {
    /** The command's values in order (for printing and comparing). */
    public abstract float[] values();

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && java.util.Arrays.equals(((PathNode) other).values(), values());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + java.util.Arrays.hashCode(values());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + java.util.Arrays.toString(values());
    }
}
