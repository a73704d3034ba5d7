/*
 * Declares the operations a channel exposes. Apart from cancel and iterator, every result comes
 * back as an untyped Object, so callers must cast it.
 */
package app.concurrent;

import java.util.concurrent.CancellationException;

import app.context.CoroutineContextHolder;

import app.retry.RetryPolicy;

public interface Channel {
    void cancel(CancellationException cause);

    ChannelIterator iterator();

    Object consumeWith(RetryPolicy consumer);

    Object tryReceive();

    Object addHandler(CoroutineContextHolder context);
}
