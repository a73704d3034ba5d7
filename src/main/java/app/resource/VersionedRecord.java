/*
 * Adds a version, timestamp, host and path to the message and code held by its superclass.
 */
package app.resource;

public final class VersionedRecord extends com.google.crypto.tink.shaded.protobuf.m_2 {
    public final int version;
    public final long timestamp;
    public final String host;
    public final String path;

    public VersionedRecord(int code, String message, int version, long timestamp, String host, String path) {
        // The superclass takes the message before the code, the reverse of this constructor's
        // order.
        super(message, code);
        this.version = version;
        this.timestamp = timestamp;
        this.host = host;
        this.path = path;
    }
}
