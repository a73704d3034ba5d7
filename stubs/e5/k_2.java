// Stand-in for androidx.compose.ui.window.PopupLayout's back callback (OnBackInvokedCallback) under its
// build-specific name.
package e5;

public class k_2 implements android.window.OnBackInvokedCallback {
    public final kotlin.jvm.functions.Function0<?> onBack;

    public k_2(kotlin.jvm.functions.Function0<?> onBack) {
        this.onBack = onBack;
    }

    @Override
    public void onBackInvoked() {
        onBack.invoke();
    }
}
