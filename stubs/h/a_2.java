// Stand-in for androidx.appcompat.R.styleable under its build-specific name (s =
// ViewBackgroundHelper: background, backgroundTint, backgroundTintMode; appcompat's own attributes
// are not in this build, so the framework's stand for them).
package h;

public final class a_2 {
    public static final int[] s = {android.R.attr.background, android.R.attr.backgroundTint, android.R.attr.backgroundTintMode};

    private a_2() {
    }
}
