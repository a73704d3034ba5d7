/*
 * Callable reference to System.currentTimeMillis. a() returns the current time in milliseconds as
 * a boxed Long, and currentTimeMillisRef is the shared instance.
 */
package app.canvas;

public final class CurrentTimeFunction2 extends q9.h_2 implements p9.a_2 {

    public static final CurrentTimeFunction2 currentTimeMillisRef = new CurrentTimeFunction2(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeFunction2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object a() {
        return Long.valueOf(System.currentTimeMillis());
    }

}
