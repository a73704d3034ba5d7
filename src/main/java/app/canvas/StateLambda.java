/*
 * Two-argument callback that, chosen by id, calls one of StateReducer.showPageMoveDialog,
 * FieldKey.render, Painter.paint, GestureRecognizer.attach, DialogHelper.show or LoginRunner.run
 * with four captured objects. Each call receives the Composer passed as the first argument and
 * flags derived from changed through ComposeUtils.updateChangedFlags. The second argument must be
 * an Integer, but its value is not used.
 */
package app.canvas;

import androidx.lifecycle.u_2;
import app.canvas.pen.ComposeUtils;
import app.canvas.pen.Composer;
import app.ui.graphics.Painter;
import app.ui.util.DialogHelper;
import click.ClickHandler;
import core.UnitValue;
import fields.FieldKey;
import functions.ActionDispatcher;
import functions.ActionSupplier;
import functions.Function2;
import input.GestureRecognizer;
import input.InputGate;
import layout.VerticalArrangement;
import login.LoginRunner;
import modifier.Modifier;
import modifier.ModifierSpec;
import sheet.DragState;
import sheet.SheetState;
import style.Spec;

public final class StateLambda implements Function2 {
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FieldKey fieldKey;
        switch (this.id) {
            case 0:
                ((Integer) obj2).intValue();
                // This case and most others pass updateChangedFlags(changed | 1); with changed 4,
                // the input is 5.
                StateReducer.showPageMoveDialog((NativeAuthorIntent) this.first, (EditorUiState) this.second, (ActionSupplier) this.third, (ActionDispatcher) this.fourth, (Composer) obj, ComposeUtils.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 1:
                VerticalArrangement vertical = (VerticalArrangement) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the 1 is ORed after updateChangedFlags rather than into its input, and the
                // third and fourth captures are passed untyped.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed) | 1;
                fieldKey = (FieldKey) this.first;
                fieldKey.render(vertical, this.third, this.fourth, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            case 2:
                Spec spec = (Spec) this.first;
                Modifier modifier = (Modifier) this.second;
                ModifierSpec modifierSpec = (ModifierSpec) this.third;
                ClickHandler clickHandler = (ClickHandler) this.fourth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                Painter.paint(spec, modifier, modifierSpec, clickHandler, composer2, ComposeUtils.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 3:
                ActionSupplier actionSupplier = (ActionSupplier) this.third;
                Modifier modifier2 = (Modifier) this.first;
                DragState dragState = (DragState) this.second;
                // Case 3 expects the layout produced by the ActionSupplier constructor below:
                // modifier first, drag state second, action third and field key fourth.
                fieldKey = (FieldKey) this.fourth;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                GestureRecognizer.attach(actionSupplier, modifier2, dragState, fieldKey, composer3, ComposeUtils.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                DialogHelper.show((Boolean) this.first, this.second, (u_2) this.third, (ActionDispatcher) this.fourth, (Composer) obj, ComposeUtils.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            default:
                SheetState sheetState = (SheetState) this.first;
                FieldKey fieldKey2 = (FieldKey) this.second;
                InputGate inputGate = (InputGate) this.third;
                fieldKey = (FieldKey) this.fourth;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                LoginRunner.run(sheetState, fieldKey2, inputGate, fieldKey, composer4, ComposeUtils.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Arguments are the four captures, then changed, then id. The casts in invoke throw
     * ClassCastException if the captures do not match the id.
     */
    public StateLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.id = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.changed = i;
    }

    public StateLambda(SheetState sheetState, FieldKey fieldKey, InputGate inputGate, FieldKey fieldKey2, int i) {
        // Fixes id 5, the LoginRunner case, and keeps the arguments in order.
        this(sheetState, fieldKey, inputGate, fieldKey2, i, 5);
    }

    public StateLambda(ActionSupplier actionSupplier, Modifier modifier, DragState dragState, FieldKey fieldKey, int i) {
        // Fixes id 3 and moves the action to the third slot so that the casts in invoke line up.
        this(modifier, dragState, actionSupplier, fieldKey, i, 3);
    }
}
