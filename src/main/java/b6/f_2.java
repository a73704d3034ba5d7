/*
 * Carries three untyped slots and a kind, and run casts the slots as that kind needs; only kind 5
 * has a body, and every other kind, 3 included, throws IllegalStateException naming the kind.
 */
package b6;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runnables R8 merged into one class; kind says which, and how a, b and c are cast. Kind 5 is
 * emoji2's background loader step (EmojiCompatInitializer's doLoad, started by app.ui.ViewHelper's
 * loader): it looks for the emoji font provider and reports the result to the loader callback.
 * Without a font provider the load fails as the library fails it, and the loader thread is let
 * go. Kind 3
 * (PenInputLambda 21: an import result handled on the native canvas's main handler) is its
 * owner's to add.
 */
public final class f_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public f_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                // Slot a is not read here: b is the loader callback and c is the executor the load
                // ran on.
                s9.a_2 callback = (s9.a_2) this.b;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.c;
                try {
                    callback.K(new RuntimeException("EmojiCompat font provider not available on this device."));
                } finally {
                    // Shutting down in finally stops the executor taking work even when K throws;
                    // tasks already queued still run, and its idle threads then end.
                    executor.shutdown();
                }
                return;
            }
            default:
                throw new IllegalStateException("b6.f_2 kind " + this.kind);
        }
    }
}
