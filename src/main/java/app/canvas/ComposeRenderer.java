/*
 * Composable lambda that renders one of five UI pieces, chosen by caseIndex: a theme option, the
 * editor screen, the editor toolbar, a box-laid-out node with its content, or a slot layout. Each
 * constructor fills the same five Object fields and fixes caseIndex, and invoke casts those fields
 * to the types the chosen case needs before calling into the composer. Case 1 reads the current UI
 * and theme state and caches its callbacks in composer slots so they survive recomposition; case 3
 * emits a layout node directly.
 */
package app.canvas;

import android.content.Context;

import app.canvas.pen.ComposeLambda;
import app.canvas.pen.ComposeUtils;
import app.canvas.pen.Composer;
import app.canvas.pen.ComposerEmpty;
import app.canvas.pen.CompositionContext;
import app.canvas.pen.EmptyComposerSlot;
import app.canvas.pen.MutableState;
import app.canvas.pen.PenInputLambda;
import app.canvas.pen.StateReader;
import app.dispatch.SwitchTask;
import app.tasks.StateSetter;
import base.FunctionType;
import base.UnitValue;
import com.dalreto.canvas.MainActivity;
import composable.FieldKey;
import foundation.BoxMeasurePolicies;
import functions.ActionDispatcher;
import functions.ActionSupplier;
import functions.Function2;
import layout.LayoutModifiers;
import layout.MeasurePolicy;
import material.ComposableHelper;
import slots.ContentSlot;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierHelpers;
import ui.node.ComposeUiNode;
import ui.node.Function0;

// Composable body; caseIndex selects which content is rendered.
public final class ComposeRenderer implements Function2 {
    /**
     * The five Object fields are shared by all cases; their names fit case 1, while the other
     * cases cast them to unrelated types, so a constructor must store values that match the case
     * it sets.
     */
    public final Object sourceState;
    public final Object activity;
    public final Object owner;
    public final Object pendingState;
    public final int caseIndex;

    public final Object context;

    /**
     * Builds the case 1 renderer that draws the main editor screen from the activity's view models
     * and the two states.
     */
    public ComposeRenderer(MainActivity activity, AppearancePrefs owner, Context context,
                    MutableState pendingState, MutableState sourceState) {
        this.caseIndex = 1;
        this.activity = activity;
        this.owner = owner;
        this.context = context;
        this.pendingState = pendingState;
        this.sourceState = sourceState;
    }

