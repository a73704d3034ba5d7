/*
 * Collects an input stream into a byte array in 64 KiB reads, with a size cap and a cancellation
 * hook that runs before each read; it is a static helper with no instances.
 */
package editor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads a picked image's bytes, asking between chunks whether the import may go on. */
public final class StreamReader {
    /** 32 MiB, the largest PNG the canvas takes. */
    public static final int MAX_BYTES = 33554432;

    private StreamReader() {
    }

    /**
     * Reads the stream to its end. check runs before every chunk and throws to stop (a cancelled
     * import); more than MAX_BYTES fails with IMAGE_ENCODED_LIMIT.
     */
    public static byte[] readBytes(InputStream stream, p9.a_2 check) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[65536];
        while (true) {
            check.a();
            int read = stream.read(chunk);
            if (read < 0) {
                return out.toByteArray();
            }
            // The cap is inclusive: exactly 32 MiB, which is 512 full chunks, is accepted, while
            // one byte more throws before it is copied.
            if (out.size() + read > MAX_BYTES) {
                throw new IllegalArgumentException("IMAGE_ENCODED_LIMIT");
            }
            out.write(chunk, 0, read);
        }
    }
}
