// Stand-in for okio.Buffer under its build-specific name (a delegate: Okio's class is final).
package za;

public final class f_2 {
    public final okio.Buffer buffer = new okio.Buffer();
}
