// Stand-in for androidx.activity.compose's BackHandler state under its build-specific name: the
// registered callback (a), the handler added to the event dispatcher (b, the same callback) and
// the current onBack action (c).
package c;

import kotlin.jvm.functions.Function0;

public final class j_2 {
    public final b.a0_2 a;
    public final Object b;
    public Function0 c;

    public j_2(boolean enabled, Function0 onBack) {
        this.c = onBack;
        this.a = new b.a0_2(enabled) {
            @Override
            public void handleOnBackPressed() {
                Function0 action = j_2.this.c;
                if (action != null) {
                    action.invoke();
                }
            }
        };
        this.b = this.a;
    }
}
