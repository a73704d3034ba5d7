/*
 * One-argument callback for property text fields. Each call stores the new string in fieldValue,
 * then passes selection, selectionId and one fixed property key to
 * ActionRunner.addToSelectionState. kind picks the key: 0 y, 1 strokeWidth, 2 startArrow, 3
 * endArrow, 4 width, 5 height, 6 opacity, 7 radius, 8 and 9 color, 10 name, and 11 or any other
 * value x. Nothing is parsed or checked here; the raw string is stored.
 */
package app.canvas;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PropertyFieldUpdater implements p9.Function1 {
    /**
     * Fixed at construction; selects the property key, and every value outside 0 to 10 falls to
     * the x case.
     */
    public final int kind;
    /**
     * Receives the raw input string, whatever the kind.
     */
    public final MutableState fieldValue;
    /**
     * selection and selectionId are only handed to addToSelectionState, never read here.
     */
    public final MutableState selection;
    public final MutableState selectionId;

    public PropertyFieldUpdater(MutableState fieldValue, MutableState selection, MutableState selectionId, int kind) {
        this.kind = kind;
        this.fieldValue = fieldValue;
        this.selection = selection;
        this.selectionId = selectionId;
    }

    @Override
    public final Object invoke(Object input) {
        String value = (String) input;
        switch (this.kind) {
            case 0:
                // A null input fails this Kotlin non-null check before fieldValue changes, so
                // neither piece of state is touched.
                Intrinsics.checkNotNullParameter(value, "it");
                // The field value is set first, so addToSelectionState runs after the new text is
                // in place.
                this.fieldValue.setValue(value);
                ActionRunner.addToSelectionState(this.selection, this.selectionId, "y");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(value, "it");
                this.fieldValue.setValue(value);
                ActionRunner.addToSelectionState(this.selection, this.selectionId, "strokeWidth");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(value, "it");
                this.fieldValue.setValue(value);
                ActionRunner.addToSelectionState(this.selection, this.selectionId, "startArrow");
                break;
            case 3:
                Intrinsics.checkNotNullParameter(value, "it");
                this.fieldValue.setValue(value);
                ActionRunner.addToSelectionState(this.selection, this.selectionId, "endArrow");
                break;
            case 4:
                Intrinsics.checkNotNullParameter(value, "it");
                this.fieldValue.setValue(value);
                ActionRunner.addToSelectionState(this.selection, this.selectionId, "width");
                break;
            case 5:
                Intrinsics.checkNotNullParameter(value, "it");
                this.fieldValue.setValue(value);
                ActionRunner.addToSelectionState(this.selection, this.selectionId, "height");
                break;
            case 6:
                Intrinsics.checkNotNullParameter(value, "it");
                this.fieldValue.setValue(value);
                ActionRunner.addToSelectionState(this.selection, this.selectionId, "opacity");
                break;
            case 7:
                Intrinsics.checkNotNullParameter(value, "it");
                this.fieldValue.setValue(value);
                ActionRunner.addToSelectionState(this.selection, this.selectionId, "radius");
                break;
            case 8:
                Intrinsics.checkNotNullParameter(value, "it");
                this.fieldValue.setValue(value);
                ActionRunner.addToSelectionState(this.selection, this.selectionId, "color");
                break;
            case 9:
                // Kind 9 repeats kind 8's color key, so the two kinds behave the same.
                Intrinsics.checkNotNullParameter(value, "it");
                this.fieldValue.setValue(value);
                ActionRunner.addToSelectionState(this.selection, this.selectionId, "color");
                break;
            case 10:
                Intrinsics.checkNotNullParameter(value, "it");
                this.fieldValue.setValue(value);
                ActionRunner.addToSelectionState(this.selection, this.selectionId, "name");
                break;
            default:
                Intrinsics.checkNotNullParameter(value, "it");
                this.fieldValue.setValue(value);
                ActionRunner.addToSelectionState(this.selection, this.selectionId, "x");
                break;
        }
        return Unit.INSTANCE;
    }
}
