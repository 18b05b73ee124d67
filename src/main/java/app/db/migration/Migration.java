/*
 * Base type for schema migrations. Each instance records the version it upgrades from and the
 * version it upgrades to, and subclasses apply the change to a SupportSQLiteDatabase in migrate.
 */
package app.db.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.annotation.NonNull;

public abstract class Migration {
  public final int startVersion;
  public final int endVersion;

  public Migration(int startVersion, int endVersion) {
    this.startVersion = startVersion;
    this.endVersion = endVersion;
  }

  public abstract void migrate(@NonNull SupportSQLiteDatabase database);
}
