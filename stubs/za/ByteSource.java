// Stand-in for okio.BufferedSource under its renamed name (a delegate of the real source).
package za;

import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSource;

public class ByteSource {
    public final BufferedSource source;

    public ByteSource(BufferedSource source) {
        this.source = source;
    }

    // readUtf8LineStrict(limit): a line without its terminator; EOFException when none ends within the
    // limit.
    public String readLine(long limit) throws java.io.EOFException {
        try {
            return source.readUtf8LineStrict(limit);
        } catch (java.io.EOFException e) {
            throw e;
        } catch (IOException e) {
            // Other I/O failures escape unchecked and undeclared, whereas Okio's method declares
            // IOException.
            throw ByteSource.<RuntimeException>sneakyThrow(e);
        }
    }

    // inputStream()
    public InputStream M() {
        return source.inputStream();
    }

    // readAll(sink): moves everything left into the buffer.
    public long n(f_2 sink) {
        try {
            return source.readAll(sink.buffer);
        } catch (IOException e) {
            throw ByteSource.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
