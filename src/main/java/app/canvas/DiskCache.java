/*
 * Keeps byte blobs as files in one directory, keyed by ProjectUtils.thumbnailCacheKey of a source
 * and variant, and holds the directory within a size limit. Construction creates the directory and
 * runs eviction once, and read refreshes a hit's modification time before returning its bytes.
 */
package app.canvas;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

public final class DiskCache {
    public final File directory;

    public DiskCache(File directory) {
        this.directory = directory;
        directory.mkdirs();
        evictOldest();
    }

    public final synchronized byte[] read(String source, String variant) {
        Object bytes;
        Intrinsics.checkNotNullParameter(source, "source");
        File file = new File(this.directory, ProjectUtils.thumbnailCacheKey(source, variant));
        if (!file.isFile()) {
            return null;
        }
        // Touching each hit updates its modification time, even if the read below then fails.
        file.setLastModified(System.currentTimeMillis());
        try {
            bytes = FilesKt.readBytes(file);
        } catch (Throwable error) {
            bytes = ResultKt.createFailure(error);
        }
        // A missing file returns null above, and a read error is caught as a failure and also
        // returns null, so callers see both as a miss.
        return (byte[]) (!(bytes instanceof Result.Failure) ? bytes : null);
    }

    // deletes files in sorted order until the cache is at most 64 MiB
    public final void evictOldest() {
        File[] listedFiles = this.directory.listFiles();
        if (listedFiles == null) {
            return;
        }
        ArrayList files = new ArrayList();
        for (File file : listedFiles) {
            if (file.isFile()) {
                files.add(file);
            }
        }
        List sortedFiles = b9.n_2.s0(files, new SortComparator(3));
        Iterator sizeIterator = sortedFiles.iterator();
        // Totals every regular file first; subdirectories are neither counted nor deleted.
        long totalSize = 0;
        while (sizeIterator.hasNext()) {
            totalSize += ((File) sizeIterator.next()).length();
        }
        long remainingSize = totalSize;
        Iterator deleteIterator = sortedFiles.iterator();
        while (deleteIterator.hasNext()) {
            File candidate = (File) deleteIterator.next();
            // Checked before each deletion, so deleting stops as soon as the total reaches the
            // limit; e.g. 70 MiB held in 4 MiB files loses two files, leaving 62 MiB.
            if (remainingSize <= 67108864) {
                return;
            }
            long length = candidate.length();
            // A failed delete leaves the running total unchanged, and the loop moves on to the
            // next file.
            if (candidate.delete()) {
                remainingSize -= length;
            }
        }
    }
}
