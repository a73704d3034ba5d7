// Stand-in for androidx.compose.foundation.layout.WindowInsets: a named set of window insets. Under the
// stand-in host the window has no bars, so every side is 0.
package z;

public final class Insets {
    public final String name;

    public Insets(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
