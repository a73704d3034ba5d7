// Stand-in for kotlin.io FilesKt under its build-specific name.
package l9;

import java.io.File;

public final class j_2 {
    private j_2() {
    }

    /** deleteRecursively(): true when everything was deleted. */
    public static boolean N(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }

    /** readBytes(). */
    public static byte[] O(File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }

    /**
     * resolve("thumbnails"): the thumbnail cache directory under the given cache directory. Both
     * callers pass the cache directory for the DiskCache of thumbnails; the name is this stand-in's.
     */
    public static File P(File directory) {
        return kotlin.io.FilesKt.resolve(directory, "thumbnails");
    }

    /** writeBytes(bytes): the file's content replaced. */
    public static void Q(File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }
}
