/*
 * Stand-in for Realm Java 10.19 (io.realm). Realm's native core runs only on Android devices, so the app's Realm API
 * is served here in memory (see RealmStore). String matching in queries.
 */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
