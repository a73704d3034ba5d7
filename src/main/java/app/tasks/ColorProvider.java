/*
 * Each call to a() returns a new y1.s_2 that wraps the color long built by y1.y_2.c from a fixed
 * constant.
 */
package app.tasks;

public final class ColorProvider implements p9.a_2 {

    public static final ColorProvider instance = new ColorProvider();

    @Override
    public final Object a() {
        long c = y1.y_2.c(1308617531);
        return new y1.s_2(c);
    }
}
