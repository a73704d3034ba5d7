/*
 * Immutable value of five optional text attributes: text, font family, font size, horizontal
 * alignment and color. Any of them may be null, and they are compared and hashed field by field.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class NativeTextChanges {
    public final String text;
    public final String fontFamily;
    public final Double fontSize;
    public final String horizontalAlignment;
    public final String color;

    public NativeTextChanges(String text, String fontFamily, Double fontSize, String horizontalAlignment, String color) {
        this.text = text;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.horizontalAlignment = horizontalAlignment;
        this.color = color;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeTextChanges)) {
            return false;
        }
        NativeTextChanges nativeTextChanges = (NativeTextChanges) obj;
        // Each field goes through null-safe Intrinsics.areEqual, so two nulls match. fontSize
        // compares as a boxed Double using Double.equals, so NaN matches NaN but 0.0 and -0.0
        // differ.
        return Intrinsics.areEqual(this.text, nativeTextChanges.text) && Intrinsics.areEqual(this.fontFamily, nativeTextChanges.fontFamily) && Intrinsics.areEqual(this.fontSize, nativeTextChanges.fontSize) && Intrinsics.areEqual(this.horizontalAlignment, nativeTextChanges.horizontalAlignment) && Intrinsics.areEqual(this.color, nativeTextChanges.color);
    }

    public final int hashCode() {
        String str = this.text;
        // A null field adds 0, and the 31-chain weights earlier fields by higher powers of 31. For
        // example, with only fontSize set the result is fontSize.hashCode() * 961, and with every
        // field null it is 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.fontFamily;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Double d = this.fontSize;
        int iHashCode3 = (iHashCode2 + (d == null ? 0 : d.hashCode())) * 31;
        String str3 = this.horizontalAlignment;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.color;
        return iHashCode4 + (str4 != null ? str4.hashCode() : 0);
    }

    public final String toString() {
        return "NativeTextChanges(text=" + this.text + ", fontFamily=" + this.fontFamily + ", fontSize=" + this.fontSize + ", horizontalAlignment=" + this.horizontalAlignment + ", color=" + this.color + ")";
    }
}
