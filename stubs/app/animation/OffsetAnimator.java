// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker1D under a renamed name: the
// positions seen over time and the velocity they give.
package app.animation;

public class OffsetAnimator {
    private final java.util.ArrayDeque<long[]> samples = new java.util.ArrayDeque<>();

    /** addDataPoint(timeMillis, position) */
    public void setOffset(float position, long timeMillis) {
        samples.addLast(new long[] {timeMillis, Float.floatToRawIntBits(position)});
        while (samples.size() > 20) {
            samples.removeFirst();
        }
    }

    /** The velocity in units per second over the samples kept (0 with fewer than two). */
    public float calculateVelocity() {
        if (samples.size() < 2) {
            return 0f;
        }
        long[] first = samples.getFirst();
        long[] last = samples.getLast();
        long dt = last[0] - first[0];
        if (dt <= 0) {
            return 0f;
        }
        float dp = Float.intBitsToFloat((int) last[1]) - Float.intBitsToFloat((int) first[1]);
        return dp * 1000f / dt;
    }

    public void resetTracking() {
        samples.clear();
    }
}
