// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its build-specific name: its
// COROUTINE_SUSPENDED is the library's own marker, so suspension results compare equal.
package f9;

/**
 * Only the suspension marker is given; the library's enum also has UNDECIDED and RESUMED, which
 * this stub lacks.
 */
public class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    protected a_2() {
    }
}
