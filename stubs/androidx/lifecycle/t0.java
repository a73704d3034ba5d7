// Stand-in for androidx.lifecycle's ViewModel/LifecycleOwner extension holders under their
// build-specific name: i = viewModelScope, g = lifecycleScope, h = the viewModelStore of an owner.
package androidx.lifecycle;

public final class t0 {
    private t0() {
    }

    public static b5.a_2 i(ViewModel viewModel) {
        return new b5.a_2(ViewModelKt.getViewModelScope(viewModel).getCoroutineContext());
    }

    public static p_2 g(LifecycleOwner owner) {
        return new p_2(owner);
    }

    public static ViewModelStore h(f1_2 owner) {
        return owner.getViewModelStore();
    }
}
