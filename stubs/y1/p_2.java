// Stand-in for androidx.compose.ui.graphics.ShaderBrush under its build-specific name: a brush
// painting with an Android shader (c).
package y1;

public class p_2 extends o_2 {
    public final android.graphics.Shader c;

    public p_2(android.graphics.Shader shader) {
        this.c = shader;
    }
}
