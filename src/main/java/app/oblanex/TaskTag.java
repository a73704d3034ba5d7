/*
 * Wraps android.util.Log with a fixed tag: log writes at info level and error at error level with
 * the throwable attached, both formatting with String.format in Locale.US.
 */
package app.oblanex;

import android.util.Log;

import java.util.Locale;

/**
 * A log tag for the Play service parts (kind 0, the only kind made): messages go to the platform
 * log under name, formatted only when arguments are given.
 */
public final class TaskTag {
    public final String name;
    public final int kind;

    public TaskTag(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    public void log(String format, Object... args) {
        Log.i(name, format(format, args));
    }

    public void error(Throwable throwable, String format, Object... args) {
        Log.e(name, format(format, args), throwable);
    }

    private static String format(String format, Object... args) {
        // Skipping format when there are no arguments keeps a literal % in a plain message from
        // throwing.
        return args.length == 0 ? format : String.format(Locale.US, format, args);
    }
}
