/*
 * Only status can change, and because it is volatile a write on one thread is seen by readers on
 * others.
 */
package app.resource;

/** One asset-pack session's state: its status code, pack version and pack name. */
public final class SessionRecord {
    public volatile int status;
    public final long version;
    public final String name;

    public SessionRecord(String name, long version, int status) {
        this.name = name;
        this.version = version;
        this.status = status;
    }
}
