// Stand-in for the holder R8 merged with foundation's lazy-list classes that carries the text-font
// state (g) of a span being styled (AndroidParagraphIntrinsics' font state) under its build-specific name.
package b0;

public class g_2 {
    public Object g;

    public g_2(Object fontState) {
        this.g = fontState;
    }
}
