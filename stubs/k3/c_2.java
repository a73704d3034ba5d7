// Stand-in for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics under its build-specific
// name (the part a span's font resolution reads): the font family resolver (j) and the chain of
// typefaces resolved for the paragraph's spans (o, j6.m_2 links; null before the first).
package k3;

public class c_2 {
    public Object j;
    public Object o;

    public c_2(Object fontFamilyResolver) {
        this.j = fontFamilyResolver;
    }
}
