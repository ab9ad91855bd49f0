/*
 * Maps SimpleInputDataRealm model objects onto rows of a Realm table with eleven columns, keyed by
 * the string compoundKey. The nested column-info class looks up each property's column key in the
 * schema, and every proxy reads and writes its row through those keys after checking that its
 * Realm is still valid. A proxy is built in three steps: the caller fills BaseRealm.objectContext
 * with a Realm, a row and column info, constructs the proxy so realm$injectObjectContext can take
 * that state, and then clears the context. Static methods bring data in from JSON objects, JSON
 * streams and unmanaged objects (copyOrUpdate, copy, update, insert, insertOrUpdate), and
 * createDetachedCopy copies a row back out to an unmanaged object. Most of them share a
 * caller-supplied identity map, so an object reached twice in one operation is written only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for a SimpleInputDataRealm that is bound to a live row. Each realmGet$/realmSet$
 * accessor goes to that row rather than to a Java field, and the static methods move whole objects
 * between the model and the table. A proxy caches no field values, so every getter returns what
 * the row holds at the moment of the call.
 */
@SuppressWarnings("all")
public class com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy extends SimpleInputDataRealm
        implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface {

    /**
     * Holds the column keys for the eleven properties, each found by name in the schema. Both the
     * proxies and the static import methods index rows with these keys. Adding a property
     * therefore needs a field here, a line in the schema constructor and a line in
     * copy(ColumnInfo, ColumnInfo); otherwise readers would use an unset key for it.
     */
    public static final class SimpleInputDataRealmColumnInfo extends ColumnInfo {
        public long compoundKeyColKey;
        public long updatedAtColKey;
        public long scratchedColKey;
        public long numStrokesColKey;
        public long numPuttsColKey;
        public long numPenaltiesColKey;
        public long numSandshotsColKey;
        public long girColKey;
        public long upAndDownColKey;
        public long sandsavesColKey;
        public long fairwaysIndexColKey;

        /**
         * Resolves every key against the "SimpleInputDataRealm" object schema. That name must
         * match the one used in createExpectedObjectSchemaInfo and getSimpleClassName, or the
         * lookup will not find these properties.
         */
        public SimpleInputDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 11 is the number of columns this info tracks. It matches the eleven addColumnDetails
            // calls below and the property count given to the schema builder.
            super(11, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SimpleInputDataRealm");
            // addColumnDetails takes the Java field name and the internal column name, which are
            // identical for every property here, and returns the column key that is stored in the
            // field.
            this.compoundKeyColKey = addColumnDetails("compoundKey", "compoundKey", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.scratchedColKey = addColumnDetails("scratched", "scratched", objectSchemaInfo);
            this.numStrokesColKey = addColumnDetails("numStrokes", "numStrokes", objectSchemaInfo);
            this.numPuttsColKey = addColumnDetails("numPutts", "numPutts", objectSchemaInfo);
            this.numPenaltiesColKey = addColumnDetails("numPenalties", "numPenalties", objectSchemaInfo);
            this.numSandshotsColKey = addColumnDetails("numSandshots", "numSandshots", objectSchemaInfo);
            this.girColKey = addColumnDetails("gir", "gir", objectSchemaInfo);
            this.upAndDownColKey = addColumnDetails("upAndDown", "upAndDown", objectSchemaInfo);
            this.sandsavesColKey = addColumnDetails("sandsaves", "sandsaves", objectSchemaInfo);
            this.fairwaysIndexColKey = addColumnDetails("fairwaysIndex", "fairwaysIndex", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The superclass copies its own state with the
         * mutability flag, and then copy(src, this) fills in the eleven keys.
         */
        public SimpleInputDataRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance rather than this one, so later changes to either set of keys do
         * not reach the other.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SimpleInputDataRealmColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in rawDst with the matching key from rawSrc. Both arguments are
         * cast to this class first, so column info belonging to another model fails with
         * ClassCastException before any key is copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SimpleInputDataRealmColumnInfo src = (SimpleInputDataRealmColumnInfo) rawSrc;
            final SimpleInputDataRealmColumnInfo dst = (SimpleInputDataRealmColumnInfo) rawDst;
            dst.compoundKeyColKey = src.compoundKeyColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.scratchedColKey = src.scratchedColKey;
            dst.numStrokesColKey = src.numStrokesColKey;
            dst.numPuttsColKey = src.numPuttsColKey;
            dst.numPenaltiesColKey = src.numPenaltiesColKey;
            dst.numSandshotsColKey = src.numSandshotsColKey;
            dst.girColKey = src.girColKey;
            dst.upAndDownColKey = src.upAndDownColKey;
            dst.sandsavesColKey = src.sandsavesColKey;
            dst.fairwaysIndexColKey = src.fairwaysIndexColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     * It describes the table shape this model expects to find in storage.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares the table "SimpleInputDataRealm" with eleven persisted properties and no computed
     * ones, which is what the 11 and the 0 passed to the builder stand for. compoundKey is a
     * STRING and is the only property with the primary-key flag set. The other properties are
     * INTEGER or BOOLEAN, and every property passes true in the last position. The types here must
     * match the accessors, which read INTEGER columns with getLong and BOOLEAN columns with
     * getBoolean.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SimpleInputDataRealm", false, 11, 0);
        builder.addPersistedProperty("", "compoundKey", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "scratched", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "numStrokes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "numPutts", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "numPenalties", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "numSandshots", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "gir", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "upAndDown", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "sandsaves", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "fairwaysIndex", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys this proxy reads and writes with. The field is set only by
     * realm$injectObjectContext, from the column info in the object context.
     */
    public SimpleInputDataRealmColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm and row, and records the construction state, the default-value
     * flag and the excluded fields. It stays null until realm$injectObjectContext runs.
     */
    public ProxyState<SimpleInputDataRealm> proxyState;

    /**
     * proxyState must already be set when this body runs, so realm$injectObjectContext has to be
     * called first. Marking construction as finished moves the setters below from their
     * construction-time path to real row writes, and makes realmSet$compoundKey start throwing.
     */
    public com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from
     * BaseRealm.objectContext into a new ProxyState. Callers in this file set that context just
     * before constructing a proxy and clear it right after, so the proxy binds to exactly the row
     * they chose.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call does nothing, so the proxy keeps the row it was first bound to even if the
        // context has since been filled again.
        if (this.proxyState != null) {
            return;
        }

        // The context must carry a SimpleInputDataRealmColumnInfo; column info for any other model
        // fails this cast.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SimpleInputDataRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SimpleInputDataRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Kept so the setters can decide whether values assigned during construction should reach
        // the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key directly from the row. checkIfValid runs first, so an invalid Realm
     * fails before the row is touched.
     */
    @SuppressWarnings("cast")
    public String realmGet$compoundKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.compoundKeyColKey);
    }

    /**
     * The primary key can be set only while the object is being created. After that, every call
     * throws, even when the new value equals the stored one, because no comparison is made.
     */
    public void realmSet$compoundKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key value is ignored while the object is being created.
            return;
        }

        // The validity check runs before the exception, so on an invalid Realm the caller sees
        // that failure instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new io.realm.exceptions.RealmException("Primary key field 'compoundKey' cannot be changed after object was created.");
    }

    /**
     * Returns the stored 64-bit value unchanged; the cast to long converts nothing.
     */
    public long realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedAtColKey);
    }

    /**
     * This setter has two paths. While the proxy is under construction, the value is written only
     * if the context accepted default values, and it goes through the table using the row's object
     * key with a trailing true flag. After construction, it is written through the row once the
     * validity check passes. Every non-key setter below follows the same pattern.
     */
    public void realmSet$updatedAt(long value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are refused, the value is dropped without an error, so the row
            // keeps whatever it held when it was created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // getObjectKey identifies this row within the table, so the table-level write reaches
            // the same row that the row-level path below would.
            row.getTable().setLong(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updatedAtColKey, value);
    }

    /**
     * Reads a BOOLEAN column with no conversion.
     */
    public boolean realmGet$scratched() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.scratchedColKey);
    }

    /**
     * Boolean counterpart of realmSet$updatedAt, with the same construction-time and normal paths.
     */
    public void realmSet$scratched(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.scratchedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.scratchedColKey, value);
    }

    /**
     * The column holds 64 bits, but this getter narrows the value to int. A stored 4294967297
     * (2^32 + 1) would come back as 1. Any value written through the int setter fits, so the
     * narrowing matters only for values stored some other way.
     */
    public int realmGet$numStrokes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numStrokesColKey);
    }

    /**
     * The int widens to long without loss before it is stored, so a value such as -1 reads back as
     * -1.
     */
    public void realmSet$numStrokes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numStrokesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numStrokesColKey, value);
    }

    /**
     * Narrows to int in the same way as realmGet$numStrokes, reading the numPutts column.
     */
    public int realmGet$numPutts() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numPuttsColKey);
    }

    /**
     * Writes the numPutts column using the same two-path pattern as realmSet$updatedAt.
     */
    public void realmSet$numPutts(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numPuttsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numPuttsColKey, value);
    }

    /**
     * Narrowing int read of the numPenalties column.
     */
    public int realmGet$numPenalties() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numPenaltiesColKey);
    }

    /**
     * Writes numPenalties. Values assigned during construction reach the row only when default
     * values are accepted.
     */
    public void realmSet$numPenalties(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numPenaltiesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numPenaltiesColKey, value);
    }

    /**
     * Narrowing int read of the numSandshots column.
     */
    public int realmGet$numSandshots() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numSandshotsColKey);
    }

    /**
     * Writes numSandshots. After construction, the Realm's validity is checked before the row
     * write.
     */
    public void realmSet$numSandshots(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numSandshotsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numSandshotsColKey, value);
    }

    /**
     * Reads the gir BOOLEAN column from the bound row.
     */
    public boolean realmGet$gir() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.girColKey);
    }

    /**
     * Writes gir using the same construction-time gate as the other setters.
     */
    public void realmSet$gir(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.girColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.girColKey, value);
    }

    /**
     * Reads the upAndDown BOOLEAN column from the bound row.
     */
    public boolean realmGet$upAndDown() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.upAndDownColKey);
    }

    /**
     * Writes upAndDown. During construction it goes through the table with the row's object key.
     */
    public void realmSet$upAndDown(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.upAndDownColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.upAndDownColKey, value);
    }

    /**
     * Reads the sandsaves BOOLEAN column from the bound row.
     */
    public boolean realmGet$sandsaves() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.sandsavesColKey);
    }

    /**
     * Writes sandsaves using the same two-path pattern as every other non-key setter.
     */
    public void realmSet$sandsaves(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.sandsavesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.sandsavesColKey, value);
    }

    /**
     * Narrowing int read of the fairwaysIndex column. A stored value beyond the int range would
     * wrap, as described for numStrokes.
     */
    public int realmGet$fairwaysIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.fairwaysIndexColKey);
    }

    /**
     * Writes fairwaysIndex. The int widens to long before it is stored.
     */
    public void realmSet$fairwaysIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fairwaysIndexColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fairwaysIndexColKey, value);
    }

    public static final String NO_ALIAS = "";

    /**
     * Returns the same table name used by the schema builder and the column info. All three
     * literals must stay identical.
     */
    public static String getSimpleClassName() {
        return "SimpleInputDataRealm";
    }

    /**
     * Exposes that table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SimpleInputDataRealm";
    }

    /**
     * Builds or updates a managed object from an org.json object. With update true and a stored
     * row matching compoundKey, that row is wrapped and only the keys present in the JSON are
     * written. Otherwise a new row is created with the JSON's key, which must be present but may
     * be JSON null. Example: with row "A" stored, the JSON {"compoundKey":"A","numPutts":2} with
     * update true sets numPutts to 2 and leaves every other column as it was.
     */
    @SuppressWarnings("cast")
    public static SimpleInputDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(SimpleInputDataRealm.class);
            SimpleInputDataRealmColumnInfo columnInfo = (SimpleInputDataRealmColumnInfo) realm.getSchema().getColumnInfo(SimpleInputDataRealm.class);
            long pkColumnKey = columnInfo.compoundKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for an explicit null. In either
            // case no lookup happens and rowIndex stays NO_MATCH.
            if (!json.isNull("compoundKey")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("compoundKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled only so the constructor can bind the new proxy to the
                // found row. The finally block clears it even if construction throws, so a later
                // proxy cannot inherit this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SimpleInputDataRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no stored row matched. has tells a missing key, which is
        // an error, apart from an explicit null, which is passed to createObjectInternal as a null
        // primary key.
        if (obj == null) {
            if (json.has("compoundKey")) {
                if (json.isNull("compoundKey")) {
                    obj = (io.realm.com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy) realm.createObjectInternal(SimpleInputDataRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy) realm.createObjectInternal(SimpleInputDataRealm.class, json.getString("compoundKey"), true, excludeFields);
                }
            } else {
                // Without a key there is nothing to look up or create, so the call fails before
                // any column is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
            }
        }

        // Each remaining field is written only if its key exists, and a present but null value
        // throws. Fields are applied in this fixed order. For example, if numPutts is null, then
        // updatedAt, scratched and numStrokes have already been written to the row when the
        // exception is raised.
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) obj).realmSet$updatedAt((long) json.getLong("updatedAt"));
            }
        }
        if (json.has("scratched")) {
            if (json.isNull("scratched")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'scratched' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) obj).realmSet$scratched((boolean) json.getBoolean("scratched"));
            }
        }
        if (json.has("numStrokes")) {
            if (json.isNull("numStrokes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numStrokes' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) obj).realmSet$numStrokes((int) json.getInt("numStrokes"));
            }
        }
        if (json.has("numPutts")) {
            if (json.isNull("numPutts")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numPutts' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) obj).realmSet$numPutts((int) json.getInt("numPutts"));
            }
        }
        if (json.has("numPenalties")) {
            if (json.isNull("numPenalties")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numPenalties' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) obj).realmSet$numPenalties((int) json.getInt("numPenalties"));
            }
        }
        if (json.has("numSandshots")) {
            if (json.isNull("numSandshots")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numSandshots' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) obj).realmSet$numSandshots((int) json.getInt("numSandshots"));
            }
        }
        if (json.has("gir")) {
            if (json.isNull("gir")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gir' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) obj).realmSet$gir((boolean) json.getBoolean("gir"));
            }
        }
        if (json.has("upAndDown")) {
            if (json.isNull("upAndDown")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'upAndDown' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) obj).realmSet$upAndDown((boolean) json.getBoolean("upAndDown"));
            }
        }
        if (json.has("sandsaves")) {
            if (json.isNull("sandsaves")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sandsaves' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) obj).realmSet$sandsaves((boolean) json.getBoolean("sandsaves"));
            }
        }
        if (json.has("fairwaysIndex")) {
            if (json.isNull("fairwaysIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fairwaysIndex' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) obj).realmSet$fairwaysIndex((int) json.getInt("fairwaysIndex"));
            }
        }
        // The result is always managed: either the proxy over the matched row or the object that
        // createObjectInternal created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged SimpleInputDataRealm, then stores
     * it with copyToRealmOrUpdate. A stored row with the same compoundKey is therefore
     * overwritten, with no update flag to turn this off. A field missing from the stream is not
     * taken from the stored row; it keeps whatever value the freshly constructed object held.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static SimpleInputDataRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Records whether compoundKey appeared at all. A JSON null key still counts as present.
        boolean jsonHasPrimaryKey = false;
        SimpleInputDataRealm obj = new SimpleInputDataRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("compoundKey")) {
                // peek tells a JSON null apart from a string. A null token is consumed with
                // skipValue, and the key is then set to null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) obj).realmSet$compoundKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) obj).realmSet$compoundKey(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("updatedAt")) {
                // For non-key fields, a null token is skipped before throwing, so the reader has
                // moved past the value when the exception propagates.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) obj).realmSet$updatedAt((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
                }
            } else if (name.equals("scratched")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) obj).realmSet$scratched((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'scratched' to null.");
                }
            } else if (name.equals("numStrokes")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) obj).realmSet$numStrokes((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numStrokes' to null.");
                }
            } else if (name.equals("numPutts")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) obj).realmSet$numPutts((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numPutts' to null.");
                }
            } else if (name.equals("numPenalties")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) obj).realmSet$numPenalties((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numPenalties' to null.");
                }
            } else if (name.equals("numSandshots")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) obj).realmSet$numSandshots((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numSandshots' to null.");
                }
            } else if (name.equals("gir")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) obj).realmSet$gir((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gir' to null.");
                }
            } else if (name.equals("upAndDown")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) obj).realmSet$upAndDown((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'upAndDown' to null.");
                }
            } else if (name.equals("sandsaves")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) obj).realmSet$sandsaves((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sandsaves' to null.");
                }
            } else if (name.equals("fairwaysIndex")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) obj).realmSet$fairwaysIndex((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fairwaysIndex' to null.");
                }
            } else {
                // Names this model does not know are skipped together with their whole value,
                // including nested objects or arrays.
                reader.skipValue();
            }
        }
        // The primary-key check runs only after the closing brace. A null non-key field earlier in
        // the stream is therefore reported before a missing key.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
        }
        // copyToRealmOrUpdate returns the managed object; the unmanaged obj built above is not
        // what the caller receives.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed SimpleInputDataRealm for object. A live proxy from a Realm on another
     * thread is rejected, and one already in a Realm at the same path is returned as it is.
     * Otherwise the cache catches repeats. With update true, a stored row with the same
     * compoundKey is overwritten through update(); if there is no such row, or update is false,
     * copy() creates a new one.
     */
    public static SimpleInputDataRealm copyOrUpdate(Realm realm, SimpleInputDataRealmColumnInfo columnInfo, SimpleInputDataRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and fall through to be handled like unmanaged data, even
        // when they come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check runs before the path check, so an object from the same file
                // opened on another thread is rejected rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to the managed object made for it during this operation. A
        // hit returns that earlier result, so an object reached twice is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SimpleInputDataRealm) cachedRealmObject;
        }

        SimpleInputDataRealm realmObject = null;

        if (update) {
            io.realm.com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy.SimpleInputDataRealmColumnInfo theColumnInfo = (io.realm.com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy.SimpleInputDataRealmColumnInfo) columnInfo;
            Table table = realm.getTable(SimpleInputDataRealm.class);
            long pkColumnKey = theColumnInfo.compoundKeyColKey;
            // The lookup uses the source object's compoundKey, read through its own accessor.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$compoundKey());
            if (rowIndex == Table.NO_MATCH) {
                // With no matching row, the method falls back to creating one, which makes the
                // final ternary choose copy().
                update = false;
            } else {
                try {
                    // Wraps the found row in a proxy and caches it before update() runs. The
                    // context is cleared in finally whether or not construction succeeds.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update() and copy() both take every column value from object; they differ only in
        // whether the row already exists.
        return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all eleven values of newObject and returns a proxy over it. The
     * cache is checked first and filled afterwards, so a repeat call with the same source returns
     * the same proxy.
     */
    public static SimpleInputDataRealm copy(Realm realm, SimpleInputDataRealmColumnInfo columnInfo, SimpleInputDataRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SimpleInputDataRealm) cachedRealmObject;
        }

        // The row is created only when createNewObject is called, using every value added to the
        // builder before that call. flags passes the caller's import options into that write.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(SimpleInputDataRealm.class), flags);

        builder.addString(columnInfo.compoundKeyColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) newObject).realmGet$compoundKey());
        builder.addInteger(columnInfo.updatedAtColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) newObject).realmGet$updatedAt());
        builder.addBoolean(columnInfo.scratchedColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) newObject).realmGet$scratched());
        builder.addInteger(columnInfo.numStrokesColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) newObject).realmGet$numStrokes());
        builder.addInteger(columnInfo.numPuttsColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) newObject).realmGet$numPutts());
        builder.addInteger(columnInfo.numPenaltiesColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) newObject).realmGet$numPenalties());
        builder.addInteger(columnInfo.numSandshotsColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) newObject).realmGet$numSandshots());
        builder.addBoolean(columnInfo.girColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) newObject).realmGet$gir());
        builder.addBoolean(columnInfo.upAndDownColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) newObject).realmGet$upAndDown());
        builder.addBoolean(columnInfo.sandsavesColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) newObject).realmGet$sandsaves());
        builder.addInteger(columnInfo.fairwaysIndexColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) newObject).realmGet$fairwaysIndex());

        // newProxyInstance binds a fresh proxy to the row that was just created.
        io.realm.com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Fills the object context with this Realm, the row and the model's column info taken from the
     * schema, then constructs the proxy so it binds to them. Default values are refused, so a
     * setter run during construction leaves the row untouched. The context is cleared afterwards
     * so the next construction starts empty.
     */
    public static com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SimpleInputDataRealm.class), false, Collections.<String> emptyList());
        io.realm.com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy obj = new io.realm.com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes all eleven values of newObject onto the stored row with the same compoundKey and
     * returns realmObject, the proxy already bound to that row. Because proxies read the row on
     * every get, the returned object shows the new values at once. The key column is included, but
     * it carries the value the row was found by.
     */
    public static SimpleInputDataRealm update(Realm realm, SimpleInputDataRealmColumnInfo columnInfo, SimpleInputDataRealm realmObject, SimpleInputDataRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(SimpleInputDataRealm.class), flags);
        builder.addString(columnInfo.compoundKeyColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) newObject).realmGet$compoundKey());
        builder.addInteger(columnInfo.updatedAtColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) newObject).realmGet$updatedAt());
        builder.addBoolean(columnInfo.scratchedColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) newObject).realmGet$scratched());
        builder.addInteger(columnInfo.numStrokesColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) newObject).realmGet$numStrokes());
        builder.addInteger(columnInfo.numPuttsColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) newObject).realmGet$numPutts());
        builder.addInteger(columnInfo.numPenaltiesColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) newObject).realmGet$numPenalties());
        builder.addInteger(columnInfo.numSandshotsColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) newObject).realmGet$numSandshots());
        builder.addBoolean(columnInfo.girColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) newObject).realmGet$gir());
        builder.addBoolean(columnInfo.upAndDownColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) newObject).realmGet$upAndDown());
        builder.addBoolean(columnInfo.sandsavesColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) newObject).realmGet$sandsaves());
        builder.addInteger(columnInfo.fairwaysIndexColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) newObject).realmGet$fairwaysIndex());
        // Applies the collected values to the stored row instead of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Writes object straight to the table without creating a proxy, and returns the row's key. A
     * live object already in this Realm's file is not written again; its existing key is returned.
     * A compoundKey that is already stored raises a duplicate-key exception. A null key skips the
     * lookup and is passed to createRowWithPrimaryKey as null.
     */
    public static long insert(@javax.annotation.Nonnull  Realm realm, @javax.annotation.Nonnull  SimpleInputDataRealm object, @javax.annotation.Nonnull  java.util.Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(SimpleInputDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        SimpleInputDataRealmColumnInfo columnInfo = (SimpleInputDataRealmColumnInfo) realm.getSchema().getColumnInfo(SimpleInputDataRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        String primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$compoundKey();
        // NO_MATCH marks "not found", and it stays that way when the key is null.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps the source object to its row key before the columns are filled.
        cache.put(object, rowIndex);
        // The ten non-key columns are set directly through the table's native handle, each with a
        // trailing false flag. The key column is not written again because createRowWithPrimaryKey
        // already set it.
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$updatedAt(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.scratchedColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$scratched(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numStrokesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$numStrokes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numPuttsColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$numPutts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numPenaltiesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$numPenalties(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numSandshotsColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$numSandshots(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.girColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$gir(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.upAndDownColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$upAndDown(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sandsavesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$sandsaves(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fairwaysIndexColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$fairwaysIndex(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert, which looks up the table, native handle and column info once for all
     * objects. An object already in cache is skipped, so the same instance appearing twice is
     * written once instead of failing. Two different instances with the same compoundKey still
     * throw on the second one. Example: [a, a, b] with keys "1", "1" and "2" creates two rows.
     */
    public static void insert(@javax.annotation.Nonnull  Realm realm, @javax.annotation.Nonnull  java.util.Iterator<? extends RealmModel> objects, @javax.annotation.Nonnull  java.util.Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SimpleInputDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        SimpleInputDataRealmColumnInfo columnInfo = (SimpleInputDataRealmColumnInfo) realm.getSchema().getColumnInfo(SimpleInputDataRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        SimpleInputDataRealm object = null;
        while (objects.hasNext()) {
            // Every element must be a SimpleInputDataRealm, or this cast throws.
            object = (SimpleInputDataRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // A live object from this Realm's file is recorded under its existing key and skipped,
            // as in the single-object insert.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            // From here on, each object is handled exactly as in the single-object insert,
            // including the duplicate-key exception.
            String primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$compoundKey();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$updatedAt(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.scratchedColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$scratched(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.numStrokesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$numStrokes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.numPuttsColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$numPutts(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.numPenaltiesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$numPenalties(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.numSandshotsColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$numSandshots(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.girColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$gir(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.upAndDownColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$upAndDown(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sandsavesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$sandsaves(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.fairwaysIndexColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$fairwaysIndex(), false);
        }
    }

    /**
     * Works like insert, except that a row already stored under the same compoundKey is
     * overwritten instead of raising a duplicate-key error. All ten non-key columns are written,
     * so afterwards the row matches object field by field. Example: stored "A" has numPutts 3, and
     * object "A" has numPutts 2; the row now holds 2 and the same key is returned.
     */
    public static long insertOrUpdate(@javax.annotation.Nonnull  Realm realm, @javax.annotation.Nonnull  SimpleInputDataRealm object, @javax.annotation.Nonnull  java.util.Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(SimpleInputDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        SimpleInputDataRealmColumnInfo columnInfo = (SimpleInputDataRealmColumnInfo) realm.getSchema().getColumnInfo(SimpleInputDataRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        String primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$compoundKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing row is created. A found row keeps its key and is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$updatedAt(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.scratchedColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$scratched(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numStrokesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$numStrokes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numPuttsColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$numPutts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numPenaltiesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$numPenalties(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numSandshotsColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$numSandshots(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.girColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$gir(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.upAndDownColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$upAndDown(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sandsavesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$sandsaves(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fairwaysIndexColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$fairwaysIndex(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-file skip as the batch
     * insert. When two different instances share a compoundKey, the first creates the row and the
     * second overwrites it, so the later object's values win.
     */
    public static void insertOrUpdate(@javax.annotation.Nonnull  Realm realm, @javax.annotation.Nonnull  java.util.Iterator<? extends RealmModel> objects, @javax.annotation.Nonnull  java.util.Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SimpleInputDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        SimpleInputDataRealmColumnInfo columnInfo = (SimpleInputDataRealmColumnInfo) realm.getSchema().getColumnInfo(SimpleInputDataRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        SimpleInputDataRealm object = null;
        while (objects.hasNext()) {
            object = (SimpleInputDataRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            String primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$compoundKey();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Found rows are reused, so no duplicate-key error can arise here.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$updatedAt(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.scratchedColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$scratched(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.numStrokesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$numStrokes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.numPuttsColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$numPutts(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.numPenaltiesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$numPenalties(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.numSandshotsColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$numSandshots(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.girColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$gir(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.upAndDownColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$upAndDown(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sandsavesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$sandsaves(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.fairwaysIndexColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) object).realmGet$fairwaysIndex(), false);
        }
    }

    /**
     * Builds, from the schema, the key set that proxies and the import methods index rows with.
     */
    public static SimpleInputDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SimpleInputDataRealmColumnInfo(schemaInfo);
    }

    /**
     * Copies a managed object back into an unmanaged SimpleInputDataRealm, returning null for null
     * input or beyond maxDepth. cache maps each managed object to its copy and the smallest depth
     * at which it was seen. A repeat at the same or a deeper level returns that copy unchanged; a
     * repeat at a shallower level refills the same copy and lowers the recorded depth. Example:
     * cached at minDepth 2, reached again at depth 1, it is refilled and minDepth becomes 1;
     * reached at depth 3, it is returned as it is.
     */
    public static SimpleInputDataRealm createDetachedCopy(SimpleInputDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 makes a copy and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SimpleInputDataRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SimpleInputDataRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SimpleInputDataRealm)cachedObject.object;
            }
            unmanagedObject = (SimpleInputDataRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a proxy; any other object fails this cast with ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All eleven values, the primary key included, are read from the row at this moment and
        // handed to the unmanaged object's setters.
        unmanagedObject.realmSet$compoundKey(((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) realmObject).realmGet$compoundKey());
        unmanagedObject.realmSet$updatedAt(((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) realmObject).realmGet$updatedAt());
        unmanagedObject.realmSet$scratched(((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) realmObject).realmGet$scratched());
        unmanagedObject.realmSet$numStrokes(((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) realmObject).realmGet$numStrokes());
        unmanagedObject.realmSet$numPutts(((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) realmObject).realmGet$numPutts());
        unmanagedObject.realmSet$numPenalties(((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) realmObject).realmGet$numPenalties());
        unmanagedObject.realmSet$numSandshots(((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) realmObject).realmGet$numSandshots());
        unmanagedObject.realmSet$gir(((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) realmObject).realmGet$gir());
        unmanagedObject.realmSet$upAndDown(((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) realmObject).realmGet$upAndDown());
        unmanagedObject.realmSet$sandsaves(((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) realmObject).realmGet$sandsaves());
        unmanagedObject.realmSet$fairwaysIndex(((com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface) realmObject).realmGet$fairwaysIndex());
        return unmanagedObject;
    }

    /**
     * Returns the state bound by realm$injectObjectContext, which is null until that method has
     * run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
