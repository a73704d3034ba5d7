// Stand-in for kotlin.coroutines.Continuation under a renamed name (the continuation type of the
// coroutine.core classes). e9.c_2, the build-specific name, extends it, so every continuation the
// stand-ins hand out passes as both.
package contexts;

public interface CoroutineContextHolder extends kotlin.coroutines.Continuation<Object> {
}
