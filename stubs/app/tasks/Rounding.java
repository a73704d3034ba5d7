// Stand-in for Compose text's ceilToIntPx under a readable name: a px size rounded up to whole pixels.
package app.tasks;

public final class Rounding {
    private Rounding() {
    }

    public static int roundUp(float value) {
        return Math.round((float) Math.ceil(value));
    }
}
