/*
 * Names new threads by kind so canvas background threads can be told apart; the threads are
 * created but not started.
 */
package app.canvas;

import java.util.concurrent.ThreadFactory;

/** Creates named threads for canvas background work. */
public final class NamedThreadFactory implements ThreadFactory {

    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Kinds 0 to 3 map to their own names, and every other value, negative ones included, gets
        // Canvas-ink-retirement.
        switch (this.kind) {
            case 0:
                return new Thread(runnable, "canvas-share");
            case 1:
                return new Thread(runnable, "ink-shape-cnn");
            case 2:
                return new Thread(runnable, "Canvas-native-engine");
            case 3:
                return new Thread(runnable, "Canvas-ink-finalizer");
            default:
                return new Thread(runnable, "Canvas-ink-retirement");
        }
    }
}
