package app.tasks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A one-argument callback that writes into the mutable state it holds, with the input type
 * depending on kind. Kind 0 forwards an offset to the callback stored in the state. Kinds 1 to 5
 * store strings, and kind 2 drops strings longer than 120 characters. Kind 6 stores a text value
 * cut to 120 characters. Kinds 7 to 9 and the default store p2.w_2 values. Kind 10 applies the
 * stored function to a Float and returns its float result.
 */
public final class StateSetter implements p9.c_2 {
    public final int kind;
    public final b1.i1_2 state;

    public StateSetter(b1.i1_2 mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    x1.b_2 offset = (x1.b_2) obj;
                    ((p9.c_2) this.state.getValue()).f(offset);
                    return a9.q_2.a;
                }
            case 1:
                {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    this.state.setValue(str);
                    return a9.q_2.a;
                }
            case 2:
                {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    // Longer input is ignored
                    if (str.length() <= 120) {
                        this.state.setValue(str);
                    }
                    return a9.q_2.a;
                }
            case 3:
                {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    this.state.setValue(str);
                    return a9.q_2.a;
                }
            case 4:
                {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    this.state.setValue(str);
                    return a9.q_2.a;
                }
            case 5:
                {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    this.state.setValue(str);
                    return a9.q_2.a;
                }
            case 6:
                {
                    h3.u_2 textValue = (h3.u_2) obj;
                    Intrinsics.checkNotNullParameter(textValue, "it");
                    // Truncate the text to its first 120 characters
                    h3.u_2 truncated = h3.u_2.b(textValue, StringsKt.take(textValue.a.g, 120));
                    this.state.setValue(truncated);
                    return a9.q_2.a;
                }
            case 7:
                this.state.setValue((p2.w_2) obj);
                return a9.q_2.a;
            case 8:
                this.state.setValue((p2.w_2) obj);
                return a9.q_2.a;
            case 9:
                this.state.setValue((p2.w_2) obj);
                return a9.q_2.a;
            case 10:
                {
                    Float f = (Float) obj;
                    f.getClass();
                    // The only kind whose return value is not unit: it returns the float result of
                    // the stored function.
                    return ((Number) ((p9.c_2) this.state.getValue()).f(f)).floatValue();
                }
            default:
                this.state.setValue((p2.w_2) obj);
                return a9.q_2.a;
        }
    }
}
