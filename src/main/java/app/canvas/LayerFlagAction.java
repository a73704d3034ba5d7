/*
 * Toggles one flag on a layer through the session and returns a9.q_2.a. Kind 0 flips visible, and
 * any other kind flips locked. Each new value is the negation of the flag read from the properties
 * object, passed to setNodeFlag with the layer's id.
 */
package app.canvas;

import org.json.JSONObject;

public final class LayerFlagAction implements p9.a_2 {
    public final int kind;
    public final DocumentSession controller;
    public final LayerInfo layer;
    public final JSONObject properties;

    public LayerFlagAction(DocumentSession controller, LayerInfo layer, JSONObject properties, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.layer = layer;
        this.properties = properties;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                String visibleLid = this.layer.id;
                // A missing visible key reads as true, so the first toggle on such a layer sends
                // false.
                boolean visibleNext = !this.properties.optBoolean("visible", true);
                this.controller.setNodeFlag(visibleLid, "visible", visibleNext);
                break;
            default:
                String lockedLid = this.layer.id;
                // A missing locked key reads as false, so the first toggle sends true.
                boolean lockedNext = !this.properties.optBoolean("locked");
                this.controller.setNodeFlag(lockedLid, "locked", lockedNext);
                break;
        }
        return a9.q_2.a;
    }
}
