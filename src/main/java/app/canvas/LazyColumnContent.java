/*
 * Fills a lazy column scope with twelve items, in the order of the p calls. Fresh l1.f_2 wrappers
 * that capture this object's fields alternate with shared slots from
 * ComposableSingletons$CanvasPanelsKt. The constructor only stores values, and f reads them each
 * time it runs, so every run builds the items from the values captured at construction.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

public final class LazyColumnContent implements p9.c_2 {
    public final CompanionPalette palette;
    public final CanvasUser user;
    public final ProjectSyncStatus syncStatus;
    /**
     * Passed, together with syncStatus, onSyncAction and palette, to the SyncStatusItem, which is
     * the fifth item.
     */
    public final int syncIndex;
    public final p9.a_2 onSyncAction;
    public final CanvasTheme theme;
    public final p9.c_2 onThemeChange;
    public final UpdateViewModel updateViewModel;
    /**
     * Must in fact be an app.canvas.pen.MutableState. f casts it for the last item and throws
     * ClassCastException otherwise.
     */
    public final b1.i1_2 state;

    public LazyColumnContent(CompanionPalette companionPalette, CanvasUser canvasUser, ProjectSyncStatus docSyncStatus, int i, p9.a_2 actionSupplier, CanvasTheme canvasTheme, p9.c_2 actionDispatcher, UpdateViewModel updateViewModel, b1.i1_2 mutableState) {
        this.palette = companionPalette;
        this.user = canvasUser;
        this.syncStatus = docSyncStatus;
        this.syncIndex = i;
        this.onSyncAction = actionSupplier;
        this.theme = canvasTheme;
        this.onThemeChange = actionDispatcher;
        this.updateViewModel = updateViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object f(Object obj) {
        b0.h_2 lazyColumnScope = (b0.h_2) obj;
        // A null scope fails here, before any item is added.
        Intrinsics.checkNotNullParameter(lazyColumnScope, "$this$LazyColumn");
        // palette feeds three items: this first one, the sync item and the update item near the
        // end.
        b0.h_2.p(lazyColumnScope, new l1.f_2(-320376538, new app.tasks.ComposeContentFunction(3, this.palette, this.user), true));
        b0.h_2.p(lazyColumnScope, ComposableSingletons$CanvasPanelsKt.captionStyle2);
        b0.h_2.p(lazyColumnScope, new l1.f_2(-2052804370, new app.coroutines.ComposeActionLambda(3, this.user), true));
        b0.h_2.p(lazyColumnScope, ComposableSingletons$CanvasPanelsKt.ScreenTitleSlot);
        b0.h_2.p(lazyColumnScope, new l1.f_2(-1380971476, new SyncStatusItem(this.syncStatus, this.syncIndex, this.onSyncAction, this.palette), true));
        b0.h_2.p(lazyColumnScope, ComposableSingletons$CanvasPanelsKt.ItemDeleteIcon);
        b0.h_2.p(lazyColumnScope, ComposableSingletons$CanvasPanelsKt.CanvasBodySlot);
        b0.h_2.p(lazyColumnScope, ComposableSingletons$CanvasPanelsKt.CanvasMenuSlot);
        b0.h_2.p(lazyColumnScope, new l1.f_2(-37305688, new app.tasks.ComposeContentFunction(4, this.theme, this.onThemeChange), true));
        b0.h_2.p(lazyColumnScope, ComposableSingletons$CanvasPanelsKt.ShareIconSlot);
        b0.h_2.p(lazyColumnScope, new l1.f_2(-1733250739, new app.tasks.ComposeContentFunction(5, this.updateViewModel, this.palette), true));
        b0.h_2.p(lazyColumnScope, new l1.f_2(750149356, new ButtonContentLambda((app.canvas.pen.MutableState) this.state, 0), true));
        return a9.q_2.a;
    }
}
