/*
 * Maps the AdvancedInputStrokeRealm model onto a Realm table with ten columns, keyed by the string
 * compoundKey. A proxy subclass overrides the model's realmGet$/realmSet$ accessors so that values
 * are read from and written to a native row. Static helpers create or update that row from a
 * JSONObject, a JsonReader stream, an unmanaged instance or an iterator of instances. A nested
 * ColumnInfo resolves every column key once from the schema, and all accessors and helpers address
 * columns through it. A proxy gets its row only through a thread-local object context that is
 * filled, consumed by the constructor and cleared, and the copy and insert helpers share a
 * caller-owned cache so each source object maps to one row per call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm;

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
 * A managed view of one AdvancedInputStrokeRealm row. The overridden accessors reach the row
 * through columnInfo and proxyState, so an instance is usable only after realm$injectObjectContext
 * has filled both fields from the thread's object context.
 */
@SuppressWarnings("all")
public class com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy extends AdvancedInputStrokeRealm
    implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface {

    /**
     * Holds the table column key for each of the ten persisted fields, looked up by name in the
     * schema. Accessors pass these keys straight to Row and Table calls, so no name lookup happens
     * on each access. The keys belong to one schema, so a proxy must use the instance supplied
     * together with its row.
     */
    public static final class AdvancedInputStrokeRealmColumnInfo extends ColumnInfo {
        /**
         * Each key addresses one column in Row and Table calls. compoundKeyColKey also serves as
         * the primary-key column for every lookup by key in the static helpers.
         */
        public long compoundKeyColKey;
        public long startLatitudeColKey;
        public long startLongitudeColKey;
        public long endLatitudeColKey;
        public long endLongitudeColKey;
        public long sequenceColKey;
        public long lieIndexColKey;
        public long clubIdColKey;
        public long numStrokesColKey;
        public long isPuttColKey;

        public AdvancedInputStrokeRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 10 matches the ten columns registered below. The model name must equal the
            // class name used in createExpectedObjectSchemaInfo and getSimpleClassName, or the
            // lookup finds a different object schema.
            super(10, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AdvancedInputStrokeRealm");
            // Each field passes the same string twice. Adding a field means adding a line here, a
            // key field above, a line in copy(ColumnInfo, ColumnInfo) and a property in
            // createExpectedObjectSchemaInfo.
            this.compoundKeyColKey = addColumnDetails("compoundKey", "compoundKey", objectSchemaInfo);
            this.startLatitudeColKey = addColumnDetails("startLatitude", "startLatitude", objectSchemaInfo);
            this.startLongitudeColKey = addColumnDetails("startLongitude", "startLongitude", objectSchemaInfo);
            this.endLatitudeColKey = addColumnDetails("endLatitude", "endLatitude", objectSchemaInfo);
            this.endLongitudeColKey = addColumnDetails("endLongitude", "endLongitude", objectSchemaInfo);
            this.sequenceColKey = addColumnDetails("sequence", "sequence", objectSchemaInfo);
            this.lieIndexColKey = addColumnDetails("lieIndex", "lieIndex", objectSchemaInfo);
            this.clubIdColKey = addColumnDetails("clubId", "clubId", objectSchemaInfo);
            this.numStrokesColKey = addColumnDetails("numStrokes", "numStrokes", objectSchemaInfo);
            this.isPuttColKey = addColumnDetails("isPutt", "isPutt", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor takes the requested mutability, then
         * copy(src, this) carries over the ten keys.
         */
        public AdvancedInputStrokeRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same column keys and the requested mutability, built
         * through the copy constructor.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AdvancedInputStrokeRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AdvancedInputStrokeRealmColumnInfo src = (AdvancedInputStrokeRealmColumnInfo) rawSrc;
            final AdvancedInputStrokeRealmColumnInfo dst = (AdvancedInputStrokeRealmColumnInfo) rawDst;
            dst.compoundKeyColKey = src.compoundKeyColKey;
            dst.startLatitudeColKey = src.startLatitudeColKey;
            dst.startLongitudeColKey = src.startLongitudeColKey;
            dst.endLatitudeColKey = src.endLatitudeColKey;
            dst.endLongitudeColKey = src.endLongitudeColKey;
            dst.sequenceColKey = src.sequenceColKey;
            dst.lieIndexColKey = src.lieIndexColKey;
            dst.clubIdColKey = src.clubIdColKey;
            dst.numStrokesColKey = src.numStrokesColKey;
            dst.isPuttColKey = src.isPuttColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo. NO_ALIAS is a
     * compile-time constant, so it is already available when this initializer runs.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * them, so a proxy built without a filled object context cannot be read or written.
     */
    public AdvancedInputStrokeRealmColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the accept-default flag, the excluded fields and the
     * construction state that the setters consult to pick their write path.
     */
    public ProxyState<AdvancedInputStrokeRealm> proxyState;

    /**
     * Marks construction as finished, so later setter calls take the managed path with a validity
     * check instead of the under-construction branch. The body relies on proxyState already being
     * set when it runs.
     */
    public com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once per proxy. A second call returns here and keeps the
        // original row and column info.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill just before they construct a proxy and clear just
        // after. The order set, construct, clear must be kept for the proxy to bind to the
        // intended row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry this model's ColumnInfo. A context set up for
        // another model would fail here with ClassCastException.
        this.columnInfo = (AdvancedInputStrokeRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AdvancedInputStrokeRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$clubId() {
        // Each getter validates the owning Realm before reading any column, so an invalid Realm is
        // reported before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns are stored as long, and the cast keeps only the low 32 bits. For
        // example, a stored 4294967297 reads back as 1, while any value written through the int
        // setters round-trips unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.clubIdColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$compoundKey() {
        proxyState.getRealm$realm().checkIfValid();
        // compoundKey is the required primary key, so no null check comes before the read, unlike
        // the coordinate getters.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.compoundKeyColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$endLatitude() {
        proxyState.getRealm$realm().checkIfValid();
        // The nullable coordinate columns are tested for null first, so a stored null comes back
        // as null instead of a number. Otherwise the double is boxed into a Double.
        if (proxyState.getRow$realm().isNull(columnInfo.endLatitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.endLatitudeColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$endLongitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endLongitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.endLongitudeColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isPutt() {
        proxyState.getRealm$realm().checkIfValid();
        // isPutt is a required column, so it always holds a value and the getter needs no null
        // branch.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPuttColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$lieIndex() {
        proxyState.getRealm$realm().checkIfValid();
        // lieIndex uses the same long-to-int read as clubId.
        return (int) proxyState.getRow$realm().getLong(columnInfo.lieIndexColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$numStrokes() {
        proxyState.getRealm$realm().checkIfValid();
        // numStrokes uses the same long-to-int read as clubId.
        return (int) proxyState.getRow$realm().getLong(columnInfo.numStrokesColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$sequence() {
        proxyState.getRealm$realm().checkIfValid();
        // sequence uses the same long-to-int read as clubId.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sequenceColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$startLatitude() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-first read as endLatitude; a stored null is returned as null rather than 0.0.
        if (proxyState.getRow$realm().isNull(columnInfo.startLatitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.startLatitudeColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$startLongitude() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-first read as the other three coordinates.
        if (proxyState.getRow$realm().isNull(columnInfo.startLongitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.startLongitudeColKey);
    }

    @Override
    public void realmSet$clubId(int value) {
        // Setters have two paths. During construction they write through the table by object key
        // and skip the validity check. Afterwards they validate the Realm and write through the
        // row.
        if (proxyState.isUnderConstruction()) {
            // While under construction, values are only written when default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int widens to long without loss, so the getter's cast back to int returns the
            // same value.
            row.getTable().setLong(columnInfo.clubIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The managed path, used once construction has finished. An invalid Realm is reported
        // before the write.
        proxyState.getRow$realm().setLong(columnInfo.clubIdColKey, value);
    }

    @Override
    public void realmSet$compoundKey(String value) {
        // Returning without a write while under construction lets construction proceed. The key
        // itself is taken from the creation call, not from this setter.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }
        // The validity check comes first, so an invalid Realm is reported before the error about
        // changing the key. Any call after construction ends in an exception, whatever the value.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'compoundKey' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$endLatitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, values are only written when default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is stored as a column null, which the getter later reports as null. Any other
            // value is unboxed to a double.
            if (value == null) {
                row.getTable().setNull(columnInfo.endLatitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.endLatitudeColKey, row.getObjectKey(), (double) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // On the managed path, null clears the column and a number overwrites it. Both go through
        // the row after the validity check.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endLatitudeColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.endLatitudeColKey, (double) value);
        }
    }

    @Override
    public void realmSet$endLongitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, values are only written when default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same null-or-number handling as endLatitude, applied by object key during
            // construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.endLongitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.endLongitudeColKey, row.getObjectKey(), (double) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Managed write. Null clears the column and a number replaces the stored value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endLongitudeColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.endLongitudeColKey, (double) value);
        }
    }

    @Override
    public void realmSet$isPutt(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, values are only written when default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A required boolean, so there is no null branch. The primitive always carries a
            // value.
            row.getTable().setBoolean(columnInfo.isPuttColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPuttColKey, value);
    }

    @Override
    public void realmSet$lieIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, values are only written when default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Under-construction write of lieIndex by object key, skipped unless default values
            // are accepted.
            row.getTable().setLong(columnInfo.lieIndexColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lieIndexColKey, value);
    }

    @Override
    public void realmSet$numStrokes(int value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, values are only written when default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Under-construction write of numStrokes by object key, skipped unless default values
            // are accepted.
            row.getTable().setLong(columnInfo.numStrokesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numStrokesColKey, value);
    }

    @Override
    public void realmSet$sequence(int value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, values are only written when default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Under-construction write of sequence by object key, skipped unless default values
            // are accepted.
            row.getTable().setLong(columnInfo.sequenceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sequenceColKey, value);
    }

    @Override
    public void realmSet$startLatitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, values are only written when default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same null-or-number handling as the other coordinate setters.
            if (value == null) {
                row.getTable().setNull(columnInfo.startLatitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.startLatitudeColKey, row.getObjectKey(), (double) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startLatitudeColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.startLatitudeColKey, (double) value);
        }
    }

    @Override
    public void realmSet$startLongitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, values are only written when default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same null-or-number handling as the other coordinate setters.
            if (value == null) {
                row.getTable().setNull(columnInfo.startLongitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.startLongitudeColKey, row.getObjectKey(), (double) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startLongitudeColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.startLongitudeColKey, (double) value);
        }
    }

    /**
     * Exposes the state that the static helpers here use to find an object's Realm and row, for
     * example to spot objects already managed by the target file.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 10 matches the ten addPersistedProperty calls below and the ten columns in the
        // ColumnInfo constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AdvancedInputStrokeRealm", false, 10, 0);
        // Arguments: alias, name, type, primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "compoundKey", RealmFieldType.STRING, true, false, true);
        // The four coordinates are optional (last flag false). This matches the null handling in
        // their getters and setters and the explicit null writes in insertOrUpdate.
        builder.addPersistedProperty(NO_ALIAS, "startLatitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "startLongitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "endLatitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "endLongitude", RealmFieldType.DOUBLE, false, false, false);
        // The four int columns and isPutt are required. That is why every JSON path rejects null
        // for them and why their accessors have no null branch.
        builder.addPersistedProperty(NO_ALIAS, "sequence", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "lieIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "clubId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "numStrokes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isPutt", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single schema description built when the class loaded; every call gets the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info by resolving every key against the given schema. Call it per schema
     * rather than sharing keys across schemas.
     */
    public static AdvancedInputStrokeRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AdvancedInputStrokeRealmColumnInfo(schemaInfo);
    }

    /**
     * The model name in the schema. It matches the strings used in the ColumnInfo constructor and
     * the schema builder.
     */
    public static String getSimpleClassName() {
        return "AdvancedInputStrokeRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AdvancedInputStrokeRealm";
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update set, it first looks for an
     * existing row by compoundKey and wraps that row in a proxy. Otherwise, or when no row
     * matches, it creates a row with the key from the JSON. Each field named in the JSON is then
     * written through the proxy's setters, and absent fields keep whatever the row already holds.
     */
    @SuppressWarnings("cast")
    public static AdvancedInputStrokeRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // No fields are excluded when a new row is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(AdvancedInputStrokeRealm.class);
            AdvancedInputStrokeRealmColumnInfo columnInfo = (AdvancedInputStrokeRealmColumnInfo) realm.getSchema().getColumnInfo(AdvancedInputStrokeRealm.class);
            long pkColumnKey = columnInfo.compoundKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the lookup and leaves NO_MATCH. A null key is therefore never
            // matched against existing rows here and falls through to creation.
            if (!json.isNull("compoundKey")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("compoundKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled only for the constructor call and cleared in finally, so
                // an exception during construction cannot leave the found row bound to this
                // thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AdvancedInputStrokeRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A row is created only when the key name is present. Example: with update false,
            // {"sequence":1} throws IllegalArgumentException before any field is read, and with
            // update true the same happens when no row matched.
            if (json.has("compoundKey")) {
                if (json.isNull("compoundKey")) {
                    // An explicit JSON null is passed on as the primary-key value for the new row.
                    obj = (io.realm.com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy) realm.createObjectInternal(AdvancedInputStrokeRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy) realm.createObjectInternal(AdvancedInputStrokeRealm.class, json.getString("compoundKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
            }
        }
        // Each field is written only when the JSON names it. Null clears a coordinate, while null
        // for a required field throws. Example: {"compoundKey":"a","startLatitude":null} creates
        // row a with startLatitude null and leaves the int and boolean columns as the new row
        // holds them.
        if (json.has("startLatitude")) {
            if (json.isNull("startLatitude")) {
                obj.realmSet$startLatitude(null);
            } else {
                obj.realmSet$startLatitude((double) json.getDouble("startLatitude"));
            }
        }
        if (json.has("startLongitude")) {
            if (json.isNull("startLongitude")) {
                obj.realmSet$startLongitude(null);
            } else {
                obj.realmSet$startLongitude((double) json.getDouble("startLongitude"));
            }
        }
        if (json.has("endLatitude")) {
            if (json.isNull("endLatitude")) {
                obj.realmSet$endLatitude(null);
            } else {
                obj.realmSet$endLatitude((double) json.getDouble("endLatitude"));
            }
        }
        if (json.has("endLongitude")) {
            if (json.isNull("endLongitude")) {
                obj.realmSet$endLongitude(null);
            } else {
                obj.realmSet$endLongitude((double) json.getDouble("endLongitude"));
            }
        }
        // Required fields reject null with IllegalArgumentException. Fields written above this
        // point stay written, since this method does not undo them.
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sequence' to null.");
            } else {
                // getInt raises JSONException when the value cannot be read as an int. The cast to
                // int has no effect because getInt already returns an int.
                obj.realmSet$sequence((int) json.getInt("sequence"));
            }
        }
        if (json.has("lieIndex")) {
            if (json.isNull("lieIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lieIndex' to null.");
            } else {
                obj.realmSet$lieIndex((int) json.getInt("lieIndex"));
            }
        }
        if (json.has("clubId")) {
            if (json.isNull("clubId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'clubId' to null.");
            } else {
                obj.realmSet$clubId((int) json.getInt("clubId"));
            }
        }
        if (json.has("numStrokes")) {
            if (json.isNull("numStrokes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numStrokes' to null.");
            } else {
                obj.realmSet$numStrokes((int) json.getInt("numStrokes"));
            }
        }
        if (json.has("isPutt")) {
            if (json.isNull("isPutt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPutt' to null.");
            } else {
                // A missing isPutt leaves the column untouched. A null throws like the int fields,
                // and a non-boolean value raises JSONException from getBoolean.
                obj.realmSet$isPutt((boolean) json.getBoolean("isPutt"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged instance, then hands it to
     * copyToRealmOrUpdate. A row that already has the same compoundKey is therefore overwritten
     * rather than rejected.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static AdvancedInputStrokeRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // This instance comes from the model's own constructor, not from a proxy, so the setter
        // calls below go to the model class.
        final AdvancedInputStrokeRealm obj = new AdvancedInputStrokeRealm();
        boolean foundPrimaryKey = false;
        // The reader must be positioned at an object start. beginObject and endObject bracket the
        // loop, so after success the stream sits just past this object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("compoundKey")) {
                // peek chooses the branch without consuming a token. A JSON null must still be
                // consumed with skipValue so the reader moves on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$compoundKey((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$compoundKey(null);
                }
                // An explicit null key also counts as found. Only a missing compoundKey name
                // triggers the error after the loop.
                foundPrimaryKey = true;
            } else if (name.equals("startLatitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$startLatitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$startLatitude(null);
                }
            } else if (name.equals("startLongitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$startLongitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$startLongitude(null);
                }
            } else if (name.equals("endLatitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$endLatitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$endLatitude(null);
                }
            } else if (name.equals("endLongitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$endLongitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$endLongitude(null);
                }
            } else if (name.equals("sequence")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sequence((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // The null token is consumed before throwing. The exception leaves the reader
                    // inside the object, because endObject is never reached.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sequence' to null.");
                }
            } else if (name.equals("lieIndex")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lieIndex((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lieIndex' to null.");
                }
            } else if (name.equals("clubId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$clubId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'clubId' to null.");
                }
            } else if (name.equals("numStrokes")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$numStrokes((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numStrokes' to null.");
                }
            } else if (name.equals("isPutt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isPutt((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPutt' to null.");
                }
            } else {
                // Names outside the schema are skipped together with their values, so extra JSON
                // keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object has been consumed, so a missing key is
        // reported even when every other field was valid.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
        }
        // copyToRealmOrUpdate reuses an existing row with the same key or creates one, and returns
        // the managed result instead of the unmanaged instance.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for the given source. An object already managed by this same Realm
     * file is returned as it is, and a source already handled in this call comes from the cache.
     * Otherwise, when update is set and a row with the source's key exists, update overwrites that
     * row; in every other case copy creates a new row.
     */
    public static AdvancedInputStrokeRealm copyOrUpdate(Realm realm, AdvancedInputStrokeRealmColumnInfo columnInfo, AdvancedInputStrokeRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip this shortcut and continue to the cache lookup
        // and copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Managed objects from a Realm on another thread are rejected. On the same thread
                // but with a different file path, the object falls through to copying.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies created in this call, so a source seen
        // twice yields one row rather than two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AdvancedInputStrokeRealm) cachedRealmObject;
        }

        AdvancedInputStrokeRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AdvancedInputStrokeRealm.class);
            long pkColumnKey = columnInfo.compoundKeyColKey;
            String value = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$compoundKey();
            // Looks the key up in the primary-key column. NO_MATCH switches to the copy path,
            // which creates a new row with this key.
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy();
                    // The proxy is cached before update runs, so any repeat of this source later
                    // in the same call resolves to the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // copy receives the original update flag even when the lookup found no row.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged source. All ten values are collected into an
     * OsObjectBuilder and written in one createNewObject call, and the new row is wrapped in a
     * proxy.
     */
    public static AdvancedInputStrokeRealm copy(Realm realm, AdvancedInputStrokeRealmColumnInfo columnInfo, AdvancedInputStrokeRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Same cache guard as in copyOrUpdate. A source already copied in this call returns its
        // existing proxy instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AdvancedInputStrokeRealm) cachedRealmObject;
        }

        com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface unmanagedSource = (com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(AdvancedInputStrokeRealm.class);
        // The import flags go to the builder, which applies them when it writes the object.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key goes in with the other columns, so the new row is created already keyed
        // and never passes through the key setter that rejects changes.
        builder.addString(columnInfo.compoundKeyColKey, unmanagedSource.realmGet$compoundKey());
        builder.addDouble(columnInfo.startLatitudeColKey, unmanagedSource.realmGet$startLatitude());
        builder.addDouble(columnInfo.startLongitudeColKey, unmanagedSource.realmGet$startLongitude());
        builder.addDouble(columnInfo.endLatitudeColKey, unmanagedSource.realmGet$endLatitude());
        builder.addDouble(columnInfo.endLongitudeColKey, unmanagedSource.realmGet$endLongitude());
        builder.addInteger(columnInfo.sequenceColKey, unmanagedSource.realmGet$sequence());
        builder.addInteger(columnInfo.lieIndexColKey, unmanagedSource.realmGet$lieIndex());
        builder.addInteger(columnInfo.clubIdColKey, unmanagedSource.realmGet$clubId());
        builder.addInteger(columnInfo.numStrokesColKey, unmanagedSource.realmGet$numStrokes());
        builder.addBoolean(columnInfo.isPuttColKey, unmanagedSource.realmGet$isPutt());

        com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the new proxy under the source lets later references to the same source in this
        // call reuse this row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Inserts one object and returns its row key without building a proxy. Unlike copyOrUpdate, an
     * existing row with the same key is treated as a duplicate, not as a target.
     */
    public static long insert(Realm realm, AdvancedInputStrokeRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // An object already managed by the same Realm file is not inserted again; its existing
            // object key is returned.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AdvancedInputStrokeRealm.class);
        long tableNativePtr = table.getNativePtr();
        AdvancedInputStrokeRealmColumnInfo columnInfo = (AdvancedInputStrokeRealmColumnInfo) realm.getSchema().getColumnInfo(AdvancedInputStrokeRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$compoundKey();
        // A null key skips the search and goes straight to createRowWithPrimaryKey with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A match is passed to throwDuplicatePrimaryKeyException instead of being reused, so
            // the fields below are meant only for a freshly created row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached under the source object before the fields are written.
        cache.put(object, rowIndex);
        Double realmGet$startLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$startLatitude();
        // Null coordinates are skipped, because the row was just created and the column keeps its
        // initial state. insertOrUpdate writes an explicit null instead, since it may be reusing a
        // row that holds old values.
        if (realmGet$startLatitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, realmGet$startLatitude, false);
        }
        Double realmGet$startLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$startLongitude();
        if (realmGet$startLongitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, realmGet$startLongitude, false);
        }
        Double realmGet$endLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$endLatitude();
        if (realmGet$endLatitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, realmGet$endLatitude, false);
        }
        Double realmGet$endLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$endLongitude();
        if (realmGet$endLongitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, realmGet$endLongitude, false);
        }
        // The required fields are written unconditionally. The int getters widen to long without
        // loss.
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$sequence(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lieIndexColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$lieIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clubIdColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$clubId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numStrokesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$numStrokes(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPuttColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$isPutt(), false);
        return rowIndex;
    }

    /**
     * Applies the single insert to each object of the iterator. The table, native pointer and
     * column info are resolved once for the whole batch instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AdvancedInputStrokeRealm.class);
        long tableNativePtr = table.getNativePtr();
        AdvancedInputStrokeRealmColumnInfo columnInfo = (AdvancedInputStrokeRealmColumnInfo) realm.getSchema().getColumnInfo(AdvancedInputStrokeRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        AdvancedInputStrokeRealm object = null;
        while (objects.hasNext()) {
            object = (AdvancedInputStrokeRealm) objects.next();
            // Objects already in the cache, such as a repeat in the iterator, are skipped, so each
            // source is inserted at most once per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this Realm file is recorded with its existing key
                        // and not inserted again.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$compoundKey();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Same duplicate handling as the single insert. A second object with a key
                    // already in the table is not written over that row.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Double realmGet$startLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$startLatitude();
                // As in the single insert, null coordinates are left unwritten on the new row.
                if (realmGet$startLatitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, realmGet$startLatitude, false);
                }
                Double realmGet$startLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$startLongitude();
                if (realmGet$startLongitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, realmGet$startLongitude, false);
                }
                Double realmGet$endLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$endLatitude();
                if (realmGet$endLatitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, realmGet$endLatitude, false);
                }
                Double realmGet$endLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$endLongitude();
                if (realmGet$endLongitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, realmGet$endLongitude, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$sequence(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lieIndexColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$lieIndex(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.clubIdColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$clubId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.numStrokesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$numStrokes(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPuttColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$isPutt(), false);
            }
        }
    }

    /**
     * Writes one object by key. It reuses the row with the same compoundKey or creates one,
     * overwrites every column and returns the row key. Example: writing key a twice, first with
     * startLatitude 1.0 and then with null, leaves row a holding null.
     */
    public static long insertOrUpdate(Realm realm, AdvancedInputStrokeRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AdvancedInputStrokeRealm.class);
        long tableNativePtr = table.getNativePtr();
        AdvancedInputStrokeRealmColumnInfo columnInfo = (AdvancedInputStrokeRealmColumnInfo) realm.getSchema().getColumnInfo(AdvancedInputStrokeRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        String primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$compoundKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Unlike insert, a found row is reused instead of being treated as a duplicate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Double realmGet$startLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$startLatitude();
        if (realmGet$startLatitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, realmGet$startLatitude, false);
        } else {
            // An explicit null clears any value left in this row by an earlier write.
            Table.nativeSetNull(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, false);
        }
        Double realmGet$startLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$startLongitude();
        if (realmGet$startLongitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, realmGet$startLongitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, false);
        }
        Double realmGet$endLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$endLatitude();
        if (realmGet$endLatitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, realmGet$endLatitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, false);
        }
        Double realmGet$endLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$endLongitude();
        if (realmGet$endLongitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, realmGet$endLongitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, false);
        }
        // The required columns are overwritten every time, so the row ends up matching the source
        // in all ten fields.
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$sequence(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lieIndexColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$lieIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clubIdColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$clubId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numStrokesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$numStrokes(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPuttColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$isPutt(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate; the table lookups are done once. Each object not yet cached is
     * matched or created by key and fully overwritten. Two different objects with the same key in
     * one batch end up on the same row, and the later object's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AdvancedInputStrokeRealm.class);
        long tableNativePtr = table.getNativePtr();
        AdvancedInputStrokeRealmColumnInfo columnInfo = (AdvancedInputStrokeRealmColumnInfo) realm.getSchema().getColumnInfo(AdvancedInputStrokeRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        AdvancedInputStrokeRealm object = null;
        while (objects.hasNext()) {
            object = (AdvancedInputStrokeRealm) objects.next();
            // The cache check stops the same source from being written twice in one batch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this Realm file needs no write; only its existing
                        // key is recorded.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$compoundKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Double realmGet$startLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$startLatitude();
                if (realmGet$startLatitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, realmGet$startLatitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, false);
                }
                Double realmGet$startLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$startLongitude();
                if (realmGet$startLongitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, realmGet$startLongitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, false);
                }
                Double realmGet$endLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$endLatitude();
                if (realmGet$endLatitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, realmGet$endLatitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, false);
                }
                Double realmGet$endLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$endLongitude();
                if (realmGet$endLongitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, realmGet$endLongitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$sequence(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lieIndexColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$lieIndex(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.clubIdColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$clubId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.numStrokesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$numStrokes(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPuttColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) object).realmGet$isPutt(), false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object by reading each field through its accessors.
     * currentDepth and maxDepth limit traversal, and the method returns null beyond maxDepth or
     * for null input. Example: with maxDepth 0, a call at depth 0 copies the object and a call at
     * depth 1 returns null.
     */
    public static AdvancedInputStrokeRealm createDetachedCopy(AdvancedInputStrokeRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed on the managed source and records the shallowest depth at which that
        // source was copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AdvancedInputStrokeRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AdvancedInputStrokeRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A source seen before at the same or a shallower depth returns the earlier copy
                // unchanged.
                return (AdvancedInputStrokeRealm)cachedObject.object;
            }
            // Example: a copy cached at minDepth 2 and revisited at depth 1 is filled again below
            // and its minDepth lowered to 1.
            unmanagedObject = (AdvancedInputStrokeRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface unmanagedCopy = (com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) unmanagedObject;
        com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface realmSource = (com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // These setters belong to the plain model instance made above, not to this proxy, so the
        // setter here that rejects primary-key changes is not involved.
        unmanagedCopy.realmSet$compoundKey(realmSource.realmGet$compoundKey());
        unmanagedCopy.realmSet$startLatitude(realmSource.realmGet$startLatitude());
        unmanagedCopy.realmSet$startLongitude(realmSource.realmGet$startLongitude());
        unmanagedCopy.realmSet$endLatitude(realmSource.realmGet$endLatitude());
        unmanagedCopy.realmSet$endLongitude(realmSource.realmGet$endLongitude());
        unmanagedCopy.realmSet$sequence(realmSource.realmGet$sequence());
        unmanagedCopy.realmSet$lieIndex(realmSource.realmGet$lieIndex());
        unmanagedCopy.realmSet$clubId(realmSource.realmGet$clubId());
        unmanagedCopy.realmSet$numStrokes(realmSource.realmGet$numStrokes());
        unmanagedCopy.realmSet$isPutt(realmSource.realmGet$isPutt());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every value from newObject in one builder pass.
     * updateExistingTopLevelObject writes into the existing object rather than creating one, and
     * the proxy passed in as realmObject is returned, bound to that row.
     */
    public static AdvancedInputStrokeRealm update(Realm realm, AdvancedInputStrokeRealmColumnInfo columnInfo, AdvancedInputStrokeRealm realmObject, AdvancedInputStrokeRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface realmObjectTarget = (com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) realmObject;
        com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface realmObjectSource = (com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(AdvancedInputStrokeRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is included with the other columns and equals the key that copyOrUpdate matched
        // on.
        builder.addString(columnInfo.compoundKeyColKey, realmObjectSource.realmGet$compoundKey());
        builder.addDouble(columnInfo.startLatitudeColKey, realmObjectSource.realmGet$startLatitude());
        builder.addDouble(columnInfo.startLongitudeColKey, realmObjectSource.realmGet$startLongitude());
        builder.addDouble(columnInfo.endLatitudeColKey, realmObjectSource.realmGet$endLatitude());
        builder.addDouble(columnInfo.endLongitudeColKey, realmObjectSource.realmGet$endLongitude());
        builder.addInteger(columnInfo.sequenceColKey, realmObjectSource.realmGet$sequence());
        builder.addInteger(columnInfo.lieIndexColKey, realmObjectSource.realmGet$lieIndex());
        builder.addInteger(columnInfo.clubIdColKey, realmObjectSource.realmGet$clubId());
        builder.addInteger(columnInfo.numStrokesColKey, realmObjectSource.realmGet$numStrokes());
        builder.addBoolean(columnInfo.isPuttColKey, realmObjectSource.realmGet$isPutt());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Wraps an existing row in a proxy by filling the thread-local context, constructing the proxy
     * and clearing the context again. copy uses it on the row returned by createNewObject.
     */
    public static com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are not accepted and no fields are excluded, so any setter call made
        // while this proxy is under construction returns without writing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AdvancedInputStrokeRealm.class), false, Collections.<String> emptyList());
        io.realm.com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy obj = new io.realm.com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns "Invalid object" when the object is no longer valid. Otherwise it lists each field
     * in schema order and writes null as the text null, for example AdvancedInputStrokeRealm =
     * proxy[{compoundKey:a},{startLatitude:null},...,{isPutt:false}].
     */
    @Override
    public String toString() {
        // This check comes first because every getter below validates the Realm and reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AdvancedInputStrokeRealm = proxy[");
        stringBuilder.append("{compoundKey:");
        stringBuilder.append(realmGet$compoundKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startLatitude:");
        // Each coordinate getter is called twice, once for the null test and once to append, and
        // each call validates the Realm again.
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
        stringBuilder.append("{sequence:");
        // The int and boolean fields are appended directly, since their columns are required and
        // cannot hold null.
        stringBuilder.append(realmGet$sequence());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lieIndex:");
        stringBuilder.append(realmGet$lieIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clubId:");
        stringBuilder.append(realmGet$clubId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numStrokes:");
        stringBuilder.append(realmGet$numStrokes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPutt:");
        stringBuilder.append(realmGet$isPutt());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
