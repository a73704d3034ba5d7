package app.work;

import android.content.Context;

import java.io.File;

import q9.Intrinsics;

public final class NoBackupDirProvider {

    public static final NoBackupDirProvider INSTANCE = new NoBackupDirProvider();

    public final File getNoBackupDir(Context context) {
        Intrinsics.f(context, "context");
        // Files here are left out of Android Auto Backup; the platform creates the directory if
        // needed.
        File noBackupFilesDir = context.getNoBackupFilesDir();
        Intrinsics.e(noBackupFilesDir, "context.noBackupFilesDir");
        return noBackupFilesDir;
    }

}
