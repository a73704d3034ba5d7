/*
 * Deferred text provider whose kind decides what a() returns: the raw text, the text or null when
 * it is blank, or a value wrapped by b1.u_2.s.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextValue implements p9.a_2 {
    public final int kind;
    public final String text;

    public TextValue(String text, int n) {
        this.kind = n;
        this.text = text;
    }

    @Override
    public final Object a() {
        final int kind = this.kind;
        final String text = this.text;
        switch (kind) {
            case 0: {
                // Returns the text unchanged, null included.
                return text;
            }
            case 1: {
                // Blank text counts as absent.
                if (text == null || StringsKt.isBlank(text)) {
                    return null;
                }
                return text;
            }
            case 2: {
                // Kind 2 rejects null, then wraps an h3.u_2 built from the text and from c3.e0_2.b
                // with the text's length passed twice.
                Intrinsics.checkNotNull(text);
                int length = text.length();
                long cursor = c3.e0_2.b(length, length);
                return b1.u_2.s(new h3.u_2(4, cursor, text));
            }
            case 3: {
                // Kinds 3, 4 and 5, and any other value, all wrap the text unchanged.
                return b1.u_2.s(text);
            }
            case 4: {
                return b1.u_2.s(text);
            }
            case 5: {
                return b1.u_2.s(text);
            }
            default: {
                return b1.u_2.s(text);
            }
        }
    }
}
