/*
 * Stand-in for Realm Java 10.19 (io.realm). Realm's native core runs only on Android devices, so the app's Realm API
 * is served here in memory (see RealmStore).
 * The classes of a Realm: here the model classes its store has held or been queried for. The store keeps each class
 * as its Java class declares it, so the schema can be read but not changed (a new in-memory store never migrates).
 */
package io.realm;

import java.util.LinkedHashSet;
import java.util.Set;

public class RealmSchema {

    private final DynamicRealm realm;

    RealmSchema(DynamicRealm realm) {
        this.realm = realm;
    }

    /** The class's schema, or null when the Realm has no such class. */
    public RealmObjectSchema get(String className) {
        for (Class<?> type : realm.store.classes()) {
            if (RealmStore.info(type).name.equals(className)) return new RealmObjectSchema(realm, RealmStore.info(type));
        }
        return null;
    }

    public Set<RealmObjectSchema> getAll() {
        Set<RealmObjectSchema> all = new LinkedHashSet<>();
        for (Class<?> type : realm.store.classes()) all.add(new RealmObjectSchema(realm, RealmStore.info(type)));
        return all;
    }

    public boolean contains(String className) {
        return get(className) != null;
    }

    public RealmObjectSchema create(String className) {
        throw RealmObjectSchema.fixedSchema("create class " + className);
    }

    public void remove(String className) {
        throw RealmObjectSchema.fixedSchema("remove class " + className);
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        throw RealmObjectSchema.fixedSchema("rename class " + oldClassName);
    }
}
