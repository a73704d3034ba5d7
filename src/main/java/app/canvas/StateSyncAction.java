package app.canvas;

import kotlin.text.StringsKt;

public final class StateSyncAction implements p9.a_2 {
    public final int kind;
    public final p9.c_2 onValue;
    public final b1.i1_2 valueState;

    public StateSyncAction(p9.c_2 onValue, b1.i1_2 valueState, int kind) {
        this.kind = kind;
        this.onValue = onValue;
        this.valueState = valueState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.onValue.f((String) this.valueState.getValue());
                return a9.q_2.a;
            // Any kind other than 0 forwards the text only when it is not blank. Kind 0 always
            // forwards the raw string.
            default:
                if (!StringsKt.isBlank(((h3.u_2) this.valueState.getValue()).a.g)) {
                    this.onValue.f(((h3.u_2) this.valueState.getValue()).a.g);
                }
                return a9.q_2.a;
        }
    }
}
