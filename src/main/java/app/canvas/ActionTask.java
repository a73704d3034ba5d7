/*
 * Bundles a camera command, an action and a document session into a supplier that takes no
 * arguments. Invoking it hands all three to EditorPanelsKt.dispatchCameraAction and returns the
 * unit value.
 */
package app.canvas;

import app.core.UnitValue;
import app.functions.ActionSupplier;

public final class ActionTask implements ActionSupplier {
    public final int kind;
    public final CameraCommand context;
    public final ActionSupplier action;
    public final DocumentSession session;

    public ActionTask(CameraCommand cameraCommand, ActionSupplier actionSupplier, DocumentSession documentSession, int kind) {
        this.kind = kind;
        this.context = cameraCommand;
        this.action = actionSupplier;
        this.session = documentSession;
    }

    @Override // app.functions.ActionSupplier
    public final Object invoke() {
        UnitValue unitValue;
        // Every kind value reaches the same dispatch call with the same three arguments, so kind
        // changes neither what runs nor what is returned.
        switch (this.kind) {
            case 0:
                EditorPanelsKt.dispatchCameraAction(this.action, this.session, this.context);
                unitValue = UnitValue.INSTANCE;
                break;
            default:
                EditorPanelsKt.dispatchCameraAction(this.action, this.session, this.context);
                unitValue = UnitValue.INSTANCE;
                break;
        }
        return unitValue;
    }
}
