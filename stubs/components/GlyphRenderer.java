// Stand-in for a composable that renders a glyph cache under a renamed name (nothing is drawn).
package components;

public class GlyphRenderer {
    public void render(Object cache, Object composer, int changed) {
    }
}
