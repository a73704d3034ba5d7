/*
 * Checks a text-editing form and sends only the changed values to a dispatcher as one
 * NativeTextChanges. Font size and color are checked only when they differ from their originals,
 * while the text length limit is checked on every call. The first failure puts its message into
 * the error state, and the dispatcher is not called. On success the error is cleared, and each
 * field equal to its original is sent as null.
 */
package app.canvas;

import java.util.regex.Pattern;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextEditAction implements p9.Function0 {
    public final String originalFontSize;
    public final String originalColor;
    public final Function1 dispatcher;
    public final MutableState fontSize;
    public final MutableState color;
    public final MutableState text;
    public final MutableState error;
    public final String originalText;
    public final MutableState fontFamily;
    public final String originalFontFamily;
    public final MutableState horizontalAlignment;
    public final String originalHorizontalAlignment;

    public TextEditAction(String originalFontSize, String originalColor, Function1 dispatcher, MutableState fontSize, MutableState color, MutableState text, MutableState error, String originalText, MutableState fontFamily, String originalFontFamily, MutableState horizontalAlignment, String originalHorizontalAlignment) {
        this.originalFontSize = originalFontSize;
        this.originalColor = originalColor;
        this.dispatcher = dispatcher;
        this.fontSize = fontSize;
        this.color = color;
        this.text = text;
        this.error = error;
        this.originalText = originalText;
        this.fontFamily = fontFamily;
        this.originalFontFamily = originalFontFamily;
        this.horizontalAlignment = horizontalAlignment;
        this.originalHorizontalAlignment = originalHorizontalAlignment;
    }

    @Override
    public final Object invoke() {
        try {
            Double fontSizeValue;
            // Compared as strings, so "12" against an original "12.0" counts as a change and is
            // checked.
            if (!Intrinsics.areEqual((String) this.fontSize.getValue(), this.originalFontSize)) {
                String sizeText = (String) this.fontSize.getValue();
                try {
                    // Parse failures, including NumberFormatException, leave fontSizeValue null,
                    // which the check below rejects.
                    if (y9.j_2.i(sizeText)) {
                        fontSizeValue = Double.parseDouble(sizeText);
                    } else {
                        fontSizeValue = null;
                    }
                } catch (NumberFormatException e) {
                    fontSizeValue = null;
                }
                // only finite sizes between 1 and 512 are accepted
                double size;
                // The abs check fails for NaN and infinities, so those are rejected too; e.g.
                // "0.5" and "600" fail, while "12" passes as 12.0.
                if (fontSizeValue == null || !(Math.abs(size = fontSizeValue.doubleValue()) <= Double.MAX_VALUE)
                        || !(1.0 <= size) || !(size <= 512.0)) {
                    fontSizeValue = null;
                }
                if (fontSizeValue == null) {
                    throw new IllegalArgumentException("字号须为 1–512");
                }
            } else {
                fontSizeValue = null;
            }
            if (!Intrinsics.areEqual(this.color.getValue(), this.originalColor)) {
                // matches() needs the whole string to be a # followed by exactly six hex digits,
                // so "#FFF" and "#FFFFFF80" are rejected.
                Pattern pattern = Pattern.compile("#[0-9a-fA-F]{6}");
                if (!pattern.matcher((String) this.color.getValue()).matches()) {
                    throw new IllegalArgumentException("请输入 #RRGGBB 颜色");
                }
            }
            // The limit counts UTF-16 chars through String.length; 100,000 passes and 100,001
            // fails.
            if (((h3.u_2) this.text.getValue()).a.g.length() > 100000) {
                throw new IllegalArgumentException("单个文本框最多支持 100,000 个字符");
            }
            this.error.setValue(null);
            String textValue = ((h3.u_2) this.text.getValue()).a.g;
            if (Intrinsics.areEqual(textValue, this.originalText)) {
                textValue = null;
            }
            String fontFamilyValue = (String) this.fontFamily.getValue();
            if (Intrinsics.areEqual(fontFamilyValue, this.originalFontFamily)) {
                 fontFamilyValue = null;
            }
            String alignValue = (String) this.horizontalAlignment.getValue();
            if (Intrinsics.areEqual(alignValue, this.originalHorizontalAlignment)) {
                alignValue = null;
            }
            String colorValue = (String) this.color.getValue();
            if (Intrinsics.areEqual(colorValue, this.originalColor)) {
                colorValue = null;
            }
            // A call with nothing changed still dispatches a NativeTextChanges whose fields are
            // all null.
            this.dispatcher.invoke(new NativeTextChanges(textValue, fontFamilyValue, fontSizeValue, alignValue, colorValue));
        } catch (IllegalArgumentException e) {
            this.error.setValue(e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
