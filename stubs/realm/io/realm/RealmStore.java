/*
 * Stand-in for Realm Java 10.19 (io.realm). Realm's native core runs only on Android devices, so the app's Realm API
 * is served here by an in-memory store. This class is the stand-in's engine, not part of Realm's API: one store per
 * Realm file path, holding the stored ("managed") model instances per class, keyed by their @PrimaryKey field when
 * the class has one. Field access is by reflection on the models' own fields.
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;
import io.realm.exceptions.RealmMigrationNeededException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Keeps one store per configuration path for the life of the process, shared through STORES, and
 * serves Realm's calls from it. A write transaction holds the store's lock from beginTransaction
 * to commitTransaction or cancelTransaction. Beginning a transaction snapshots each table's rows
 * and each stored object's field values and list contents, and a cancel writes them back. A commit
 * first stores any unmanaged object that a stored one now links to, then bumps the commits
 * counter, which the toFlow extensions map to fresh results. Copies in and out walk the object
 * graph by reflection with an identity map, so shared and cyclic links are copied once.
 */
public final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, ModelInfo> INFOS = new ConcurrentHashMap<>();

    /** Set by Realm.init: the app's files directory, where Realm keeps its files by default. */
    static volatile java.io.File defaultDirectory;

    private final ReentrantLock lock = new ReentrantLock();
    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private final MutableStateFlow<Long> commits = StateFlowKt.MutableStateFlow(0L);
    private long schemaVersion;
    private Thread writer;
    private Map<Class<?>, List<RealmObject>> undoTables;
    private Map<RealmObject, Object[]> undoValues;

    private RealmStore(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /** Opens the store of the configuration's file, migrating it when the configuration asks for a newer schema. */
    static RealmStore open(RealmConfiguration configuration) {
        synchronized (STORES) {
            RealmStore store = STORES.get(configuration.getPath());
            if (store == null) {
                store = new RealmStore(configuration.getSchemaVersion());
                STORES.put(configuration.getPath(), store);
            } else if (store.schemaVersion > configuration.getSchemaVersion()) {
                throw new IllegalArgumentException("Provided schema version " + configuration.getSchemaVersion()
                        + " is less than last set version " + store.schemaVersion + ".");
            } else if (store.schemaVersion < configuration.getSchemaVersion()) {
                if (configuration.getMigration() == null) {
                    throw new RealmMigrationNeededException(configuration.getPath(),
                            "Migration is required due to a schema version change and no migration was given.");
                }
                DynamicRealm realm = new DynamicRealm(store, configuration);
                try {
                    store.beginTransaction();
                    configuration.getMigration().migrate(realm, store.schemaVersion, configuration.getSchemaVersion());
                    store.schemaVersion = configuration.getSchemaVersion();
                    store.commitTransaction();
                } finally {
                    if (store.isInTransaction()) store.cancelTransaction();
                    realm.close();
                }
            }
            return store;
        }
    }

    // region transactions

    void beginTransaction() {
        lock.lock();
        if (writer == Thread.currentThread()) {
            lock.unlock();
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writer = Thread.currentThread();
        // What cancelTransaction restores: every table's rows and every stored object's field values.
        undoTables = new LinkedHashMap<>();
        undoValues = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
            undoTables.put(table.getKey(), new ArrayList<>(table.getValue()));
            for (RealmObject row : table.getValue()) {
                Field[] fields = info(row.getClass()).fieldArray();
                Object[] values = new Object[fields.length * 2];
                for (int i = 0; i < fields.length; i++) {
                    Object value = read(fields[i], row);
                    values[2 * i] = value;
                    if (value instanceof List) values[2 * i + 1] = new ArrayList<>((List<?>) value);
                }
                undoValues.put(row, values);
            }
        }
    }

    void commitTransaction() {
        checkInTransaction();
        adoptReachable();
        undoTables = null;
        undoValues = null;
        writer = null;
        commits.setValue(commits.getValue() + 1);
        lock.unlock();
    }

    void cancelTransaction() {
        checkInTransaction();
        for (List<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) if (!undoValues.containsKey(row)) row.realm$store = null;
        }
        tables.clear();
        tables.putAll(undoTables);
        for (Map.Entry<RealmObject, Object[]> entry : undoValues.entrySet()) {
            RealmObject row = entry.getKey();
            Field[] fields = info(row.getClass()).fieldArray();
            Object[] values = entry.getValue();
            for (int i = 0; i < fields.length; i++) {
                Object value = values[2 * i];
                if (value instanceof List) {
                    @SuppressWarnings("unchecked") List<Object> list = (List<Object>) value;
                    list.clear();
                    list.addAll((List<?>) values[2 * i + 1]);
                }
                write(fields[i], row, value);
            }
            row.realm$store = this;
            row.realm$deleted = false;
        }
        undoTables = null;
        undoValues = null;
        writer = null;
        lock.unlock();
    }

    boolean isInTransaction() {
        return writer == Thread.currentThread();
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** For the toFlow extensions: the commits of the store the results came from. */
    public static StateFlow<Long> commits(RealmResults<?> results) {
        return results.query.store.commits;
    }

    /** For the toFlow extensions: the results' query run again. */
    public static <E> RealmResults<E> rerun(RealmResults<E> results) {
        return results.query.findAll();
    }

    /** For the toFlow extensions: the commits of the object's store; null for an unmanaged object. */
    public static StateFlow<Long> commits(RealmModel object) {
        RealmObject row = (RealmObject) object;
        if (row.realm$query != null) return row.realm$query.store.commits;
        return row.realm$store == null ? null : row.realm$store.commits;
    }

    /** For the toFlow extensions: the query's first match, or the object while it is stored (else null). */
    @SuppressWarnings("unchecked")
    public static <E extends RealmModel> E current(E object) {
        RealmObject row = (RealmObject) object;
        if (row.realm$query != null) return (E) row.realm$query.findFirst();
        return row.realm$deleted ? null : object;
    }

    // endregion

    // region rows

    List<RealmObject> rows(Class<?> type) {
        lock.lock();
        try {
            // Results get a copy of the table as it is now, so they don't update after later
            // commits, unlike Realm's live, auto-updating RealmResults; the toFlow extensions
            // rerun the query instead.
            return new ArrayList<>(table(type));
        } finally {
            lock.unlock();
        }
    }

    Set<Class<?>> classes() {
        lock.lock();
        try {
            return Collections.unmodifiableSet(new java.util.LinkedHashSet<>(tables.keySet()));
        } finally {
            lock.unlock();
        }
    }

    private List<RealmObject> table(Class<?> type) {
        return tables.computeIfAbsent(info(type).type, t -> new ArrayList<>());
    }

    /** Registers the class as a table of this store, so that it shows in the schema even while empty. */
    void register(Class<?> type) {
        lock.lock();
        try {
            table(type);
        } finally {
            lock.unlock();
        }
    }

    <E> E copyToRealm(E object, boolean update) {
        checkInTransaction();
        return copyIn(object, update, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private <E> E copyIn(E object, boolean update, IdentityHashMap<Object, Object> done) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        if (object instanceof DynamicRealmObject) return (E) object;
        RealmObject source = (RealmObject) object;
        if (source.realm$store == this && !source.realm$deleted) return object;
        if (source.realm$store != null && !source.realm$deleted) {
            throw new IllegalArgumentException("Objects which belong to another Realm file cannot be copied into this Realm.");
        }
        Object seen = done.get(object);
        if (seen != null) return (E) seen;
        ModelInfo info = info(object.getClass());
        RealmObject target = null;
        if (info.primaryKey != null) {
            Object key = read(info.primaryKey, object);
            target = findByPrimaryKey(info, key);
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key + " .");
            }
        }
        boolean created = target == null;
        if (created) target = (RealmObject) info.newInstance();
        done.put(object, target);
        for (Field field : info.fieldArray()) {
            Object value = read(field, object);
            Object current = read(field, target);
            if (value instanceof List && current instanceof List && value != current) {
                // The stored object keeps its own list; its contents are replaced.
                List<Object> copied = copyListIn((List<?>) value, update, done);
                @SuppressWarnings("unchecked") List<Object> list = (List<Object>) current;
                list.clear();
                list.addAll(copied);
            } else {
                write(field, target, copyValueIn(value, update, done));
            }
        }
        if (created) {
            target.realm$store = this;
            table(info.type).add(target);
        }
        return (E) target;
    }

    private Object copyValueIn(Object value, boolean update, IdentityHashMap<Object, Object> done) {
        if (value instanceof RealmModel) return copyIn(value, update, done);
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            list.addAll(copyListIn((List<?>) value, update, done));
            return list;
        }
        return detachValue(value);
    }

    private List<Object> copyListIn(List<?> values, boolean update, IdentityHashMap<Object, Object> done) {
        List<Object> out = new ArrayList<>(values.size());
        for (Object value : values) out.add(value instanceof RealmModel ? copyIn(value, update, done) : detachValue(value));
        return out;
    }

    /**
     * The stand-in can't see assignments to a stored object's fields, so on commit every unmanaged object that a
     * stored object now links to is stored (by primary key, as Realm's managed setters and lists do).
     */
    private void adoptReachable() {
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        // Objects stored on the way are copied with their whole graph, so the rows present now are all to check.
        for (Class<?> type : new ArrayList<>(tables.keySet())) {
            List<RealmObject> rows = tables.get(type);
            for (int r = 0; r < rows.size(); r++) {
                RealmObject row = rows.get(r);
                for (Field field : info(row.getClass()).linkFields) {
                    Object value = read(field, row);
                    if (value instanceof RealmObject && !isStoredHere(value)) {
                        write(field, row, copyIn(value, true, done));
                    } else if (value instanceof List) {
                        @SuppressWarnings("unchecked") List<Object> list = (List<Object>) value;
                        for (int i = 0; i < list.size(); i++) {
                            Object element = list.get(i);
                            if (element instanceof RealmObject && !isStoredHere(element)) list.set(i, copyIn(element, true, done));
                        }
                    }
                }
            }
        }
    }

    private boolean isStoredHere(Object object) {
        RealmObject row = (RealmObject) object;
        return row.realm$store == this && !row.realm$deleted;
    }

    private RealmObject findByPrimaryKey(ModelInfo info, Object key) {
        for (RealmObject row : table(info.type)) {
            if (RealmQuery.sameValue(read(info.primaryKey, row), key, Case.SENSITIVE)) return row;
        }
        return null;
    }

    <E> E createObject(Class<E> type, Object primaryKey) {
        checkInTransaction();
        ModelInfo info = info(type);
        if (info.primaryKey != null) {
            if (findByPrimaryKey(info, primaryKey) != null) {
                throw new IllegalArgumentException("Primary key value already exists: " + primaryKey + " .");
            }
            RealmObject row = (RealmObject) info.newInstance();
            write(info.primaryKey, row, RealmQuery.convert(primaryKey, info.primaryKey.getType()));
            row.realm$store = this;
            table(type).add(row);
            return type.cast(row);
        }
        // For a class with no primary key, this stub ignores the primaryKey argument and creates
        // the object anyway, unlike Realm, which refuses a primary key value for such a class.
        RealmObject row = (RealmObject) info.newInstance();
        row.realm$store = this;
        table(type).add(row);
        return type.cast(row);
    }

    /** Deletes the stored objects and removes them from every link and list that points at them. */
    void delete(List<?> objects) {
        checkInTransaction();
        Set<Object> dead = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object object : objects) {
            RealmObject row = unwrap(object);
            if (row == null || row.realm$store != this || row.realm$deleted) {
                throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
            }
            dead.add(row);
        }
        if (dead.isEmpty()) return;
        for (List<RealmObject> rows : tables.values()) {
            rows.removeIf(dead::contains);
        }
        for (Object row : dead) ((RealmObject) row).realm$deleted = true;
        for (List<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) {
                for (Field field : info(row.getClass()).linkFields) {
                    Object value = read(field, row);
                    if (value instanceof List) {
                        ((List<?>) value).removeIf(dead::contains);
                    } else if (value != null && dead.contains(value)) {
                        write(field, row, null);
                    }
                }
            }
        }
    }

    void deleteAll() {
        checkInTransaction();
        for (List<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) row.realm$deleted = true;
            rows.clear();
        }
    }

    static RealmObject unwrap(Object object) {
        if (object instanceof DynamicRealmObject) return ((DynamicRealmObject) object).target;
        return (RealmObject) object;
    }

    // endregion

    // region copies out

    <E> E copyFromRealm(E object) {
        RealmObject row = unwrap(object);
        if (row == null || row.realm$store != this || row.realm$deleted) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        lock.lock();
        try {
            @SuppressWarnings("unchecked") E copy = (E) detach(row, new IdentityHashMap<>());
            return copy;
        } finally {
            lock.unlock();
        }
    }

    private Object detach(Object object, IdentityHashMap<Object, Object> done) {
        Object seen = done.get(object);
        if (seen != null) return seen;
        ModelInfo info = info(object.getClass());
        Object copy = info.newInstance();
        done.put(object, copy);
        for (Field field : info.fieldArray()) {
            Object value = read(field, object);
            if (value instanceof RealmModel) {
                write(field, copy, detach(value, done));
            } else if (value instanceof List) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (List<?>) value) {
                    list.add(element instanceof RealmModel ? detach(element, done) : detachValue(element));
                }
                write(field, copy, list);
            } else {
                write(field, copy, detachValue(value));
            }
        }
        return copy;
    }

    private static Object detachValue(Object value) {
        if (value instanceof Date) return new Date(((Date) value).getTime());
        if (value instanceof byte[]) return ((byte[]) value).clone();
        return value;
    }

    // endregion

    // region model classes

    static ModelInfo info(Class<?> type) {
        return INFOS.computeIfAbsent(type, ModelInfo::new);
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /** A model class as Realm sees it: its persisted fields by their Realm names, and its primary key. */
    static final class ModelInfo {
        final Class<?> type;
        final String name;
        final LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
        final List<Field> linkFields = new ArrayList<>();
        final Field primaryKey;
        private final Constructor<?> constructor;

        ModelInfo(Class<?> type) {
            if (!RealmModel.class.isAssignableFrom(type) || type == DynamicRealmObject.class) {
                throw new IllegalArgumentException(type.getName() + " is not part of the schema for this Realm.");
            }
            this.type = type;
            this.name = type.getSimpleName();
            List<Class<?>> chain = new ArrayList<>();
            for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) chain.add(0, c);
            Field key = null;
            for (Class<?> c : chain) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.getName().contains("$") || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    RealmField realmField = field.getAnnotation(RealmField.class);
                    String fieldName = realmField != null && !realmField.name().isEmpty() ? realmField.name() : field.getName();
                    fields.put(fieldName, field);
                    if (RealmModel.class.isAssignableFrom(field.getType()) || List.class.isAssignableFrom(field.getType())) {
                        linkFields.add(field);
                    }
                    if (field.isAnnotationPresent(PrimaryKey.class)) key = field;
                }
            }
            this.primaryKey = key;
            try {
                constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("Class " + type.getName() + " must declare a public constructor with no arguments.", e);
            }
        }

        Field[] fieldArray() {
            return fields.values().toArray(new Field[0]);
        }

        Field field(String fieldName) {
            Field field = fields.get(fieldName);
            if (field == null) {
                throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' does not exist in class " + name + ".");
            }
            return field;
        }

        boolean isRequired(String fieldName) {
            Field field = field(fieldName);
            return field.getType().isPrimitive() || field.isAnnotationPresent(Required.class);
        }

        Object newInstance() {
            try {
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create an instance of " + type.getName(), e);
            }
        }
    }

    // endregion
}
