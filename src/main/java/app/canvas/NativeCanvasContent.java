/*
 * Composable lambda that draws one of four things, chosen by mode, from a shared long and a
 * target. Modes 0 to 2 cast the target to a NativeCanvasActivity: mode 0 lays out a row with a
 * message and a button, and modes 1 and 2 each draw a single button. Each button's click is a
 * remembered CanvasCommandAction carrying the activity, the long and a command number (1, 3 or 2).
 * Any other mode casts the target to a Modifier and draws a tinted arrow, either directly on that
 * modifier or centred in a box sized from the long.
 */
package app.canvas;

import com.dalreto.canvas.NativeCanvasActivity;

import app.canvas.pen.ComposeUtils;
import app.canvas.pen.Composer;
import app.canvas.pen.ComposerEmpty;
import app.canvas.pen.CompositionContext;
import app.canvas.pen.EmptyComposerSlot;
import app.core.UnitValue;
import app.functions.ActionSupplier;
import app.functions.Function2;
import app.layout.ArrangementHelpers;
import app.layout.BoxHelpers;
import app.layout.RowColumnHelpers;
import app.layout.RowMeasurePolicy;
import app.layout.SizeModifiers;
import app.tasks.ArrowDefaults;
import app.ui.geometry.SizeValues;
import app.ui.measure.MeasurePolicy;
import app.ui.modifier.Alignment;
import app.ui.modifier.Alignments;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierHelpers;
import app.ui.node.NodeFactory;
import app.ui.node.NodeSetters;
import app.ui.styles.ButtonBlock;
import app.ui.styles.TextBlock;

public final class NativeCanvasContent implements Function2 {
    /**
     * 0, 1 and 2 pick an activity button layout; any other value picks the arrow.
     */
    public final int mode;
    /**
     * In modes 0 to 2 this value is passed into CanvasCommandAction; in arrow mode it is read as a
     * packed width and height.
     */
    public final long color;
    /**
     * Holds either a NativeCanvasActivity or a Modifier, matching the mode.
     */
    public final Object target;

    /**
     * Both Modifier constructors select arrow mode 3.
     */
    public NativeCanvasContent(long j, Modifier modifier) {
        this.mode = 3;
        this.color = j;
        this.target = modifier;
    }

    /** Mode 3 with a modifier made under the short name (ArrowDefaults' semantics modifier). */
    public NativeCanvasContent(long j, r1.q_2 modifier) {
        this(j, (Modifier) r1.ModifierAlias.of(modifier));
    }

