// Stand-in for an R8 static-helper class under its build-specific name. Here: kotlin's Result helpers,
// I (throwOnFailure) and m (createFailure). Its other members (icons, a composable, slot-table and
// density helpers) are their owners' to add.
package ua;

public final class g_2 {
    private g_2() {
    }

    /** throwOnFailure(): throws the exception of a failed outcome; a value passes. */
    public static void I(Object outcome) {
        a9.k_2.throwOnFailure(outcome);
    }

    /** createFailure(exception): the failed outcome holding it. */
    public static Object m(Throwable exception) {
        return errors.ErrorMapper.createFailure(exception);
    }
}
