// Stand-in for Coil's network response body (a coil3.network.NetworkResponseBody over a source) under its
// build-specific name: f is the source it reads from.
package y6;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okio.BufferedSink;
import okio.FileSystem;
import okio.Path;

public final class r_2 implements coil3.network.NetworkResponseBody {
    public final za.ByteSource f;

    public r_2(za.ByteSource source) {
        this.f = source;
    }

    @Override
    public Object writeTo(BufferedSink sink, Continuation<? super Unit> continuation) {
        try {
            f.source.readAll(sink);
        } catch (IOException e) {
            throw r_2.<RuntimeException>sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object writeTo(FileSystem fileSystem, Path path, Continuation<? super Unit> continuation) {
        try (BufferedSink sink = okio.Okio.buffer(fileSystem.sink(path, false))) {
            f.source.readAll(sink);
        } catch (IOException e) {
            throw r_2.<RuntimeException>sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void close() throws Exception {
        f.source.close();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
