package app.canvas;

import a9.Unit;
import p9.Function0;

/** Resets a state holder and then runs the wrapped action; {@code variant} selects how the state is reset. */
public final class StateResetAction implements Function0 {

    public final int variant;

    public final kotlin.jvm.functions.Function0 action;

    public final b1.i1_2 state;

    public StateResetAction(kotlin.jvm.functions.Function0 resetAction, b1.i1_2 drawerState, int variant) {
        this.variant = variant;
        this.action = resetAction;
        this.state = drawerState;
    }

    @Override
    public final Object invoke() {
        // The state is reset before the action runs, so the action always sees the reset value.
        // Any variant outside 0 to 4, including negatives, takes the default branch.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                break;
            case 2:
                // Unlike variants 0 and 1, this clears the holder to null rather than false.
                this.state.setValue(null);
                break;
            case 3:
                EditorPanelsKt.updateFlag(this.state, false);
                break;
            case 4:
                EditorPanelsKt.updateFlag(this.state, false);
                break;
            default:
                // Only runs the action while the flag is not set.
                if (CanvasPanelsKt.readFlag(this.state)) {
                    return Unit.INSTANCE;
                }
                break;
        }
        // Reached by variants 0 to 4 unconditionally, and by the default branch only when readFlag
        // returned false.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
