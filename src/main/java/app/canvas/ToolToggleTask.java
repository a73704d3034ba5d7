/*
 * Click handler for a toolbar tool group: index 0 handles the pen group and any other index the
 * shape group. If the current tool already belongs to the group, it opens or closes the group's
 * menu. Otherwise it switches the presenter to the selected tool and closes the menu.
 */
package app.canvas;

import app.canvas.pen.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ToolToggleTask implements p9.Function0 {
    public final int index;
    public final EditorUiState item;
    public final DocumentSession presenter;
    public final MutableState menuState;
    public final MutableState selectedToolState;

    public ToolToggleTask(EditorUiState item, DocumentSession presenter, MutableState menuState, MutableState selectedToolState, int index) {
        this.index = index;
        this.item = item;
        this.presenter = presenter;
        this.menuState = menuState;
        this.selectedToolState = selectedToolState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                String next = null;
                // Example: if the tool is in penTypes and the menu shows "pen", the menu closes
                // (null). With any other menu value it opens to "pen".
                if (ActionRunner.penTypes.contains(this.item.tool)) {
                    if (Intrinsics.areEqual(this.menuState.getValue(), "pen")) {
                        next = null;
                    } else {
                        next = "pen";
                    }
                } else {
                    String value = (String) this.selectedToolState.getValue();
                    // Switching tools leaves next null, so the menu is closed after the switch.
                    this.presenter.setTool(value);
                }

                this.menuState.setValue(next);
                return Unit.INSTANCE;
            default:
                next = null;
                // Same rule as the pen branch, using shapeTypes and the value "shape".
                if (ActionRunner.shapeTypes.contains(this.item.tool)) {
                    if (Intrinsics.areEqual(this.menuState.getValue(), "shape")) {
                        next = null;
                    } else {
                        next = "shape";
                    }
                } else {
                    String value = (String) this.selectedToolState.getValue();
                    this.presenter.setTool(value);
                }
                this.menuState.setValue(next);
                return Unit.INSTANCE;
        }
    }
}
