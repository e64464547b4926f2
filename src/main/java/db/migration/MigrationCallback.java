/*
 * Callback that receives an open SQLite database to run migration steps on. It is marked for use
 * only within its library group.
 */
package db.migration;

import androidx.annotation.RestrictTo;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface MigrationCallback {
    void migrate(@NonNull SupportSQLiteDatabase db);
}
