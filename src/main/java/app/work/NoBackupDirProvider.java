/*
 * Singleton that returns the context's no-backup files directory, using Kotlin intrinsics to
 * reject a null context and a null result.
 */
package app.work;

import android.content.Context;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;


public final class NoBackupDirProvider {

    public static final NoBackupDirProvider INSTANCE = new NoBackupDirProvider();

    public final File getNoBackupDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File noBackupFilesDir = context.getNoBackupFilesDir();
        Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
        return noBackupFilesDir;
    }

}
