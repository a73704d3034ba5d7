// Stand-in for a holder of cached material icons (Icons.AutoMirrored.Outlined.ArrowBack) under a renamed
// name: the code builds each once and keeps it here.
package app.work;

public final class IconCache {
    private IconCache() {
    }

    public static e2.f_2 arrowBack;
}
