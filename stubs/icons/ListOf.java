// Stand-in for a holder of cached material icons under a renamed name (the code builds each once).
package icons;

public final class ListOf {
    private ListOf() {
    }

    public static vector.LayoutHost cached;
}
