/*
 * Writes a SyncRecord's JSON to a file through Android's AtomicFile, so the target takes the new
 * bytes only once finishWrite succeeds. If the write fails, the partial output is discarded and
 * the error is rethrown unchecked.
 */
package app.canvas;

import android.util.AtomicFile;

import java.io.File;
import java.io.FileOutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class AtomicFileRecordWriter {
    public static void writeAtomically(File target, SyncRecord record) {
        try {
            Intrinsics.checkNotNullParameter(target, "target");
            Intrinsics.checkNotNullParameter(record, "record");
            AtomicFile atomicFile = new AtomicFile(target);
            FileOutputStream stream = atomicFile.startWrite();
            try {
                stream.write(record.toJson().getBytes(y9.a_2.a));
                atomicFile.finishWrite(stream);
            } catch (Throwable throwable) {
                // failWrite drops the in-progress data before rethrowing, leaving the earlier file
                // contents in place.
                atomicFile.failWrite(stream);
                throw throwable;
            }
        } catch (Throwable undeclared) {
            // Checked exceptions, such as an IOException from startWrite, pass through rethrow
            // even though the method declares none.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
