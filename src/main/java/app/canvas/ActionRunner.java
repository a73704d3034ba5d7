/*
 * Extends EditorPanelsKt so that its statics can be reached through this name. The two tool sets
 * are copies taken when the class initialises, so later changes to penTypes or shapeTypes do not
 * reach them. The colour constants likewise hold values read once at that time. Every static
 * method passes its arguments unchanged and in the same order to one EditorPanelsKt composable.
 * Only addToSelectionState first casts its arguments.
 */
package app.canvas;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The native editor's panels under the name the panel bodies call them by: the same class as
 * EditorPanelsKt (its static members are inherited), with the names some callers use for its
 * composables and the tool families the toolbar highlights.
 */
public abstract class ActionRunner extends EditorPanelsKt {
    /** A tool of the freehand family: one of the pen types. */
    public static final Set freehandTools = new LinkedHashSet<>(penTypes);
    /** A tool of the insert family: one of the shape types (text and connectors included). */
    public static final Set insertTools = new LinkedHashSet<>(shapeTypes);
    /** Dark text on the panels, the scheme's onSurface. */
    public static final long textColor = surfaceColor;
    /** Tint of the small layer-row icons. */
    public static final long DEFAULT_STYLE = hintColor;
    /** Read from Kotlin, which does not see a Java superclass's statics through this name. */
    public static final long accentColor = EditorPanelsKt.accentColor;

    /** addToSelectionState for the property fields' holders (the same b1.i1_2 states). */
    public static final void addToSelectionState(androidx.compose.runtime.MutableState editedFields,
            androidx.compose.runtime.MutableState errorMessage, String field) {
        // The casts throw ClassCastException for a MutableState that is not a b1.i1_2.
        EditorPanelsKt.addToSelectionState((b1.i1_2) editedFields, (b1.i1_2) errorMessage, field);
    }

    /** A toolbar button: iconButton. */
    public static final void toolButton(String description, e2.f_2 icon, boolean enabled, boolean highlighted,
            p9.a_2 onClick, b1.l0_2 composer, int changed, int defaults) {
        // highlighted and enabled reach iconButton unchanged.
        iconButton(description, icon, enabled, highlighted, onClick, composer, changed, defaults);
    }

    /** The colour picker of the text sheet: colorSwatchRow. */
    public static final void picker(String selected, boolean enabled, p9.c_2 choose, b1.l0_2 composer, int changed,
            int defaults) {
        colorSwatchRow(selected, enabled, choose, composer, changed, defaults);
    }

    /** The layers sheet: layersPanel. */
    public static final void editorToolbar(EditorUiState state, DocumentSession session, p9.a_2 first, p9.a_2 second,
            p9.a_2 close, b1.l0_2 composer, int changed) {
        // Callers that use this name get the layers panel, not a toolbar; first, second and close
        // keep their positions.
        layersPanel(state, session, first, second, close, composer, changed);
    }

    /** The pen sheet: penPanel. */
    public static final void Toolbar(EditorUiState state, DocumentSession session, p9.c_2 onPen, p9.a_2 close,
            b1.l0_2 composer, int changed) {
        // onPen and close are passed through in order; composer, changed and the other arguments
        // reach penPanel unchanged.
        penPanel(state, session, onPen, close, composer, changed);
    }

    /** The selection's action row: layerActionRow. */
    public static final void Panels(EditorUiState state, DocumentSession session, p9.a_2 first, p9.a_2 second,
            b1.l0_2 composer, int changed) {
        // Callers that use Panels get the selection's row of layer actions, with both callbacks in
        // the same order.
        layerActionRow(state, session, first, second, composer, changed);
    }
}
