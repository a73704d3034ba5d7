/*
 * Supplies a value read from the held activity, picked by kind each time it is invoked; the
 * supplier itself keeps no result between calls.
 */
package app.canvas;

import com.dalreto.canvas.MainActivity;

import app.functions.ActionSupplier;

public final class ActivityValueSupplier implements ActionSupplier {
    public final int kind;
    public final MainActivity activity;

    public ActivityValueSupplier(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // app.functions.ActionSupplier
    public final Object invoke() {
        // Kinds 0 and 3 return y's value cast to androidx.lifecycle.c1_2, 1 and 4 return f(), and
        // 2 and every other kind return d().
        switch (this.kind) {
            case 0:
                return (androidx.lifecycle.c1_2) this.activity.y.getValue();
            case 1:
                return this.activity.f();
            case 2:
                return this.activity.d();
            case 3:
                return (androidx.lifecycle.c1_2) this.activity.y.getValue();
            case 4:
                return this.activity.f();
            default:
                return this.activity.d();
        }
    }
}
