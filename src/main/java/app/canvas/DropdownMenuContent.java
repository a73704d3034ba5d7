/*
 * Fills a layer context menu inside a DropdownMenuScope. In order, it shows an optional first
 * item, then an ungroup item if any listed layer is a GROUP or BOOLEAN, then a move-to-page item,
 * then four z-order items. Each item's click action is kept in the composer and rebuilt only when
 * the objects it captures change. The enabled flag gates every item after the first, and the
 * z-order items also need canReorder.
 */
package app.canvas;

import java.util.ArrayList;

import app.canvas.pen.Composer;
import app.canvas.pen.ComposerEmpty;
import app.canvas.pen.EmptyComposerSlot;
import app.canvas.pen.MutableState;
import app.core.JsonPair;
import app.core.UnitValue;
import app.defaults.DefaultLambdas;
import app.functions.ActionSupplier;
import app.functions.Function3;
import app.layout.DropdownMenuScope;
import app.ui.graphics.ComposableLambdas;
import app.ui.graphics.FieldKey;
import app.ui.styles.MenuItems;
import kotlin.collections.CollectionsKt;

public final class DropdownMenuContent implements Function3 {
    public final ActionSupplier onAction;
    public final ArrayList items;
    public final DocumentSession state;
    public final boolean enabled;
    public final MutableState expandedState;
    public final boolean canReorder;
    /**
     * When true, the first menu item is left out.
     */
    public final boolean hideDeleteItem;

    public DropdownMenuContent(boolean z, ArrayList arrayList, DocumentSession canvasSession, boolean z2, ActionSupplier actionSupplier, MutableState mutableState, boolean z3) {
        this.hideDeleteItem = z;
        this.items = arrayList;
        this.state = canvasSession;
        this.enabled = z2;
        this.onAction = actionSupplier;
        this.expandedState = mutableState;
        this.canReorder = z3;
    }

    @Override // app.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DropdownMenuScope dropdownMenuScope = (DropdownMenuScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
            EmptyComposerSlot emptyComposerSlot = ComposerEmpty.EMPTY;
            if (!this.hideDeleteItem) {
                composer.startReplaceableGroup(198303361);
                FieldKey deleteContent = EditorComposables.copyUnavailableLabel;
                Object objRememberedValue0 = composer.rememberedValue();
                // This action captures nothing, so it is created once, on first composition.
                if (objRememberedValue0 == emptyComposerSlot) {
                    objRememberedValue0 = new DefaultLambdas(26);
                    composer.updateRememberedValue(objRememberedValue0);
                }
                // The enabled-position argument is false here, where the later items pass enabled.
                MenuItems.MenuItem(deleteContent, (p9.a_2) objRememberedValue0, null, null, null, false, null, null, composer, 196662, 476);
            } else {
                // Each branch opens a group with its own key, so the endNode after it closes
                // whichever group was opened.
                composer.startReplaceableGroup(1827232254);
            }
            composer.endNode(false);
            ArrayList arrayList = this.items;
            DocumentSession canvasSession = this.state;
            boolean z = this.enabled;
            MutableState mutableState = this.expandedState;
            // 是否存在 GROUP 或 BOOLEAN 类型的图层
            boolean hasContainerLayer = false;
            // This is a linear scan that stops at the first match; an empty list leaves the flag
            // false. For example, [RECT, GROUP, TEXT] stops at index 1.
            if (!arrayList.isEmpty()) {
                int size = arrayList.size();
                int index = 0;
                while (index < size) {
                    Object element = arrayList.get(index);
                    index++;
                    LayerInfo layerInfo = (LayerInfo) element;
                    if (CollectionsKt.listOf(new String[]{"GROUP", "BOOLEAN"}).contains(layerInfo.type)) {
                        hasContainerLayer = true;
                        break;
                    }
                }
            }
            if (!hasContainerLayer) {
                // An empty group keeps the slot structure the same whether or not the ungroup item
                // is shown.
                composer.startReplaceableGroup(1827232254);
                composer.endNode(false);
            } else {
                composer.startReplaceableGroup(198308784);
                FieldKey moveContent = EditorComposables.ungroupLabel;
                // The ungroup action is rebuilt when the session instance changes; a change to
                // mutableState alone does not rebuild it.
                boolean zChanged = composer.changedInstance(canvasSession);
                Object objRememberedValue = composer.rememberedValue();
                if (zChanged || objRememberedValue == emptyComposerSlot) {
                    objRememberedValue = new SessionAction(canvasSession, mutableState, 0);
                    composer.updateRememberedValue(objRememberedValue);
                }
                MenuItems.MenuItem(moveContent, (p9.a_2) objRememberedValue, null, null, null, z, null, null, composer, 6, 476);
                composer.endNode(false);
            }
            FieldKey shareContent = EditorComposables.moveToPageLabel;
            ActionSupplier actionSupplier = this.onAction;
            // The move action captures the action supplier and the state, and it is rebuilt when
            // the supplier changes.
            boolean zChanged2 = composer.changed(actionSupplier);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == emptyComposerSlot) {
                objRememberedValue2 = new StateResetAction(actionSupplier, (b1.i1_2) mutableState, 1);
                composer.updateRememberedValue(objRememberedValue2);
            }
            MenuItems.MenuItem(shareContent, (p9.a_2) objRememberedValue2, null, null, null, z, null, null, composer, 6, 476);
            // Each pair is an order key and a label: the key goes into the ReparentAction, and the
            // label becomes the item text.
            Iterable<JsonPair> listOf = CollectionsKt.listOf(new JsonPair[]{new JsonPair("front", "置于顶层"), new JsonPair("back", "置于底层"), new JsonPair("forward", "上移一层"), new JsonPair("backward", "下移一层")});
            for (JsonPair jsonPair : listOf) {
                String str = (String) jsonPair.first;
                String str2 = (String) jsonPair.second;
                // The z-order items need both the general enabled flag and canReorder.
                boolean z4 = z && this.canReorder;
                FieldKey fieldKeyComposableLambda = ComposableLambdas.composableLambda(-636946675, new CanvasToolContent(str2, 6), composer);
                // Each loop pass takes its own remembered slot in call order, so the key check
                // makes sure each action captures its own order string.
                boolean zChanged3 = composer.changedInstance(canvasSession) | composer.changed(str);
                Object objRememberedValue3 = composer.rememberedValue();
                if (zChanged3 || objRememberedValue3 == emptyComposerSlot) {
                    objRememberedValue3 = new ReparentAction(canvasSession, str, (b1.i1_2) mutableState, 0);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                MenuItems.MenuItem(fieldKeyComposableLambda, (p9.a_2) objRememberedValue3, null, null, null, z4, null, null, composer, 6, 476);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.UNIT;
    }
}
