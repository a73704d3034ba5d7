// Stand-in for okio's zip opener (okio.internal.openZip) under its build-specific name.
package ab;

import java.io.IOException;

public final class b_2 {
    private b_2() {
    }

    // A read-only file system over the zip's entries that predicate keeps; IOException reaches the
    // caller undeclared.
    @SuppressWarnings("unchecked")
    public static okio.FileSystem d(okio.Path zipPath, okio.FileSystem fileSystem, kotlin.jvm.functions.Function1 predicate) {
        try {
            return okio.internal.ZipFilesKt.openZip(zipPath, fileSystem, predicate);
        } catch (IOException e) {
            throw b_2.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
