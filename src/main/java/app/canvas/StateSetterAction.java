/*
 * Parameterless action that picks by caseIndex what to do with one b1.i1_2 state holder. It can
 * write TRUE, FALSE, null or "properties", toggle a panel name, pass false to
 * StateReducer.setFlag, or return the held p2.w_2 value. Setting cases return a9.q_2.a, and cases
 * from 17 up return the value instead.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class StateSetterAction implements p9.a_2 {
    public final int caseIndex;
    public final b1.i1_2 state;

    public StateSetterAction(b1.i1_2 mutableState, int index) {
        caseIndex = index;
        state = mutableState;
    }

    @Override
    public final Object a() {
        // Values written: TRUE for 0, 12 and 15; FALSE for 11, 13 and 16; null for 1 and 3 to 7;
        // "properties" for 2.
        switch (caseIndex) {
            case 0:
                state.setValue(Boolean.TRUE);
                return a9.q_2.a;
            case 1:
                state.setValue(null);
                return a9.q_2.a;
            case 2:
                state.setValue("properties");
                return a9.q_2.a;
            case 3:
                state.setValue(null);
                return a9.q_2.a;
            case 4:
                state.setValue(null);
                return a9.q_2.a;
            case 5:
                state.setValue(null);
                return a9.q_2.a;
            case 6:
                state.setValue(null);
                return a9.q_2.a;
            case 7:
                state.setValue(null);
                return a9.q_2.a;
            case 8:
                b1.i1_2 textStyleDrawerVisible = this.state;
                // Toggle: "camera" becomes null, and any other value, including null or "layers",
                // becomes "camera".
                textStyleDrawerVisible.setValue(Intrinsics.areEqual((String) textStyleDrawerVisible.getValue(), "camera") ? null : "camera");
                return a9.q_2.a;
            case 9:
                b1.i1_2 textLayerDrawerVisible = this.state;
                // Same toggle, with "layers" as the value.
                textLayerDrawerVisible.setValue(Intrinsics.areEqual((String) textLayerDrawerVisible.getValue(), "layers") ? null : "layers");
                return a9.q_2.a;
            case 10:
                b1.i1_2 textPropertyDrawerVisible = this.state;
                // Same toggle with "properties", so it also clears what case 2 sets.
                textPropertyDrawerVisible.setValue(Intrinsics.areEqual((String) textPropertyDrawerVisible.getValue(), "properties") ? null : "properties");
                return a9.q_2.a;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return a9.q_2.a;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return a9.q_2.a;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return a9.q_2.a;
            case 14:
                // Passes false to StateReducer.setFlag rather than writing the state directly.
                StateReducer.setFlag(this.state, false);
                return a9.q_2.a;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return a9.q_2.a;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return a9.q_2.a;
            case 17:
                // Cases 17 to 19 require a value: on null, the message goes to y.a_2.d and
                // a9.e_2(0) is thrown.
                p2.w_2 defaultTextPresentation = (p2.w_2) this.state.getValue();
                if (defaultTextPresentation == null) {
                    y.a_2.d("Required value was null.");
                    throw new a9.e_2(0);
                }
                return defaultTextPresentation;
            case 18:
                p2.w_2 requiredValue = (p2.w_2) this.state.getValue();
                if (requiredValue == null) {
                    y.a_2.d("Required value was null.");
                    throw new a9.e_2(0);
                }
                return requiredValue;
            case 19:
                p2.w_2 placement = (p2.w_2) this.state.getValue();
                if (placement == null) {
                    y.a_2.d("Required value was null.");
                    throw new a9.e_2(0);
                }
                return placement;
            default:
                // Any other index returns the value unchecked, so null can come back.
                return (p2.w_2) this.state.getValue();
        }
    }
}
