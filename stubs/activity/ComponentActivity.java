// Stand-in for androidx.activity.ComponentActivity under a renamed name: the real activity, with
// the members the code calls under their build-specific names (y = the lazily made default
// ViewModel factory, f = getViewModelStore, d = getDefaultViewModelCreationExtras).
package activity;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ComponentActivity extends androidx.activity.ComponentActivity {
    public final Lazy y = LazyKt.lazy(() -> new androidx.lifecycle.c1_2(getDefaultViewModelProviderFactory()));

    public final ViewModelStore f() {
        return getViewModelStore();
    }

    public final CreationExtras d() {
        return getDefaultViewModelCreationExtras();
    }
}
