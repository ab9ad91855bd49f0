/*
 * Stand-in for Realm Java 10.19 (io.realm). Realm's native core runs only on Android devices, so the app's Realm API
 * is served here in memory (see RealmStore).
 * Moves stored data from an older schema version to the configuration's.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
