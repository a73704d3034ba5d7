// Stand-in for a class R8 placed in Tink's shaded protobuf package under a build-specific name. As the
// code uses it (KeyMetadata, VersionedRecord), it is an exception base carrying a message and a code.
package com.google.crypto.tink.shaded.protobuf;

public class m_2 extends Exception {
    public final int code;

    public m_2(String message, int code) {
        super(message);
        this.code = code;
    }
}
