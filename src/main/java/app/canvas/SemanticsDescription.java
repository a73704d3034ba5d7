/*
 * Semantics block that writes description into the receiver, in a way chosen by mode. Mode 0 sets
 * a prefixed content description and mode 1 a plain one. Mode 2 sets a state description. Mode 3
 * adds traversal index 5 to a content description, mode 4 sets a state description and stores 0f
 * under the PARAGRAPH key, and any other mode sets role 1 with a state description.
 */
package app.canvas;

import app.core.UnitValue;
import app.functions.ActionDispatcher;
import app.reflect.KProperty;
import app.semantics.SemanticsActions;
import app.semantics.SemanticsProperties;
import app.semantics.SemanticsPropertyKey;
import app.semantics.SemanticsPropertyReceiver;

public final class SemanticsDescription implements ActionDispatcher {
    public final String description;
    public final int mode;

    public SemanticsDescription(String str, int i) {
        this.mode = i;
        this.description = str;
    }

    @Override // app.functions.ActionDispatcher
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                SemanticsProperties.setContentDescription(semanticsPropertyReceiver, "颜色 " + this.description);
                break;
            case 1:
                SemanticsProperties.setContentDescription((SemanticsPropertyReceiver) obj, this.description);
                break;
            case 2:
                SemanticsProperties.setStateDescription((SemanticsPropertyReceiver) obj, this.description);
                break;
            case 3:
                SemanticsPropertyReceiver semanticsPropertyReceiver2 = (SemanticsPropertyReceiver) obj;
                SemanticsProperties.setContentDescription(semanticsPropertyReceiver2, this.description);
                // Compose visits siblings with a lower traversal index first, so index 5 moves
                // this node later among siblings with smaller indices.
                SemanticsProperties.setTraversalIndex(semanticsPropertyReceiver2, 5);
                break;
            case 4:
                SemanticsPropertyReceiver semanticsPropertyReceiver3 = (SemanticsPropertyReceiver) obj;
                SemanticsProperties.setStateDescription(semanticsPropertyReceiver3, this.description);
                SemanticsPropertyKey paragraph = SemanticsActions.PARAGRAPH;
                KProperty kProperty = SemanticsProperties.properties[11];
                semanticsPropertyReceiver3.set(paragraph, 0.0f);
                break;
            default:
                SemanticsPropertyReceiver semanticsPropertyReceiver4 = (SemanticsPropertyReceiver) obj;
                // Role 1 is passed as the raw role value together with the state description.
                SemanticsProperties.setRole(semanticsPropertyReceiver4, 1);
                SemanticsProperties.setStateDescription(semanticsPropertyReceiver4, this.description);
                break;
        }
        return UnitValue.UNIT;
    }
}
