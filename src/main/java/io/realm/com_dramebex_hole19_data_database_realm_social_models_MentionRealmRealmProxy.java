/*
 * Maps the MentionRealm model onto a Realm table row with seven columns: the string primary key
 * compoundKey, four required strings and two required integers. A managed instance reads and
 * writes its own row through proxyState, using the column keys held in MentionRealmColumnInfo, and
 * each accessor checks that the owning Realm is still valid first. The static methods move data
 * into the table from JSON objects, JSON streams and unmanaged objects, either through proxies
 * (copy, copyOrUpdate, update) or by writing native table cells directly (insert, insertOrUpdate).
 * createDetachedCopy moves data back out into a plain MentionRealm. A proxy is only built while
 * the thread-local BaseRealm.objectContext is set, because realm$injectObjectContext takes the
 * Realm, row and column info from it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dramebex.hole19.data.database.realm.social.models.MentionRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is used internally by Realm and translates data between the Realm
 * database and the underlying object.
 */
public class com_dramebex_hole19_data_database_realm_social_models_MentionRealmRealmProxy
    extends MentionRealm implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_social_models_MentionRealmRealmProxyInterface {

    /**
     * Resolves and holds the table column key of each of the seven persisted fields, looked up by
     * name in the "MentionRealm" object schema. Every Row and Table call in this class addresses a
     * cell through one of these long keys.
     */
    public static final class MentionRealmColumnInfo extends ColumnInfo {
        public long compoundKeyColKey;
        public long userIdColKey;
        public long userPublicIdColKey;
        public long fromColKey;
        public long toColKey;
        public long postIdColKey;
        public long roundIdColKey;

        public MentionRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 must match the number of addColumnDetails calls below and the property count
            // in createExpectedObjectSchemaInfo; a new field means changing all three together
            // with copy(ColumnInfo, ColumnInfo).
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(
                "MentionRealm");
            // Each call maps the Java field name to its internal column name, which is the same
            // here, and returns the key found for that column in objectSchemaInfo.
            this.compoundKeyColKey = addColumnDetails("compoundKey", "compoundKey",
                objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.userPublicIdColKey = addColumnDetails("userPublicId", "userPublicId", objectSchemaInfo);
            this.fromColKey = addColumnDetails("from", "from", objectSchemaInfo);
            this.toColKey = addColumnDetails("to", "to", objectSchemaInfo);
            this.postIdColKey = addColumnDetails("postId", "postId", objectSchemaInfo);
            this.roundIdColKey = addColumnDetails("roundId", "roundId", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean); the key values themselves are transferred by the
         * copy(src, this) call that follows.
         */
        public MentionRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new MentionRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MentionRealmColumnInfo src = (MentionRealmColumnInfo) rawSrc;
            final MentionRealmColumnInfo dst = (MentionRealmColumnInfo) rawDst;
            dst.compoundKeyColKey = src.compoundKeyColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.userPublicIdColKey = src.userPublicIdColKey;
            dst.fromColKey = src.fromColKey;
            dst.toColKey = src.toColKey;
            dst.postIdColKey = src.postIdColKey;
            dst.roundIdColKey = src.roundIdColKey;
        }
    }

    /**
     * Passed as the public-name argument for the class and for every property given to the schema
     * builder.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them, and no accessor checks
     * them for null, so every accessor needs an injected proxy.
     */
    public MentionRealmColumnInfo columnInfo;
    public ProxyState<MentionRealm> proxyState;

    public com_dramebex_hole19_data_database_realm_social_models_MentionRealmRealmProxy() {
        // proxyState must already be non-null on this line, which means realm$injectObjectContext
        // has run against a set object context; every construction in this class happens between
        // objectContext.set and objectContext.clear. After this call the setters leave their
        // under-construction branch and take the checked path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // An early return keeps a second call from replacing state that is already in place.
        if (this.proxyState != null) {
            return;
        }

        // objectContext is per thread; whoever constructs the proxy must set it beforehand with
        // the Realm, row, column info, default-value flag and excluded fields for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MentionRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MentionRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write their value; each
        // caller in this class passes false, so those writes are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$compoundKey() {
        // Reads through a closed or otherwise invalid Realm are stopped here before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        // Reads the string cell in the compoundKey column of this proxy's row.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.compoundKeyColKey);
    }

    @Override
    public void realmSet$compoundKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field can be ignored.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Once construction is over, every call throws, even when the value equals the current
        // key, because the key identifies the row and cannot be rewritten through the proxy.
        throw new RealmException("Primary key field 'compoundKey' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    @Override
    public void realmSet$userId(String value) {
        // During construction a value is dropped unless default values are accepted; when they
        // are, it is written through the table with the row's object key rather than through the
        // row itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is refused before any write because the column is declared required in the
                // schema.
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal path: validity check, then null check, then the write to the row, so an invalid
        // Realm is reported before a bad value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userPublicId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userPublicIdColKey);
    }

    @Override
    public void realmSet$userPublicId(String value) {
        // Same construction and null rules as realmSet$userId, applied to the userPublicId column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userPublicId' to null.");
            }
            row.getTable().setString(columnInfo.userPublicIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userPublicId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.userPublicIdColKey, value);
    }

    @Override
    public int realmGet$from() {
        proxyState.getRealm$realm().checkIfValid();
        // The cell is stored as a long; values written through this class are ints, so the
        // narrowing cast gives them back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.fromColKey);
    }

    @Override
    public void realmSet$from(int value) {
        // No null check is needed because an int can't be null; otherwise the same construction
        // rules as the string setters apply.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fromColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fromColKey, value);
    }

    @Override
    public int realmGet$to() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a long and narrowed to int, like from.
        return (int) proxyState.getRow$realm().getLong(columnInfo.toColKey);
    }

    @Override
    public void realmSet$to(int value) {
        // Same construction rules as realmSet$from, applied to the to column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.toColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.toColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$postId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postIdColKey);
    }

    @Override
    public void realmSet$postId(String value) {
        // Same construction and null rules as realmSet$userId, applied to the postId column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'postId' to null.");
            }
            row.getTable().setString(columnInfo.postIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'postId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.postIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$roundId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roundIdColKey);
    }

    @Override
    public void realmSet$roundId(String value) {
        // Same construction and null rules as realmSet$userId, applied to the roundId column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roundId' to null.");
            }
            row.getTable().setString(columnInfo.roundIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'roundId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.roundIdColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 sizes the persisted-property list and the 0 means the class declares no computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MentionRealm", false, 7, 0);
        // arguments after the type: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "compoundKey", RealmFieldType.STRING, true, false, true);
        // Only compoundKey is flagged as primary key, no property is indexed, and all seven are
        // required, which is why the string setters refuse null.
        builder.addPersistedProperty(NO_ALIAS, "userId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "userPublicId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "from", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "to", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "postId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "roundId", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built at class initialization, not a fresh one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema; the result is what the accessors and
     * static methods use as columnInfo.
     */
    public static MentionRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MentionRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MentionRealm";
    }

    /**
     * Holds the internal class name as a constant, the same text used for the schema and table
     * lookups above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MentionRealm";
    }

    /**
     * With update true, looks up an existing row by compoundKey and wraps it; otherwise, or when
     * no row matches, creates a new object with that key. It then writes each field that appears
     * in json, so absent keys leave the field as it was on an existing row, or as created on a new
     * one.
     */
    @SuppressWarnings("cast")
    public static MentionRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_dramebex_hole19_data_database_realm_social_models_MentionRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(MentionRealm.class);
            MentionRealmColumnInfo columnInfo = (MentionRealmColumnInfo) realm.getSchema().getColumnInfo(MentionRealm.class);
            long pkColumnKey = columnInfo.compoundKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the lookup, so rowIndex stays NO_MATCH and a new object is
            // created below.
            if (!json.isNull("compoundKey")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("compoundKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are not accepted and no fields are excluded; the context is
                    // cleared in finally so it is reset on this thread even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MentionRealm.class), false, excludeFields);
                    obj = new com_dramebex_hole19_data_database_realm_social_models_MentionRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The key must be present, even as null, before a new object can be created. Example:
            // {"userId":"u1"} throws here, while {"compoundKey":null} reaches createObjectInternal
            // with a null key.
            if (!json.has("compoundKey")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
            }
            if (json.isNull("compoundKey")) {
                obj = (com_dramebex_hole19_data_database_realm_social_models_MentionRealmRealmProxy) realm.createObjectInternal(MentionRealm.class, null, true, excludeFields);
            } else {
                obj = (com_dramebex_hole19_data_database_realm_social_models_MentionRealmRealmProxy) realm.createObjectInternal(MentionRealm.class, json.getString("compoundKey"), true, excludeFields);
            }
        }

        // Each string field follows the same pattern: a missing key leaves it untouched, a null
        // value is passed to the setter, which refuses it for this required column, and any other
        // value is written as a string.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                obj.realmSet$userId(null);
            } else {
                obj.realmSet$userId((String) json.getString("userId"));
            }
        }
        if (json.has("userPublicId")) {
            if (json.isNull("userPublicId")) {
                obj.realmSet$userPublicId(null);
            } else {
                obj.realmSet$userPublicId((String) json.getString("userPublicId"));
            }
        }
        // Null is refused here directly since the int setter cannot take it; org.json's getInt
        // also accepts a numeric string, so "from":"7" stores 7.
        if (json.has("from")) {
            if (json.isNull("from")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'from' to null.");
            } else {
                obj.realmSet$from((int) json.getInt("from"));
            }
        }
        // Same rules as from, applied to the to field.
        if (json.has("to")) {
            if (json.isNull("to")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'to' to null.");
            } else {
                obj.realmSet$to((int) json.getInt("to"));
            }
        }
        if (json.has("postId")) {
            if (json.isNull("postId")) {
                obj.realmSet$postId(null);
            } else {
                obj.realmSet$postId((String) json.getString("postId"));
            }
        }
        if (json.has("roundId")) {
            if (json.isNull("roundId")) {
                obj.realmSet$roundId(null);
            } else {
                obj.realmSet$roundId((String) json.getString("roundId"));
            }
        }
        // The returned object is the managed proxy whose row already holds the written values.
        return obj;
    }

    /**
     * Fills an unmanaged MentionRealm from the stream, then copyToRealmOrUpdate stores it,
     * overwriting any row with the same key. Keys may come in any order and unknown names are
     * skipped. Example: {"compoundKey":"k","from":3,"extra":1} sets two fields, skips extra, and
     * stores the object under key "k".
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static MentionRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        MentionRealm obj = new MentionRealm();
        // Set whenever the name appears, even with a null value, so only a missing key triggers
        // the check after the loop.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("compoundKey")) {
                // Peeking first lets a JSON null be consumed with skipValue; nextString would
                // throw on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$compoundKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    // Stores null on the unmanaged object; whether that is accepted is decided
                    // later when the object is copied into the Realm.
                    obj.realmSet$compoundKey(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$userId(null);
                }
            } else if (name.equals("userPublicId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userPublicId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$userPublicId(null);
                }
            } else if (name.equals("from")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$from((int) reader.nextInt());
                } else {
                    // The null token is consumed before the throw, but the exception still ends
                    // the import and nothing is stored.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'from' to null.");
                }
            } else if (name.equals("to")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$to((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'to' to null.");
                }
            } else if (name.equals("postId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$postId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$postId(null);
                }
            } else if (name.equals("roundId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$roundId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$roundId(null);
                }
            } else {
                // Unknown names have their whole value skipped, nested objects and arrays
                // included, so the reader stays aligned with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read; a stream without compoundKey throws here
        // and no row is written.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the object itself when it is already managed by a Realm with the same path on the
     * same thread. Otherwise it returns the copy cached earlier in this operation, or, with update
     * true and a row of the same key present, overwrites that row, or else creates a new row
     * through copy.
     */
    public static MentionRealm copyOrUpdate(Realm realm, MentionRealmColumnInfo columnInfo, MentionRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A managed object owned by another thread's Realm instance is refused outright
                // rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy produced for it in this operation, so an
        // object reached twice is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MentionRealm) cachedRealmObject;
        }

        MentionRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MentionRealm.class);
            long pkColumnKey = columnInfo.compoundKeyColKey;
            // Looks for an existing row whose key equals the object's compoundKey.
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$compoundKey());
            if (rowIndex == Table.NO_MATCH) {
                // With no matching row the call falls through to copy, which creates one.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_dramebex_hole19_data_database_realm_social_models_MentionRealmRealmProxy();
                    // Cached before update runs so later references to the same source object
                    // resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true and a row keyed "a" exists, so update overwrites that row and
        // returns its proxy; with no such row, or update false, copy adds a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all seven values of newObject and returns a proxy for it; a source
     * object already in the cache returns its earlier proxy instead.
     */
    public static MentionRealm copy(Realm realm, MentionRealmColumnInfo columnInfo, MentionRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MentionRealm) cachedRealmObject;
        }

        Table table = realm.getTable(MentionRealm.class);
        // The import flags are handed to the builder, which applies them while writing the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.compoundKeyColKey, newObject.realmGet$compoundKey());
        builder.addString(columnInfo.userIdColKey, newObject.realmGet$userId());
        builder.addString(columnInfo.userPublicIdColKey, newObject.realmGet$userPublicId());
        builder.addInteger(columnInfo.fromColKey, newObject.realmGet$from());
        builder.addInteger(columnInfo.toColKey, newObject.realmGet$to());
        builder.addString(columnInfo.postIdColKey, newObject.realmGet$postId());
        builder.addString(columnInfo.roundIdColKey, newObject.realmGet$roundId());

        // Create the underlying object and cache it
        com_dramebex_hole19_data_database_realm_social_models_MentionRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached under the source object so later references in the same operation reuse this
        // proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object straight into the native table without building a proxy and returns the
     * object key of its row. Unlike insertOrUpdate it throws if a row with the same key already
     * exists.
     */
    public static long insert(Realm realm, MentionRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An object already managed by a Realm with the same path returns its own row key and
            // nothing is written.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MentionRealm.class);
        long tableNativePtr = table.getNativePtr();
        MentionRealmColumnInfo columnInfo = (MentionRealmColumnInfo) realm.getSchema().getColumnInfo(MentionRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$compoundKey();
        // A null key skips the lookup and goes straight to row creation.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing row with the same key is an error here; the duplicate-key exception
            // stops the insert.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row key for this object so bulk callers can skip it later.
        cache.put(object, rowIndex);
        String realmGet$userId = object.realmGet$userId();
        // Null strings are skipped, so the new row keeps whatever its column holds after creation.
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
        }
        String realmGet$userPublicId = object.realmGet$userPublicId();
        if (realmGet$userPublicId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userPublicIdColKey, rowIndex, realmGet$userPublicId, false);
        }
        // Both ints are always written since they can't be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.fromColKey, rowIndex, object.realmGet$from(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.toColKey, rowIndex, object.realmGet$to(), false);
        String realmGet$postId = object.realmGet$postId();
        if (realmGet$postId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postIdColKey, rowIndex, realmGet$postId, false);
        }
        String realmGet$roundId = object.realmGet$roundId();
        if (realmGet$roundId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roundIdColKey, rowIndex, realmGet$roundId, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table and column info once, then applies the single-object insert logic to each
     * element. Objects already in the cache are skipped, and objects managed by a Realm with the
     * same path are recorded under their existing row key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MentionRealm.class);
        long tableNativePtr = table.getNativePtr();
        MentionRealmColumnInfo columnInfo = (MentionRealmColumnInfo) realm.getSchema().getColumnInfo(MentionRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        MentionRealm object = null;
        while (objects.hasNext()) {
            // Each element must be a MentionRealm or this cast throws ClassCastException.
            object = (MentionRealm) objects.next();
            // Skipping cache hits keeps the same instance from being inserted twice, which would
            // otherwise meet the duplicate-key exception.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$compoundKey();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate key in the Realm throws here and ends the whole loop; rows
                    // written for earlier elements are not undone by this method.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$userId = object.realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
                }
                String realmGet$userPublicId = object.realmGet$userPublicId();
                if (realmGet$userPublicId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userPublicIdColKey, rowIndex, realmGet$userPublicId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.fromColKey, rowIndex, object.realmGet$from(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.toColKey, rowIndex, object.realmGet$to(), false);
                String realmGet$postId = object.realmGet$postId();
                if (realmGet$postId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postIdColKey, rowIndex, realmGet$postId, false);
                }
                String realmGet$roundId = object.realmGet$roundId();
                if (realmGet$roundId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roundIdColKey, rowIndex, realmGet$roundId, false);
                }
            }
        }
    }

    /**
     * Like insert, but reuses the row with the same key instead of throwing, and writes every
     * column on both branches, so an existing row keeps none of its old values.
     */
    public static long insertOrUpdate(Realm realm, MentionRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MentionRealm.class);
        long tableNativePtr = table.getNativePtr();
        MentionRealmColumnInfo columnInfo = (MentionRealmColumnInfo) realm.getSchema().getColumnInfo(MentionRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$compoundKey();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // The row is either the one found or a newly created one; no duplicate-key check is made.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
        } else {
            // Null is written explicitly rather than skipped, so the column is always overwritten.
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
        }
        String realmGet$userPublicId = object.realmGet$userPublicId();
        if (realmGet$userPublicId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userPublicIdColKey, rowIndex, realmGet$userPublicId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userPublicIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.fromColKey, rowIndex, object.realmGet$from(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.toColKey, rowIndex, object.realmGet$to(), false);
        String realmGet$postId = object.realmGet$postId();
        if (realmGet$postId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postIdColKey, rowIndex, realmGet$postId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postIdColKey, rowIndex, false);
        }
        String realmGet$roundId = object.realmGet$roundId();
        if (realmGet$roundId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roundIdColKey, rowIndex, realmGet$roundId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roundIdColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: table and column info are resolved once, cached objects are
     * skipped, and same-Realm managed objects are recorded under their existing row key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MentionRealm.class);
        long tableNativePtr = table.getNativePtr();
        MentionRealmColumnInfo columnInfo = (MentionRealmColumnInfo) realm.getSchema().getColumnInfo(MentionRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        MentionRealm object = null;
        while (objects.hasNext()) {
            object = (MentionRealm) objects.next();
            // Skipping cache hits stops the same instance from being written twice in one call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$compoundKey();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // A missing key creates the row; a found key is reused with no error, unlike the
                // bulk insert.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$userId = object.realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
                }
                String realmGet$userPublicId = object.realmGet$userPublicId();
                if (realmGet$userPublicId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userPublicIdColKey, rowIndex, realmGet$userPublicId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userPublicIdColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.fromColKey, rowIndex, object.realmGet$from(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.toColKey, rowIndex, object.realmGet$to(), false);
                String realmGet$postId = object.realmGet$postId();
                if (realmGet$postId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postIdColKey, rowIndex, realmGet$postId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.postIdColKey, rowIndex, false);
                }
                String realmGet$roundId = object.realmGet$roundId();
                if (realmGet$roundId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roundIdColKey, rowIndex, realmGet$roundId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roundIdColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy by setting the thread-local context only for the
     * constructor call.
     */
    public static com_dramebex_hole19_data_database_realm_social_models_MentionRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MentionRealm.class), false, Collections.<String>emptyList());
        com_dramebex_hole19_data_database_realm_social_models_MentionRealmRealmProxy obj = new com_dramebex_hole19_data_database_realm_social_models_MentionRealmRealmProxy();
        // Cleared right after construction so this row and Realm don't leak into the next proxy
        // built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged MentionRealm holding the seven values of a managed one. It returns null
     * for a null input or when currentDepth exceeds maxDepth, and uses the cache with minDepth so
     * each source object maps to one copy.
     */
    public static MentionRealm createDetachedCopy(MentionRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: currentDepth 3 with maxDepth 2 returns null without touching the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MentionRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MentionRealm();
            // The copy is registered with its depth before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this object is now reached at a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at depth 1 and reached again at depth 2, the cached copy is
                // returned unchanged; reached at depth 0, it is refilled and its minDepth becomes
                // 0.
                return (MentionRealm) cachedObject.object;
            }
            unmanagedObject = (MentionRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a managed proxy here; an unmanaged MentionRealm fails this cast.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All seven values are Strings or ints, so the copy needs no nested copying.
        unmanagedObject.realmSet$compoundKey(realmObject.realmGet$compoundKey());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$userPublicId(realmObject.realmGet$userPublicId());
        unmanagedObject.realmSet$from(realmObject.realmGet$from());
        unmanagedObject.realmSet$to(realmObject.realmGet$to());
        unmanagedObject.realmSet$postId(realmObject.realmGet$postId());
        unmanagedObject.realmSet$roundId(realmObject.realmGet$roundId());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with the seven values of newObject, compoundKey
     * included, and returns realmObject itself rather than a new proxy.
     */
    public static MentionRealm update(Realm realm, MentionRealmColumnInfo columnInfo, MentionRealm realmObject, MentionRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MentionRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.compoundKeyColKey, newObject.realmGet$compoundKey());
        builder.addString(columnInfo.userIdColKey, newObject.realmGet$userId());
        builder.addString(columnInfo.userPublicIdColKey, newObject.realmGet$userPublicId());
        builder.addInteger(columnInfo.fromColKey, newObject.realmGet$from());
        builder.addInteger(columnInfo.toColKey, newObject.realmGet$to());
        builder.addString(columnInfo.postIdColKey, newObject.realmGet$postId());
        builder.addString(columnInfo.roundIdColKey, newObject.realmGet$roundId());

        // Writes the builder's values into the existing row that has the same primary key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or one whose Realm is closed prints "Invalid object" instead of reading
        // its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: MentionRealm =
        // proxy[{compoundKey:k},{userId:u},{userPublicId:p},{from:1},{to:4},{postId:x},{roundId:r}].
        StringBuilder stringBuilder = new StringBuilder("MentionRealm = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("compoundKey");
            stringBuilder.append(":");
            // StringBuilder.append also prints "null" for a null String, so this check and the
            // plain appends below give the same text for null.
            stringBuilder.append(realmGet$compoundKey() != null ? realmGet$compoundKey() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("userId");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$userId());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("userPublicId");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$userPublicId());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("from");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$from());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("to");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$to());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("postId");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$postId());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("roundId");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$roundId());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Other static methods in this class read this to tell whether an object is managed and to
     * reach its Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
