package db.migration;

import app.annotations.NonNull;
import app.sqlite.Database;

/**
 * One schema step from startVersion to endVersion. Subclasses apply the change in migrate.
 */
public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    /**
     * Both versions are stored as given, with no check on their order.
     */
    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(@NonNull Database db);
}
