package app.canvas;

import java.util.List;

/**
 * The local canvas store's listing (IoCoroutine kind 0): how many entries the scan counted and the
 * sorted entries.
 */
public final class LocalProjectListing {
    public final int count;
    public final List items;

    public LocalProjectListing(int count, List items) {
        this.count = count;
        this.items = items;
    }
}
