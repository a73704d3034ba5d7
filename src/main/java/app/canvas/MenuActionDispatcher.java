/*
 * No-argument callback that sends one fixed value to a dispatcher, chosen by kind: 0 sends an
 * empty string, 1 to 4 send Rename, Favorite, Duplicate and ShareLink, and 5 or any other kind
 * sends Delete. It returns Unit, so the dispatcher's own result is discarded.
 */
package app.canvas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MenuActionDispatcher implements p9.Function0 {
    public final int kind;

    public MenuActionDispatcher(Function1 dispatcher, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    public final Function1 dispatcher;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 is the only case that passes a String instead of a ProjectAction.
                this.dispatcher.invoke("");
                break;
            case 1:
                this.dispatcher.invoke(ProjectAction.Rename);
                break;
            case 2:
                this.dispatcher.invoke(ProjectAction.Favorite);
                break;
            case 3:
                this.dispatcher.invoke(ProjectAction.Duplicate);
                break;
            case 4:
                this.dispatcher.invoke(ProjectAction.ShareLink);
                break;
            default:
                this.dispatcher.invoke(ProjectAction.Delete);
                break;
        }
        return Unit.INSTANCE;
    }
}
