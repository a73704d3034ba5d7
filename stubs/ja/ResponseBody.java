// Stand-in for okhttp3.ResponseBody as the code reaches it through a response's fields (a delegate):
// string()/f() read it as text, b() as bytes, C() gives its source.
package ja;

import java.io.Closeable;
import java.io.IOException;

public final class ResponseBody implements Closeable {
    public final okhttp3.ResponseBody body;

    public ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public String string() {
        try {
            return body.string();
        } catch (IOException e) {
            // OkHttp's string() declares the IOException; rethrown undeclared here, Java callers
            // can't name it in a catch.
            throw ResponseBody.<RuntimeException>sneakyThrow(e);
        }
    }

    public String f() {
        return string();
    }

    // bytes()
    public byte[] b() {
        try {
            return body.bytes();
        } catch (IOException e) {
            throw ResponseBody.<RuntimeException>sneakyThrow(e);
        }
    }

    // source()
    public za.ByteSource C() {
        return new za.ByteSource(body.source());
    }

    @Override
    public void close() {
        body.close();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
