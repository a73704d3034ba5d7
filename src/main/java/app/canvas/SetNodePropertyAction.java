/*
 * Builds a one-element JSONArray holding an "update" command that sets one boolean property on one
 * layer. It finds the layer by id in the session's current UI state and rejects the change if the
 * lock check fails. It then copies the layer's JSON with that property overwritten.
 */
package app.canvas;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONObject;

import app.functions.ActionSupplier;

public final class SetNodePropertyAction implements ActionSupplier {
    public final DocumentSession state;
    public final String nodeId;
    public final String propertyName;
    public final boolean propertyValue;

    public SetNodePropertyAction(DocumentSession canvasSession, String str, String str2, boolean z) {
        this.state = canvasSession;
        this.nodeId = str;
        this.propertyName = str2;
        this.propertyValue = z;
    }

    @Override // app.functions.ActionSupplier
    public final Object invoke() {
        try {
            // The loop requires exactly one layer with the id: a second match throws
            // IllegalArgumentException, and no match throws NoSuchElementException.
            Iterator it = ((EditorUiState) this.state.uiState.getValue()).layers.iterator();
            Object obj = null;
            boolean found = false;
            while (it.hasNext()) {
                Object next = it.next();
                if (((LayerInfo) next).id.equals(this.nodeId)) {
                    if (found) {
                        throw new IllegalArgumentException("Collection contains more than one matching element.");
                    }
                    obj = next;
                    found = true;
                }
            }
            if (!found) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            LayerInfo layerInfo = (LayerInfo) obj;
            // The last argument is false only when the property is "locked", so setting the lock
            // itself is checked differently from any other property.
            if (CanvasPanelsKt.hasLockedAncestor((EditorUiState) this.state.uiState.getValue(), this.nodeId, !this.propertyName.equals("locked"))) {
                throw new IllegalStateException("请先解锁图层或父级");
            }
            // new JSONObject(layerInfo.json) parses a fresh object, so the stored JSON string is
            // not changed; put replaces any existing value for the property name.
            JSONArray jSONArrayPut = new JSONArray().put(new JSONObject().put("kind", "update").put("nodeId", this.nodeId).put("node", new JSONObject(layerInfo.json).put(this.propertyName, this.propertyValue)));
            return jSONArrayPut;
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, including JSON parse errors, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /** 原样抛出捕获的异常（包括 JSONException 这类受检异常）。 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
