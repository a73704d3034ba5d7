/*
 * Adapts two-argument callbacks for a Compose UI, with one class serving many bodies. The
 * constructor stores an integer kind and two captured objects, and invoke switches on kind,
 * casting the captured values and the call arguments to whatever that body needs. Most bodies
 * receive a Composer and packed change flags, then either emit UI or skip the group, and return
 * the unit value. Others compute grid cell sizes, measure subcomposed content, launch an activity
 * intent, post work to a handler or fill a text context menu. Kind 25 builds a kind 26 instance
 * that the default branch runs, so those two work as a pair.
 */
package app.canvas.pen;

import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import com.dalreto.canvas.MainActivity;

import app.canvas.CanvasActionContinuation;
import app.canvas.CanvasPanelsKt;
import app.canvas.CanvasProject;
import app.canvas.CompanionPalette;
import app.canvas.DeferredSlotUpdate;
import app.canvas.DocumentSession;
import app.canvas.EditorPanelsKt;
import app.canvas.EditorTask;
import app.canvas.LoadingView;
import app.canvas.LayerInfo;
import app.canvas.EditorUiState;
import app.canvas.ProjectUtils;
import app.canvas.SessionAction;
import app.canvas.StateSetterAction;
import app.canvas.AppThemeLocal;
import app.canvas.ToolbarContent;
import app.canvas.VectorPenAdornment;
import app.coroutines.CanvasStore;
import app.editor.GridCellsSpec;
import app.editor.actions.MultiLambda;
import app.editor.actions.SlotMapper;
import app.suspend.SlotContext;
import app.suspend.SlotKey;
import app.suspend.SlotList;
import app.suspend.SlotMeasureScope;
import app.suspend.SlotRenderer;
import app.suspend.SlotSource;
import app.tasks.CanvasCommandLambda;
import app.work.compat.GlyphCache;
import app.work.compat.TaggedHolder;

import buttons.ButtonHelpers;
import text.TextInputState;
import text.TextRangeUtil;
import text.TextRangeValue;
import measure.LayoutMeasureScope;
import vector.ClosePath;
import vector.ImageVectorBuilder;
import vector.LayoutHost;
import vector.LineTo;
import vector.MoveTo;
import vector.PathFillTypes;
import vector.RelativeLineTo;
import offsets.TextDensity;
import classify.ClassificationInstaller;
import pending.PendingFlag;
import menus.MenuBuilder;
import contextmenu.ClassificationAction;
import contextmenu.TextContextMenu;
import contextmenu.TextContextMenuData;
import lambdas.ComposableLambdas;
import lambdas.EventSink;
import lambdas.FieldKey;
import menurender.ContextMenuRenderer;
import menurender.DrawablePainter;
import menusource.ContextMenuSource;
import units.Constraints;
import units.Density;
import units.LayoutDirection;
import layout.LayoutPolicy;
import layout.SubcomposeScope;
import functions.ActionDispatcher;
import functions.ActionSupplier;
import functions.Function2;
import app.core.ActionContext;
import modifiers.Alignment;
import modifiers.Alignments;
import modifiers.Modifier;
import modifiers.ModifierHelpers;
import nodes.NodeFactory;
import nodes.SetterFields;
import selection.ClassificationCache;
import selection.ClassifierDefaults;
import selection.ClassifierState;
import selection.DefaultClassifier;
import selection.TextSelectionState;
import util.ArrayUtil;
import slots.ContentSlot;
import slots.SlotData;
import icons.ErrorMapper;
import logging.Logger;
import components.ButtonBlock;
import components.GlyphRenderer;
import components.IconBlock;
import components.SelectionGate;
import components.TextBlock;
import graphics.LongOps;
import graphics.SolidBrush;
import strings.StringOps;
import rowlayout.ArrangementHelpers;
import rowlayout.HorizontalArrangement;
import rowlayout.MeasureWrapper;
import rowlayout.RowColumnHelpers;
import rowlayout.RowMeasurePolicy;
import rowlayout.SizeModifiers;
import rowlayout.SpacerHelpers;
import base.UnitValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * [ComposeLambda] 为 Compose 运行时适配 Kotlin 尾随 Lambda。
 */
public final class ComposeLambda implements Function2 {

    /** 选择要执行的 lambda 主体。 */
    public final int kind;
    /**
     * The first captured value. Its runtime type depends on kind and invoke casts it unchecked, so
     * a value that does not fit the kind fails with ClassCastException.
     */
    public final Object first;
    /**
     * The second captured value, cast per kind in the same way as first.
     */
    public final Object second;

