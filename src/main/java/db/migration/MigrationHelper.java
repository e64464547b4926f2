/*
 * Holds a static migrate that takes a callback and a database. Its body is empty, so the callback
 * is never run.
 */
package db.migration;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationHelper {
    /**
     * Default implementation: does nothing.
     */
    public static void migrate(MigrationCallback migration, @NonNull SupportSQLiteDatabase db) {
    }
}
