// Stand-in for androidx.room.RoomDatabase's members under the build's names, as the app.work.compat
// code calls them on a WorkDatabase: b = assertNotSuspendingTransaction, m = query(SupportSQLiteQuery).
package app.work.compat

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

fun RoomDatabase.b() {
    assertNotSuspendingTransaction()
}

fun RoomDatabase.m(statement: SupportSQLiteQuery): Cursor = query(statement, null)
