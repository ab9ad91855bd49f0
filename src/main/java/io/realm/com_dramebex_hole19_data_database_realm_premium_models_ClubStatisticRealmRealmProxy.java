/*
 * Maps ClubStatisticRealm objects onto a Realm table row of nine columns and moves them in and out
 * of the database. ClubStatisticRealmColumnInfo resolves each property to a column key from the
 * live schema, and the proxy's getters and setters then read and write the current row through
 * proxyState, checking first that the Realm is still usable. Static entry points do four jobs:
 * build or update managed objects from a JSONObject or streamed JSON; copy unmanaged objects in
 * (copyOrUpdate, copy, update); write them straight to native tables (insert, insertOrUpdate); and
 * copy managed objects back out (createDetachedCopy). Every place in this class that constructs a
 * proxy directly first sets the per-thread BaseRealm.objectContext and clears it afterwards,
 * because realm$injectObjectContext reads its realm, row and column info from there. compoundKey
 * is the primary key: lookups go through it, and once an object exists its setter refuses any
 * change.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Managed form of ClubStatisticRealm: each instance is bound to one table row, and the overridden
 * accessors read and write that row rather than plain Java fields.
 */
@SuppressWarnings("all")
public class com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxy extends ClubStatisticRealm
    implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface {

    /**
     * Holds the column key for each of the nine persisted properties, looked up by property name
     * in the table schema. Getters, setters, builders and native writes all address columns
     * through these keys, so the keys must come from the schema of the Realm whose rows are being
     * touched.
     */
    public static final class ClubStatisticRealmColumnInfo extends ColumnInfo {
        /**
         * Column key of the primary key, also used for the findFirstString lookups in
         * createOrUpdateUsingJsonObject, copyOrUpdate, insert and insertOrUpdate.
         */
        public long compoundKeyColKey;
        public long abbreviationColKey;
        public long aliasColKey;
        public long clubTypeColKey;
        public long avgColKey;
        public long maxColKey;
        public long accuracyColKey;
        public long totalStrokesColKey;
        public long nameColKey;

        /**
         * Resolves all nine keys from the ClubStatisticRealm entry of the given schema. super(9,
         * true) sizes the info for nine properties, and each addColumnDetails call pairs the Java
         * field name with the stored name, which are identical here.
         */
        public ClubStatisticRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClubStatisticRealm");
            this.compoundKeyColKey = addColumnDetails("compoundKey", "compoundKey", objectSchemaInfo);
            this.abbreviationColKey = addColumnDetails("abbreviation", "abbreviation", objectSchemaInfo);
            this.aliasColKey = addColumnDetails("alias", "alias", objectSchemaInfo);
            this.clubTypeColKey = addColumnDetails("clubType", "clubType", objectSchemaInfo);
            this.avgColKey = addColumnDetails("avg", "avg", objectSchemaInfo);
            this.maxColKey = addColumnDetails("max", "max", objectSchemaInfo);
            this.accuracyColKey = addColumnDetails("accuracy", "accuracy", objectSchemaInfo);
            this.totalStrokesColKey = addColumnDetails("totalStrokes", "totalStrokes", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base constructor receives the mutability
         * flag, then copy(src, this) transfers every column key.
         */
        public ClubStatisticRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ClubStatisticRealmColumnInfo(this, mutable);
        }

        /**
         * Copies all nine keys from one info object to another. Both arguments must be
         * ClubStatisticRealmColumnInfo or the casts throw ClassCastException, and a key field
         * added to the class but not copied here would keep its default value in copies.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ClubStatisticRealmColumnInfo src = (ClubStatisticRealmColumnInfo) rawSrc;
            final ClubStatisticRealmColumnInfo dst = (ClubStatisticRealmColumnInfo) rawDst;
            dst.compoundKeyColKey = src.compoundKeyColKey;
            dst.abbreviationColKey = src.abbreviationColKey;
            dst.aliasColKey = src.aliasColKey;
            dst.clubTypeColKey = src.clubTypeColKey;
            dst.avgColKey = src.avgColKey;
            dst.maxColKey = src.maxColKey;
            dst.accuracyColKey = src.accuracyColKey;
            dst.totalStrokesColKey = src.totalStrokesColKey;
            dst.nameColKey = src.nameColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class initialises; getExpectedObjectSchemaInfo hands out this same
     * instance every time.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the schema this proxy's row belongs to, taken from the object context in
     * realm$injectObjectContext.
     */
    public ClubStatisticRealmColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm and row and records whether construction is still under way. It
     * stays null until realm$injectObjectContext runs, and the setters branch on its construction
     * flag.
     */
    public ProxyState<ClubStatisticRealm> proxyState;

    /**
     * proxyState is dereferenced in this body, so realm$injectObjectContext must already have
     * filled it. Marking construction finished switches every setter from its construction branch
     * to the validated branch that writes the row directly.
     */
    public com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the object context of the current thread. The early
     * return makes repeated calls harmless, so whatever context was present on the first call
     * stays in force for the life of the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local and must have been set by the caller just before
        // construction; the realm, row, column info, default-value flag and excluded fields are
        // all read from it here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ClubStatisticRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ClubStatisticRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Carrying over acceptDefaultValue lets the setters decide, while construction is under
        // way, whether values assigned at that time should be stored or ignored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter checks the owning Realm first and throws if it is no longer usable, instead of
     * reading from a row it may no longer reach.
     */
    @Override
    public String realmGet$compoundKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.compoundKeyColKey);
    }

    /**
     * While under construction the call is ignored, so an initial value assigned during
     * construction never overwrites the key already stored in the row. After construction the
     * Realm is checked and the method throws regardless of the value given, even when it equals
     * the current key; changing a key means deleting and recreating the object.
     */
    @Override
    public void realmSet$compoundKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'compoundKey' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$abbreviation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.abbreviationColKey);
    }

    /**
     * Calls made while proxyState is still under construction take the first branch: the value is
     * dropped unless the context accepts default values, and otherwise written through the table
     * with the last argument true, marking it as a default. After construction the Realm is
     * checked and the row is written directly. abbreviation is a required column, so null throws
     * IllegalArgumentException in both branches before anything is written.
     */
    @Override
    public void realmSet$abbreviation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table-level setter addresses the row by its object key, which the row itself
            // supplies.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'abbreviation' to null.");
            }
            row.getTable().setString(columnInfo.abbreviationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'abbreviation' to null.");
        }
        // Reached only after the validity check and the null check, so the row sees only non-null
        // strings.
        proxyState.getRow$realm().setString(columnInfo.abbreviationColKey, value);
    }

    @Override
    public String realmGet$alias() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.aliasColKey);
    }

    /**
     * alias is nullable, so unlike abbreviation a null value clears the column with setNull in
     * both branches instead of throwing.
     */
    @Override
    public void realmSet$alias(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Clearing during construction also carries the default flag, just like a non-null
                // default value.
                row.getTable().setNull(columnInfo.aliasColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.aliasColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Returning right after setNull keeps the null from reaching setString.
            proxyState.getRow$realm().setNull(columnInfo.aliasColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.aliasColKey, value);
    }

    @Override
    public String realmGet$clubType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.clubTypeColKey);
    }

    /**
     * Same rules as abbreviation: the column is required, and null is rejected in both branches
     * before any write happens.
     */
    @Override
    public void realmSet$clubType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'clubType' to null.");
            }
            row.getTable().setString(columnInfo.clubTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'clubType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.clubTypeColKey, value);
    }

    /**
     * The column is required and cannot hold null, so, unlike accuracy, no isNull check precedes
     * the read.
     */
    @Override
    public float realmGet$avg() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.avgColKey);
    }

    /**
     * A primitive float cannot be null, so there is no null check: under construction the value is
     * stored only when defaults are accepted, otherwise it is written directly after the validity
     * check.
     */
    @Override
    public void realmSet$avg(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.avgColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.avgColKey, value);
    }

    /**
     * Read the same way as avg: a required float column returned without a null check.
     */
    @Override
    public float realmGet$max() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.maxColKey);
    }

    /**
     * Same two branches as realmSet$avg, applied to the max column.
     */
    @Override
    public void realmSet$max(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.maxColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.maxColKey, value);
    }

    /**
     * accuracy is the only nullable float column. isNull is checked first so that an empty column
     * comes back as a null Float; a stored value is boxed on return, for example 0.82f comes back
     * as Float 0.82.
     */
    @Override
    public Float realmGet$accuracy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.accuracyColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.accuracyColKey);
    }

    /**
     * Null clears the column in either branch; a non-null Float is unboxed when handed to
     * setFloat.
     */
    @Override
    public void realmSet$accuracy(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accuracyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.accuracyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accuracyColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.accuracyColKey, value);
    }

    /**
     * Integer columns are read as long and the cast narrows to int. Values written through
     * realmSet$totalStrokes start as int, so they round-trip unchanged, for example 87 is stored
     * as long 87 and read back as 87.
     */
    @Override
    public int realmGet$totalStrokes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalStrokesColKey);
    }

    /**
     * The int widens to long for the integer column; as a primitive it has no null case.
     */
    @Override
    public void realmSet$totalStrokes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalStrokesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalStrokesColKey, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Required like abbreviation: null throws in either branch, and a JSON null for name in
     * createOrUpdateUsingJsonObject ends up at this same throw.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Describes the table this proxy expects: nine persisted properties and no computed ones. Only
     * compoundKey is the primary key, none is indexed, and only alias and accuracy are not
     * required, which matches the setters: those two accept null and the other reference-typed
     * setters reject it.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ClubStatisticRealm", false, 9, 0);
        builder.addPersistedProperty("", "compoundKey", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "abbreviation", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "alias", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "clubType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "avg", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "max", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "accuracy", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "totalStrokes", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialisation, not a fresh one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema through the ClubStatisticRealmColumnInfo
     * schema constructor.
     */
    public static ClubStatisticRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ClubStatisticRealmColumnInfo(schemaInfo);
    }

    /**
     * Same name as the schema lookups in ClubStatisticRealmColumnInfo and
     * createExpectedObjectSchemaInfo; they must stay equal for the lookup to find the table.
     */
    public static String getSimpleClassName() {
        return "ClubStatisticRealm";
    }

    /**
     * Holds the table's class name as a constant, equal to the value of getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ClubStatisticRealm";
    }

    /**
     * Builds a managed object from a JSONObject in two steps: find or create the row, then apply
     * each property present in the JSON through the proxy setters. With update true and a non-null
     * compoundKey matching a row, that row is wrapped and overwritten; otherwise a new object is
     * created with the key from the JSON. Keys absent from the JSON leave the stored value as it
     * was, for example {"compoundKey":"K1","avg":210.5} on an existing K1 row changes only avg.
     * Creation and setters both write, so this must run inside a write transaction.
     */
    @SuppressWarnings("cast")
    public static ClubStatisticRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created on this path.
        final List<String> excludeFields = Collections.<String> emptyList();
        ClubStatisticRealm obj = null;
        if (update) {
            Table table = realm.getTable(ClubStatisticRealm.class);
            ClubStatisticRealmColumnInfo columnInfo = (ClubStatisticRealmColumnInfo) realm.getSchema().getColumnInfo(ClubStatisticRealm.class);
            long pkColumnKey = columnInfo.compoundKeyColKey;
            // rowIndex stays NO_MATCH when the JSON key is null or not found, which sends control
            // to the creation branch below.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("compoundKey")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("compoundKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The thread-local context must hold the realm, the found row and the column info
                // while the proxy constructor runs; finally clears it even if construction throws,
                // so no stale context is left for the next construction on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ClubStatisticRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A missing compoundKey throws, while an
        // explicit JSON null passes null as the key to createObjectInternal.
        if (obj == null) {
            if (!json.has("compoundKey")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
            }
            if (json.isNull("compoundKey")) {
                obj = (io.realm.com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxy) realm.createObjectInternal(ClubStatisticRealm.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxy) realm.createObjectInternal(ClubStatisticRealm.class, json.getString("compoundKey"), true, excludeFields);
            }
        }

        // A JSON null is forwarded to the setter, which throws for this required field; a present
        // string replaces the stored value.
        if (json.has("abbreviation")) {
            if (json.isNull("abbreviation")) {
                ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$abbreviation(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$abbreviation((String) json.getString("abbreviation"));
            }
        }
        // alias accepts null, so a JSON null clears the stored value.
        if (json.has("alias")) {
            if (json.isNull("alias")) {
                ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$alias(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$alias((String) json.getString("alias"));
            }
        }
        // A JSON null for clubType reaches the setter and throws there, as for abbreviation.
        if (json.has("clubType")) {
            if (json.isNull("clubType")) {
                ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$clubType(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$clubType((String) json.getString("clubType"));
            }
        }
        // For primitive fields a JSON null is rejected here, since the float setter could not
        // receive it. getDouble is narrowed to float, so 210.55 is stored as the nearest float
        // value.
        if (json.has("avg")) {
            if (json.isNull("avg")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'avg' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$avg((float) json.getDouble("avg"));
            }
        }
        if (json.has("max")) {
            if (json.isNull("max")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'max' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$max((float) json.getDouble("max"));
            }
        }
        // accuracy accepts null; numbers are read as double, narrowed to float and then boxed for
        // the setter.
        if (json.has("accuracy")) {
            if (json.isNull("accuracy")) {
                ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$accuracy(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$accuracy((float) json.getDouble("accuracy"));
            }
        }
        // totalStrokes rejects null in the same way as avg and max; a value is read with getInt.
        if (json.has("totalStrokes")) {
            if (json.isNull("totalStrokes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalStrokes' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$totalStrokes((int) json.getInt("totalStrokes"));
            }
        }
        // A JSON null for name reaches the setter and throws there, as for the other required
        // string fields.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // The result is always a managed proxy, either wrapping a row that already existed or
        // newly created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a fresh unmanaged ClubStatisticRealm, then hands
     * it to copyToRealmOrUpdate, so a stored row with the same compoundKey is updated rather than
     * duplicated. The setters called while reading act on the unmanaged model object, not on a
     * row; nothing reaches the database until the final call.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ClubStatisticRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ClubStatisticRealm obj = new ClubStatisticRealm();
        // Records whether compoundKey appeared at all, even as null; only its complete absence is
        // rejected after the loop.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("compoundKey")) {
                // peek chooses between consuming a string and handling a JSON null. The null token
                // must be consumed with skipValue so that the next nextName call lands on the
                // following property.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$compoundKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$compoundKey(null);
                }
                // Set in both branches, so {"compoundKey":null} counts as having the key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("abbreviation")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$abbreviation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$abbreviation(null);
                }
            } else if (name.equals("alias")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$alias((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$alias(null);
                }
            } else if (name.equals("clubType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$clubType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$clubType(null);
                }
            } else if (name.equals("avg")) {
                // For avg, max and totalStrokes a JSON null is consumed and then rejected, because
                // the primitive fields cannot hold it; the exception ends the read partway through
                // the object.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$avg((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'avg' to null.");
                }
            } else if (name.equals("max")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$max((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'max' to null.");
                }
            } else if (name.equals("accuracy")) {
                // accuracy accepts a JSON null; a number is read as double and narrowed to float.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$accuracy((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$accuracy(null);
                }
            } else if (name.equals("totalStrokes")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$totalStrokes((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalStrokes' to null.");
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) obj).realmSet$name(null);
                }
            } else {
                // Names matching no property are skipped along with their value, so extra keys in
                // the input are tolerated and do not desynchronise the reader.
                reader.skipValue();
            }
        }
        // endObject runs before the primary-key check, so a missing key is reported only after the
        // whole object has been read.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
        }
        // copyToRealmOrUpdate returns the managed copy, which is what callers receive; the
        // unmanaged obj built above is not itself stored.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by setting the thread's object context, constructing
     * the proxy and clearing the context again. copy uses it to wrap the row it has just created.
     */
    public static com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ClubStatisticRealm.class), false, Collections.<String> emptyList());
        io.realm.com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxy obj = new io.realm.com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for bringing an object into this Realm. An unfrozen managed object from another
     * thread is rejected, and one already managed by a Realm at the same path is returned
     * unchanged. Otherwise the cache is consulted so an object met twice maps to one managed copy.
     * With update true, a row already holding the same compoundKey is wrapped, cached and
     * overwritten by update; if none exists, or update is false, copy creates a new row.
     */
    public static ClubStatisticRealm copyOrUpdate(Realm realm, ClubStatisticRealmColumnInfo columnInfo, ClubStatisticRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so a same-path object from another
            // thread still throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object; a hit returns the managed object produced earlier
        // in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ClubStatisticRealm) cachedRealmObject;
        }

        ClubStatisticRealm realmObject = null;
        // canUpdate starts as update and becomes false when no row holds the key, which selects
        // copy below.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ClubStatisticRealm.class);
            long pkColumnKey = columnInfo.compoundKeyColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$compoundKey());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Same set, construct and clear sequence as in createOrUpdateUsingJsonObject,
                    // using the column info passed in by the caller.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxy();
                    // Caching before update runs means later references to the same source object
                    // resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, with update true a key already in the table goes to update and overwrites
        // that row, while a new key goes to copy and creates a row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all nine values of newObject and returns a proxy over it, recorded
     * in the cache under newObject. Values are first collected in an OsObjectBuilder with the
     * given flags and then written in a single createNewObject call.
     */
    public static ClubStatisticRealm copy(Realm realm, ClubStatisticRealmColumnInfo columnInfo, ClubStatisticRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ClubStatisticRealm) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ClubStatisticRealm.class), flags);
        // The primary key is added together with the other values, so the row is created already
        // carrying it.
        builder.addString(columnInfo.compoundKeyColKey, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) newObject).realmGet$compoundKey());
        builder.addString(columnInfo.abbreviationColKey, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) newObject).realmGet$abbreviation());
        builder.addString(columnInfo.aliasColKey, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) newObject).realmGet$alias());
        builder.addString(columnInfo.clubTypeColKey, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) newObject).realmGet$clubType());
        builder.addFloat(columnInfo.avgColKey, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) newObject).realmGet$avg());
        builder.addFloat(columnInfo.maxColKey, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) newObject).realmGet$max());
        builder.addFloat(columnInfo.accuracyColKey, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) newObject).realmGet$accuracy());
        builder.addInteger(columnInfo.totalStrokesColKey, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) newObject).realmGet$totalStrokes());
        builder.addString(columnInfo.nameColKey, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) newObject).realmGet$name());

        // The row exists from this call onwards; newProxyInstance then wraps it using this Realm's
        // column info.
        Row row = builder.createNewObject();
        io.realm.com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching under the unmanaged source makes a second reference to it within the same
        // operation return this copy instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the native table without building a proxy and returns the
     * object key of its row. An unfrozen object already managed by a Realm at this path is not
     * written again; its existing key is returned. A key already present in the table calls
     * throwDuplicatePrimaryKeyException instead of reusing the row.
     */
    public static long insert(Realm realm, ClubStatisticRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ClubStatisticRealm.class);
        long tableNativePtr = table.getNativePtr();
        ClubStatisticRealmColumnInfo columnInfo = (ClubStatisticRealmColumnInfo) realm.getSchema().getColumnInfo(ClubStatisticRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        String primaryKeyValue = ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$compoundKey();
        long rowIndex = Table.NO_MATCH;
        // A null compoundKey skips the lookup and goes straight to row creation with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached with its row key before any column is written.
        cache.put(object, rowIndex);
        // Null string values are skipped, leaving that column as it was when the row was created;
        // the floats and the integer are always written.
        String realmGet$abbreviation = ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$abbreviation();
        if (realmGet$abbreviation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.abbreviationColKey, rowIndex, realmGet$abbreviation, false);
        }
        String realmGet$alias = ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$alias();
        if (realmGet$alias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasColKey, rowIndex, realmGet$alias, false);
        }
        String realmGet$clubType = ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$clubType();
        if (realmGet$clubType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clubTypeColKey, rowIndex, realmGet$clubType, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.avgColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$avg(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.maxColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$max(), false);
        // A null accuracy is likewise skipped, so the new row keeps its initial value for that
        // column.
        Float realmGet$accuracy = ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$accuracy();
        if (realmGet$accuracy != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.accuracyColKey, rowIndex, realmGet$accuracy, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalStrokesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$totalStrokes(), false);
        String realmGet$name = ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object steps as the single insert, but the table, its native pointer and the column
     * info are fetched once for the whole iterator. Objects already in the cache are skipped, so a
     * source object repeated in the iterator is written once, and unfrozen managed objects from
     * this Realm are only recorded with their existing key. A duplicate primary key throws partway
     * through, after earlier objects in the iterator have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ClubStatisticRealm.class);
        long tableNativePtr = table.getNativePtr();
        ClubStatisticRealmColumnInfo columnInfo = (ClubStatisticRealmColumnInfo) realm.getSchema().getColumnInfo(ClubStatisticRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        ClubStatisticRealm object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only ClubStatisticRealm objects; anything else
            // throws ClassCastException.
            object = (ClubStatisticRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing key lets callers resolve this object to its row
                    // without a write.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$compoundKey();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Caching happens before the column writes, as in the single-object insert.
            cache.put(object, rowIndex);
            String realmGet$abbreviation = ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$abbreviation();
            if (realmGet$abbreviation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.abbreviationColKey, rowIndex, realmGet$abbreviation, false);
            }
            String realmGet$alias = ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$alias();
            if (realmGet$alias != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aliasColKey, rowIndex, realmGet$alias, false);
            }
            String realmGet$clubType = ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$clubType();
            if (realmGet$clubType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clubTypeColKey, rowIndex, realmGet$clubType, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.avgColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$avg(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.maxColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$max(), false);
            Float realmGet$accuracy = ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$accuracy();
            if (realmGet$accuracy != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.accuracyColKey, rowIndex, realmGet$accuracy, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalStrokesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$totalStrokes(), false);
            String realmGet$name = ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same compoundKey is reused and overwritten instead
     * of raising a duplicate error. Every column is written, nulls included, so the row ends up
     * matching the object, for example an object whose alias is null clears an alias stored
     * earlier.
     */
    public static long insertOrUpdate(Realm realm, ClubStatisticRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ClubStatisticRealm.class);
        long tableNativePtr = table.getNativePtr();
        ClubStatisticRealmColumnInfo columnInfo = (ClubStatisticRealmColumnInfo) realm.getSchema().getColumnInfo(ClubStatisticRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        String primaryKeyValue = ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$compoundKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A row is created only when none holds the key; otherwise rowIndex is the row that was
        // found.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$abbreviation = ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$abbreviation();
        if (realmGet$abbreviation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.abbreviationColKey, rowIndex, realmGet$abbreviation, false);
        } else {
            // Unlike insert, null is written explicitly so a value left by an earlier write to
            // this row does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.abbreviationColKey, rowIndex, false);
        }
        String realmGet$alias = ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$alias();
        if (realmGet$alias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasColKey, rowIndex, realmGet$alias, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aliasColKey, rowIndex, false);
        }
        String realmGet$clubType = ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$clubType();
        if (realmGet$clubType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clubTypeColKey, rowIndex, realmGet$clubType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clubTypeColKey, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.avgColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$avg(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.maxColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$max(), false);
        Float realmGet$accuracy = ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$accuracy();
        if (realmGet$accuracy != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.accuracyColKey, rowIndex, realmGet$accuracy, false);
        } else {
            // A null accuracy clears the column here, where insert would leave it untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.accuracyColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalStrokesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$totalStrokes(), false);
        String realmGet$name = ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache and same-Realm skipping as the batch
     * insert. Two different source objects with the same key update the same row, and the later
     * one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ClubStatisticRealm.class);
        long tableNativePtr = table.getNativePtr();
        ClubStatisticRealmColumnInfo columnInfo = (ClubStatisticRealmColumnInfo) realm.getSchema().getColumnInfo(ClubStatisticRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        ClubStatisticRealm object = null;
        while (objects.hasNext()) {
            object = (ClubStatisticRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this Realm is only recorded; its row is not rewritten
                    // from itself.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$compoundKey();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Cached before writing, so a later occurrence of the same source object in the
            // iterator is skipped.
            cache.put(object, rowIndex);
            String realmGet$abbreviation = ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$abbreviation();
            if (realmGet$abbreviation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.abbreviationColKey, rowIndex, realmGet$abbreviation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.abbreviationColKey, rowIndex, false);
            }
            String realmGet$alias = ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$alias();
            if (realmGet$alias != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aliasColKey, rowIndex, realmGet$alias, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.aliasColKey, rowIndex, false);
            }
            String realmGet$clubType = ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$clubType();
            if (realmGet$clubType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clubTypeColKey, rowIndex, realmGet$clubType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.clubTypeColKey, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.avgColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$avg(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.maxColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$max(), false);
            Float realmGet$accuracy = ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$accuracy();
            if (realmGet$accuracy != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.accuracyColKey, rowIndex, realmGet$accuracy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accuracyColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalStrokesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$totalStrokes(), false);
            String realmGet$name = ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
        }
    }

    /**
     * Produces an unmanaged copy of a managed object, limited by depth. A null object, or
     * currentDepth above maxDepth, yields null, for example currentDepth 1 with maxDepth 0. The
     * cache maps each managed object to its copy and the shallowest depth at which it was met: a
     * repeat at the same or a deeper level returns the cached copy, while a shallower one refills
     * that copy and lowers minDepth.
     */
    public static ClubStatisticRealm createDetachedCopy(ClubStatisticRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ClubStatisticRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ClubStatisticRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ClubStatisticRealm)cachedObject.object;
            }
            // Reached only when the object is met at a lower depth than before, for example cached
            // at 2 and now at 1: the same instance is refilled and minDepth becomes 1.
            unmanagedObject = (ClubStatisticRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a managed proxy here; the cast to RealmObjectProxy fails otherwise.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface unmanagedCopy = (com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) unmanagedObject;
        com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface realmSource = (com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) realmObject;
        // All nine values are copied through the unmanaged object's setters, so the copy no longer
        // reads from the row afterwards.
        unmanagedCopy.realmSet$compoundKey(realmSource.realmGet$compoundKey());
        unmanagedCopy.realmSet$abbreviation(realmSource.realmGet$abbreviation());
        unmanagedCopy.realmSet$alias(realmSource.realmGet$alias());
        unmanagedCopy.realmSet$clubType(realmSource.realmGet$clubType());
        unmanagedCopy.realmSet$avg(realmSource.realmGet$avg());
        unmanagedCopy.realmSet$max(realmSource.realmGet$max());
        unmanagedCopy.realmSet$accuracy(realmSource.realmGet$accuracy());
        unmanagedCopy.realmSet$totalStrokes(realmSource.realmGet$totalStrokes());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing stored object with every value of newObject, including compoundKey,
     * which is the same key copyOrUpdate used to find realmObject. The builder collects the nine
     * values and updateExistingTopLevelObject writes them in one step; realmObject is returned,
     * and since its getters read the row it now shows the new values.
     */
    public static ClubStatisticRealm update(Realm realm, ClubStatisticRealmColumnInfo columnInfo, ClubStatisticRealm realmObject, ClubStatisticRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ClubStatisticRealm.class), flags);
        builder.addString(columnInfo.compoundKeyColKey, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) newObject).realmGet$compoundKey());
        builder.addString(columnInfo.abbreviationColKey, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) newObject).realmGet$abbreviation());
        builder.addString(columnInfo.aliasColKey, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) newObject).realmGet$alias());
        builder.addString(columnInfo.clubTypeColKey, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) newObject).realmGet$clubType());
        builder.addFloat(columnInfo.avgColKey, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) newObject).realmGet$avg());
        builder.addFloat(columnInfo.maxColKey, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) newObject).realmGet$max());
        builder.addFloat(columnInfo.accuracyColKey, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) newObject).realmGet$accuracy());
        builder.addInteger(columnInfo.totalStrokesColKey, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) newObject).realmGet$totalStrokes());
        builder.addString(columnInfo.nameColKey, ((com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface) newObject).realmGet$name());
        // Writes all collected values, so fields left at their initial value in newObject also
        // overwrite what was stored.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" once the object is deleted or its Realm closed, so the getters
     * below, which would throw, are not reached. Otherwise every property is listed in schema
     * order, for example ClubStatisticRealm =
     * proxy[{compoundKey:K1},{abbreviation:DR},{alias:null},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ClubStatisticRealm = proxy[");
        stringBuilder.append("{compoundKey:");
        stringBuilder.append(realmGet$compoundKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{abbreviation:");
        stringBuilder.append(realmGet$abbreviation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alias:");
        // alias and accuracy, the two nullable columns, are printed as the text null when empty.
        stringBuilder.append(realmGet$alias() != null ? realmGet$alias() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clubType:");
        stringBuilder.append(realmGet$clubType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avg:");
        stringBuilder.append(realmGet$avg());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max:");
        stringBuilder.append(realmGet$max());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accuracy:");
        stringBuilder.append(realmGet$accuracy() != null ? realmGet$accuracy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalStrokes:");
        stringBuilder.append(realmGet$totalStrokes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so static helpers such as copyOrUpdate and insert can reach the Realm
     * and row behind any managed ClubStatisticRealm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
