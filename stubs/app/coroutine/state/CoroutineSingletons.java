// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under a renamed name: its
// COROUTINE_SUSPENDED is the library's own marker.
package app.coroutine.state;

public final class CoroutineSingletons extends f9.a_2 {
    private CoroutineSingletons() {
    }
}
