/*
 * Replays one labeled text field with the arguments captured at construction. Each invoke calls
 * EditorPanelsKt.labeledTextField again with the same title, description, content handler, enabled
 * flag and modifier. It ignores the int passed in and marks the stored changed bits with the low
 * bit before forwarding them.
 */
package app.canvas;

import app.canvas.pen.Composer;
import app.canvas.pen.ComposeUtils;
import app.common.UnitValue;
import app.functions.ActionDispatcher;
import app.functions.Function2;
import app.ui.core.Modifier;

public final class ContentLambda implements Function2 {
    public final ActionDispatcher content;
    public final boolean enabled;
    public final int changedBits;
    public final int defaultBits;
    public final String description;
    public final r1.q_2 modifier;
    public final String title;

    public ContentLambda(String str, String str2, ActionDispatcher actionDispatcher, boolean z, r1.q_2 modifier, int i, int i2) {
        this.title = str;
        this.description = str2;
        this.content = actionDispatcher;
        this.enabled = z;
        this.modifier = modifier;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing in 1 sets the low bit of the stored changed flags before
        // ComposeUtils.updateChangedFlags adjusts them for this nested call. The default bits pass
        // through unchanged.
        EditorPanelsKt.labeledTextField(this.title, this.description, this.content, this.enabled, this.modifier, composer, ComposeUtils.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return UnitValue.INSTANCE;
    }
}
