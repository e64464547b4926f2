package db.migration;

import androidx.annotation.RestrictTo;

import app.annotations.NonNull;
import app.sqlite.Database;

/**
 * Hook that receives the database to migrate. Its use is restricted to the library group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface MigrationCallback {
    void migrate(@NonNull Database db);
}
