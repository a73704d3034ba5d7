/*
 * Extends the platform EdgeEffect with a pullDistance and a maxDistance. Every absorb, pull and
 * release override resets pullDistance to 0 before delegating to the superclass, and maxDistance
 * is read once at construction.
 */
package app.ui.graphics;

import android.content.Context;
import android.widget.EdgeEffect;

public final class StretchEdgeEffect extends EdgeEffect {

    public float pullDistance;

    public final float maxDistance;

    public StretchEdgeEffect(Context context) {
        super(context);
        this.pullDistance = 0.0f;
        // Taken from ua.g_2.b(context).f; multiplying by 1 leaves it unchanged, and it is never
        // recomputed.
        this.maxDistance = ua.g_2.b(context).f * 1;
    }

    @Override
    // android.widget.EdgeEffect
    public final void onAbsorb(int velocity) {
        this.pullDistance = 0.0f;
        super.onAbsorb(velocity);
    }

    @Override
    // android.widget.EdgeEffect
    public final void onPull(float deltaDistance, float displacement) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    // android.widget.EdgeEffect
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }

    @Override
    // android.widget.EdgeEffect
    public final void onPull(float deltaDistance) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance);
    }
}
