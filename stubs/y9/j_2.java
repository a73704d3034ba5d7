// Stand-in for kotlin.text's float screening (StringNumberConversionsJVM, used by toDoubleOrNull) under
// its build-specific name: i(text) is true when Double.parseDouble accepts the text.
package y9;

import java.util.regex.Pattern;

public final class j_2 {
    // The grammar of Double.valueOf(String), with the leading and trailing characters it ignores.
    private static final String DIGITS = "\\p{Digit}+";
    private static final String EXP = "([eE][+-]?" + DIGITS + ")";
    private static final String DECIMAL = "((" + DIGITS + "\\.?(" + DIGITS + ")?" + EXP + "?)|(\\." + DIGITS + EXP + "?))";
    private static final String HEX = "(((0[xX]\\p{XDigit}+\\.?)|(0[xX]\\p{XDigit}*\\.\\p{XDigit}+))[pP][+-]?" + DIGITS + ")";
    private static final Pattern FLOAT = Pattern.compile(
            "[\\x00-\\x20]*[+-]?(NaN|Infinity|((" + DECIMAL + "|" + HEX + ")[fFdD]?))[\\x00-\\x20]*");

    private j_2() {
    }

    public static boolean i(String text) {
        return FLOAT.matcher(text).matches();
    }
}
