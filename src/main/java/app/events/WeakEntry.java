/*
 * The value is held through a WeakReference, so it can be collected while the entry's extras and
 * size remain; once it is cleared, get returns null.
 */
package app.events;

import java.lang.ref.WeakReference;
import java.util.Map;

/** One weakly held value of ColorHolder's weak cache, with its extras and size. */
public final class WeakEntry {
    public final WeakReference reference;
    public final Map extras;
    public final long size;

    public WeakEntry(WeakReference reference, Map extras, long size) {
        this.reference = reference;
        this.extras = extras;
        this.size = size;
    }
}
