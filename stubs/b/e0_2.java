// Stand-in for androidx.activity.OnBackPressedDispatcher under its build-specific name: the owner's
// real dispatcher (a), and c, the event dispatcher that back handlers are added to.
package b;

import androidx.activity.OnBackPressedDispatcher;

public final class e0_2 {
    public final OnBackPressedDispatcher a;
    public final j6.i c;

    public e0_2(g0_2 owner) {
        this.a = owner.getOnBackPressedDispatcher();
        this.c = new j6.i(0, this.a);
    }
}
