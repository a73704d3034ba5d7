/*
 * A static helper with no instances: it opens the Uri through the ContentResolver, writes the
 * whole text in one call and always closes the stream.
 */
package editor;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Writes a document copy (a .tg file's JSON) to a Uri the user picked. */
public final class ExportFiles {
    private ExportFiles() {
    }

    /**
     * Replaces the file's contents with text as UTF-8 ("wt" truncates what was there). A provider
     * that gives no stream fails with EXPORT_TARGET_UNAVAILABLE.
     */
    public static void writeToUri(ContentResolver resolver, Uri uri, String text) throws IOException {
        OutputStream stream = resolver.openOutputStream(uri, "wt");
        if (stream == null) {
            throw new IOException("EXPORT_TARGET_UNAVAILABLE");
        }
        try {
            stream.write(text.getBytes(StandardCharsets.UTF_8));
            stream.flush();
        } finally {
            // Closing in finally releases the stream even when write or flush throws, and that
            // exception still reaches the caller.
            stream.close();
        }
    }
}
