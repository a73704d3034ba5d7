// Stand-in for an R8 string-concatenation helper (a + b + c) under a renamed name.
package strings;

public final class TextConcat {
    private TextConcat() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
