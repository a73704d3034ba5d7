package app.canvas;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Schedules frame ticks, with at most one tick pending at a time. The inkStroke constructor
 * argument is not stored.
 */
public final class FrameTicker {
    public final long generation;
    public final b1.o_2 frameClock;
    public final app.dispatch.SwitchTask switchTask;
    public final p9.c_2 onError;
    public final AtomicBoolean started;
    public final AtomicBoolean closed;
    public final AtomicBoolean scheduled;
    // The names the tick (CanvasActionContinuation 23) reads: a tick is pending, the continuation is
    // closed, and what runs once it closed (the switch task ends the ticker's scheduler).
    public final AtomicBoolean pollScheduled;
    public final AtomicBoolean completed;
    public final p9.a_2 onComplete;

    public FrameTicker(long generation, InkCodec inkStroke, b1.o_2 frameClock, app.dispatch.SwitchTask switchTask) {
        ErrorHandlerLambda errorHandler = new ErrorHandlerLambda(12);
        this.generation = generation;
        this.frameClock = frameClock;
        this.switchTask = switchTask;
        this.onError = errorHandler;
        this.started = new AtomicBoolean();
        this.closed = new AtomicBoolean();
        this.scheduled = new AtomicBoolean();
        this.pollScheduled = this.scheduled;
        this.completed = this.closed;
        this.onComplete = switchTask;
    }

    // Posts one tick to the frame clock unless the ticker is closed or a tick is already pending.
    public final void scheduleTick(long nowMs) {
        // The compareAndSet lets only one caller post a tick until the flag is cleared again. Once
        // closed, nothing more is posted.
        if (closed.get() || !scheduled.compareAndSet(false, true)) return;
        try {
            frameClock.e(nowMs, new CanvasActionContinuation(0, this, FrameTicker.class, "tick", "tick()V", 0, 0, 23));
        } catch (Throwable tr) {
            // Clears the pending flag when posting fails, so a later scheduleTick can try again.
            scheduled.set(false);
            onError.f(tr);
        }
    }

    /** The next tick, delayMs from now. */
    public final void schedulePoll(long delayMs) {
        scheduleTick(delayMs);
    }
}
