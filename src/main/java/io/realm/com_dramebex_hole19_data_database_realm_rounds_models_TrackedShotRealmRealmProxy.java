/*
 * Backs a stored TrackedShotRealm record. Instances of this subclass read and write each of its
 * nine columns directly from a database row. Its static helpers build the matching schema, create
 * records from JSON objects or streams, copy plain objects into a Realm, bulk-insert them, and
 * make detached plain copies. Every instance needs a column-key table and a ProxyState, which
 * realm$injectObjectContext takes from the thread-local object context, so the static factories
 * fill that context, construct the proxy, and then clear it. After construction, reads and writes
 * check the owning Realm first. The string column id is the primary key: it is fixed when the row
 * is created, looked up to choose between update and create, and never changed by a setter.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm;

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

@SuppressWarnings("all")
public class com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy extends com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm
    implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface {

    /**
     * Maps each of the nine persisted properties to the key the native table uses for its column.
     * Accessors address columns by these keys, not by name, so every key must be filled before any
     * proxy reads or writes a row.
     */
    public static final class TrackedShotRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. Besides the id accessors, the lookups in
         * createOrUpdateUsingJsonObject, copyOrUpdate, insert and insertOrUpdate search this
         * column to choose between reusing a row and creating one.
         */
        public long idColKey;
        /**
         * The four coordinate keys address nullable double columns, so their getters check isNull
         * before calling getDouble, and their setters can clear the cell.
         */
        public long startLatitudeColKey;
        public long startLongitudeColKey;
        public long endLatitudeColKey;
        public long endLongitudeColKey;
        /**
         * Key of a required integer column, read and written as a primitive int with no null
         * branch.
         */
        public long clubIdColKey;
        public long lieRawColKey;
        /**
         * Key of a nullable integer column exposed as Integer, so a missing count can be stored as
         * null.
         */
        public long numberOfPuttsColKey;
        public long isRelocationColKey;

        /**
         * Resolves every key from the TrackedShotRealm entry of the given schema. The first
         * argument to super is the column count and must match the nine addColumnDetails calls
         * below; the second makes this instance mutable.
         */
        public TrackedShotRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TrackedShotRealm");
            // Each call passes the Java field name and the internal column name, which are
            // identical for every property here, and stores the key that the schema reports for
            // that column.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.startLatitudeColKey = addColumnDetails("startLatitude", "startLatitude", objectSchemaInfo);
            this.startLongitudeColKey = addColumnDetails("startLongitude", "startLongitude", objectSchemaInfo);
            this.endLatitudeColKey = addColumnDetails("endLatitude", "endLatitude", objectSchemaInfo);
            this.endLongitudeColKey = addColumnDetails("endLongitude", "endLongitude", objectSchemaInfo);
            this.clubIdColKey = addColumnDetails("clubId", "clubId", objectSchemaInfo);
            this.lieRawColKey = addColumnDetails("lieRaw", "lieRaw", objectSchemaInfo);
            this.numberOfPuttsColKey = addColumnDetails("numberOfPutts", "numberOfPutts", objectSchemaInfo);
            this.isRelocationColKey = addColumnDetails("isRelocation", "isRelocation", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base copies its shared state, then copy(src, this) transfers the
         * nine keys. src must be a TrackedShotRealmColumnInfo, or the cast inside copy fails with
         * a ClassCastException.
         */
        public TrackedShotRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a new instance holding the same keys, with the requested mutability, by going
         * through the copy constructor.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new TrackedShotRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TrackedShotRealmColumnInfo src = (TrackedShotRealmColumnInfo) rawSrc;
            final TrackedShotRealmColumnInfo dst = (TrackedShotRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.startLatitudeColKey = src.startLatitudeColKey;
            dst.startLongitudeColKey = src.startLongitudeColKey;
            dst.endLatitudeColKey = src.endLatitudeColKey;
            dst.endLongitudeColKey = src.endLongitudeColKey;
            dst.clubIdColKey = src.clubIdColKey;
            dst.lieRawColKey = src.lieRawColKey;
            dst.numberOfPuttsColKey = src.numberOfPuttsColKey;
            dst.isRelocationColKey = src.isRelocationColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns this
     * same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Per-instance key table, set by realm$injectObjectContext. It stays null until then, and
     * every accessor dereferences it.
     */
    public TrackedShotRealmColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing row, the accept-default flag and the excluded fields.
     * Every accessor and setter goes through it, so it must be bound before any of them runs.
     */
    public ProxyState<com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm> proxyState;

    public com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy() {
        // Marks construction as finished. From here on, the setters take their checked,
        // direct-write branch instead of the under-construction branch that may skip the write.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early makes repeated calls harmless: a proxy that is already bound keeps its
        // first Realm and row.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info, as every factory
        // in this class does.
        this.columnInfo = (TrackedShotRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm>(this);
        // Each value is copied into proxyState, so clearing the shared context afterwards does not
        // unbind this proxy.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not override the value set inside the setter
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            // Validity is checked before throwing, so a closed or wrong-thread Realm reports that
            // problem rather than the key-change error.
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public Double realmGet$startLatitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startLatitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.startLatitudeColKey);
    }

    @Override
    public void realmSet$startLatitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startLatitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.startLatitudeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.startLatitudeColKey);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.startLatitudeColKey, (double) value);
            }
        }
    }

    @Override
    public Double realmGet$startLongitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startLongitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.startLongitudeColKey);
    }

    @Override
    public void realmSet$startLongitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startLongitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.startLongitudeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.startLongitudeColKey);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.startLongitudeColKey, (double) value);
            }
        }
    }

    @Override
    public Double realmGet$endLatitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endLatitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.endLatitudeColKey);
    }

    @Override
    public void realmSet$endLatitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endLatitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.endLatitudeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.endLatitudeColKey);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.endLatitudeColKey, (double) value);
            }
        }
    }

    @Override
    public Double realmGet$endLongitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endLongitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.endLongitudeColKey);
    }

    @Override
    public void realmSet$endLongitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endLongitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.endLongitudeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.endLongitudeColKey);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.endLongitudeColKey, (double) value);
            }
        }
    }

    @Override
    public int realmGet$clubId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.clubIdColKey);
    }

    @Override
    public void realmSet$clubId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.clubIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.clubIdColKey, value);
        }
    }

    @Override
    public String realmGet$lieRaw() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lieRawColKey);
    }

    @Override
    public void realmSet$lieRaw(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lieRawColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lieRawColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lieRawColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.lieRawColKey, (String) value);
            }
        }
    }

    @Override
    public Integer realmGet$numberOfPutts() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.numberOfPuttsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberOfPuttsColKey);
    }

    @Override
    public void realmSet$numberOfPutts(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numberOfPuttsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.numberOfPuttsColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.numberOfPuttsColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.numberOfPuttsColKey, (long) value);
            }
        }
    }

    @Override
    public boolean realmGet$isRelocation() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRelocationColKey);
    }

    @Override
    public void realmSet$isRelocation(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRelocationColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isRelocationColKey, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table this class expects: nine persisted properties and no computed ones. The
     * three flags after each type are, in order, primary key, indexed and required. So id is the
     * required primary key, clubId and isRelocation are required, and the four coordinates, lieRaw
     * and numberOfPutts accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The property count of nine must match the addPersistedProperty calls below; the trailing
        // zero is the count of computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TrackedShotRealm", false, 9, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "startLatitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "startLongitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "endLatitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "endLongitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "clubId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lieRaw", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numberOfPutts", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isRelocation", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared description built at class load. No new object is created per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves real column keys against the given schema by delegating to the
     * TrackedShotRealmColumnInfo constructor.
     */
    public static TrackedShotRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TrackedShotRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used as the internal class name in the schema description and in
     * ClassNameHelper; the three must stay in step.
     */
    public static String getSimpleClassName() {
        return "TrackedShotRealm";
    }

    /**
     * Holds the internal class name as a compile-time constant, so it can be referenced without
     * loading the schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TrackedShotRealm";
    }

    /**
     * Finds or creates the record from an org.json object, then copies every present field onto
     * it. With update true and a non-null id, an existing row with that id is wrapped and changed
     * in place. Otherwise a new object is created with the JSON id as its primary key. Keys
     * missing from the JSON leave their columns untouched; explicit nulls clear nullable columns
     * and throw for clubId and isRelocation.
     */
    public static com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty list, so no field is excluded when createObjectInternal builds a new object.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm obj = null;
        if (update) {
            Table table = realm.getTable(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class);
            TrackedShotRealmColumnInfo columnInfo = (TrackedShotRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            // -1 means no row with this primary key
            long rowIndex = -1L;
            // In org.json, isNull is also true when the key is absent, so a missing or null id
            // skips the lookup and leaves rowIndex at -1.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != -1L) {
                // The context is filled right before the proxy is constructed, which is when
                // realm$injectObjectContext reads it. The finally clears it even if construction
                // throws, so a later proxy on this thread cannot pick up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, the id is missing or null, or no row matched the id.
        if (obj == null) {
            // Checked with has rather than isNull, so an explicit JSON null id passes this check
            // and creates an object whose primary key is null.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // The primary key is handed to createObjectInternal here because the proxy's id
                // setter never writes it. The true argument lets construction accept default
                // values.
                obj = (com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm) realm.createObjectInternal(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class, null, true, excludeFields);
            } else {
                obj = (com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm) realm.createObjectInternal(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class, json.getString("id"), true, excludeFields);
            }
        }
        // From here on, every write goes through the managed object's setters, which check the
        // Realm and write to its row.
        final com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface objProxy = (com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) obj;
        // For example, {"id":"s1","startLatitude":null} clears startLatitude and leaves every
        // other column as it was before this call.
        if (json.has("startLatitude")) {
            if (json.isNull("startLatitude")) {
                objProxy.realmSet$startLatitude(null);
            } else {
                objProxy.realmSet$startLatitude((double) json.getDouble("startLatitude"));
            }
        }
        if (json.has("startLongitude")) {
            if (json.isNull("startLongitude")) {
                objProxy.realmSet$startLongitude(null);
            } else {
                objProxy.realmSet$startLongitude((double) json.getDouble("startLongitude"));
            }
        }
        if (json.has("endLatitude")) {
            if (json.isNull("endLatitude")) {
                objProxy.realmSet$endLatitude(null);
            } else {
                objProxy.realmSet$endLatitude((double) json.getDouble("endLatitude"));
            }
        }
        if (json.has("endLongitude")) {
            if (json.isNull("endLongitude")) {
                objProxy.realmSet$endLongitude(null);
            } else {
                objProxy.realmSet$endLongitude((double) json.getDouble("endLongitude"));
            }
        }
        // A JSON null here throws after the fields earlier in this sequence have already been
        // written to the object.
        if (json.has("clubId")) {
            if (json.isNull("clubId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'clubId' to null.");
            } else {
                // getInt coerces numbers and numeric strings, so both 7 and "7" become 7, and 7.9
                // becomes 7.
                objProxy.realmSet$clubId((int) json.getInt("clubId"));
            }
        }
        if (json.has("lieRaw")) {
            if (json.isNull("lieRaw")) {
                objProxy.realmSet$lieRaw(null);
            } else {
                objProxy.realmSet$lieRaw((String) json.getString("lieRaw"));
            }
        }
        if (json.has("numberOfPutts")) {
            if (json.isNull("numberOfPutts")) {
                objProxy.realmSet$numberOfPutts(null);
            } else {
                objProxy.realmSet$numberOfPutts((int) json.getInt("numberOfPutts"));
            }
        }
        if (json.has("isRelocation")) {
            if (json.isNull("isRelocation")) {
                // Same rule as clubId: a required column cannot take a JSON null, so the call
                // stops with an exception.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRelocation' to null.");
            } else {
                objProxy.realmSet$isRelocation((boolean) json.getBoolean("isRelocation"));
            }
        }
        // The returned object is managed: either the wrapped existing row or the newly created
        // one.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm obj = new com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm();
        final com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface objProxy = (com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) obj;
        // Records whether an id name appeared at all. A null id still counts as present.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("id")) {
                // peek chooses the branch without consuming the value. The null branch must then
                // skip the null token so the reader moves on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("startLatitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startLatitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startLatitude(null);
                }
            } else if (name.equals("startLongitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startLongitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startLongitude(null);
                }
            } else if (name.equals("endLatitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endLatitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endLatitude(null);
                }
            } else if (name.equals("endLongitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endLongitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endLongitude(null);
                }
            } else if (name.equals("clubId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt fails with an exception if the token cannot be read as an int,
                    // leaving the object unfinished.
                    objProxy.realmSet$clubId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'clubId' to null.");
                }
            } else if (name.equals("lieRaw")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lieRaw((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lieRaw(null);
                }
            } else if (name.equals("numberOfPutts")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$numberOfPutts((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$numberOfPutts(null);
                }
            } else if (name.equals("isRelocation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isRelocation((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRelocation' to null.");
                }
            } else {
                // An unrecognised name has its value skipped whole, including any nested object or
                // array, so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary-key check comes only after the whole object is read, so a missing id is
        // reported once the reader is past the closing brace.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Copies the unmanaged object in and returns the managed result; obj itself stays
        // unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. It fills the thread-local context with the Realm, the row
     * and this class's column info, constructs the proxy while the context is set, then clears it.
     * copy uses this after the builder creates a row.
     */
    public static com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TrackedShotRealm.class), false, Collections.<String>emptyList());
        io.realm.com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy obj = new io.realm.com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for moving a TrackedShotRealm into this Realm. A managed object from another
     * thread is rejected, and one already in this Realm's file is returned unchanged. Anything
     * already handled in this operation comes from the cache. With update true, the id is looked
     * up: a match is wrapped, cached and overwritten through update; otherwise the object goes to
     * copy, which inserts a new row.
     */
    public static com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm copyOrUpdate(Realm realm, TrackedShotRealmColumnInfo columnInfo, com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen objects are exempt from both checks, so a frozen object from the same file is
            // copied rather than returned as it is.
            if (!RealmObject.isFrozen(object) && (proxy.realmGet$proxyState().getRealm$realm() != null) && (proxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId)) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Comparing file paths treats another instance opened on the same file as the same
            // Realm.
            if (!RealmObject.isFrozen(object) && (proxy.realmGet$proxyState().getRealm$realm() != null) && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results within one operation, so an
        // object reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm) cachedRealmObject;
        }

        com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm realmObject = null;
        // canUpdate drops to false when no row has the id, which sends the object through copy
        // instead of update.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$id();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy();
                    // Cached before update runs, so any later reference to the same source in this
                    // operation reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, with update true and an id of "s1" already stored, update runs on that row.
        // With update false, or with no "s1" row, copy runs and a new row is created.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding all nine values of newObject, wraps it with newProxyInstance, and
     * records it in the cache. The id is passed in with the other values, so the primary key is
     * set when the row is created.
     */
    public static com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm copy(Realm realm, TrackedShotRealmColumnInfo columnInfo, com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm) cachedRealmObject;
        }

        com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface realmObjectSource = (com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(TrackedShotRealm.class);
        // Values are only gathered here; nothing reaches the table until createNewObject runs,
        // which creates the row and returns it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addDouble(columnInfo.startLatitudeColKey, realmObjectSource.realmGet$startLatitude());
        builder.addDouble(columnInfo.startLongitudeColKey, realmObjectSource.realmGet$startLongitude());
        builder.addDouble(columnInfo.endLatitudeColKey, realmObjectSource.realmGet$endLatitude());
        builder.addDouble(columnInfo.endLongitudeColKey, realmObjectSource.realmGet$endLongitude());
        builder.addInteger(columnInfo.clubIdColKey, realmObjectSource.realmGet$clubId());
        builder.addString(columnInfo.lieRawColKey, realmObjectSource.realmGet$lieRaw());
        builder.addInteger(columnInfo.numberOfPuttsColKey, realmObjectSource.realmGet$numberOfPutts());
        builder.addBoolean(columnInfo.isRelocationColKey, realmObjectSource.realmGet$isRelocation());

        io.realm.com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Caching after creation lets later references to newObject in the same operation return
        // this proxy instead of inserting again.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Adds one object as a new row by writing straight to the native table, without creating
     * proxies, and returns the row's object key. A managed object already in this file returns its
     * own key. An existing row with the same id throws, and nullable fields that are null are not
     * written.
     */
    public static long insert(Realm realm, com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class);
        long tableNativePtr = table.getNativePtr();
        TrackedShotRealmColumnInfo columnInfo = (TrackedShotRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        String value = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        // A null id skips the lookup and always goes on to row creation.
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        } else {
            // A duplicate id is an error here, unlike in insertOrUpdate, which reuses the existing
            // row.
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // The caller's cache maps the source object to its new row key before the columns are
        // filled.
        cache.put(object, rowIndex);
        Double realmGet$startLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$startLatitude();
        // Nullable values that are null are skipped, so the new row keeps the column's initial
        // value.
        if (realmGet$startLatitude != null) {
            // The final false marks these as ordinary writes rather than default values.
            Table.nativeSetDouble(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, realmGet$startLatitude, false);
        }
        Double realmGet$startLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$startLongitude();
        if (realmGet$startLongitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, realmGet$startLongitude, false);
        }
        Double realmGet$endLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$endLatitude();
        if (realmGet$endLatitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, realmGet$endLatitude, false);
        }
        Double realmGet$endLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$endLongitude();
        if (realmGet$endLongitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, realmGet$endLongitude, false);
        }
        // Required columns are written without a null check because their getters return
        // primitives.
        Table.nativeSetLong(tableNativePtr, columnInfo.clubIdColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$clubId(), false);
        String realmGet$lieRaw = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$lieRaw();
        if (realmGet$lieRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lieRawColKey, rowIndex, realmGet$lieRaw, false);
        }
        Integer realmGet$numberOfPutts = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$numberOfPutts();
        if (realmGet$numberOfPutts != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfPuttsColKey, rowIndex, realmGet$numberOfPutts, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRelocationColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$isRelocation(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, its pointer and the column keys are resolved once, before
     * the loop. Objects already in the cache are skipped, and managed objects from this file only
     * record their key. Every other object goes through the same find, create-or-throw and column
     * writes as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class);
        long tableNativePtr = table.getNativePtr();
        TrackedShotRealmColumnInfo columnInfo = (TrackedShotRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm object = null;
        while (objects.hasNext()) {
            object = (com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm) objects.next();
            // Because cached objects are skipped, the same source appearing twice in the iterator
            // is inserted once and does not raise a duplicate-key error.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String value = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$id();
                long rowIndex = -1L;
                if (value != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                } else {
                    Table.throwDuplicatePrimaryKeyException(value);
                }
                cache.put(object, rowIndex);
                Double realmGet$startLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$startLatitude();
                if (realmGet$startLatitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, realmGet$startLatitude, false);
                }
                Double realmGet$startLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$startLongitude();
                if (realmGet$startLongitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, realmGet$startLongitude, false);
                }
                Double realmGet$endLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$endLatitude();
                if (realmGet$endLatitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, realmGet$endLatitude, false);
                }
                Double realmGet$endLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$endLongitude();
                if (realmGet$endLongitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, realmGet$endLongitude, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.clubIdColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$clubId(), false);
                String realmGet$lieRaw = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$lieRaw();
                if (realmGet$lieRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lieRawColKey, rowIndex, realmGet$lieRaw, false);
                }
                Integer realmGet$numberOfPutts = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$numberOfPutts();
                if (realmGet$numberOfPutts != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numberOfPuttsColKey, rowIndex, realmGet$numberOfPutts, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRelocationColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$isRelocation(), false);
            }
        }
    }

    /**
     * Like insert, but a row whose id matches is reused instead of raising a duplicate error, and
     * every column is written, nulls included, so the row ends up mirroring the object. For
     * example, a stored row with numberOfPutts 3, given an object whose numberOfPutts is null,
     * ends with a null count.
     */
    public static long insertOrUpdate(Realm realm, com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class);
        long tableNativePtr = table.getNativePtr();
        TrackedShotRealmColumnInfo columnInfo = (TrackedShotRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        String value = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        // Only a missing match creates a row. A found rowIndex is kept and overwritten below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        }
        cache.put(object, rowIndex);
        Double realmGet$startLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$startLatitude();
        if (realmGet$startLatitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, realmGet$startLatitude, false);
        } else {
            // Writing null explicitly clears any value an existing row already held, which the
            // plain insert path never needs to do.
            Table.nativeSetNull(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, false);
        }
        Double realmGet$startLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$startLongitude();
        if (realmGet$startLongitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, realmGet$startLongitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, false);
        }
        Double realmGet$endLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$endLatitude();
        if (realmGet$endLatitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, realmGet$endLatitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, false);
        }
        Double realmGet$endLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$endLongitude();
        if (realmGet$endLongitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, realmGet$endLongitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.clubIdColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$clubId(), false);
        String realmGet$lieRaw = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$lieRaw();
        if (realmGet$lieRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lieRawColKey, rowIndex, realmGet$lieRaw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lieRawColKey, rowIndex, false);
        }
        Integer realmGet$numberOfPutts = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$numberOfPutts();
        if (realmGet$numberOfPutts != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfPuttsColKey, rowIndex, realmGet$numberOfPutts, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberOfPuttsColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRelocationColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$isRelocation(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It uses the same cache skip and managed-object shortcut as the
     * bulk insert, and each remaining object reuses or creates its row and has every column
     * overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class);
        long tableNativePtr = table.getNativePtr();
        TrackedShotRealmColumnInfo columnInfo = (TrackedShotRealmColumnInfo) realm.getSchema().getColumnInfo(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm object = null;
        while (objects.hasNext()) {
            object = (com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm) objects.next();
            // Skipping cached objects also stops a source repeated in the iterator from being
            // written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String value = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$id();
                long rowIndex = -1L;
                if (value != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                }
                cache.put(object, rowIndex);
                Double realmGet$startLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$startLatitude();
                if (realmGet$startLatitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, realmGet$startLatitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, false);
                }
                Double realmGet$startLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$startLongitude();
                if (realmGet$startLongitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, realmGet$startLongitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, false);
                }
                Double realmGet$endLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$endLatitude();
                if (realmGet$endLatitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, realmGet$endLatitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, false);
                }
                Double realmGet$endLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$endLongitude();
                if (realmGet$endLongitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, realmGet$endLongitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.clubIdColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$clubId(), false);
                String realmGet$lieRaw = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$lieRaw();
                if (realmGet$lieRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lieRawColKey, rowIndex, realmGet$lieRaw, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lieRawColKey, rowIndex, false);
                }
                Integer realmGet$numberOfPutts = ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$numberOfPutts();
                if (realmGet$numberOfPutts != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numberOfPuttsColKey, rowIndex, realmGet$numberOfPutts, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numberOfPuttsColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRelocationColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) object).realmGet$isRelocation(), false);
            }
        }
    }

    /**
     * Builds an unmanaged TrackedShotRealm holding the current values of a managed one. The depth
     * limit and the cache avoid copying the same object twice: one already copied at the same or a
     * shallower depth is returned from the cache. Meeting it again at a shallower depth refills
     * the same copy and lowers its recorded depth.
     */
    public static com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm createDetachedCopy(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0, a currentDepth of 0 goes ahead and a currentDepth of 1
        // returns null. A null source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, an object cached at minDepth 2 and now met at depth 1 gives 1 >= 2,
            // which is false, so its fields are copied again into the same object. Met at depth 3,
            // the cached copy is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm) cachedObject.object;
            }
            unmanagedObject = (com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface unmanagedCopy = (com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) unmanagedObject;
        com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface realmSource = (com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) realmObject;
        // The copy is a plain TrackedShotRealm, so this call goes to that class's own setter, not
        // to this proxy's setter that rejects key changes.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$startLatitude(realmSource.realmGet$startLatitude());
        unmanagedCopy.realmSet$startLongitude(realmSource.realmGet$startLongitude());
        unmanagedCopy.realmSet$endLatitude(realmSource.realmGet$endLatitude());
        unmanagedCopy.realmSet$endLongitude(realmSource.realmGet$endLongitude());
        unmanagedCopy.realmSet$clubId(realmSource.realmGet$clubId());
        unmanagedCopy.realmSet$lieRaw(realmSource.realmGet$lieRaw());
        unmanagedCopy.realmSet$numberOfPutts(realmSource.realmGet$numberOfPutts());
        unmanagedCopy.realmSet$isRelocation(realmSource.realmGet$isRelocation());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with all nine values of newObject, nulls included.
     * updateExistingTopLevelObject applies the gathered values to the row with this primary key,
     * which is realmObject's row because copyOrUpdate found that row by this id. realmObject is
     * returned as the managed reference.
     */
    public static com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm update(Realm realm, TrackedShotRealmColumnInfo columnInfo, com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm realmObject, com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface realmObjectTarget = (com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) realmObject;
        com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface realmObjectSource = (com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addDouble(columnInfo.startLatitudeColKey, realmObjectSource.realmGet$startLatitude());
        builder.addDouble(columnInfo.startLongitudeColKey, realmObjectSource.realmGet$startLongitude());
        builder.addDouble(columnInfo.endLatitudeColKey, realmObjectSource.realmGet$endLatitude());
        builder.addDouble(columnInfo.endLongitudeColKey, realmObjectSource.realmGet$endLongitude());
        builder.addInteger(columnInfo.clubIdColKey, realmObjectSource.realmGet$clubId());
        builder.addString(columnInfo.lieRawColKey, realmObjectSource.realmGet$lieRaw());
        builder.addInteger(columnInfo.numberOfPuttsColKey, realmObjectSource.realmGet$numberOfPutts());
        builder.addBoolean(columnInfo.isRelocationColKey, realmObjectSource.realmGet$isRelocation());
        // Unlike copy, this creates no proxy and touches no cache; the existing proxy already
        // refers to the updated row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TrackedShotRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startLatitude:");
        // Each nullable getter is called twice here, once for the null test and once for the
        // value, and a null prints as the text null.
        stringBuilder.append(realmGet$startLatitude() != null ? realmGet$startLatitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startLongitude:");
        stringBuilder.append(realmGet$startLongitude() != null ? realmGet$startLongitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endLatitude:");
        stringBuilder.append(realmGet$endLatitude() != null ? realmGet$endLatitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endLongitude:");
        stringBuilder.append(realmGet$endLongitude() != null ? realmGet$endLongitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clubId:");
        // Required fields are appended directly, since their getters return primitives and can
        // never be null.
        stringBuilder.append(realmGet$clubId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lieRaw:");
        stringBuilder.append(realmGet$lieRaw() != null ? realmGet$lieRaw() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfPutts:");
        stringBuilder.append(realmGet$numberOfPutts() != null ? realmGet$numberOfPutts() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRelocation:");
        stringBuilder.append(realmGet$isRelocation());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
