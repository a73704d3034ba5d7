/*
 * Wraps one Spannable and passes setSpan straight through, so span bounds and flags follow the
 * platform's Spannable rules.
 */
package app.span;

import android.text.Spannable;

/** The Spannable spans are added to. */
public final class SpannableHolder {
    public final Spannable spannable;

    public SpannableHolder(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        spannable.setSpan(span, start, end, flags);
    }
}
