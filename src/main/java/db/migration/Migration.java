/*
 * Describes one schema migration between two database versions, with the steps supplied by a
 * subclass's migrate method.
 */
package db.migration;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    /**
     * Receives the open database in which to apply the changes.
     */
    public abstract void migrate(@NonNull SupportSQLiteDatabase db);
}
