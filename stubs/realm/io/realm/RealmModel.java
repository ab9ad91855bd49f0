/*
 * Stand-in for Realm Java 10.19 (io.realm). Realm's native core runs only on Android devices, so the app's Realm API
 * is served here in memory (see RealmStore). The marker interface of model classes.
 */
package io.realm;

public interface RealmModel {
}