    /** 第一个参数不使用。 */
    public ComposeLambda(int arity, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * kind selects the invoke branch, and that branch alone decides what first and second must be.
     */
    public ComposeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind to 9 so invoke launches the editor intent with this owner and context; the third
     * argument is not stored.
     */
    public ComposeLambda(MainActivity owner, Context context, StateReader openPendingProject) {
        this.kind = 9;
        this.first = owner;
        this.second = context;
    }

    /**
     * Dispatches on kind. a1 and a2 mean different things per branch: a Composer and change flags,
     * density and constraints, a project and images, or a menu builder and context. Each branch
     * returns either unitValue or a computed layout result.
     */
    @Override
    public final Object invoke(Object a1, Object a2) {
        Alignment alignment = Alignment.INSTANCE;
        // rememberedValue returns this marker when nothing has been stored yet; the remember
        // blocks below compare against it to create their value on first composition.
        EmptyComposerSlot emptyComposerSlot = ComposerEmpty.EMPTY;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj0 = first;
        Object obj1 = second;
        switch (kind) {
            case 0: {
                Object object = obj0;
                Object object2 = obj1;
                // first is the event sink and second the measure scope; a1 is the child index and
                // a2 the event value.
                EventSink sink = (EventSink) object;
                LayoutMeasureScope measureScope = (LayoutMeasureScope) object2;
                int i = (Integer) a1;
                Object value = a2;
                // A ChildEvent goes straight to the listener and a MarkerEvent is ignored; a value
                // matching none of the tested types is dropped with no effect.
                if (value instanceof ChildEvent) {
                    ChildEvent event = (ChildEvent) value;
                    sink.listener.onEvent(event);
                } else if (!(value instanceof MarkerEvent)) {
                    // Callback providers and scope updates are first recorded against measureScope
                    // at index i, and only then accepted by the sink or applied.
                    if (value instanceof CallbacksProvider) {
                        ComposeUtils.applyChildEvent(measureScope, i, value);
                        sink.accept((CallbacksProvider) value);
                    } else if (value instanceof ScopeUpdate) {
                        ComposeUtils.applyChildEvent(measureScope, i, value);
                        ((ScopeUpdate) value).apply();
                    }
                }
                return unitValue;
            }
            case 1: {
                // first holds the grid's minimum cell size and second the arrangement that
                // supplies spacing; a1 is the density and a2 the constraints.
                GridCellsSpec gridCellsSpec = (GridCellsSpec) obj0;
                Object object2 = obj1;
                HorizontalArrangement horizontalArrangement = (HorizontalArrangement) object2;
                Density density = (Density) a1;
                Constraints constraints = (Constraints) a2;
                // An unbounded maximum width only logs a warning; the computation goes on using
                // Integer.MAX_VALUE as the width.
                if (Constraints.maxWidth(constraints.packed) == Integer.MAX_VALUE) {
                    Logger.warn("LazyVerticalGrid's width should be bound by parent.");
                }
                int maxWidth = Constraints.maxWidth(constraints.packed);
                int spacing = density.roundToPx(horizontalArrangement.spacing());
                // Counts how many cells of at least minSize fit when each gap also takes one
                // spacing, and never fewer than one. Example: maxWidth 1000, spacing 10, minSize
                // 100 px gives (1000+10)/(100+10) = 9 cells.
                int cellCount = Math.max((maxWidth + spacing) / (density.roundToPx(gridCellsSpec.minSize) + spacing), 1);
                // Removes the gaps between cells from the width; 9 cells in 1000 px with spacing
                // 10 leave 1000 - 8*10 = 920 px to share.
                int width = maxWidth - (cellCount - 1) * spacing;
                int cellWidth = width / cellCount;
                // 920 / 9 gives 102 with remainder 2, so the loop gives the first two cells 103 px
                // and the other seven 102 px, which sums back to 920.
                int remainder = width % cellCount;
                ArrayList list = new ArrayList<>(cellCount);
                for (int cellIndex = 0; cellIndex < cellCount; cellIndex++) {
                    list.add(Integer.valueOf((cellIndex < remainder ? 1 : 0) + cellWidth));
                }
                // Copies the boxed list into a primitive array in the same order, since arrange
                // takes an int array.
                int[] rowSizes = new int[list.size()];
                int size = list.size();
                int index = 0;
                int position = 0;
                while (index < size) {
                    Object object = list.get(index);
                    index++;
                    rowSizes[position] = ((Number) object).intValue();
                    position++;
                }

                // Output array of the same length, filled by arrange below.
                final int[] cellWidths = new int[rowSizes.length];

                // Lays the cell sizes out left to right within maxWidth and writes the
                // arrangement's result into cellWidths.
                horizontalArrangement.arrange(density, maxWidth, rowSizes, LayoutDirection.Ltr, cellWidths);

                // Returns the sizes and the arrangement output together, tagged 2.
                return new TaggedHolder(2, rowSizes, cellWidths);
            }
            case 2: {
                Object object = obj0;
                Object object2 = obj1;
                SlotSource provider = (SlotSource) object;
                SlotKey state = (SlotKey) object2;
                Composer compose = (Composer) a1;
                int i = (Integer) a2;
                // The low bits of the packed flags in a2 decide whether this body must run. When
                // shouldExecute says no, skipToGroupEnd keeps the previously composed output.
                // Every composable branch below uses the same check.
                if (compose.shouldExecute((i & 1), (i & 3) != 2)) {
                    // state caches the last known index of its key, and the current list is
                    // fetched on every pass because items may have moved.
                    SlotList currentSlot = (SlotList) provider.itemProvider.invoke();
                    int i2 = state.index;
                    Object key = state.key;
                    // The cached index is trusted only while it is in range and still holds the
                    // same key. Otherwise the key is searched for, and the cache is updated only
                    // when the key is found.
                    if (i2 >= currentSlot.size() || !currentSlot.get(i2).equals(key)) {
                        i2 = currentSlot.indexOf(key);
                        if (i2 != -1) {
                            state.index = i2;
                        }
                    }
                    // Each outcome opens a replace group with its own key, so a found item and a
                    // missing item give different group structure; a missing key renders nothing.
                    if (i2 != -1) {
                        compose.startReplaceGroup(-1664741271);
                        // Renders the item at its resolved index, passing the key the state holds.
                        SlotRenderer.renderSlot(currentSlot, provider.content, i2, state.key, compose, 0);
                        compose.endReplaceGroup(false);
                    } else {
                        compose.startReplaceGroup(-1664505826);
                        compose.endReplaceGroup(false);
                    }
                    boolean changed = compose.changed(state);
                    Object obj = compose.rememberedValue();
                    // The effect callback is created on first composition or when state changes,
                    // and is reused from the slot table otherwise.
                    if (changed || obj == emptyComposerSlot) {
                        obj = new MultiLambda(9, state);
                        compose.updateRememberedValue(obj);
                    }
                    // The effect is keyed on the item key, so it restarts when that key changes.
                    ComposeUtils.rememberEffect(key, (ActionDispatcher) obj, compose);
                } else {
                    compose.skipToGroupEnd();
                }
                return unitValue;
            }
            case 3: {
                Object object = obj0;
                Object object2 = obj1;
                SlotSource provider = (SlotSource) object;
                SlotMapper mapper = (SlotMapper) object2;
                SubcomposeScope subcomposeScope = (SubcomposeScope) a1;
                Constraints constraints = (Constraints) a2;
                // Measuring goes through the mapper, using a scope that combines the slot source
                // with the subcompose scope; the mapper's result is returned unchanged.
                return mapper.map(new SlotMeasureScope(provider, subcomposeScope), constraints.packed);
            }
            case 4: {
                Object object = obj0;
                Object object2 = obj1;
                FieldKey content = (FieldKey) object;
                SlotContext slotContext = (SlotContext) object2;
                Composer compose = (Composer) a1;
                int i = (Integer) a2;
                if (compose.shouldExecute((i & 1), (i & 3) != 2)) {
                    // Renders content with the captured slot context and no change flags.
                    content.render(slotContext, compose, 0);
                } else {
                    compose.skipToGroupEnd();
                }
                return unitValue;
            }
            case 5: {
                Object object = obj0;
                Object object2 = obj1;
                CompanionPalette palette = (CompanionPalette) object;
                String string = (String) object2;
                Composer compose = (Composer) a1;
                int i = (Integer) a2;
                if (compose.shouldExecute((i & 1), (i & 3) != 2)) {
                    // Builds a row node with start arrangement and its children centered
                    // vertically.
                    RowMeasurePolicy rowPolicy = RowColumnHelpers.rowMeasurePolicy(ArrangementHelpers.Start, Alignments.CenterVertically, compose, 54);
                    // The node's key hash is taken from the composer's composition key.
                    int id = Long.hashCode(compose.compositionKey);
                    CompositionContext parent = compose.compositionContext();
                    Modifier modifier = ModifierHelpers.resolveModifier(compose, alignment);
                    NodeFactory constructor = SetterFields.Constructor;
                    compose.startDefaults();
                    // While the composer is inserting, a new layout node is created; on
                    // recomposition the existing node is reused.
                    if (compose.inserting) {
                        compose.createNode(constructor);
                    } else {
                        compose.useNode();
                    }
                    // These setters push the measure policy, composition context, key hash,
                    // semantics and modifier onto the current node before its children are
                    // emitted.
                    ComposeUtils.setValue(compose, rowPolicy, SetterFields.SetMeasurePolicy);
                    ComposeUtils.setValue(compose, parent, SetterFields.SetCompositionContext);
                    ComposeUtils.setValue(compose, id, SetterFields.SetCompositionKeyHash);
                    ComposeUtils.applyUpdate(compose, SetterFields.SetSemantics);
                    ComposeUtils.setValue(compose, modifier, SetterFields.SetModifier);
                    // Children in order: a divider of size 24 in the accent color, a spacer of
                    // height 12, then the captured string as 12 sp text in the muted color.
                    SelectionGate.Divider(SizeModifiers.size(alignment, 24), palette.accent, 2, 0L, 0, 0.0f, compose, 390, 56);
                    SpacerHelpers.Spacer(compose, SizeModifiers.height(alignment, 12));
                    TextBlock.Text(string, null, palette.muted, ArrayUtil.sp(12), null, 0L, 0L, 0, false, 0, 0, null, compose, 24576, 0, 262122);
                    // Closes the node group after the three children.
                    compose.endReplaceGroup(true);
                } else {
                    compose.skipToGroupEnd();
                }
                return unitValue;
            }
            case 6: {
                Object object = obj0;
                Object object2 = obj1;
                p9.a_2 modifier = (p9.a_2) object;
                CompanionPalette palette = (CompanionPalette) object2;
                Composer compose = (Composer) a1;
                int i = (Integer) a2;
                if (compose.shouldExecute((i & 1), (i & 3) != 2)) {
                    // Emits a button with the captured first value as its first argument and a
                    // toolbar content lambda built from the palette as its content.
                    ButtonBlock.Button(modifier,
                            null,
                            false,
                            null,
                            null,
                            ComposableLambdas.composableLambda(-1807030336, new ToolbarContent(palette, 3), compose),
                            compose,
                            1572864,
                            62);
                } else {
                    compose.skipToGroupEnd();
                }
                return unitValue;
            }
            case 7: {
                Object object = obj0;
                Object object2 = obj1;
                CanvasProject project = (CanvasProject) object;
                Modifier modifier = (Modifier) object2;
                Composer compose = (Composer) a1;
                // Forwards to the page card header with fixed change flags; a2 is not read.
                CanvasPanelsKt.PageCardHeader(project, modifier, compose, ComposeUtils.changedFlags(49));
                return unitValue;
            }
            case 8: {
                Object object = obj0;
                Object object2 = obj1;
                CompanionPalette palette = (CompanionPalette) object;
                FieldKey content = (FieldKey) object2;
                Composer compose = (Composer) a1;
                int i = (Integer) a2;
                if (compose.shouldExecute((i & 1), (i & 3) != 2)) {
                    // Hosts the palette's theme view first, then renders content with default
                    // flags.
                    AppThemeLocal.ViewHost(palette, compose, 0);
                    content.renderDefault(compose, 0);
                } else {
                    compose.skipToGroupEnd();
                }
                return unitValue;
            }
            case 9: {
                Object object = obj0;
                Object object2 = obj1;
                MainActivity owner = (MainActivity) object;
                Context context = (Context) object2;
                CanvasProject project = (CanvasProject) a1;
                List sharedImages = (List) a2;
                int mainFlag = MainActivity.$stable;
                // Both arguments must be non-null; a null throws before any intent is built.
                Intrinsics.checkNotNullParameter(project, "project");
                Intrinsics.checkNotNullParameter(sharedImages, "sharedImages");
                // EditorTask builds the intent from the context, project, owner and shared images,
                // and the owner's image picker launcher starts it.
                Intent intent = (Intent) new EditorTask(context, project, owner, sharedImages).invoke();
                owner.imagePicker.launch(intent);
                return unitValue;
            }
            case 10: {
                Object object = obj0;
                Object object2 = obj1;
                ArrayList context = (ArrayList) object;
                MutableState coroutineContext = (MutableState) object2;
                Composer compose = (Composer) a1;
                int i = (Integer) a2;
                if (compose.shouldExecute((i & 1), (i & 3) != 2)) {
                    // Builds a node with top arrangement and children centered horizontally, using
                    // the same insert-or-reuse and setter steps as kind 5.
                    RowMeasurePolicy rowPolicy = RowColumnHelpers.rowMeasurePolicy(ArrangementHelpers.Top, Alignments.CenterHorizontally, compose, 0);
                    int id = Long.hashCode(compose.compositionKey);
                    CompositionContext parent = compose.compositionContext();
                    Modifier modifier = ModifierHelpers.resolveModifier(compose, alignment);
                    NodeFactory constructor = SetterFields.Constructor;
                    compose.startDefaults();
                    if (compose.inserting) {
                        compose.createNode(constructor);
                    } else {
                        compose.useNode();
                    }
                    ComposeUtils.setValue(compose, rowPolicy, SetterFields.SetMeasurePolicy);
                    ComposeUtils.setValue(compose, parent, SetterFields.SetCompositionContext);
                    ComposeUtils.setValue(compose, id, SetterFields.SetCompositionKeyHash);
                    ComposeUtils.applyUpdate(compose, SetterFields.SetSemantics);
                    ComposeUtils.setValue(compose, modifier, SetterFields.SetModifier);
                    // A fixed explanatory line of text in default styling.
                    TextBlock.Text("保留世界位置，并放在目标容器的顶层。", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, compose, 6, 0, 262142);
                    Modifier modifier3 = SizeModifiers.fillWidth(alignment, 0.0f, 320, 1);
                    // The click handler is rebuilt when either the list or the state instance
                    // changes; the non-short-circuit | makes sure both comparisons are always
                    // evaluated.
                    boolean changed = compose.changed(context) | compose.changedInstance(coroutineContext);
                    Object obj = compose.rememberedValue();
                    if (changed || obj == emptyComposerSlot) {
                        obj = new PenInputLambda(22, context, coroutineContext);
                        compose.updateRememberedValue(obj);
                    }
                    // Emits the button with the remembered handler and the full-width modifier
                    // built above.
                    ButtonHelpers.Button(6, 510, null, compose, (p9.Function1) obj, null, modifier3, null, null, null, null, false);
                    // Closes the node group after the text and the button.
                    compose.endReplaceGroup(true);
                } else {
                    compose.skipToGroupEnd();
                }
                return unitValue;
            }
            case 11: {
                Object object = obj0;
                Object object2 = obj1;
                String selected = (String) object;
                String color = (String) object2;
                Composer compose = (Composer) a1;
                int i = (Integer) a2;
                if (compose.shouldExecute((i & 1), (i & 3) != 2)) {
                    // The check icon is shown only for the entry that matches the selection. Each
                    // branch opens a replace group with a distinct key, so switching between them
                    // replaces the group.
                    if (StringOps.matches(selected, color)) {
                        compose.startReplaceGroup(99056113);
                        // The one color string named in the comparison gets the dark tint, and
                        // every other color gets white.
                        IconBlock.Icon(ArrayUtil.checkIcon(), null, SpacerHelpers.padding(alignment, 5),
                                Intrinsics.areEqual(color, "#F2C94C") ? EditorPanelsKt.darkIconTint : LongOps.White,
                                compose, 432, 0);
                    } else {
                        compose.startReplaceGroup(-1257426280);
                    }
                    // One close for whichever group was opened above.
                    compose.endReplaceGroup(false);
                } else {
                    compose.skipToGroupEnd();
                }
                return unitValue;
            }
            case 12: {
                Object object = obj0;
                Object object2 = obj1;
                LayerInfo layer = (LayerInfo) object;
                StateReader expandedState = (MutableState) object2;
                Composer compose = (Composer) a1;
                int i = (Integer) a2;
                if (compose.shouldExecute((i & 1), (i & 3) != 2)) {
                    LayoutHost icon;
                    // The expanded set holds layer ids. A contained id selects the chevron-right
                    // icon; any other id gets the expand icon.
                    if (((Set) expandedState.getValue()).contains(layer.id)) {
                        icon = ErrorMapper.chevronRight;
                        // The chevron vector is built on first use and cached in a static field,
                        // so later calls reuse it.
                        if (icon == null) {
                            // Declares a 24 by 24 vector whose viewport is also 24 by 24.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                                    96);
                            int fillType = PathFillTypes.DEFAULT;
                            SolidBrush brush = new SolidBrush(LongOps.Black);
                            ArrayList path = new ArrayList<>(32);
                            // Path in viewport units: from (10,6) to (8.59,7.41), then (13.17,12),
                            // then relatively to (8.59,16.59), then to (10,18), then relatively to
                            // (16,12), then closed back to the start.
                            path.add(new MoveTo(10.0f, 6.0f));
                            path.add(new LineTo(8.59f, 7.41f));
                            path.add(new LineTo(13.17f, 12.0f));
                            path.add(new RelativeLineTo(-4.58f, 4.59f));
                            path.add(new LineTo(10.0f, 18.0f));
                            path.add(new RelativeLineTo(6.0f, -6.0f));
                            path.add(ClosePath.INSTANCE);
                            ImageVectorBuilder.addPath(builder, path, 0, brush);
                            icon = builder.build();
                            ErrorMapper.chevronRight = icon;
                        }
                    } else {
                        icon = ErrorMapper.expandIcon();
                    }
                    // The content description is the fixed prefix followed by the layer name; the
                    // icon is drawn at size 16.
                    IconBlock.Icon(icon, "折叠 ".concat(layer.name), SizeModifiers.size(alignment, 16), 0L, compose, 384, 8);
                } else {
                    compose.skipToGroupEnd();
                }
                return unitValue;
            }
            case 13: {
                Object object = obj0;
                Object object2 = obj1;
                EditorUiState modifier = (EditorUiState) object;
                MutableState content = (MutableState) object2;
                Composer compose = (Composer) a1;
                int i = (Integer) a2;
                if (compose.shouldExecute((i & 1), (i & 3) != 2)) {
                    LayoutHost imageVector = ErrorMapper.viewIcon();
                    // The button is enabled only when the document and the editor are both ready
                    // and no text draft is open.
                    boolean hasDraft = modifier.documentReady && modifier.ready && modifier.textDraft == null;
                    // The button shows as selected when the state holds "camera".
                    boolean selected = Intrinsics.areEqual((String) content.getValue(), "camera");
                    String label = "视图";
                    // The click action is remembered on first composition only, with no change
                    // check, so it keeps the state object captured at that time.
                    Object obj = compose.rememberedValue();
                    if (obj == emptyComposerSlot) {
                        obj = new StateSetterAction((b1.i1_2) content, 8);
                        compose.updateRememberedValue(obj);
                    }
                    EditorPanelsKt.iconButton(label,
                            (e2.f_2) imageVector,
                            hasDraft,
                            selected,
                            (p9.a_2) obj,
                            compose,
                            24582,
                            0);
                } else {
                    compose.skipToGroupEnd();
                }
                return unitValue;
            }
            case 14: {
                Object object = obj0;
                Object object2 = obj1;
                DocumentSession slotStore = (DocumentSession) object;
                MutableState state = (MutableState) object2;
                Composer compose = (Composer) a1;
                int i = (Integer) a2;
                if (compose.shouldExecute((i & 1), (i & 3) != 2)) {
                    // Only a change of session rebuilds the action; a different state object alone
                    // does not.
                    boolean changed = compose.changed(slotStore);
                    Object obj = compose.rememberedValue();
                    if (changed || obj == emptyComposerSlot) {
                        obj = new SessionAction(slotStore, state, 1);
                        compose.updateRememberedValue(obj);
                    }
                    // Emits a text button with the remembered action and the shared footer
                    // content.
                    ButtonBlock.TextButton((ActionSupplier) obj,
                            null,
                            false,
                            null,
                            null,
                            null,
                            app.canvas.ComposableSingletons$CanvasPanelsKt.footerStyle,
                            compose,
                            805306368,
                            510);
                } else {
                    compose.skipToGroupEnd();
                }
                return unitValue;
            }
            case 15: {
                Object object = obj0;
                Object object2 = obj1;
                LoadingView slotStore = (LoadingView) object;
                ActionContext state = (ActionContext) object2;
                boolean isEmpty = (Boolean) a1;
                String html = (String) a2;
                // The string must be non-null, and the check reports it under the parameter name
                // "code".
                Intrinsics.checkNotNullParameter(html, "code");
                // The update is posted to the main handler and runs later on that handler's
                // thread, so invoke returns before it runs.
                slotStore.mainHandler.post(new DeferredSlotUpdate(slotStore, state, isEmpty, html));
                return unitValue;
            }
            case 16: {
                Object object = obj0;
                Object object2 = obj1;
                ActionSupplier stateStore = (ActionSupplier) object;
                ActionDispatcher context = (ActionDispatcher) object2;
                Composer compose = (Composer) a1;
                // Shows the canvas modal with the two captured callbacks; a2 is not read.
                CanvasPanelsKt.showCanvasModal(stateStore, context, compose, ComposeUtils.changedFlags(7));
                return unitValue;
            }
            case 17: {
                Object object = obj0;
                Object object2 = obj1;
                VectorPenAdornment tile = (VectorPenAdornment) object;
                Modifier imageBitmap = (Modifier) object2;
                Composer compose = (Composer) a1;
                // Draws the adornment preview with fixed change flags; a2 is not read.
                ProjectUtils.PenAdornmentPreview(tile, imageBitmap, compose, ComposeUtils.changedFlags(49));
                return unitValue;
            }
            case 18: {
                Object object = obj0;
                Object object2 = obj1;
                ContextMenuSource modifier = (ContextMenuSource) object;
                TextContextMenu content = (TextContextMenu) object2;
                Composer compose = (Composer) a1;
                int i = (Integer) a2;
                if (compose.shouldExecute((i & 1), (i & 3) != 2)) {
                    // The state that reads the menu source's data is rebuilt only when a different
                    // source instance is supplied.
                    boolean changed = compose.changedInstance(modifier);
                    Object obj = compose.rememberedValue();
                    if (changed || obj == emptyComposerSlot) {
                        obj = ComposeUtils.reflectFunction(
                                new CanvasActionContinuation(
                                        0,
                                        modifier,
                                        ContextMenuSource.class,
                                        "data",
                                        "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;",
                                        0,
                                        0,
                                        24
                                ));
                        compose.updateRememberedValue(obj);
                    }
                    // Renders the menu with the data value that is current at this composition.
                    ContextMenuRenderer.render(content, (TextContextMenuData) ((StateReader) obj).getValue(), compose, 0);
                } else {
                    compose.skipToGroupEnd();
                }
                return unitValue;
            }
            case 19: {
                Object object = obj0;
                Object object2 = obj1;
                TextContextMenu content = (TextContextMenu) object;
                TextContextMenuData modifier = (TextContextMenuData) object2;
                Composer compose = (Composer) a1;
                // Renders the captured menu with the captured data; a2 is not read.
                ContextMenuRenderer.render(content, modifier, compose, ComposeUtils.changedFlags(1));
                return unitValue;
            }
            case 20: {
                Object object = obj0;
                Object object2 = obj1;
                DrawablePainter slotStore = (DrawablePainter) object;
                Drawable api = (Drawable) object2;
                Composer compose = (Composer) a1;
                // Paints the captured drawable with fixed change flags.
                slotStore.paint(api, compose, ComposeUtils.changedFlags(49));
                return unitValue;
            }
            case 21: {
                Object object = obj0;
                Object object2 = obj1;
                Modifier modifier = (Modifier) object;
                FieldKey content = (FieldKey) object2;
                Composer compose = (Composer) a1;
                // Wraps content in a surface with the captured modifier; a2 is not read.
                ArrayUtil.Surface(modifier, content, compose, ComposeUtils.changedFlags(49));
                return unitValue;
            }
            case 22: {
                Object object = obj0;
                Object object2 = obj1;
                TextSelectionState preloaderState = (TextSelectionState) object;
                CanvasStore slotStore = (CanvasStore) object2;
                // Fills a text context menu: a1 is the menu builder and a2 the Android context.
                MenuBuilder builder = (MenuBuilder) a1;
                Context context = (Context) a2;
                boolean isEditable = preloaderState.isEditable();
                TextInputState textInputState = preloaderState.inputState();
                String text = null;
                if (textInputState != null) {
                    text = textInputState.text;
                }
                TextRangeValue textRangeValue = preloaderState.selection;
                TextRangeValue valueB = null;
                if (textRangeValue != null) {
                    // The selection packs the start into the high 32 bits and the end into the low
                    // 32; for example (3L << 32) | 7 unpacks to 3 and 7. Each end goes through the
                    // density conversion before the two are packed again.
                    long rA = textRangeValue.packed;
                    TextDensity d = preloaderState.density;
                    int sv = (int) (rA >> 32);
                    int ev = (int) (rA & 0xffffffffL);
                    long packed = TextRangeUtil.packRange(d.convert(sv), d.convert(ev));
                    valueB = new TextRangeValue(packed);
                }
                ClassifierState classifierState = preloaderState.classifierState;
                // Adds the default menu items. It runs at different points depending on whether a
                // classification is available.
                CanvasCommandLambda addOriginalMenuItems
                        = new CanvasCommandLambda(preloaderState, slotStore, context, 12);
                DefaultClassifier classifier = ClassifierDefaults.DEFAULT;
                // The classification path needs the text, the converted range and a classifier
                // state all at once; otherwise only the default items are added.
                if (text != null && valueB != null && classifierState != null) {
                    if (classifierState instanceof ClassifierState) {
                        long rangeValue = valueB.packed;
                        Object activityRef = classifierState.holder;
                        PendingFlag pending = classifierState.pending;
                        TextClassification classification = null;
                        // A pending result is used only when the cached range and text still match
                        // the current selection. It is then consumed by clearing the pending
                        // result, so a later call does not reuse it.
                        if (pending.isPending()) {
                            ClassificationCache cache = (ClassificationCache) classifierState.result.getValue();
                            boolean b = cache != null && TextRangeValue.rangeEquals(rangeValue, cache.range) && Intrinsics.areEqual(text, cache.text);
                            classification = b ? cache.classification : null;
                            pending.setResult(null);
                        }
                        // Without a usable classification, the menu gets only the default items
                        // before classification is installed.
                        if (classification == null) {
                            addOriginalMenuItems.run(builder);
                        } else {
                            // When the classification has actions, the one at index 0 goes first.
                            // Otherwise, an icon or label together with an intent or click
                            // listener gives a single leading entry with index -1. With neither,
                            // no leading entry is added.
                            if (!classification.getActions().isEmpty()) {
                                builder.items.add(
                                        new ClassificationAction(activityRef, classification, 0));
                            } else if (classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel())) {
                                if (classification.getIntent() != null || classification.getOnClickListener() != null) {
                                    builder.items.add(
                                            new ClassificationAction(activityRef, classification, -1));
                                }
                            }
                            // The default items follow any leading entry.
                            addOriginalMenuItems.run(builder);
                            List<RemoteAction> actions = classification.getActions();
                            // Actions from index 1 onward are appended after the default items;
                            // index 0 is skipped because it already leads the menu.
                            for (int i = 0; i < actions.size(); i++) {
                                RemoteAction ra = actions.get(i);
                                if (i > 0) {
                                    builder.items.add(new ClassificationAction(activityRef, classification, i));
                                }
                            }
                        }
                        // Installs classification handling with the text and the converted range
                        // once the items are in place.
                        ClassificationInstaller.install(builder, context, isEditable, text, valueB.packed);
                    }
                } else {
                    addOriginalMenuItems.run(builder);
                    // Without classifier state, classification is still installed when both text
                    // and range exist.
                    if (text != null && valueB != null) {
                        ClassificationInstaller.install(builder, context, isEditable, text, valueB.packed);
                    }
                }
                return unitValue;
            }
            case 23: {
                Object object = obj0;
                Object object2 = obj1;
                ContentSlot slotStore = (ContentSlot) object;
                SlotData content = (SlotData) object2;
                Composer compose = (Composer) a1;
                // Renders the captured slot with the captured data; a2 is not read.
                slotStore.render(content, compose, ComposeUtils.changedFlags(1));
                return unitValue;
            }
            case 24: {
                Object object = obj0;
                Object object2 = obj1;
                GlyphRenderer content = (GlyphRenderer) object;
                GlyphCache state = (GlyphCache) object2;
                Composer compose = (Composer) a1;
                // Renders the glyph cache through the captured renderer; a2 is not read.
                content.render(state, compose, ComposeUtils.changedFlags(1));
                return unitValue;
            }
            case 25: {
                Object options = obj0;
                FieldKey content = (FieldKey) obj1;
                SubcomposeScope measure = (SubcomposeScope) a1;
                Constraints constraints = (Constraints) a2;
                // Captures the subcompose scope and the constraints so the content can read them
                // while composing.
                MeasureWrapper measureWrapper = new MeasureWrapper(measure, constraints.packed);
                {
                    // This kind 26 instance lands in the default branch, which renders content
                    // with the wrapper.
                    ComposeLambda lambda = new ComposeLambda(26, content, measureWrapper);
                    // Subcomposes the content using the unit value as slot id, then has the
                    // captured policy measure the resulting children under the same constraints.
                    return ((LayoutPolicy) options).measure(measure, measure.subcompose(unitValue, new FieldKey(-431986394, lambda, true)), constraints.packed);
                }
            }
            // Serves kind 26, created by kind 25, and any kind outside 0 to 25.
            default: {
                FieldKey content = (FieldKey) obj0;
                MeasureWrapper measureWrapper = (MeasureWrapper) obj1;
                Composer compose = (Composer) a1;
                int i = (Integer) a2;
                if (compose.shouldExecute((i & 1), (i & 3) != 2)) {
                    content.render(measureWrapper, compose, 0);
                } else {
                    compose.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
