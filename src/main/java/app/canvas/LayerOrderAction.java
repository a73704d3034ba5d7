/*
 * Compose callback with two arguments that renders one of two panels from the same editor state,
 * document session and action. Kind 0 draws ActionRunner.viewPanel and any other kind draws
 * ActionRunner.propertiesPanel. The composer argument is passed through to the panel, and each
 * call runs the fixed flag value 385 through updateChangedFlags.
 */
package app.canvas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LayerOrderAction implements p9.Function2 {
    public final int kind;
    public final EditorUiState state;
    public final DocumentSession session;
    public final Function0 action;

    public LayerOrderAction(EditorUiState state, DocumentSession session, Function0 action, int unusedFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.session = session;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer is handed to the panel. The changed-flags argument is only dereferenced on
        // the next line, so a null throws there, and the panel flags come from the constant
        // instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.kind) {
            case 0:
                int viewFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                ActionRunner.viewPanel(this.state, this.session, (p9.a_2) this.action, (b1.l0_2) composer, viewFlags);
                break;
            default:
                int propertyFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                ActionRunner.propertiesPanel(this.state, this.session, (p9.a_2) this.action, (b1.l0_2) composer, propertyFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
