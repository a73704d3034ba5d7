/*
 * Action on one layer entry, chosen by mode. Mode 0 applies a selection Scope built from true and
 * the layer's id, or from a null id when no layer is given. Any other mode runs an ActionLambda of
 * kind 10 for the layer id against the session's current document key, passing false as
 * runCommand's second argument.
 */
package app.canvas;

import app.editor.actions.ActionLambda;
import app.function.ActionSupplier;
import app.values.UnitValue;

public final class PendingRequestCommand implements ActionSupplier {
    public final DocumentSession session;
    public final LayerInfo request;
    public final int mode;

    public PendingRequestCommand(DocumentSession session, LayerInfo request, int mode) {
        this.mode = mode;
        this.session = session;
        this.request = request;
    }

    @Override // app.function.ActionSupplier
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                LayerInfo layerInfo = this.request;
                // Only mode 0 accepts a null request; the other branch reads request.id directly.
                String str = layerInfo != null ? layerInfo.id : null;
                DocumentSession documentSession = this.session;
                // getClass() throws if the session is null, before applySelection runs.
                documentSession.getClass();
                documentSession.applySelection(new Scope(true, str));
                return UnitValue.INSTANCE;
            default:
                String requestId = this.request.id;
                DocumentSession session = this.session;
                NativeInputOwner currentOwner = session.currentDocKey();
                session.runCommand(new ActionLambda(session, currentOwner, requestId, 10), false);
                return UnitValue.INSTANCE;
        }
    }
}
