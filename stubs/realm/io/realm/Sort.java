/*
 * Stand-in for Realm Java 10.19 (io.realm). Realm's native core runs only on Android devices, so the app's Realm API
 * is served here in memory (see RealmStore). The order of a query's sort.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
