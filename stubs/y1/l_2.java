// Stand-in for androidx.compose.ui.graphics.AndroidPaint under its build-specific name: a is the Android paint.
package y1;

public class l_2 {
    public final android.graphics.Paint a = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
}
