// Stand-in for androidx.compose.animation.core.TweenSpec: duration and delay in ms. Under the stand-in
// an animation reaches its target at once.
package r;

public final class TweenSpec<T> implements i<T> {
    public final int durationMillis;
    public final int delay;

    public TweenSpec(int durationMillis, int delay) {
        this.durationMillis = durationMillis;
        this.delay = delay;
    }

    /**
     * Ignores easing, which Compose's TweenSpec also compares and hashes.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof TweenSpec<?> t && t.durationMillis == durationMillis && t.delay == delay;
    }

    @Override
    public int hashCode() {
        return durationMillis * 31 + delay;
    }
}
