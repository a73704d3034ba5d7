// Stand-in for the cached material icons (Icons.Filled.ContentCopy in a, Icons.Filled.Share in b) under
// its build-specific name: the code builds each once and keeps it here.
package w0;

public final class c_2 {
    private c_2() {
    }

    public static e2.f_2 a;
    public static e2.f_2 b;
}
