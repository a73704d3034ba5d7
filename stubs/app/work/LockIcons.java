// Stand-in for a holder of cached material icons (Icons.Filled.Lock) under a renamed name.
package app.work;

public final class LockIcons {
    private LockIcons() {
    }

    public static app.layout.VectorIcon LOCK;
}
