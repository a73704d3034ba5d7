// Stand-in for kotlinx.coroutines.CoroutineDispatcher under its build-specific name.
package aa;

public abstract class s_2 extends kotlinx.coroutines.CoroutineDispatcher {
}
