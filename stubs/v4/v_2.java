// Stand-in for androidx.fragment.app.FragmentManager.LaunchedFragmentInfo under its build-specific
// name (f = the fragment's who, g = the request code).
package v4;

public final class v_2 {
    public final String f;
    public final int g;

    public v_2(String f, int g) {
        this.f = f;
        this.g = g;
    }
}
