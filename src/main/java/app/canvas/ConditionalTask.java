package app.canvas;

import app.event.ChangeListener;
import app.event.Listener;
import app.host.ListenerHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 runs target only when flag is false, and mode 1 only when it is true. Any other mode
 * sends Unit to the host's current listener when flag is true. All modes return Unit.
 */
public final class ConditionalTask implements p9.Function0 {
    public final int mode;
    public final boolean flag;
    public final Object target;

    public ConditionalTask(int mode, Object target, boolean flag) {
        this.mode = mode;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Function0 target = (Function0) this.target;
                if (!this.flag) {
                    target.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                Function0 target2 = (Function0) this.target;
                if (this.flag) {
                    target2.invoke();
                }
                return Unit.INSTANCE;
            default:
                ListenerHost target3 = (ListenerHost) this.target;
                boolean flag = this.flag;
                Unit unit = Unit.INSTANCE;
                if (flag) {
                    Listener listener = target3.currentListener();
                    // With no current listener the change is not delivered anywhere.
                    if (listener != null) {
                        ((ChangeListener) listener).onChanged(unit);
                    }
                }
                return unit;
        }
    }
}
