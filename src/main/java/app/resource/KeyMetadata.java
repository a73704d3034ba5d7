/*
 * A value type built on a shaded Tink protobuf base class that carries a version, a millisecond
 * timestamp and a name alongside a code and message.
 */
package app.resource;

public final class KeyMetadata extends com.google.crypto.tink.shaded.protobuf.m_2 {
    public final int version;
    public final long timestampMillis;
    public final String name;

    public KeyMetadata(int code, String message, int version, long timestampMillis,
                       String name) {
        // The base constructor takes the message first and the code second, the reverse of this
        // constructor's parameter order.
        super(message, code);
        this.version = version;
        this.timestampMillis = timestampMillis;
        this.name = name;
    }
}