    /**
     * p1 is the Composer and p2 the changed-flags Integer; cases 0, 2 and default unbox p2 but
     * ignore it, passing fixed flags through updateChangedFlags instead.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        EmptyComposerSlot empty = ComposerEmpty.EMPTY;
        switch (this.caseIndex) {
            case 0: {
                String title = (String)this.activity;
                CanvasTheme theme = (CanvasTheme)this.owner;
                CanvasTheme subtitle = (CanvasTheme)this.context;
                ActionDispatcher edit = (ActionDispatcher)this.pendingState;
                Modifier onPageSelect = (Modifier)this.sourceState;
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                CanvasPanelsKt.themeOption(title, theme, subtitle, edit, onPageSelect, composer, ComposeUtils.updateChangedFlags(0x37));
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                MainActivity activity = (MainActivity)this.activity;
                AppearancePrefs owner = (AppearancePrefs)this.owner;
                Context context = (Context)this.context;
                StateReader pendingState = (StateReader)this.pendingState;
                MutableState sourceState = (MutableState)this.sourceState;

                // Skips the body and keeps the previous output when shouldExecute returns false;
                // for example changed = 2 gives (2 & 3) == 2, so the second argument is false.
                if (!composer.shouldExecute(changed & 0x1, (changed & 0x3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    CanvasUiState authState = (CanvasUiState)pendingState.getValue();
                    CanvasViewModel authVm = activity.getMainViewModel();
                    UpdateViewModel session = (UpdateViewModel)activity.sessionViewModel.getValue();
                    CanvasTheme theme = (CanvasTheme)sourceState.getValue();
                    // Reuses the stored theme callback unless owner is a different instance or the
                    // slot still holds the empty marker on the first run, in which case a new
                    // PenInputLambda is built and stored.
                    boolean ownerChanged = composer.changedInstance(owner);
                    Object themeCallback = composer.rememberedValue();
                    if (ownerChanged || themeCallback == empty) {
                        themeCallback = new PenInputLambda(19, owner, sourceState);
                        composer.updateRememberedValue(themeCallback);
                    }
                    p9.c_2 onThemeChange = (p9.c_2)themeCallback;
                    // Same remember pattern keyed on activity, rebuilding the settings callback
                    // only when the activity instance changes.
                    boolean activityChanged = composer.changedInstance(activity);
                    Object settingsCallback = composer.rememberedValue();
                    if (activityChanged || settingsCallback == empty) {
                        settingsCallback = new SwitchTask(10, activity);
                        composer.updateRememberedValue(settingsCallback);
                    }
                    p9.a_2 onOpenSettings = (p9.a_2)settingsCallback;
                    // Uses |= rather than || so all three change checks are made on every run,
                    // even after one has already reported a change; any change rebuilds the
                    // content lambda.
                    boolean inputsChanged = composer.changedInstance(context);
                    inputsChanged |= composer.changedInstance(activity);
                    inputsChanged |= composer.changed(pendingState);
                    Object bodyCallback = composer.rememberedValue();
                    if (inputsChanged || bodyCallback == empty) {

                        bodyCallback = new ComposeLambda(activity, context, pendingState);
                        composer.updateRememberedValue(bodyCallback);
                    }
                    Function2 body = (Function2)bodyCallback;
                    CanvasPanelsKt.EditorScreen(authState, authVm, session, theme, onThemeChange, onOpenSettings, body, composer, 0);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                EditorUiState state = (EditorUiState)this.activity;
                DocumentSession session = (DocumentSession)this.owner;
                p9.a_2 onInsert = (p9.a_2)this.context;
                p9.a_2 onAddFrame = (p9.a_2)this.pendingState;
                p9.a_2 onResetView = (p9.a_2)this.sourceState;
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                ActionRunner.editorToolbar(state, session, onInsert, onAddFrame, onResetView, composer, ComposeUtils.updateChangedFlags(0x6C01));
                return UnitValue.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)p1;
                int changed = ((Integer)p2).intValue();
                MutableState mutableState = (MutableState)this.activity;
                FieldKey modifier = (FieldKey)this.owner;
                ContentSlot content = (ContentSlot)this.context;
                ActionSupplier onStartEdit = (ActionSupplier)this.pendingState;
                Modifier onLongPress = (Modifier)this.sourceState;

                if (!composer.shouldExecute(changed & 0x1, (changed & 0x3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The pan handler is created once, on the first run, and never rebuilt, since
                    // no input is checked against this slot.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new StateSetter((b1.i1_2) mutableState, 8);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionDispatcher onPan = (ActionDispatcher)remembered;
                    // The pan callback is attached to the incoming modifier before materialize, so
                    // the node receives the combined modifier.
                    onLongPress = LayoutModifiers.withCallback(onLongPress, onPan);
                    MeasurePolicy measurePolicy = BoxMeasurePolicies.forAlignment(Alignments.boxAlignment, true);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierHelpers.materialize(composer, onLongPress);
                    Function0 factory = ComposeUiNode.CONSTRUCTOR;
                    // Emits a layout node: when the composer is inserting, a new node is created
                    // with the constructor factory, otherwise the existing node at this position
                    // is reused; in both cases measure policy, composition locals, key hash and
                    // modifier are then set on it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, measurePolicy, ComposeUiNode.SET_MEASURE_POLICY);
                    ComposeUtils.set(composer, localMap, ComposeUiNode.SET_COMPOSITION_LOCALS);
                    ComposeUtils.set(composer, keyHash, ComposeUiNode.SET_COMPOSITE_KEY_HASH);
                    ComposeUtils.update(composer, ComposeUiNode.NODE_UPDATE);
                    ComposeUtils.set(composer, materialized, ComposeUiNode.SET_MODIFIER);
                    // Both modifier and content run between node setup and endNode, so whatever
                    // they emit nests inside this node; content gets onStartEdit and flags 6.
                    modifier.invoke(composer, 0);
                    content.render(onStartEdit, composer, 6);
                    composer.endNode(true);
                }
                return UnitValue.INSTANCE;
            }
            // Reached for caseIndex 4 and any other value outside 0 to 3.
            default: {
                Function2 content = (Function2)this.activity;
                Function2 tvTalkback = (Function2)this.owner;
                FieldKey nativeView = (FieldKey)this.context;
                Function2 runWithGpu = (Function2)this.pendingState;
                Function2 drawTextWithStroke = (Function2)this.sourceState;
                Composer composer = (Composer)p1;
                ((Integer)p2).intValue();
                ComposableHelper.slotLayout(content, tvTalkback, nativeView, runWithGpu, drawTextWithStroke, composer, ComposeUtils.updateChangedFlags(0x181));
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * General constructor used for the cases other than 1 and 3; flags is not stored.
     */
    public ComposeRenderer(Object activity, Object owner, Object context, FunctionType pendingState,
                           Object sourceState, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.owner = owner;
        this.context = context;
        this.pendingState = pendingState;
        this.sourceState = sourceState;
    }

    /**
     * Builds the case 3 renderer; argument order differs from the field order, with the modifier
     * first.
     */
    public ComposeRenderer(Modifier sourceState, MutableState activity, FieldKey owner,
                           ContentSlot context, ActionSupplier pendingState) {
        this.caseIndex = 3;
        this.sourceState = sourceState;
        this.activity = activity;
        this.owner = owner;
        this.context = context;
        this.pendingState = pendingState;
    }
}
