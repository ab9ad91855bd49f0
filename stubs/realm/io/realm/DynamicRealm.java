/*
 * Stand-in for Realm Java 10.19 (io.realm). Realm's native core runs only on Android devices, so the app's Realm API
 * is served here in memory (see RealmStore).
 * An open Realm that names classes and fields by strings (migrations, the Realm inspector), over the same stored objects.
 */
package io.realm;

public class DynamicRealm extends BaseRealm {

    DynamicRealm(RealmStore store, RealmConfiguration configuration) {
        super(store, configuration);
    }

    /** Each call gives a new instance, which the caller closes. */
    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        return new DynamicRealm(RealmStore.open(configuration), configuration);
    }

    public RealmSchema getSchema() {
        checkOpen();
        return new RealmSchema(this);
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        checkOpen();
        return new RealmQuery<>(this, modelClass(className), true);
    }

    /** Stores a new object of the class with the given primary key and its other fields at their defaults. */
    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        checkOpen();
        Class<?> type = modelClass(className);
        return new DynamicRealmObject(this, (RealmObject) store.createObject(type, primaryKeyValue));
    }

    Class<?> modelClass(String className) {
        for (Class<?> type : store.classes()) {
            if (RealmStore.info(type).name.equals(className)) return type;
        }
        throw new IllegalArgumentException("Class does not exist in the Realm and cannot be queried: " + className);
    }
}
