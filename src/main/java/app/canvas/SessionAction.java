/*
 * Zero-argument action bound to a DocumentSession and a MutableState, with id choosing among eight
 * editor commands. These ungroup the selected intent, tear down the renderer, copy the selected
 * intent into the state, run session command 10 or 7, or switch tools. Every case writes the state
 * first and returns Unit.
 */
package app.canvas;

import app.canvas.pen.MutableState;
import core.UnitValue;
import functions.ActionSupplier;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class SessionAction implements ActionSupplier {
    public final int id;
    public final DocumentSession session;
    public final MutableState state;

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.state.setValue(false);
                NativeAuthorIntent currentIntent = this.session.selectedIntent();
                // With no selected intent nothing is sent; otherwise the intent gets a JSON
                // payload whose op is ungroup.
                if (currentIntent != null) {
                    DocumentSession documentSession = this.session;
                    JSONObject put;
                    try {
                        put = new JSONObject().put("op", "ungroup");
                    } catch (JSONException e) {
                        throw sneakyThrow(e);
                    }
                    Intrinsics.checkNotNullExpressionValue(put, "put(...)");
                    documentSession.sendAuthorIntent(currentIntent, put);
                }
                return UnitValue.INSTANCE;
            case 1:
                this.state.setValue(false);
                DocumentSession documentSession2 = this.session;
                // Skipped once the session is disposed or its renderer was never created.
                // Otherwise phase 3 is set before SessionTeardown id 2 is queued; that task reads
                // the renderer without its own initialization check.
                if (!documentSession2.disposed.get()) {
                    if (documentSession2.nativeRenderer.isInitialized()) {
                        DocumentSession.setPhase(documentSession2, 3);
                        documentSession2.executor.execute(new SessionTeardown(documentSession2, 2));
                    }
                }
                return UnitValue.INSTANCE;
            case 2:
                this.state.setValue(this.session.selectedIntent());
                return UnitValue.INSTANCE;
            case 3:
                this.state.setValue(this.session.selectedIntent());
                return UnitValue.INSTANCE;
            case 4:
                // Cases 4 and 5 clear the flag through EditorPanelsKt, then run command 10 or 7;
                // they also differ in the boolean passed to runCommand.
                EditorPanelsKt.updateFlag((b1.i1_2) this.state, false);
                this.session.runCommand(new SessionCommand(this.session, 10), false);
                return UnitValue.INSTANCE;
            case 5:
                EditorPanelsKt.updateFlag((b1.i1_2) this.state, false);
                this.session.runCommand(new SessionCommand(this.session, 7), true);
                return UnitValue.INSTANCE;
            case 6:
                // Case 6 and the default case clear the state to null before choosing the select
                // or vectorpen tool.
                this.state.setValue(null);
                this.session.setTool("select");
                return UnitValue.INSTANCE;
            default:
                this.state.setValue(null);
                this.session.setTool("vectorpen");
                return UnitValue.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public SessionAction(DocumentSession documentSession, MutableState mutableState, int i) {
        this.id = i;
        this.session = documentSession;
        this.state = mutableState;
    }
}
