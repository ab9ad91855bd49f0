/*
 * Stand-in for Realm Java 10.19 (io.realm). Realm's native core runs only on Android devices, so the app's Realm API
 * is served here in memory (see RealmStore).
 * Which Realm file to open (default.realm in the app's files directory), at which schema version, with which migration.
 */
package io.realm;

import java.io.File;

public class RealmConfiguration {

    private final String path;
    private final long schemaVersion;
    private final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        this.path = new File(builder.directory, "default.realm").getAbsolutePath();
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
    }

    String getPath() {
        return path;
    }

    long getSchemaVersion() {
        return schemaVersion;
    }

    RealmMigration getMigration() {
        return migration;
    }

    public static class Builder {
        private final File directory;
        private long schemaVersion;
        private RealmMigration migration;

        public Builder() {
            if (RealmStore.defaultDirectory == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            this.directory = RealmStore.defaultDirectory;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) throw new IllegalArgumentException("A non-null migration must be provided");
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
