/*
 * Runs one of two generation-guarded steps against a shared h0.p1_2 holder, whose fields carry an
 * AtomicLong generation, an AtomicBoolean disposed flag, an error callback, a token-tagged a9.i
 * entry and a long handle. Each step acts only while the holder isn't disposed and its generation
 * still equals the token captured at construction, so a task queued for a superseded generation
 * does nothing stale. Kind 0 posts the stored handle to a callback. Every other kind attaches a
 * renderer, records it under the token, then hands the handle on or reports the failure.
 */
package app.canvas;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class DelayedTask implements Runnable {

    public final int kind;
    public final h0.p1_2 state;
    public final long token;
    public final Object payload;
    public final a9.c_2 completion;

    public DelayedTask(h0.p1_2 state, long token, Object payload, a9.c_2 completion, int i) {
        this.kind = i;
        this.state = state;
        this.token = token;
        this.payload = payload;
        this.completion = completion;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                h0.p1_2 state = this.state;
                AtomicLong generation = (AtomicLong) state.e;
                AtomicBoolean disposed = (AtomicBoolean) state.f;
                long callToken = this.token;
                p9.c_2 postPlatform = (p9.c_2) this.payload;
                p9.a_2 deliveryCompletion = (p9.a_2) this.completion;
                try {
                    // A disposed holder or a generation that has moved past callToken means this
                    // request was superseded, so nothing is posted.
                    if (!disposed.get() && generation.get() == callToken) {
                        a9.i resultPair = (a9.i) state.g;
                        // The stored entry must carry this same token, so a handle attached for
                        // another generation is never posted. A handle of 0 is treated as nothing
                        // to post.
                        if (resultPair != null && ((Number) resultPair.f).longValue() == callToken) {
                            long value = state.a;
                            if (value != 0L) {
                                postPlatform.f(Long.valueOf(value));
                            }
                        }
                    }
                } catch (Throwable th) {
                    // Errors from posting go to the holder's error callback under the same
                    // generation guard. deliveryCompletion runs exactly once on every path: after
                    // the try, after a handled error, or just before a throw from the error
                    // callback propagates.
                    try {
                        if (!disposed.get() && generation.get() == callToken) {
                            ((app.coroutines.DispatchLambda) state.d).f(th);
                        }
                    } catch (Throwable callbackError) {
                        deliveryCompletion.a();
                        throw callbackError;
                    }
                }
                deliveryCompletion.a();
                return;
            }
            default: {
                RendererAttachment previous = (RendererAttachment) this.payload;
                RendererStateLambda onAttached = (RendererStateLambda) this.completion;
                h0.p1_2 task = this.state;
                AtomicBoolean disposed2 = (AtomicBoolean) task.f;
                app.coroutines.DispatchLambda onError = (app.coroutines.DispatchLambda) task.d;
                AtomicLong generation2 = (AtomicLong) task.e;
                // The attach proceeds only if the holder isn't disposed and no newer generation
                // replaced this token. Otherwise the attachment is released at the bottom without
                // being used.
                if (!disposed2.get()) {
                    long currentGen = generation2.get();
                    long nextGen = this.token;
                    if (currentGen == nextGen) {
                        // task.c() runs before the new entry is recorded. The entry pairs nextGen
                        // with this attachment so that a kind-0 task with the same token can match
                        // it later.
                        task.c();
                        task.g = new a9.i(Long.valueOf(nextGen), previous);
                        try {
                            task.a = previous.attachRenderer();
                        } catch (Throwable t) {
                            // If the holder was disposed or superseded while attachRenderer ran,
                            // the failure isn't reported and task.c() runs instead.
                            if (disposed2.get() || generation2.get() != nextGen) {
                                task.c();
                                return;
                            } else {
                                onError.f(t);
                                return;
                            }
                        }
                        // The generation is checked again because it may have changed during
                        // attachRenderer. A stale handle isn't passed to onAttached; task.c() runs
                        // instead.
                        if (!disposed2.get() && generation2.get() == nextGen) {
                            try {
                                onAttached.f(task.a);
                                return;
                            } catch (Throwable t2) {
                                // A throw from onAttached reaches onError only if the generation
                                // is still current, and is dropped otherwise.
                                if (!disposed2.get() && generation2.get() == nextGen) {
                                    onError.f(t2);
                                }
                                return;
                            }
                        }
                        task.c();
                        return;
                    }
                }
                // Reached only when the holder was disposed or the generation had already moved on
                // before any attach.
                previous.release();
                return;
            }
        }
    }
}
