/*
 * Function reference that wraps System.currentTimeMillis, so the clock can be passed around as a
 * no-argument action. Calling invoke returns the current wall-clock time in milliseconds, boxed as
 * a Long.
 */
package app.canvas;

public final class CurrentTimeFunction extends q9.FunctionReferenceBase implements p9.ActionSupplier {

    /**
     * Arity 0, owner System and the JVM descriptor ()J describe the referenced static method to
     * the reference base class.
     */
    public static final CurrentTimeFunction timeSource = new CurrentTimeFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    /** The same clock under the name the document stores read. */
    public static final CurrentTimeFunction INSTANCE = timeSource;

    public CurrentTimeFunction(int arity, Class<?> owner, String name, String sig, int flags) {
        super(arity, owner, name, sig, flags);
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
