/*
 * Validates one number field of the property panel: the caller passes the state holder with the
 * set of edited names, the field name and its text, and gets back a Double, null, or an
 * IllegalArgumentException with a localized message.
 */
package app.canvas;

import java.util.Set;

/** The property panel's number fields: a field counts only once the user edited it. */
public final class PropertyFields {
    private PropertyFields() {
    }

    /**
     * The edited field's number, or null when name is not among the edited fields. Text that is not
     * a finite number fails with a message naming the field.
     */
    public static Double parseNumber(b1.i1_2 fields, String name, String text) {
        // An unedited field returns null before its text is read, so bad text in it never throws.
        if (!((Set) fields.getValue()).contains(name)) {
            return null;
        }
        // Null text becomes empty, which parseDouble rejects; " 12.5 " gives 12.5.
        String trimmed = text == null ? "" : text.trim();
        double value;
        try {
            value = Double.parseDouble(trimmed);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(label(name) + "必须是数字");
        }
        // parseDouble accepts "NaN" and "Infinity", so those are refused here with a separate
        // message.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException(label(name) + "必须是有限数字");
        }
        return value;
    }

    /**
     * An unknown name falls back to the name itself, so the message still says which field failed.
     */
    private static String label(String name) {
        switch (name) {
            case "width":
                return "宽度";
            case "height":
                return "高度";
            case "opacity":
                return "不透明度";
            case "radius":
                return "圆角";
            case "strokeWidth":
                return "线宽";
            case "x":
                return "X 位置";
            case "y":
                return "Y 位置";
            default:
                return name;
        }
    }
}
