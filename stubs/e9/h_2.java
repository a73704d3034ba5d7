// Stand-in for kotlin.coroutines.CoroutineContext under its build-specific name.
package e9;

public interface h_2 extends kotlin.coroutines.CoroutineContext {
}
