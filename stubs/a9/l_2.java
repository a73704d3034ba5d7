// Stand-in for kotlin.Result (the boxed outcome) under its build-specific name: value is the
// outcome, a plain value or a failure. Static a(outcome) is exceptionOrNull, b(outcome) toString.
package a9;

public final class l_2 extends Result {

    public l_2(Object value) {
        super(value);
    }

    public static Throwable a(Object outcome) {
        return k_2.exceptionOf(outcome);
    }

    public static String b(Object outcome) {
        return k_2.exceptionOf(outcome) != null ? outcome.toString() : "Success(" + outcome + ')';
    }
}
