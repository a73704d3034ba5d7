/*
 * A named subclass of DirectoryListing that adds nothing of its own; its constructor passes the
 * unreadable count and the entries straight through.
 */
package app.canvas;

import java.util.List;

/**
 * The local canvas store's listing (IoCoroutine kind 0) under the name the scan makes it: the
 * listing the local canvas sheet shows (DirectoryListing: the unreadable count and the sorted
 * entries).
 */
public final class LocalProjectListing extends DirectoryListing {
    public LocalProjectListing(int count, List items) {
        super(count, items);
    }
}
