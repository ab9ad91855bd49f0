/*
 * Stand-in for Realm Java 10.19 (io.realm). Realm's native core runs only on Android devices, so the app's Realm API
 * is served here in memory (see RealmStore).
 * The base class of the app's models. An instance is "managed" once it is a row of a store: queries return those
 * rows, so changes made to them inside a transaction persist.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The store this object is a row of; null while unmanaged. Transient so that Gson and copies skip it. */
    transient RealmStore realm$store;
    transient boolean realm$deleted;
    /** Set on the object findFirstAsync returns: the query whose first match it stands for. */
    transient RealmQuery<?> realm$query;

    /** Deletes this object from the Realm, and from every link and list that points at it. */
    public void deleteFromRealm() {
        if (realm$store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realm$store.delete(java.util.Collections.singletonList(this));
    }

    /** False once the object is deleted (and for a findFirstAsync result, which is no row itself); unmanaged objects are valid. */
    public final boolean isValid() {
        if (realm$query != null) return false;
        return realm$store == null || !realm$deleted;
    }
}