    /**
     * The mode comes from the caller, and it must match the target's type for the cast in invoke.
     */
    public NativeCanvasContent(NativeCanvasActivity nativeCanvasActivity, long j, int i) {
        this.mode = i;
        this.target = nativeCanvasActivity;
        this.color = j;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        EmptyComposerSlot emptyComposerSlot = ComposerEmpty.EMPTY;
        UnitValue unitValue = UnitValue.UNIT;
        long j = this.color;
        switch (this.mode) {
            case 0:
                NativeCanvasActivity nativeCanvasActivity = (NativeCanvasActivity) this.target;
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                int token = NativeCanvasActivity.NO_TOKEN;
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // The row starts its children at the start edge and centres them vertically.
                    RowMeasurePolicy rowPolicyRowMeasure = RowColumnHelpers.rowMeasure(ArrangementHelpers.start, Alignments.centerVertically, composer, 0);
                    int iHashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext compositionContextCurrentCompositionContext = composer.currentCompositionContext();
                    Modifier modifierMaterialize = ModifierHelpers.materialize(composer, Alignment.EMPTY);
                    NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
                    // While inserting, a new layout node is created; on recomposition the existing
                    // node is reused, and the setters below update it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition context and key hash are set before the
                    // modifier.
                    ComposeUtils.set(composer, rowPolicyRowMeasure, NodeSetters.SET_MEASURE_POLICY);
                    ComposeUtils.set(composer, compositionContextCurrentCompositionContext, NodeSetters.SET_COMPOSITION_CONTEXT);
                    ComposeUtils.set(composer, iHashCode, NodeSetters.SET_COMPOSITE_KEY_HASH);
                    ComposeUtils.apply(composer, NodeSetters.SET_NO_ARG);
                    ComposeUtils.set(composer, modifierMaterialize, NodeSetters.SET_MODIFIER);
                    TextBlock.Text("\u6253\u5f00\u6240\u9009\u6587\u4ef6\u4f1a\u66ff\u6362\u672c\u673a\u5de5\u4f5c\u526f\u672c\u53ca\u5176\u4fdd\u5b58\u5185\u5bb9\u3002\u8bf7\u5148\u5c06\u9700\u8981\u4fdd\u7559\u7684\u6587\u6863\u5bfc\u51fa\u5230\u72ec\u7acb\u6587\u4ef6\u3002", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // The click action is rebuilt only when the activity instance or the long
                    // value changes.
                    boolean zChangedInstance = composer.changedInstance(nativeCanvasActivity) | composer.changed(j);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChangedInstance || objRememberedValue == emptyComposerSlot) {
                        objRememberedValue = new CanvasCommandAction(nativeCanvasActivity, j, 1);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    // The button's content slot comes from CanvasPanelsKt; the trailing ints are
                    // passed unchanged.
                    ButtonBlock.Button((ActionSupplier) objRememberedValue, null, false, null, null, null, CanvasPanelsKt.getSearchShapeStyle(), composer, 805306368, 510);
                    // Closes the row node opened above.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                NativeCanvasActivity nativeCanvasActivity2 = (NativeCanvasActivity) this.target;
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                int token2 = NativeCanvasActivity.NO_TOKEN;
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    boolean zChangedInstance2 = composer2.changedInstance(nativeCanvasActivity2) | composer2.changed(j);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChangedInstance2 || objRememberedValue2 == emptyComposerSlot) {
                        // Command number 3 is paired with the toggle slot.
                        objRememberedValue2 = new CanvasCommandAction(nativeCanvasActivity2, j, 3);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    ButtonBlock.Button((ActionSupplier) objRememberedValue2, null, false, null, null, null, CanvasPanelsKt.getToggleSlot(), composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            case 2:
                NativeCanvasActivity nativeCanvasActivity3 = (NativeCanvasActivity) this.target;
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                int token3 = NativeCanvasActivity.NO_TOKEN;
                if (composer3.shouldExecute(1 & iIntValue3, (iIntValue3 & 3) != 2)) {
                    boolean zChangedInstance3 = composer3.changedInstance(nativeCanvasActivity3) | composer3.changed(j);
                    Object objRememberedValue3 = composer3.rememberedValue();
                    if (zChangedInstance3 || objRememberedValue3 == emptyComposerSlot) {
                        // Command number 2 is paired with the badge slot.
                        objRememberedValue3 = new CanvasCommandAction(nativeCanvasActivity3, j, 2);
                        composer3.updateRememberedValue(objRememberedValue3);
                    }
                    ButtonBlock.Button((ActionSupplier) objRememberedValue3, null, false, null, null, null, CanvasPanelsKt.getBadgeSlot(), composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            default:
                Modifier modifier = (Modifier) this.target;
                Composer composer4 = (Composer) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    // 尺寸未指定时直接在原 modifier 上绘制
                    if (j == 9205357640488583168L) {
                        composer4.startReplaceableGroup(-1243644858);
                        // The arrow is drawn on the caller's modifier with no extra node around
                        // it.
                        ArrowDefaults.drawTintedArrow(modifier, composer4, 0, 0);
                        composer4.endNode(false);
                    } else {
                        composer4.startReplaceableGroup(-1244013944);
                        // SizeValues unpacks the width and height from j, and they become the
                        // box's fixed size.
                        Modifier modifierSize = SizeModifiers.size(modifier, SizeValues.width(j), SizeValues.height(j), 0.0f, 0.0f, 12);
                        // A non-propagating box that centres its single child.
                        MeasurePolicy measurePolicy = BoxHelpers.boxMeasure(Alignments.center, false);
                        int iHashCode2 = Long.hashCode(composer4.compoundKeyHash);
                        CompositionContext compositionContextCurrentCompositionContext2 = composer4.currentCompositionContext();
                        Modifier modifierMaterialize2 = ModifierHelpers.materialize(composer4, modifierSize);
                        NodeFactory nodeFactory2 = NodeSetters.CONSTRUCTOR;
                        composer4.startNode();
                        if (composer4.inserting) {
                            composer4.createNode(nodeFactory2);
                        } else {
                            composer4.useNode();
                        }
                        ComposeUtils.set(composer4, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                        ComposeUtils.set(composer4, compositionContextCurrentCompositionContext2, NodeSetters.SET_COMPOSITION_CONTEXT);
                        ComposeUtils.set(composer4, iHashCode2, NodeSetters.SET_COMPOSITE_KEY_HASH);
                        ComposeUtils.apply(composer4, NodeSetters.SET_NO_ARG);
                        ComposeUtils.set(composer4, modifierMaterialize2, NodeSetters.SET_MODIFIER);
                        // Inside the box the arrow gets no modifier of its own and takes its
                        // placement from the box.
                        ArrowDefaults.drawTintedArrow(null, composer4, 0, 1);
                        // endNode(true) closes the box node, and the following endNode(false)
                        // closes the replaceable group, as on the other branch.
                        composer4.endNode(true);
                        composer4.endNode(false);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
        }
        return unitValue;
    }
}
