/*
 * Maps NoteRealm objects onto rows of the Realm table named "NoteRealm", with compoundId as the
 * string primary key and five more columns. NoteRealmColumnInfo looks up each column key once from
 * the schema, and the proxy's getters and setters use those keys to read and write the bound Row
 * directly. Static helpers build rows from a JSONObject or a JSON stream, copy or upsert unmanaged
 * objects, bulk-insert through native table calls, and make detached copies. To create a proxy, a
 * caller sets the shared object context (realm, row, column info, default-value flag), constructs
 * the proxy, and then clears the context. realm$injectObjectContext reads that context to bind the
 * new proxy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dramebex.hole19.data.database.realm.rounds.models.NoteRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed NoteRealm whose accessors work on the bound database row instead of the inherited
 * fields. Each getter calls checkIfValid on the owning Realm before reading, so access after the
 * Realm is closed or the object is deleted fails instead of returning stale data.
 */
public class com_dramebex_hole19_data_database_realm_rounds_models_NoteRealmRealmProxy extends NoteRealm
    implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_rounds_models_NoteRealmRealmProxyInterface {

    /**
     * Holds the native column keys for the six persisted fields, found by name in the schema.
     * Accessors and static helpers index rows only through these keys, so each key must match a
     * property declared in createExpectedObjectSchemaInfo.
     */
    public static final class NoteRealmColumnInfo extends ColumnInfo {
        public long compoundIdColKey;
        public long coursePublicIdColKey;
        public long textColKey;
        public long holeSequenceColKey;
        public long holeIdColKey;
        public long updatedAtColKey;

        public NoteRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of 6 must equal the number of addColumnDetails calls below; adding a field
            // means raising it.
            super(6, true);
            // Uses the internal name "NoteRealm", the same name used by the schema builder,
            // getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NoteRealm");
            // The first argument is the Java field name and the second is the column name. Both
            // are the same here, so renaming a field means changing both strings and the schema
            // declaration.
            this.compoundIdColKey = addColumnDetails("compoundId", "compoundId", objectSchemaInfo);
            this.coursePublicIdColKey = addColumnDetails("coursePublicId", "coursePublicId", objectSchemaInfo);
            this.textColKey = addColumnDetails("text", "text", objectSchemaInfo);
            this.holeSequenceColKey = addColumnDetails("holeSequence", "holeSequence", objectSchemaInfo);
            this.holeIdColKey = addColumnDetails("holeId", "holeId", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info; super receives the mutable flag, and copy(src,
         * this) then takes over every key.
         */
        public NoteRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new NoteRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NoteRealmColumnInfo src = (NoteRealmColumnInfo) rawSrc;
            final NoteRealmColumnInfo dst = (NoteRealmColumnInfo) rawDst;
            dst.compoundIdColKey = src.compoundIdColKey;
            dst.coursePublicIdColKey = src.coursePublicIdColKey;
            dst.textColKey = src.textColKey;
            dst.holeSequenceColKey = src.holeSequenceColKey;
            dst.holeIdColKey = src.holeIdColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo to every caller.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs. Every accessor dereferences it, so an
     * unbound instance throws NullPointerException.
     */
    public NoteRealmColumnInfo columnInfo;
    public ProxyState<NoteRealm> proxyState;

    public com_dramebex_hole19_data_database_realm_rounds_models_NoteRealmRealmProxy() {
        // proxyState must already be set when this body runs; it comes from the object context
        // that callers such as newProxyInstance fill just before new. After this call, setters
        // stop taking their under-construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Valid only between a caller's objectContext.set and clear. Outside that window the
        // context would not describe this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NoteRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<NoteRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Controls whether values assigned during construction reach the row; every proxy-making
        // path in this class passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$compoundId() {
        proxyState.getRealm$realm().checkIfValid();
        // compoundId is a required column, so the row always holds a string here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.compoundIdColKey);
    }

    public void realmSet$compoundId(String value) {
        // While the proxy is being built, the key was already written when the row was created, so
        // the assignment is dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        // Validity is checked first, so a closed Realm reports that problem rather than the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        // Any change after creation throws, even one that repeats the current value, because the
        // primary key identifies the row.
        throw new io.realm.exceptions.RealmException("Primary key field 'compoundId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$coursePublicId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.coursePublicIdColKey);
    }

    public void realmSet$coursePublicId(String value) {
        if (proxyState.isUnderConstruction()) {
            // With default values turned off, any value set during construction is discarded; the
            // row keeps what it was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            // coursePublicId is declared required, so null is rejected on both the construction
            // path and the normal path.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'coursePublicId' to null.");
            }
            // During construction the write goes through the table with the row's object key and
            // the trailing flag set to true, unlike the plain Row write on the normal path.
            row.getTable().setString(columnInfo.coursePublicIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'coursePublicId' to null.");
        }
        // The normal path writes straight to the bound row.
        proxyState.getRow$realm().setString(columnInfo.coursePublicIdColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$text() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textColKey);
    }

    public void realmSet$text(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            // text is required, so null throws here just as it does for coursePublicId.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'text' to null.");
            }
            row.getTable().setString(columnInfo.textColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'text' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.textColKey, value);
    }

    public int realmGet$holeSequence() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is a 64-bit integer and the cast keeps only the low 32 bits. For example, a
        // stored 2147483648 reads back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.holeSequenceColKey);
    }

    /**
     * The value is a primitive, so there is no null case. Values are widened to long for storage.
     */
    public void realmSet$holeSequence(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.holeSequenceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.holeSequenceColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$holeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.holeIdColKey);
    }

    public void realmSet$holeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            // holeId is optional, so null clears the column instead of throwing.
            if (value == null) {
                row.getTable().setNull(columnInfo.holeIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.holeIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // After construction, null is written with setNull on the row so the column reads as
            // null afterwards.
            proxyState.getRow$realm().setNull(columnInfo.holeIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.holeIdColKey, value);
    }

    @SuppressWarnings("cast")
    public Date realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // updatedAt is optional, so isNull is checked first and null is returned without reading a
        // date.
        if (proxyState.getRow$realm().isNull(columnInfo.updatedAtColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.updatedAtColKey);
    }

    public void realmSet$updatedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            // A null date clears the column, matching the nullable declaration in the schema.
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtColKey);
            return;
        }
        // Stores the Date in the date column of the bound row.
        proxyState.getRow$realm().setDate(columnInfo.updatedAtColKey, value);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object returns "Invalid object" before any getter can fail
        // checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as NoteRealm =
        // proxy[{compoundId:a},{coursePublicId:b},{text:c},{holeSequence:3},{holeId:null},{updatedAt:null}].
        StringBuilder stringBuilder = new StringBuilder("NoteRealm = proxy[");
        stringBuilder.append("{compoundId:");
        stringBuilder.append(realmGet$compoundId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coursePublicId:");
        stringBuilder.append(realmGet$coursePublicId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{holeSequence:");
        stringBuilder.append(realmGet$holeSequence());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{holeId:");
        // The optional fields print the text "null" when empty. Each getter runs twice, once for
        // the test and once for the value.
        stringBuilder.append(realmGet$holeId() != null ? realmGet$holeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets the static helpers reach the realm and row behind any proxy, for example to compare
        // Realm paths.
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the internal name "NoteRealm" with six persisted properties and no computed
        // ones; the count must match the addPersistedProperty calls.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NoteRealm", false, 6, 0);
        // Flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "compoundId", RealmFieldType.STRING, true, false, true);
        // coursePublicId, text and holeSequence are required and not indexed. Only compoundId is
        // the primary key.
        builder.addPersistedProperty("", "coursePublicId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "text", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "holeSequence", RealmFieldType.INTEGER, false, false, true);
        // holeId and updatedAt are the only optional columns, which is why only their setters
        // accept null.
        builder.addPersistedProperty("", "holeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static NoteRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves the column keys against the given schema. The result is tied to that schema and
        // must not be reused for another.
        return new NoteRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "NoteRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NoteRealm";
    }

    @SuppressWarnings("cast")
    public static NoteRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_dramebex_hole19_data_database_realm_rounds_models_NoteRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(NoteRealm.class);
            long pkColumnKey = ((NoteRealmColumnInfo) realm.getSchema().getColumnInfo(NoteRealm.class)).compoundIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so a missing or null compoundId
            // skips the lookup and rowIndex stays NO_MATCH.
            if (!json.isNull("compoundId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("compoundId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds a new proxy to the found row with default values turned off. The
                    // finally block clears the context even if construction fails, so it cannot
                    // leak into the next proxy made from it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(NoteRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dramebex_hole19_data_database_realm_rounds_models_NoteRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // This is reached when update is false or no matching row was found; a missing
            // compoundId ends here with the exception below.
            if (json.has("compoundId")) {
                if (json.isNull("compoundId")) {
                    obj = (io.realm.com_dramebex_hole19_data_database_realm_rounds_models_NoteRealmRealmProxy) realm.createObjectInternal(NoteRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dramebex_hole19_data_database_realm_rounds_models_NoteRealmRealmProxy) realm.createObjectInternal(NoteRealm.class, json.getString("compoundId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundId'.");
            }
        }
        // has() tests presence, and isNull() then separates an explicit null. A null
        // coursePublicId reaches the setter, which throws because the column is required.
        if (json.has("coursePublicId")) {
            if (json.isNull("coursePublicId")) {
                obj.realmSet$coursePublicId(null);
            } else {
                obj.realmSet$coursePublicId((String) json.getString("coursePublicId"));
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                obj.realmSet$text(null);
            } else {
                obj.realmSet$text((String) json.getString("text"));
            }
        }
        // holeSequence is a primitive, so an explicit null throws here. A missing key leaves the
        // stored or default value as it is.
        if (json.has("holeSequence")) {
            if (json.isNull("holeSequence")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'holeSequence' to null.");
            } else {
                obj.realmSet$holeSequence((int) json.getInt("holeSequence"));
            }
        }
        if (json.has("holeId")) {
            if (json.isNull("holeId")) {
                obj.realmSet$holeId(null);
            } else {
                obj.realmSet$holeId((String) json.getString("holeId"));
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                obj.realmSet$updatedAt(null);
            } else {
                // Accepts either a date string, parsed by JsonUtils.stringToDate, or a number read
                // as milliseconds since the epoch. For example, 1000 gives a Date one second after
                // the epoch.
                Object timestamp = json.get("updatedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$updatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$updatedAt(new Date(json.getLong("updatedAt")));
                }
            }
        }
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static NoteRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain NoteRealm, so the realmSet$ calls below use the model's own accessors,
        // not the row-backed ones in this proxy.
        final NoteRealm obj = new NoteRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("compoundId")) {
                // skipValue consumes the null token; without it the reader would stay on the value
                // and nextName would fail on the next pass.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$compoundId(null);
                } else {
                    obj.realmSet$compoundId((String) reader.nextString());
                }
                // The flag is set even for an explicit null, so a null key passes the presence
                // check at the end.
                jsonHasPrimaryKey = true;
            } else if (name.equals("coursePublicId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$coursePublicId(null);
                } else {
                    obj.realmSet$coursePublicId((String) reader.nextString());
                }
            } else if (name.equals("text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$text(null);
                } else {
                    obj.realmSet$text((String) reader.nextString());
                }
            } else if (name.equals("holeSequence")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, but the import stops here either
                    // way.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'holeSequence' to null.");
                } else {
                    obj.realmSet$holeSequence((int) reader.nextInt());
                }
            } else if (name.equals("holeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$holeId(null);
                } else {
                    obj.realmSet$holeId((String) reader.nextString());
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numbers are milliseconds since the epoch. Only values of 0 or more are
                    // stored; -1 and any other negative number leave updatedAt unset instead of
                    // creating a pre-epoch Date.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$updatedAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$updatedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the full object is read, so a stream without compoundId has
        // been consumed before it fails.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed NoteRealm for the object. A live proxy from the same Realm file comes back
     * unchanged. With update on and a row holding the same compoundId, that row is overwritten;
     * otherwise a new row is copied in. The cache maps each source object to its managed result,
     * so an object met twice in one operation yields one proxy.
     */
    public static NoteRealm copyOrUpdate(Realm realm, NoteRealmColumnInfo columnInfo, NoteRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A proxy owned by a Realm on another thread is rejected before anything is read
                // from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already stored in the same Realm file needs no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NoteRealm) cachedRealmObject;
        }

        NoteRealm realmObject = null;
        // canUpdate becomes false when no row matches, so update mode falls back to creating a
        // row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(NoteRealm.class);
            long pkColumnKey = columnInfo.compoundIdColKey;
            String value = object.realmGet$compoundId();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the matching row with default values turned off, and caches
                    // it before the fields are overwritten.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dramebex_hole19_data_database_realm_rounds_models_NoteRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates one new row holding all six values of newObject, in a single builder call, then
     * wraps it in a proxy. The cache check at the start returns the earlier result for an object
     * that was already copied in this operation.
     */
    public static NoteRealm copy(Realm realm, NoteRealmColumnInfo columnInfo, NoteRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NoteRealm) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(NoteRealm.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.compoundIdColKey, newObject.realmGet$compoundId());
        builder.addString(columnInfo.coursePublicIdColKey, newObject.realmGet$coursePublicId());
        builder.addString(columnInfo.textColKey, newObject.realmGet$text());
        builder.addInteger(columnInfo.holeSequenceColKey, newObject.realmGet$holeSequence());
        builder.addString(columnInfo.holeIdColKey, newObject.realmGet$holeId());
        builder.addDate(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        com_dramebex_hole19_data_database_realm_rounds_models_NoteRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The result is cached under the source object so later lookups of the same object reuse
        // it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes an object straight through native table calls and returns its row key, without
     * building a proxy. An object already managed by this Realm file just returns its existing
     * key. A compoundId that is already stored throws a duplicate-key exception instead of
     * overwriting.
     */
    public static long insert(Realm realm, NoteRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(NoteRealm.class);
        long tableNativePtr = table.getNativePtr();
        NoteRealmColumnInfo columnInfo = (NoteRealmColumnInfo) realm.getSchema().getColumnInfo(NoteRealm.class);
        long pkColumnKey = columnInfo.compoundIdColKey;
        String primaryKeyValue = object.realmGet$compoundId();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup and is passed as null to row creation.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        // The row key is cached before the fields are written, so the mapping exists as soon as
        // the row does.
        cache.put(object, rowIndex);
        String realmGet$coursePublicId = object.realmGet$coursePublicId();
        // Null strings and dates are not written, so on the new row those columns keep whatever
        // the creation left in them.
        if (realmGet$coursePublicId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coursePublicIdColKey, rowIndex, realmGet$coursePublicId, false);
        }
        String realmGet$text = object.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
        }
        // holeSequence is a primitive and is always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.holeSequenceColKey, rowIndex, object.realmGet$holeSequence(), false);
        String realmGet$holeId = object.realmGet$holeId();
        if (realmGet$holeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.holeIdColKey, rowIndex, realmGet$holeId, false);
        }
        Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            // The date is stored as getTime(), its milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Does the same per-object insert for every object from the iterator. The table and column
     * keys are looked up once before the loop. Objects already used as cache keys are skipped, so
     * repeats are written only once; a duplicate compoundId among new objects still throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(NoteRealm.class);
        long tableNativePtr = table.getNativePtr();
        NoteRealmColumnInfo columnInfo = (NoteRealmColumnInfo) realm.getSchema().getColumnInfo(NoteRealm.class);
        long pkColumnKey = columnInfo.compoundIdColKey;
        NoteRealm object = null;
        while (objects.hasNext()) {
            object = (NoteRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm file is recorded with its existing row key
                    // and not written again.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$compoundId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Each new row is created with its key before its other columns are set, as in the
            // single-object insert.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            cache.put(object, rowIndex);
            String realmGet$coursePublicId = object.realmGet$coursePublicId();
            if (realmGet$coursePublicId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coursePublicIdColKey, rowIndex, realmGet$coursePublicId, false);
            }
            String realmGet$text = object.realmGet$text();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.holeSequenceColKey, rowIndex, object.realmGet$holeSequence(), false);
            String realmGet$holeId = object.realmGet$holeId();
            if (realmGet$holeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.holeIdColKey, rowIndex, realmGet$holeId, false);
            }
            Date realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
            }
        }
    }

    /**
     * Upserts one object through native calls and returns its row key. An existing row with the
     * same compoundId is reused instead of throwing, and a new row is created only when none
     * matches. Unlike insert, every column is written, so the stored row ends up matching the
     * object.
     */
    public static long insertOrUpdate(Realm realm, NoteRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(NoteRealm.class);
        long tableNativePtr = table.getNativePtr();
        NoteRealmColumnInfo columnInfo = (NoteRealmColumnInfo) realm.getSchema().getColumnInfo(NoteRealm.class);
        long pkColumnKey = columnInfo.compoundIdColKey;
        String primaryKeyValue = object.realmGet$compoundId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created only when the lookup found no match or the key is null.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // In this method a null value is written as setNull, not skipped, so no earlier value of a
        // reused row survives the upsert.
        String realmGet$coursePublicId = object.realmGet$coursePublicId();
        if (realmGet$coursePublicId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coursePublicIdColKey, rowIndex, realmGet$coursePublicId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coursePublicIdColKey, rowIndex, false);
        }
        String realmGet$text = object.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, rowIndex, false);
        }
        // holeSequence is always overwritten because it is a primitive.
        Table.nativeSetLong(tableNativePtr, columnInfo.holeSequenceColKey, rowIndex, object.realmGet$holeSequence(), false);
        String realmGet$holeId = object.realmGet$holeId();
        if (realmGet$holeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.holeIdColKey, rowIndex, realmGet$holeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.holeIdColKey, rowIndex, false);
        }
        Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            // Stored as milliseconds since the epoch, as in insert.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Does the per-object upsert for every object from the iterator, with the table and column
     * keys looked up once. Objects already in the cache, and managed objects of this Realm file,
     * are not written again.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(NoteRealm.class);
        long tableNativePtr = table.getNativePtr();
        NoteRealmColumnInfo columnInfo = (NoteRealmColumnInfo) realm.getSchema().getColumnInfo(NoteRealm.class);
        long pkColumnKey = columnInfo.compoundIdColKey;
        NoteRealm object = null;
        while (objects.hasNext()) {
            object = (NoteRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$compoundId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // Rows that already exist are updated in place; only unmatched keys create new
                // rows.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$coursePublicId = object.realmGet$coursePublicId();
            if (realmGet$coursePublicId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coursePublicIdColKey, rowIndex, realmGet$coursePublicId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.coursePublicIdColKey, rowIndex, false);
            }
            String realmGet$text = object.realmGet$text();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.holeSequenceColKey, rowIndex, object.realmGet$holeSequence(), false);
            String realmGet$holeId = object.realmGet$holeId();
            if (realmGet$holeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.holeIdColKey, rowIndex, realmGet$holeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.holeIdColKey, rowIndex, false);
            }
            Date realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                // As in the other paths, the Date is stored by its getTime value.
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed NoteRealm into a new unmanaged one. It returns null for a null object or
     * when currentDepth is past maxDepth. The cache maps each managed object to its copy and the
     * smallest depth at which it was copied.
     */
    public static NoteRealm createDetachedCopy(NoteRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NoteRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NoteRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or return if it is already copied.
            if (currentDepth >= cachedObject.minDepth) {
                return (NoteRealm)cachedObject.object;
            } else {
                unmanagedObject = (NoteRealm)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // The cast requires realmObject to be a managed proxy; an unmanaged NoteRealm throws
        // ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed getters, so the source's Realm must still be
        // valid on this thread.
        unmanagedObject.realmSet$compoundId(realmObject.realmGet$compoundId());
        unmanagedObject.realmSet$coursePublicId(realmObject.realmGet$coursePublicId());
        unmanagedObject.realmSet$text(realmObject.realmGet$text());
        unmanagedObject.realmSet$holeSequence(realmObject.realmGet$holeSequence());
        unmanagedObject.realmSet$holeId(realmObject.realmGet$holeId());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. The context is set with default values turned off, so
     * assignments made during construction do not overwrite the row.
     */
    public static com_dramebex_hole19_data_database_realm_rounds_models_NoteRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(NoteRealm.class), false, Collections.<String>emptyList());
        com_dramebex_hole19_data_database_realm_rounds_models_NoteRealmRealmProxy obj = new io.realm.com_dramebex_hole19_data_database_realm_rounds_models_NoteRealmRealmProxy();
        // Clears the context right after construction so a later proxy cannot pick up this row by
        // mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites every column of the row behind realmObject with the values of newObject, and
     * returns realmObject, which already points at that row. compoundId is written too, but it
     * holds the key the row was found by.
     */
    public static NoteRealm update(Realm realm, NoteRealmColumnInfo columnInfo, NoteRealm realmObject, NoteRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(NoteRealm.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.compoundIdColKey, newObject.realmGet$compoundId());
        builder.addString(columnInfo.coursePublicIdColKey, newObject.realmGet$coursePublicId());
        builder.addString(columnInfo.textColKey, newObject.realmGet$text());
        builder.addInteger(columnInfo.holeSequenceColKey, newObject.realmGet$holeSequence());
        builder.addString(columnInfo.holeIdColKey, newObject.realmGet$holeId());
        builder.addDate(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());

        // Applies all six added values to the existing row that matches the primary key, instead
        // of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }
}
