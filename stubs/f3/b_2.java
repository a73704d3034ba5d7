// Stand-in for build-specific merged Android text spans under the name f3.b_2 (kind 1: Compose's
// TypefaceSpan, the span's text drawn and measured in the typeface given).
package f3;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class b_2 extends MetricAffectingSpan {
    public final int kind;
    public final Object value;

    public b_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        updateMeasureState(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        if (kind == 1) {
            paint.setTypeface((android.graphics.Typeface) value);
        }
    }
}
