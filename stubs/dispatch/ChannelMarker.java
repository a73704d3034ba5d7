// Stand-in for the kotlinx.coroutines internal marker REUSABLE_CLAIMED under a renamed name: BUSY is
// the library's own marker of a reusable continuation slot being claimed.
package dispatch;

public final class ChannelMarker {
    public static final Object BUSY =
            aa.LibraryInternals.staticField(kotlinx.coroutines.internal.DispatchedContinuationKt.class, "REUSABLE_CLAIMED");

    private ChannelMarker() {
    }
}
