// Stand-in under a renamed name for the journal-keeping disk cache (Coil's DiskLruCache) as its
// cleanup job (IoCoroutine kind 2) sees it: under the lock, a cache that is open and not closed
// trims itself (flush) and, once 2000 operations have gone into the journal since it was last
// written (bytes), rewrites it (compact), recording a failure of either. The cache that owns the
// journal does the work.
package journal;

import java.io.IOException;

public abstract class JournalStore {
    public final Object lock = new Object();
    public boolean opened;
    public boolean closed;
    public boolean flushFailed;
    public boolean compactFailed;
    public int bytes;
    public Object error;

    /** trimToSize() */
    public abstract void flush() throws IOException;

    /** Rewrites the journal from the live entries. */
    public abstract void compact() throws IOException;
}
