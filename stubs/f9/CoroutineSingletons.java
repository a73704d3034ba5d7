// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under a renamed name.
package f9;

public final class CoroutineSingletons extends a_2 {
    private CoroutineSingletons() {
    }
}
