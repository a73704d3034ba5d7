/*
 * Pairs the WorkDatabase with an int kind, both final; the constructor checks neither, so any kind
 * is stored as given.
 */
package app.work.compat;

import androidx.work.impl.WorkDatabase;

/**
 * A part of a WorkDatabase DAO made with its database (kind 0: TaggedHolder's dependency lookup,
 * the only kind made); nothing reads it.
 */
public final class DatabaseSlot {
    public final WorkDatabase database;
    public final int kind;

    public DatabaseSlot(WorkDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
