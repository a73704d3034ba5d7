// Stand-in for androidx.compose.foundation.ScrollState under its build-specific name: the scroll
// position in px and its maximum. Nothing scrolls on screen; the position is kept.
package t;

public final class t1_2 {
    private int value;
    public int maxValue = Integer.MAX_VALUE;

    public t1_2(int initial) {
        this.value = initial;
    }

    public int getValue() {
        return value;
    }

    public int getMaxValue() {
        return maxValue;
    }

    /** scrollTo / scrollBy without animation: the position within [0, maxValue]. */
    public float dispatchRawDelta(float delta) {
        // Fractions of a pixel are truncated and dropped; Compose's ScrollState rounds and carries
        // the remainder into later deltas.
        int target = (int) Math.max(0, Math.min(maxValue, value + delta));
        float consumed = target - value;
        value = target;
        return consumed;
    }

    public void scrollTo(int target) {
        value = Math.max(0, Math.min(maxValue, target));
    }
}
