// Stand-in for androidx.compose.material3.TooltipScope (TooltipBox's tooltip receiver) under its
// build-specific name.
package y0;

public class b7_2 {
    public static final b7_2 a = new b7_2();
}
