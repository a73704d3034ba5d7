/*
 * Holds the IndexNodeFactory it is given in a final field fixed for the worker's life. Beside it
 * are insert and lookup, which each take a time and start, end and initial IndexNodes.
 */
package app.work.compat;

import app.index.IndexNode;
import app.index.IndexNodeFactory;

/**
 * The worker behind ColorHolder(int, EventKey)'s IndexedStore. Nothing creates that holder or
 * calls insert/lookup, so what they do can't be worked out from any caller: they fail plainly.
 */
public final class CompatWorker {
    public final IndexNodeFactory factory;

    public CompatWorker(IndexNodeFactory factory) {
        this.factory = factory;
    }

    public IndexNode insert(long time, IndexNode start, IndexNode end, IndexNode initial) {
        throw new UnsupportedOperationException("nothing calls CompatWorker.insert");
    }

    public IndexNode lookup(long time, IndexNode start, IndexNode end, IndexNode initial) {
        throw new UnsupportedOperationException("nothing calls CompatWorker.lookup");
    }
}
