// Stand-in for kotlin.coroutines.Continuation under a renamed name (as app.concurrent.Channel, the
// renamed ReceiveChannel, takes it).
package app.retry;

public interface RetryPolicy extends contexts.CoroutineContextHolder {
}
