// Stand-in for androidx.compose.material3.SliderState under its build-specific name: the orientation
// (p), whether a drag is going on (q), its draggable state (v_3) and anchors (u).
package y0;

public class v5_2 {
    public v.l1_2 p = v.l1_2.Horizontal;
    public final b1.t1_2 q = new b1.t1_2(Boolean.FALSE, null);
    public Object v_3;
    public Object u;
    public float value;

    public v5_2(float value) {
        this.value = value;
    }
}
