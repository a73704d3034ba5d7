// Stand-in for kotlin.text.Regex under its build-specific name.
package a9;

public class d_2 {
    public final kotlin.text.Regex regex;

    public d_2(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    /** Whether the whole input matches the pattern. */
    public final boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
