/*
 * A new batch has no full chunk yet (chunks is null), an empty current list with room for 64, and
 * count zero; both constructor arguments are ignored.
 */
package buffers;

import java.util.ArrayList;

import app.canvas.ValueNode;

/**
 * The drawing samples of one contact of the non-ink tools: full chunks of 64 are chained in
 * chunks (newest first) and the rest collect in current; count counts them all.
 */
public final class SamplingBatch {
    public Object chunks;
    public Object current;
    public int count;

    public SamplingBatch(int unused, byte unusedToo) {
        this.chunks = (ValueNode) null;
        this.current = new ArrayList(64);
    }
}
