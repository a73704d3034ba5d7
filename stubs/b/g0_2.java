// Stand-in for androidx.activity.OnBackPressedDispatcherOwner under its build-specific name
// (b = the owner's dispatcher as b.e0_2).
package b;

import androidx.activity.OnBackPressedDispatcherOwner;

public interface g0_2 extends OnBackPressedDispatcherOwner {
    default e0_2 b() {
        return new e0_2(this);
    }
}
