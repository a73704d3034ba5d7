// Stand-in for androidx.compose.material3.ContentColorKt (LocalContentColor) under a renamed name.
package theme;

public final class LocalContentColors {
    private LocalContentColors() {
    }

    public static final composition.CompositionLocalKey local = y0.ContentColor.LOCAL;
}
