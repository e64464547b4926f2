package db.migration;

import app.annotations.NonNull;
import app.sqlite.Database;

/**
 * The static migrate method ignores both arguments, so calling it has no effect.
 */
public final class MigrationHelper {
    /**
     * Default implementation: does nothing.
     */
    public static void migrate(MigrationCallback migration, @NonNull Database db) {
    }
}
