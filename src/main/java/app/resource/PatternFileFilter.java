/*
 * Filters directory listings down to names that fully match FilePatterns.PATTERN.
 */
package app.resource;

import java.io.File;
import java.io.FilenameFilter;

public final class PatternFileFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        // Ignores the directory and requires the whole name to match.
        return FilePatterns.PATTERN.matcher(str).matches();
    }
}
