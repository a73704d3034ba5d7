// Stand-in for kotlin.coroutines.Continuation under a renamed name.
package app.context;

public interface CoroutineContextHolder extends contexts.CoroutineContextHolder {
}
