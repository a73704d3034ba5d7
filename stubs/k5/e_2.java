// Stand-in for androidx.savedstate.SavedStateRegistryOwner under its build-specific name.
package k5;

import androidx.savedstate.SavedStateRegistryOwner;

public interface e_2 extends androidx.lifecycle.u_2, SavedStateRegistryOwner {
}
