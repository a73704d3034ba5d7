// Stand-in for kotlin.text.Regex under a renamed name (a9.d_2 under another name).
package app.core;

public final class PatternMatcher extends a9.d_2 {
    public PatternMatcher(String pattern) {
        super(pattern);
    }
}
