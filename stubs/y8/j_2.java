// Stand-in for okio.Path's companion under its build-specific name: f(text) is "text".toPath().
package y8;

public final class j_2 {
    private j_2() {
    }

    public static okio.Path f(String path) {
        return okio.Path.get(path);
    }
}
