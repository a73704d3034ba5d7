// Stand-in for a holder of cached material icons (Icons.Filled.LockOpen) under a renamed name.
package app.collections;

public final class ListOf {
    private ListOf() {
    }

    public static app.layout.VectorIcon LOCK_OPEN;
}
