/*
 * Builds five kinds of button content, chosen by caseId, and each kind reads the one MutableState
 * it was given. Kind 0 is a full-width back button whose click action is remembered in the
 * composer. Kinds 1 and 3 are text labels that change with editor state or a flag. Kind 2 is a
 * checkbox icon with a caption. The last kind shows the chosen font name with a trailing icon.
 * Every branch first asks the composer whether it must run; if not, it skips the group so the
 * earlier output stays.
 */
package app.canvas;

import app.canvas.pen.Composer;
import app.canvas.pen.ComposerEmpty;
import app.canvas.pen.MutableState;
import app.common.UnitValue;
import app.editor.actions.ActionLambda;
import app.editor.actions.ActionScope;
import app.errors.ErrorMapper;
import app.functions.ActionSupplier;
import app.functions.Function3;
import app.ui.core.EmptyModifier;
import app.ui.geometry.OverscrollNode;
import app.ui.geometry.SolidBrush;
import app.ui.icons.OutlinedIcons;
import app.ui.layout.ButtonScope;
import app.ui.layout.SizeModifiers;
import app.ui.layout.SpacerHelpers;
import app.ui.lists.ListOf;
import app.ui.paths.GestureTracker;
import app.ui.shapes.CornerShapes;
import app.ui.vector.ImageVector;
import app.ui.vector.PathNode;
import app.ui.vector.VectorBuilder;
import app.ui.vector.VectorDefaults;
import app.ui.widgets.ButtonBlock;
import app.ui.widgets.IconBlock;
import app.ui.widgets.TextBlock;
import app.util.ArrayUtil;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonContentLambda implements Function3 {
    /**
     * Picks the content kind in invoke: 0 back button, 1 discard label, 2 multi-select checkbox, 3
     * create label, and any other value the font picker.
     */
    public final int caseId;
    /**
     * Read by every branch, but as different value types: EditorUiState in kind 1, Boolean in kind
     * 2, a String in the font branch, and through CanvasPanelsKt.readFlag in kind 3.
     */
    public final MutableState selectedState;

    public ButtonContentLambda(MutableState mutableState, int i) {
        this.caseId = i;
        this.selectedState = mutableState;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseId;
        Object obj4 = UnitValue.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        MutableState mutableState = this.selectedState;
        switch (i) {
            case 0:
                ActionScope actionScope = (ActionScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(actionScope, "$this$item");
                // The low bit and the changed-flag mask from the caller decide whether this group
                // runs again or is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Object rememberedValue = composer.rememberedValue();
                    // ComposerEmpty marks an empty remembered slot, so the StateAction is made
                    // only on the first run and the same instance is reused on recompositions.
                    if (rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue = new StateAction(this.selectedState, 16);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Weight 1 lets the button fill the remaining row space. The button is padded
                    // by 48, has 12-unit rounded corners, and uses the shared back-icon slot as
                    // its content.
                    ButtonBlock.button((ActionSupplier) rememberedValue, SizeModifiers.getPadding(SizeModifiers.getWeight(modifier, 1.0f), 48), false, CornerShapes.rounded(12), null, null, ComposableSingletons$CanvasPanelsKt.backIconSlot, composer, 805306422, 500);
                } else {
                    composer.skipToCurrentGroup();
                }
                return obj4;
            case 1:
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The label depends on whether a vector pen is active. With a pen, it offers
                    // to cancel the path; without one, it offers to discard unsaved changes.
                    TextBlock.text(((EditorUiState) mutableState.getValue()).vectorPen != null ? "取消路径并返回" : "放弃未保存修改并返回", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToCurrentGroup();
                }
                return obj4;
            case 2:
                ButtonScope buttonScope2 = (ButtonScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    ImageVector imageVector;
                    // Checked or unchecked box, each built once and cached
                    if ((Boolean) mutableState.getValue()) {
                        imageVector = ListOf.checkBox;
                        // The filled icon is built only when the static cache is still null, then
                        // stored there so later compositions reuse the same ImageVector.
                        if (imageVector == null) {
                            // The path is laid out in a 24 by 24 viewport and filled with a solid
                            // black brush.
                            VectorBuilder vectorBuilder = new VectorBuilder("Filled.CheckBox", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidBrush solidBrush = new SolidBrush(OverscrollNode.black);
                            GestureTracker pathBuilder = new GestureTracker(4);
                            pathBuilder.moveTo(19.0f, 3.0f);
                            pathBuilder.lineTo(5.0f, 3.0f);
                            pathBuilder.curveTo(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            pathBuilder.horizontalTo(14.0f);
                            pathBuilder.curveTo(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                            pathBuilder.verticalTo(14.0f);
                            pathBuilder.curveTo(1.11f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder.lineTo(21.0f, 5.0f);
                            pathBuilder.curveTo(0.0f, -1.1f, -0.89f, -2.0f, -2.0f, -2.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(10.0f, 17.0f);
                            pathBuilder.lineBy(-5.0f, -5.0f);
                            pathBuilder.lineBy(1.41f, -1.41f);
                            pathBuilder.lineTo(10.0f, 14.17f);
                            pathBuilder.lineBy(7.59f, -7.59f);
                            pathBuilder.lineTo(19.0f, 8.0f);
                            pathBuilder.lineBy(-9.0f, 9.0f);
                            pathBuilder.close();
                            VectorBuilder.addPath(vectorBuilder, (ArrayList) pathBuilder.nodes, 0, solidBrush);
                            imageVector = vectorBuilder.build();
                            ListOf.checkBox = imageVector;
                        }
                    } else {
                        imageVector = OutlinedIcons.checkBoxOutlineBlank;
                        // The outline-blank icon uses the same build-once-and-cache rule as the
                        // filled one, with its own static field.
                        if (imageVector == null) {
                            VectorBuilder vectorBuilder = new VectorBuilder("Filled.CheckBoxOutlineBlank", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidBrush solidBrush = new SolidBrush(OverscrollNode.black);
                            GestureTracker pathBuilder = new GestureTracker(4);
                            ArrayList nodes = (ArrayList) pathBuilder.nodes;
                            pathBuilder.moveTo(19.0f, 5.0f);
                            pathBuilder.horizontalTo(14.0f);
                            pathBuilder.horizontalLineTo(5.0f);
                            pathBuilder.verticalLineTo(5.0f);
                            pathBuilder.verticalTo(14.0f);
                            nodes.add(new PathNode(0.0f, -2.0f));
                            pathBuilder.horizontalLineTo(5.0f);
                            pathBuilder.curveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            pathBuilder.horizontalTo(14.0f);
                            pathBuilder.curveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            pathBuilder.verticalTo(14.0f);
                            pathBuilder.curveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder.verticalLineTo(5.0f);
                            pathBuilder.curveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder.close();
                            VectorBuilder.addPath(vectorBuilder, nodes, 0, solidBrush);
                            imageVector = vectorBuilder.build();
                            OutlinedIcons.checkBoxOutlineBlank = imageVector;
                        }
                    }
                    // An 18-wide icon, a 4-high spacer and a 13sp caption are drawn in that order
                    // for both checkbox states.
                    IconBlock.icon(imageVector, null, SizeModifiers.getWidth(modifier, 18), 0L, composer3, 432, 8);
                    SpacerHelpers.spacer(composer3, SizeModifiers.getHeight(modifier, 4));
                    TextBlock.text("多选", null, 0L, ArrayUtil.sp(13), null, 0L, 0L, 0, false, 0, 0, null, composer3, 24582, 0, 262126);
                } else {
                    composer3.skipToCurrentGroup();
                }
                return obj4;
            case 3:
                ButtonScope buttonScope3 = (ButtonScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$TextButton");
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // While the flag read from the state is set, the button shows a
                    // creating-in-progress label instead of the plain create label.
                    TextBlock.text(CanvasPanelsKt.readFlag(mutableState) ? "正在创建…" : "创建", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToCurrentGroup();
                }
                return obj4;
            default:
                ButtonScope buttonScope4 = (ButtonScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$OutlinedButton");
                // If the caller did not report whether the scope changed (bits 2 and 4 both
                // clear), the composer is asked: 4 means it changed, 2 means it did not. The
                // widened mask below then includes this scope bit.
                if ((intValue5 & 6) == 0) {
                    intValue5 |= !composer5.changed(buttonScope4) ? 2 : 4;
                }
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 19) != 18)) {
                    String str = (String) mutableState.getValue();
                    // An empty font name falls back to a prompt to choose a font, so the button
                    // never shows an empty label.
                    if (str.length() == 0) {
                        str = "选择字体";
                    }
                    TextBlock.text(str, ButtonScope.border(buttonScope4), 0L, ArrayUtil.sp(12), null, 0L, 0L, 0, false, 0, 0, null, composer5, 24576, 0, 262124);
                    IconBlock.icon(ErrorMapper.getErrorIcon(), null, null, 0L, composer5, 48, 12);
                } else {
                    composer5.skipToCurrentGroup();
                }
                return obj4;
        }
    }
}
