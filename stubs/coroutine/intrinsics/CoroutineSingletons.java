// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under a renamed name.
package coroutine.intrinsics;

public final class CoroutineSingletons extends f9.a_2 {
    private CoroutineSingletons() {
    }
}
