/*
 * Maps the PostsBundleRealm model onto a Realm table with a required integer primary key id, two
 * nullable integer cursors and an ordered list of links to PostRealm rows. Each instance reads and
 * writes its row through proxyState and the column keys in columnInfo. Both are taken from the
 * thread's object context when the proxy is built. The static methods move data into the Realm
 * from JSON objects, JSON streams, copyOrUpdate (which copies or updates) and the row-level insert
 * and insertOrUpdate paths. createDetachedCopy moves data back out into plain objects. Posts are
 * handed to the matching PostRealm proxy methods, which share one identity cache so an object
 * reached twice maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so a managed object can be used wherever the model type is expected,
 * overriding its accessors so they read and write the database row instead of Java fields.
 */
public class com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxy extends com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm
    implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface {

    /**
     * Holds the column keys for the four persisted properties, looked up by name in the schema, so
     * accessors address columns by key rather than by position.
     */
    public static final class PostsBundleRealmColumnInfo extends ColumnInfo {
        public long idColKey;
        public long requestCursorColKey;
        public long nextCursorColKey;
        public long postsColKey;

        /**
         * Passes 4 as the column count and true as mutable to ColumnInfo, then resolves each key
         * from the object schema named PostsBundleRealm, giving the same property name as both
         * arguments of addColumnDetails.
         */
        public PostsBundleRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PostsBundleRealm");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.requestCursorColKey = addColumnDetails("requestCursor", "requestCursor", objectSchemaInfo);
            this.nextCursorColKey = addColumnDetails("nextCursor", "nextCursor", objectSchemaInfo);
            this.postsColKey = addColumnDetails("posts", "posts", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): after the base constructor runs, copy(src, this) carries over the
         * four keys held in this subclass.
         */
        public PostsBundleRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PostsBundleRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PostsBundleRealmColumnInfo src = (PostsBundleRealmColumnInfo) rawSrc;
            final PostsBundleRealmColumnInfo dst = (PostsBundleRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.requestCursorColKey = src.requestCursorColKey;
            dst.nextCursorColKey = src.nextCursorColKey;
            dst.postsColKey = src.postsColKey;
        }
    }

    /**
     * Passed as the first argument of each schema-builder call in createExpectedObjectSchemaInfo.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this object's table, set in realm$injectObjectContext from the context's
     * column info.
     */
    public PostsBundleRealmColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded field names; it stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm> proxyState;
    /**
     * Wrapper around the posts link list, built on the first realmGet$posts call and reused
     * afterwards.
     */
    public RealmList<com.dramebex.hole19.data.database.realm.social.models.PostRealm> postsRealmList;

    /**
     * proxyState must already be non-null when this body runs, otherwise the call throws
     * NullPointerException; realm$injectObjectContext is the method here that fills it. Marking
     * construction finished switches the setters from their construction branch to the checked
     * branch that writes to the row.
     */
    public com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Wires the proxy to the Realm, row, column info, default-value flag and excluded fields.
     * newProxyInstance, copyOrUpdate or createOrUpdateUsingJsonObject places these in the
     * thread-local object context just before constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call does nothing, so the state captured the first time is never replaced.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so it only holds this proxy's data on the thread that set
        // it and only until that caller clears it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PostsBundleRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$id() {
        // The validity check runs before the row is read, so an unusable Realm is reported here
        // rather than through the row read.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
        // During construction the key is written by whatever creates the row (createObjectInternal
        // or OsObjectBuilder in this class), so a call here is silently ignored.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Once the object is constructed, any set attempt throws after the validity check, even if
        // the new value equals the stored one.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$requestCursor() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell comes back as null rather than 0, which is why this getter returns Long
        // while the id getter returns long.
        if (proxyState.getRow$realm().isNull(columnInfo.requestCursorColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.requestCursorColKey);
    }

    @Override
    public void realmSet$requestCursor(Long value) {
        if (proxyState.isUnderConstruction()) {
            // While the object is being constructed, writes are dropped unless the context accepts
            // default values, so values set during construction only reach the row when that flag
            // is true.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Under construction the write goes through the Table by object key with the trailing
            // flag set to true, while the normal branch below uses the Row setters without it.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.requestCursorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.requestCursorColKey, row.getObjectKey(), value, true);
        } else {
            // After construction a null value clears the cell; any other value is unboxed and
            // stored.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.requestCursorColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.requestCursorColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$nextCursor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.nextCursorColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.nextCursorColKey);
    }

    @Override
    public void realmSet$nextCursor(Long value) {
        // Follows the same construction and null rules as realmSet$requestCursor, applied to the
        // nextCursor column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nextCursorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.nextCursorColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nextCursorColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.nextCursorColKey, value);
        }
    }

    @Override
    public RealmList<com.dramebex.hole19.data.database.realm.social.models.PostRealm> realmGet$posts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (postsRealmList != null) {
            return postsRealmList;
        } else {
            // getModelList returns the link list stored in the posts column; the wrapper is given
            // the PostRealm class and this Realm so elements come back as managed PostRealm
            // objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.postsColKey);
            postsRealmList = new RealmList<com.dramebex.hole19.data.database.realm.social.models.PostRealm>(com.dramebex.hole19.data.database.realm.social.models.PostRealm.class, osList, proxyState.getRealm$realm());
            return postsRealmList;
        }
    }

    /**
     * Replaces the stored links with the elements of value, keeping their order. Example: the row
     * holds 3 links and value has 3 items, so slots 0 to 2 are overwritten in place; if value had
     * 2 items, the list would be emptied and the 2 items appended. A null value leaves the list
     * empty.
     */
    @Override
    public void realmSet$posts(RealmList<com.dramebex.hole19.data.database.realm.social.models.PostRealm> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the write is skipped unless default values are accepted and
            // posts is not excluded. createOrUpdateUsingJsonObject excludes posts when its JSON
            // carries that key, because it fills the list itself afterwards.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("posts")) {
                return;
            }
            // An unmanaged list holds no row keys, so a new list is built from it. Each unmanaged
            // item in it is copied in with copyToRealmOrUpdate, while nulls and already-managed
            // items are kept as they are. The caller's list object is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.dramebex.hole19.data.database.realm.social.models.PostRealm> original = value;
                value = new RealmList<com.dramebex.hole19.data.database.realm.social.models.PostRealm>();
                for (com.dramebex.hole19.data.database.realm.social.models.PostRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both the construction path and normal calls reach this point, and the validity check
        // comes before the list is touched.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.postsColKey);
        // With equal sizes each slot is rewritten with setRow, avoiding a full clear and re-add.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject runs on each element before its proxy state is read and its row
                // key is linked.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The sizes differ or value is null: all existing links are removed first, and a null
            // value then returns with the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table that the accessors expect: four persisted properties and no computed
     * ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PostsBundleRealm", false, 4, 0);

        // Read as primary key, indexed and required, the flags make id the required primary key,
        // which matches its primitive long accessors.
        builder.addPersistedProperty(NO_ALIAS,  "id", RealmFieldType.INTEGER, true, false, true);
        // The cursors are neither key nor required, so their cells may hold null, which matches
        // the Long accessors.
        builder.addPersistedProperty(NO_ALIAS,  "requestCursor", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS,  "nextCursor", RealmFieldType.INTEGER, false, false, false);
        // posts is stored as a list of links to rows of the PostRealm table.
        builder.addPersistedLinkProperty(NO_ALIAS, "posts", RealmFieldType.LIST, "PostRealm");

        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The keys come from the schemaInfo passed in, not from expectedObjectSchemaInfo.
     */
    public static PostsBundleRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PostsBundleRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the same table name used in the schema and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "PostsBundleRealm";
    }

    /**
     * Builds or updates a managed object from a JSON object. When update is true it first looks
     * for an existing row; otherwise it creates one keyed by id. It then writes each field the
     * JSON names. Absent keys leave stored values alone, while an explicit null writes null.
     * Example: with update true and {"id":7,"nextCursor":null} matching a row, only nextCursor is
     * cleared.
     */
    public static com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm obj = null;
        // The lookup only runs when update is requested and id is present and non-null; every
        // other case falls through to creating a row.
        if (update) {
            Table table = realm.getTable(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class);
            long pkColumnIndex = ((PostsBundleRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped by filling the thread-local context,
                    // constructing the proxy that reads it, and clearing it in finally so a
                    // failure leaves no stale context on this thread. acceptDefaultValue is false,
                    // so nothing set during construction overwrites the row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding posts keeps construction-time writes away from the list that the code
            // below fills from the JSON.
            if (json.has("posts")) {
                excludeFields.add("posts");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed on to createObjectInternal as a null primary-key
                    // value.
                    obj = (io.realm.com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxy) realm.createObjectInternal(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxy) realm.createObjectInternal(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // Creating a row needs a primary key, so a JSON object with no id key at all is
                // rejected.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // json.has combined with isNull separates a missing key, which is skipped, from an
        // explicit null, which clears the cell.
        if (json.has("requestCursor")) {
            if (json.isNull("requestCursor")) {
                ((io.realm.com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) obj).realmSet$requestCursor(null);
            } else {
                ((io.realm.com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) obj).realmSet$requestCursor((long) json.getLong("requestCursor"));
            }
        }
        if (json.has("nextCursor")) {
            if (json.isNull("nextCursor")) {
                ((io.realm.com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) obj).realmSet$nextCursor(null);
            } else {
                ((io.realm.com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) obj).realmSet$nextCursor((long) json.getLong("nextCursor"));
            }
        }
        if (json.has("posts")) {
            if (json.isNull("posts")) {
                ((io.realm.com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) obj).realmSet$posts(null);
            } else {
                ((io.realm.com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) obj).realmGet$posts().clear();
                // The list was cleared just above and is refilled in array order. Each element is
                // built or updated by PostRealm's JSON method with the same update flag, so nested
                // posts follow the same lookup rules.
                JSONArray array = json.getJSONArray("posts");
                for (int i = 0; i < array.length(); i++) {
                    com.dramebex.hole19.data.database.realm.social.models.PostRealm item = com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((io.realm.com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) obj).realmGet$posts().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged object, then copies it in with
     * copyToRealmOrUpdate, so an existing row with the same id is updated rather than duplicated.
     * Keys may arrive in any order because the id check waits until the whole object has been
     * read.
     */
    @TargetApi(11)
    public static com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected on an unmanaged instance and copied into the Realm only after the
        // whole object has been read.
        final com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm obj = new com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing; id has no null form because its
                    // setter takes a primitive long.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("requestCursor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$requestCursor(null);
                } else {
                    obj.realmSet$requestCursor((long) reader.nextLong());
                }
            } else if (name.equals("nextCursor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$nextCursor(null);
                } else {
                    obj.realmSet$nextCursor((long) reader.nextLong());
                }
            } else if (name.equals("posts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$posts(null);
                } else {
                    // A fresh list is set before the array is read, so an empty JSON array yields
                    // an empty list rather than null.
                    obj.realmSet$posts(new RealmList<com.dramebex.hole19.data.database.realm.social.models.PostRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.dramebex.hole19.data.database.realm.social.models.PostRealm item = com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$posts().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // skipValue consumes a whole nested value, so unrecognised keys that hold objects
                // or arrays do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after endObject, so a missing id is reported only once the whole object
        // has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by placing the Realm, row and column info in the
     * thread-local context while the constructor runs; the constructor reads them through
     * realm$injectObjectContext.
     */
    public static io.realm.com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class), false, Collections.<String>emptyList());
        io.realm.com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxy obj = new io.realm.com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxy();
        // Clearing afterwards keeps this row from being picked up by the next proxy built on this
        // thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying an object into this Realm. Managed objects of this Realm file are
     * returned unchanged, and results already in cache are reused. Otherwise, when update is true
     * and a row with the same id exists, that row is updated; in every other case a new row is
     * made through copy.
     */
    public static com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm copyOrUpdate(Realm realm, PostsBundleRealmColumnInfo columnInfo, com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects bypass this block and are handled like unmanaged ones below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects from a Realm on another thread are rejected rather than read
                // across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same thread and the same file mean the object already lives here, so no copy
                // is made; a managed object from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for the whole operation, so an
        // object reached twice, or through a cycle, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm) cachedRealmObject;
        }

        com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class);
            long pkColumnIndex = columnInfo.idColKey;
            // The id is read from the source, which may be a plain object or a proxy from another
            // Realm file.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            // No row has this id, so even though update was requested a new row is created through
            // copy.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxy();
                    // The proxy is cached before update runs, so nested references back to this
                    // object resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update is still passed to copy, so when this bundle is new its posts can still update
        // rows that already carry their ids.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. The integer columns are staged in an OsObjectBuilder and
     * the row is created; the posts list is then filled by linking each element's managed copy.
     */
    public static com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm copy(Realm realm, PostsBundleRealmColumnInfo columnInfo, com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm) cachedRealmObject;
        }

        com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface realmObjectSource = (com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // All three integer columns, including the id key, are staged before createNewObject is
        // called.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.requestCursorColKey, realmObjectSource.realmGet$requestCursor());
        builder.addInteger(columnInfo.nextCursorColKey, realmObjectSource.realmGet$nextCursor());

        // The new object is cached before its list of posts is filled in.
        Row row = builder.createNewObject();
        io.realm.com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Posts are linked only after the row exists. They are appended in source order to a list
        // that is cleared first.
        RealmList<com.dramebex.hole19.data.database.realm.social.models.PostRealm> postsList = realmObjectSource.realmGet$posts();
        if (postsList != null) {
            RealmList<com.dramebex.hole19.data.database.realm.social.models.PostRealm> postsRealmList = managedCopy.realmGet$posts();
            postsRealmList.clear();
            for (int i = 0; i < postsList.size(); i++) {
                com.dramebex.hole19.data.database.realm.social.models.PostRealm postsItem = postsList.get(i);
                // An element already handled in this operation is linked to its cached managed
                // copy instead of being copied again.
                com.dramebex.hole19.data.database.realm.social.models.PostRealm cachepostsItem = (com.dramebex.hole19.data.database.realm.social.models.PostRealm) cache.get(postsItem);
                if (cachepostsItem != null) {
                    postsRealmList.add(cachepostsItem);
                } else {
                    // Other elements go through PostRealm's copyOrUpdate with the same update
                    // flag, cache and flags, and the managed object it returns is appended.
                    postsRealmList.add(com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxy.PostRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.social.models.PostRealm.class), postsItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes the object straight into table cells without building proxies and returns its row
     * key. It only creates rows: an id already in the table is routed to
     * Table.throwDuplicatePrimaryKeyException. Posts are inserted through PostRealm's insert
     * unless the cache already holds their keys.
     */
    public static long insert(Realm realm, com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm object, Map<RealmModel,Long> cache) {
        // A managed, unfrozen object from the same Realm file already has a row, so its key is
        // returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class);
        long tableNativePtr = table.getNativePtr();
        PostsBundleRealmColumnInfo columnInfo = (PostsBundleRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        // value is kept only as the argument for the duplicate-key call below.
        Number value = ((com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) object).realmGet$id());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // The key is cached before posts are inserted, so recursive inserts that meet this object
        // again find its row key.
        cache.put(object, rowIndex);
        Number realmGet$requestCursor = ((com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) object).realmGet$requestCursor();
        // On the new row a null cursor is simply not written, leaving the cell as the row was
        // created.
        if (realmGet$requestCursor != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.requestCursorColKey, rowIndex, realmGet$requestCursor.longValue(), false);
        }
        Number realmGet$nextCursor = ((com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) object).realmGet$nextCursor();
        if (realmGet$nextCursor != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.nextCursorColKey, rowIndex, realmGet$nextCursor.longValue(), false);
        }

        RealmList<com.dramebex.hole19.data.database.realm.social.models.PostRealm> postsList = ((com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) object).realmGet$posts();
        if (postsList != null) {
            // Links are appended in list order to the new row's posts list; a null source list
            // leaves it untouched.
            OsList postsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.postsColKey);
            for (com.dramebex.hole19.data.database.realm.social.models.PostRealm postsItem : postsList) {
                Long cacheItemIndexposts = cache.get(postsItem);
                if (cacheItemIndexposts == null) {
                    cacheItemIndexposts = com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxy.insert(realm, postsItem, cache);
                }
                postsOsList.addRow(cacheItemIndexposts);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert. It resolves the table, column info and key column once, then applies
     * the same steps to each object. Nothing is returned; the row keys are left in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class);
        long tableNativePtr = table.getNativePtr();
        PostsBundleRealmColumnInfo columnInfo = (PostsBundleRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm object = null;
        while (objects.hasNext()) {
            object = (com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm) objects.next();
            // Objects already in cache, such as ones repeated in the iterator or written earlier
            // in the same operation, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object from the same file only records its existing key, so later
                // links can use it.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Number value = ((com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(value);
            }
            cache.put(object, rowIndex);
            Number realmGet$requestCursor = ((com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) object).realmGet$requestCursor();
            if (realmGet$requestCursor != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.requestCursorColKey, rowIndex, realmGet$requestCursor.longValue(), false);
            }
            Number realmGet$nextCursor = ((com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) object).realmGet$nextCursor();
            if (realmGet$nextCursor != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.nextCursorColKey, rowIndex, realmGet$nextCursor.longValue(), false);
            }

            RealmList<com.dramebex.hole19.data.database.realm.social.models.PostRealm> postsList = ((com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) object).realmGet$posts();
            if (postsList != null) {
                OsList postsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.postsColKey);
                for (com.dramebex.hole19.data.database.realm.social.models.PostRealm postsItem : postsList) {
                    Long cacheItemIndexposts = cache.get(postsItem);
                    if (cacheItemIndexposts == null) {
                        cacheItemIndexposts = com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxy.insert(realm, postsItem, cache);
                    }
                    postsOsList.addRow(cacheItemIndexposts);
                }
            }

        }
    }

    /**
     * Works like insert, but a row with the same id is reused instead of rejected. Every column is
     * then rewritten, so the stored row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class);
        long tableNativePtr = table.getNativePtr();
        PostsBundleRealmColumnInfo columnInfo = (PostsBundleRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        // The lookup by id only decides between reusing the found row and creating one; this
        // method raises no duplicate error.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) object).realmGet$id());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Number realmGet$requestCursor = ((com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) object).realmGet$requestCursor();
        // Nulls are written explicitly because a reused row may still hold an old cursor. Example:
        // a row with nextCursor 40 and an object whose nextCursor is null ends with a null
        // nextCursor.
        if (realmGet$requestCursor != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.requestCursorColKey, rowIndex, realmGet$requestCursor.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestCursorColKey, rowIndex, false);
        }
        Number realmGet$nextCursor = ((com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) object).realmGet$nextCursor();
        if (realmGet$nextCursor != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.nextCursorColKey, rowIndex, realmGet$nextCursor.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nextCursorColKey, rowIndex, false);
        }

        // The posts list is always rewritten; a null source list fails the size test below and so
        // leaves the stored list empty.
        OsList postsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.postsColKey);
        RealmList<com.dramebex.hole19.data.database.realm.social.models.PostRealm> postsList = ((com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) object).realmGet$posts();
        if (postsList != null && postsList.size() == postsOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = postsList.size();
            for (int i = 0; i < objects; i++) {
                com.dramebex.hole19.data.database.realm.social.models.PostRealm postslinkedObject = postsList.get(i);
                Long cacheItemIndexposts = cache.get(postslinkedObject);
                if (cacheItemIndexposts == null) {
                    // Elements not yet seen are inserted or updated through PostRealm, and their
                    // row keys are cached for later references.
                    cacheItemIndexposts = com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxy.insertOrUpdate(realm, postslinkedObject, cache);
                }
                postsOsList.setRow(i, cacheItemIndexposts);
            }
        } else {
            // Otherwise, remove all and re-insert the elements in the list.
            postsOsList.removeAll();
            if (postsList != null) {
                for (com.dramebex.hole19.data.database.realm.social.models.PostRealm postsItem : postsList) {
                    Long cacheItemIndexposts = cache.get(postsItem);
                    if (cacheItemIndexposts == null) {
                        cacheItemIndexposts = com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxy.insertOrUpdate(realm, postsItem, cache);
                    }
                    postsOsList.addRow(cacheItemIndexposts);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the table lookups done once before the loop. Each object
     * not already cached is matched by id, created if absent, and has its cursors and posts
     * rewritten as in the single-object method.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class);
        long tableNativePtr = table.getNativePtr();
        PostsBundleRealmColumnInfo columnInfo = (PostsBundleRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm object = null;
        while (objects.hasNext()) {
            object = (com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm) objects.next();
            // Cached objects were written earlier in this operation, so they are skipped rather
            // than written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each object is matched on its own id, so two distinct objects in the iterator with
            // the same id end up on one row, and the later one's values win.
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            Number realmGet$requestCursor = ((com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) object).realmGet$requestCursor();
            if (realmGet$requestCursor != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.requestCursorColKey, rowIndex, realmGet$requestCursor.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.requestCursorColKey, rowIndex, false);
            }
            Number realmGet$nextCursor = ((com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) object).realmGet$nextCursor();
            if (realmGet$nextCursor != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.nextCursorColKey, rowIndex, realmGet$nextCursor.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nextCursorColKey, rowIndex, false);
            }

            OsList postsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.postsColKey);
            RealmList<com.dramebex.hole19.data.database.realm.social.models.PostRealm> postsList = ((com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) object).realmGet$posts();
            if (postsList != null && postsList.size() == postsOsList.size()) {
                // For lists of equal lengths, set each element directly.
                int objectcount = postsList.size();
                for (int i = 0; i < objectcount; i++) {
                    com.dramebex.hole19.data.database.realm.social.models.PostRealm postslinkedObject = postsList.get(i);
                    Long cacheItemIndexposts = cache.get(postslinkedObject);
                    if (cacheItemIndexposts == null) {
                        cacheItemIndexposts = com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxy.insertOrUpdate(realm, postslinkedObject, cache);
                    }
                    postsOsList.setRow(i, cacheItemIndexposts);
                }
            } else {
                // Otherwise, remove all and re-insert the elements in the list.
                postsOsList.removeAll();
                if (postsList != null) {
                    for (com.dramebex.hole19.data.database.realm.social.models.PostRealm postsItem : postsList) {
                        Long cacheItemIndexposts = cache.get(postsItem);
                        if (cacheItemIndexposts == null) {
                            cacheItemIndexposts = com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxy.insertOrUpdate(realm, postsItem, cache);
                        }
                        postsOsList.addRow(cacheItemIndexposts);
                    }
                }
            }

        }
    }

    /**
     * Builds a plain, unmanaged copy of a managed object, following posts down to maxDepth levels.
     * cache maps each managed object to its copy and the shallowest depth it was copied at, so
     * shared or cyclic references produce one copy. Example: with maxDepth 1, a bundle at depth 0
     * copies its integer fields and copies each post at depth 1.
     */
    public static com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm createDetachedCopy(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, nothing is copied and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm) cachedObject.object;
            }
            unmanagedObject = (com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm) cachedObject.object;
            // Example: an object first seen at depth 2 with maxDepth 2 got a null posts list; met
            // again at depth 1, the same copy is refilled and its posts are now copied at depth 2.
            cachedObject.minDepth = currentDepth;
        }
        com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface unmanagedCopy = (com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) unmanagedObject;
        com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface realmSource = (com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The integer fields are copied at every visited depth, including maxDepth.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$requestCursor(realmSource.realmGet$requestCursor());
        unmanagedCopy.realmSet$nextCursor(realmSource.realmGet$nextCursor());

        // Deep copy of posts
        if (currentDepth == maxDepth) {
            // At maxDepth posts is set to null rather than to an empty list, so the links are not
            // followed.
            unmanagedCopy.realmSet$posts(null);
        } else {
            RealmList<com.dramebex.hole19.data.database.realm.social.models.PostRealm> managedpostsList = realmSource.realmGet$posts();
            RealmList<com.dramebex.hole19.data.database.realm.social.models.PostRealm> unmanagedpostsList = new RealmList<com.dramebex.hole19.data.database.realm.social.models.PostRealm>();
            unmanagedCopy.realmSet$posts(unmanagedpostsList);
            // Each post is copied one level deeper with the shared cache and appended in source
            // order.
            int nextDepth = currentDepth + 1;
            int size = managedpostsList.size();
            for (int i = 0; i < size; i++) {
                com.dramebex.hole19.data.database.realm.social.models.PostRealm item = com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxy.createDetachedCopy(managedpostsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpostsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Rewrites the existing row matched by newObject's id with all of newObject's values, and
     * returns realmObject, the proxy for that row. The posts list is rebuilt from managed copies
     * of its elements and replaces the stored list as a whole.
     */
    public static com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm update(Realm realm, PostsBundleRealmColumnInfo columnInfo, com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm realmObject, com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface realmObjectSource = (com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface) newObject;
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.requestCursorColKey, realmObjectSource.realmGet$requestCursor());
        builder.addInteger(columnInfo.nextCursorColKey, realmObjectSource.realmGet$nextCursor());

        RealmList<com.dramebex.hole19.data.database.realm.social.models.PostRealm> postsList = realmObjectSource.realmGet$posts();
        if (postsList != null) {
            RealmList<com.dramebex.hole19.data.database.realm.social.models.PostRealm> postsManagedCopy = new RealmList<com.dramebex.hole19.data.database.realm.social.models.PostRealm>();
            for (int i = 0; i < postsList.size(); i++) {
                com.dramebex.hole19.data.database.realm.social.models.PostRealm postsItem = postsList.get(i);
                com.dramebex.hole19.data.database.realm.social.models.PostRealm cachePost = (com.dramebex.hole19.data.database.realm.social.models.PostRealm) cache.get(postsItem);
                if (cachePost != null) {
                    postsManagedCopy.add(cachePost);
                } else {
                    // Posts not yet in cache are copied or updated with update fixed to true, so
                    // any post matching an existing row is updated in place.
                    postsManagedCopy.add(com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_social_models_PostRealmRealmProxy.PostRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.social.models.PostRealm.class), postsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.postsColKey, postsManagedCopy);
        } else {
            // A null source list is written as an empty list, clearing the stored links rather
            // than keeping them.
            builder.addObjectList(columnInfo.postsColKey, new RealmList<com.dramebex.hole19.data.database.realm.social.models.PostRealm>());
        }

        // Writes the staged columns, id among them, to the existing object.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is not read, so printing a deleted or closed object does not fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output for id 5, a null requestCursor, nextCursor 10 and three posts:
        // PostsBundleRealm =
        // proxy[{id:5},{requestCursor:null},{nextCursor:10},{posts:RealmList<PostRealm>[3]}].
        StringBuilder stringBuilder = new StringBuilder("PostsBundleRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestCursor:");
        stringBuilder.append(realmGet$requestCursor() != null ? realmGet$requestCursor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextCursor:");
        stringBuilder.append(realmGet$nextCursor() != null ? realmGet$nextCursor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{posts:");
        // Only the number of posts is printed, not their contents.
        stringBuilder.append("RealmList<PostRealm>[").append(realmGet$posts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, the table name and the row key with the usual 17 and 31
     * factors; equals compares these same three, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR of its halves. Example: key 4294967301 (2^32 + 5) gives
        // 4294967301 ^ 1 = 4294967300, which truncates to the int 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row key in the same table of the same
     * Realm file, are both frozen or both live, and see the same Realm version; field values are
     * never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact runtime class must match, so a plain PostsBundleRealm holding the same values
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxy aPostsBundleRealm = (com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxy)o;

        BaseRealm otherRealm = aPostsBundleRealm.proxyState.getRealm$realm();
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (!(path != null ? path.equals(otherPath) : otherPath == null)) return false;
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // Different versions of the same file may hold different data, so proxies on them are
        // treated as unequal.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPostsBundleRealm.proxyState.getRow$realm().getTable().getName();
        if (!(tableName != null ? tableName.equals(otherTableName) : otherTableName == null)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPostsBundleRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the table name used in the schema as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PostsBundleRealm";
    }
}
