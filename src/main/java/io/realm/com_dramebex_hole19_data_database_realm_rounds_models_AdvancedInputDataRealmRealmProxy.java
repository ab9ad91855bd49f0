/*
 * Binds the AdvancedInputDataRealm model to a Realm table. Each proxy instance reads and writes
 * one row through proxyState, using the column keys held in columnInfo. The static methods move
 * data between unmanaged objects, JSON and that table. A proxy takes its Realm, row and column
 * info from BaseRealm.objectContext, so code that constructs one, such as newProxyInstance, sets
 * that context, constructs, then clears it. Writes reach the row through copyOrUpdate (which calls
 * copy or update), through insert and insertOrUpdate on the native table, or through the two JSON
 * readers; createDetachedCopy goes the other way. Every path hands internalStrokes items to the
 * matching AdvancedInputStrokeRealm proxy method with a shared identity cache, so an item reached
 * twice maps to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm;
import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

@SuppressWarnings("all")
public class com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy extends AdvancedInputDataRealm
    implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface {

    /**
     * Holds the column key of each of the six persisted properties, resolved by name against a
     * concrete schema, so row reads and writes use a key rather than a field name.
     */
    public static final class AdvancedInputDataRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the string primary key column; copyOrUpdate, the JSON reader and the insert
         * methods search this column to find an existing row.
         */
        public long compoundKeyColKey;
        public long teeLatitudeColKey;
        public long teeLongitudeColKey;
        public long flagLatitudeColKey;
        public long flagLongitudeColKey;
        /**
         * Key of the list column whose entries link to AdvancedInputStrokeRealm rows; getModelList
         * and new OsList calls open a row's list through it.
         */
        public long internalStrokesColKey;

        public AdvancedInputDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 6 is the number of columns registered below and must change whenever a property is
            // added or removed.
            super(6, true);
            // Looks the class up under the same name that createExpectedObjectSchemaInfo
            // registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AdvancedInputDataRealm");
            // Each call maps a field name to the column of the same name and returns that column's
            // key; the two names are equal for every property here.
            this.compoundKeyColKey = addColumnDetails("compoundKey", "compoundKey", objectSchemaInfo);
            this.teeLatitudeColKey = addColumnDetails("teeLatitude", "teeLatitude", objectSchemaInfo);
            this.teeLongitudeColKey = addColumnDetails("teeLongitude", "teeLongitude", objectSchemaInfo);
            this.flagLatitudeColKey = addColumnDetails("flagLatitude", "flagLatitude", objectSchemaInfo);
            this.flagLongitudeColKey = addColumnDetails("flagLongitude", "flagLongitude", objectSchemaInfo);
            this.internalStrokesColKey = addColumnDetails("internalStrokes", "internalStrokes", objectSchemaInfo);
        }

        /**
         * Copy constructor: the super call carries the mutable flag, then copy() transfers the six
         * keys from the source.
         */
        public AdvancedInputDataRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AdvancedInputDataRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AdvancedInputDataRealmColumnInfo src = (AdvancedInputDataRealmColumnInfo) rawSrc;
            final AdvancedInputDataRealmColumnInfo dst = (AdvancedInputDataRealmColumnInfo) rawDst;
            dst.compoundKeyColKey = src.compoundKeyColKey;
            dst.teeLatitudeColKey = src.teeLatitudeColKey;
            dst.teeLongitudeColKey = src.teeLongitudeColKey;
            dst.flagLatitudeColKey = src.flagLatitudeColKey;
            dst.flagLongitudeColKey = src.flagLongitudeColKey;
            dst.internalStrokesColKey = src.internalStrokesColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext.
     */
    public AdvancedInputDataRealmColumnInfo columnInfo;
    /**
     * Realm and row this proxy is bound to; null until realm$injectObjectContext runs, and every
     * accessor dereferences it.
     */
    public ProxyState<AdvancedInputDataRealm> proxyState;
    /**
     * Wrapper around this row's internalStrokes list, built on the first realmGet$internalStrokes
     * call and returned on each later one.
     */
    public RealmList<AdvancedInputStrokeRealm> internalStrokesRealmList;

    /**
     * Marks construction as finished. After this, setters write straight to the row and the
     * primary key setter throws. proxyState must already be non-null here, filled by
     * realm$injectObjectContext from the object context that callers such as newProxyInstance set
     * just before construction.
     */
    public com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds because callers put the column info for AdvancedInputDataRealm into the
        // context before constructing.
        this.columnInfo = (AdvancedInputDataRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AdvancedInputDataRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction may write values; newProxyInstance
        // and the existing-row paths pass false so a stored row keeps its contents.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Fields named here are skipped by the list setter during construction, which lets
        // createOrUpdateUsingJsonObject fill internalStrokes from JSON instead of from a default.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$compoundKey() {
        // Checks that the Realm is still usable before touching the row, so a read after close
        // throws instead of reading stale native memory.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.compoundKeyColKey);
    }

    @Override
    public void realmSet$compoundKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field if any was already set when we reach this
            // point
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'compoundKey' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$teeLatitude() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a null cell must be reported as null before getDouble, which
        // would otherwise yield a plain number.
        if (proxyState.getRow$realm().isNull(columnInfo.teeLatitudeColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.teeLatitudeColKey);
    }

    @Override
    public void realmSet$teeLatitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teeLatitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.teeLatitudeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // The validity check runs before any write, so a closed Realm throws rather than modifying
        // the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teeLatitudeColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.teeLatitudeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$teeLongitude() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null handling as realmGet$teeLatitude, applied to the teeLongitude column.
        if (proxyState.getRow$realm().isNull(columnInfo.teeLongitudeColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.teeLongitudeColKey);
    }

    @Override
    public void realmSet$teeLongitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teeLongitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.teeLongitudeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teeLongitudeColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.teeLongitudeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$flagLatitude() {
        proxyState.getRealm$realm().checkIfValid();
        // Null cell is returned as null, matching the nullable flagLatitude column in the schema.
        if (proxyState.getRow$realm().isNull(columnInfo.flagLatitudeColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.flagLatitudeColKey);
    }

    @Override
    public void realmSet$flagLatitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.flagLatitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.flagLatitudeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.flagLatitudeColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.flagLatitudeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$flagLongitude() {
        proxyState.getRealm$realm().checkIfValid();
        // Null cell is returned as null, matching the nullable flagLongitude column in the schema.
        if (proxyState.getRow$realm().isNull(columnInfo.flagLongitudeColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.flagLongitudeColKey);
    }

    @Override
    public void realmSet$flagLongitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.flagLongitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.flagLongitudeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.flagLongitudeColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.flagLongitudeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<AdvancedInputStrokeRealm> realmGet$internalStrokes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (internalStrokesRealmList != null) {
            return internalStrokesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.internalStrokesColKey);
            internalStrokesRealmList = new RealmList<AdvancedInputStrokeRealm>(AdvancedInputStrokeRealm.class, osList, proxyState.getRealm$realm());
            return internalStrokesRealmList;
        }
    }

    @Override
    public void realmSet$internalStrokes(RealmList<AdvancedInputStrokeRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("internalStrokes")) {
                return;
            }
            // A managed list is used as it is; only an unmanaged one needs its items stored before
            // their object keys can be linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AdvancedInputStrokeRealm> original = value;
                value = new RealmList<AdvancedInputStrokeRealm>();
                for (AdvancedInputStrokeRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealmOrUpdate returns the managed counterpart, whose row key is
                        // what the link list needs.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.internalStrokesColKey);
        // A list of the same length as the stored one is overwritten slot by slot; any other
        // length empties the stored list and appends. Example: 3 stored links and 3 new items give
        // three setRow calls, while 3 stored and 2 new give removeAll followed by two addRow
        // calls.
        int objects = (value == null) ? 0 : value.size();
        if ((value != null) && (objects == links.size())) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject throws for an item this Realm cannot link to, before the item
                // is cast to a proxy and its object key read.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            // A null value ends here with the list already emptied, so null clears all old links
            // instead of keeping them.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AdvancedInputDataRealm = proxy[");
        stringBuilder.append("{compoundKey:");
        stringBuilder.append(realmGet$compoundKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teeLatitude:");
        stringBuilder.append(realmGet$teeLatitude() != null ? realmGet$teeLatitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teeLongitude:");
        stringBuilder.append(realmGet$teeLongitude() != null ? realmGet$teeLongitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flagLatitude:");
        stringBuilder.append(realmGet$flagLatitude() != null ? realmGet$flagLatitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flagLongitude:");
        stringBuilder.append(realmGet$flagLongitude() != null ? realmGet$flagLongitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{internalStrokes:");
        stringBuilder.append("RealmList<AdvancedInputStrokeRealm>[").append(realmGet$internalStrokes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this class expects: 6 persisted properties and 0 computed ones. The
        // builder's name must match the one used by the column info lookup.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AdvancedInputDataRealm", false, 6, 0);
        // compoundKey is a required string primary key; the four doubles below are nullable, which
        // is why their accessors use Double.
        builder.addPersistedProperty("", "compoundKey", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.NOT_INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "teeLatitude", RealmFieldType.DOUBLE, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "teeLongitude", RealmFieldType.DOUBLE, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "flagLatitude", RealmFieldType.DOUBLE, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "flagLongitude", RealmFieldType.DOUBLE, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        // A list of links to AdvancedInputStrokeRealm rather than stored values, so its entries
        // are row keys into that class's table.
        builder.addPersistedLinkProperty("", "internalStrokes", RealmFieldType.LIST, "AdvancedInputStrokeRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a concrete schema, giving the columnInfo that proxies and the
     * static copy methods use.
     */
    public static AdvancedInputDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AdvancedInputDataRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AdvancedInputDataRealm";
    }

    public static final class ClassNameHelper {
        /**
         * Class name shared by the schema builder, the column info lookup and getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "AdvancedInputDataRealm";
    }

    @SuppressWarnings("cast")
    public static AdvancedInputDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // Collects fields whose defaults must not be applied at creation because the JSON will
        // supply them.
        final List<String> excludeFields = new ArrayList<String>(1);
        AdvancedInputDataRealm obj = null;
        if (update) {
            Table table = realm.getTable(AdvancedInputDataRealm.class);
            long pkColumnKey = ((AdvancedInputDataRealmColumnInfo) realm.getSchema().getColumnInfo(AdvancedInputDataRealm.class)).compoundKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // json.isNull is true both for a missing key and for an explicit null, so neither case
            // searches the table.
            if (!json.isNull("compoundKey")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("compoundKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false turns default values off, so binding to an existing row does not
                    // overwrite it; the finally block clears the context even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AdvancedInputDataRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding internalStrokes stops a default list from being written and linked when
            // the JSON is about to replace it.
            if (json.has("internalStrokes")) {
                excludeFields.add("internalStrokes");
            }
            if (json.has("compoundKey")) {
                // An explicit null key is passed on to createObjectInternal; only a key absent
                // from the JSON throws.
                if (json.isNull("compoundKey")) {
                    obj = (io.realm.com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy) realm.createObjectInternal(AdvancedInputDataRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy) realm.createObjectInternal(AdvancedInputDataRealm.class, json.getString("compoundKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
            }
        }

        final com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface objProxy = (com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface) obj;

        // Each double is written only when its key is present, with an explicit JSON null clearing
        // the cell.
        if (json.has("teeLatitude")) {
            if (json.isNull("teeLatitude")) {
                objProxy.realmSet$teeLatitude(null);
            } else {
                objProxy.realmSet$teeLatitude((double) json.getDouble("teeLatitude"));
            }
        }
        if (json.has("teeLongitude")) {
            if (json.isNull("teeLongitude")) {
                objProxy.realmSet$teeLongitude(null);
            } else {
                objProxy.realmSet$teeLongitude((double) json.getDouble("teeLongitude"));
            }
        }
        if (json.has("flagLatitude")) {
            if (json.isNull("flagLatitude")) {
                objProxy.realmSet$flagLatitude(null);
            } else {
                objProxy.realmSet$flagLatitude((double) json.getDouble("flagLatitude"));
            }
        }
        if (json.has("flagLongitude")) {
            if (json.isNull("flagLongitude")) {
                objProxy.realmSet$flagLongitude(null);
            } else {
                objProxy.realmSet$flagLongitude((double) json.getDouble("flagLongitude"));
            }
        }
        if (json.has("internalStrokes")) {
            if (json.isNull("internalStrokes")) {
                // A JSON null empties the stored list through the list setter.
                objProxy.realmSet$internalStrokes(null);
            } else {
                // Stored links are cleared first, so the list ends up holding exactly the JSON
                // array's items in order. Example: an array of two objects yields a two-item list
                // even if the row held five before.
                objProxy.realmGet$internalStrokes().clear();
                JSONArray array = json.getJSONArray("internalStrokes");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through the stroke proxy's own JSON reader with the same
                    // update flag, and the managed result is appended.
                    AdvancedInputStrokeRealm item = com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$internalStrokes().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static AdvancedInputDataRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final AdvancedInputDataRealm obj = new AdvancedInputDataRealm();
        final com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface objProxy = (com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("compoundKey")) {
                // Each field peeks first: a JSON null must be consumed with skipValue, because
                // nextString or nextDouble would throw on it.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$compoundKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$compoundKey(null);
                }
                // Set even for a null key, since the check after the loop needs only the key's
                // presence, not a non-null value.
                jsonHasPrimaryKey = true;
            } else if (name.equals("teeLatitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$teeLatitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$teeLatitude(null);
                }
            } else if (name.equals("teeLongitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$teeLongitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$teeLongitude(null);
                }
            } else if (name.equals("flagLatitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$flagLatitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$flagLatitude(null);
                }
            } else if (name.equals("flagLongitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$flagLongitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$flagLongitude(null);
                }
            } else if (name.equals("internalStrokes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$internalStrokes(null);
                } else {
                    // A fresh unmanaged list is set before reading so each streamed stroke can be
                    // appended; the stroke reader consumes exactly one array element per call.
                    objProxy.realmSet$internalStrokes(new RealmList<AdvancedInputStrokeRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AdvancedInputStrokeRealm item = com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$internalStrokes().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names have their whole value skipped, nested content included, so the
                // reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Runs after endObject, so an object lacking compoundKey is fully read before the
        // exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set with defaults off and no excluded
     * fields, used while the proxy is constructed, then cleared so a later construction does not
     * pick up this row.
     */
    public static com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(AdvancedInputDataRealm.class), false, Collections.<String>emptyList());
        io.realm.com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy obj = new io.realm.com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static AdvancedInputDataRealm copyOrUpdate(Realm realm,
        AdvancedInputDataRealmColumnInfo columnInfo, AdvancedInputDataRealm object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this shortcut and are always copied by value.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path means the same Realm, so the object is already stored there; an
            // object from another Realm file falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy within one call tree, so shared
        // references are copied only once.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AdvancedInputDataRealm) cachedRealmObject;
        }

        AdvancedInputDataRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AdvancedInputDataRealm.class);
            long pkColumnKey = columnInfo.compoundKeyColKey;
            // The source's compoundKey picks the row to overwrite.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface) object).realmGet$compoundKey());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy();
                    // Cached before update runs, so later lookups of the same source in this call
                    // tree return this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was asked for and a matching row was found.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static AdvancedInputDataRealm copy(Realm realm,
        AdvancedInputDataRealmColumnInfo columnInfo, AdvancedInputDataRealm newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AdvancedInputDataRealm) cachedRealmObject;
        }

        com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface realmObjectSource = (com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(AdvancedInputDataRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.compoundKeyColKey, realmObjectSource.realmGet$compoundKey());
        builder.addDouble(columnInfo.teeLatitudeColKey, realmObjectSource.realmGet$teeLatitude());
        builder.addDouble(columnInfo.teeLongitudeColKey, realmObjectSource.realmGet$teeLongitude());
        builder.addDouble(columnInfo.flagLatitudeColKey, realmObjectSource.realmGet$flagLatitude());
        builder.addDouble(columnInfo.flagLongitudeColKey, realmObjectSource.realmGet$flagLongitude());

        Row row = builder.createNewObject();
        com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        RealmList<AdvancedInputStrokeRealm> internalStrokesList = realmObjectSource.realmGet$internalStrokes();
        // A null source list leaves the new row's list untouched.
        if (internalStrokesList != null) {
            RealmList<AdvancedInputStrokeRealm> internalStrokesRealmList = realmObjectCopy.realmGet$internalStrokes();
            // The row's list is emptied first so it holds only the source's items, in source
            // order.
            internalStrokesRealmList.clear();
            for (int i = 0; i < internalStrokesList.size(); i++) {
                AdvancedInputStrokeRealm internalStrokesItem = internalStrokesList.get(i);
                // Items already copied in this call tree are reused. The others go through the
                // stroke proxy's copyOrUpdate with the same update flag and import flags.
                AdvancedInputStrokeRealm cacheinternalStrokes = (AdvancedInputStrokeRealm) cache.get(internalStrokesItem);
                if (cacheinternalStrokes != null) {
                    internalStrokesRealmList.add(cacheinternalStrokes);
                } else {
                    internalStrokesRealmList.add(com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy.AdvancedInputStrokeRealmColumnInfo) realm.getSchema().getColumnInfo(AdvancedInputStrokeRealm.class), internalStrokesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, AdvancedInputDataRealm object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AdvancedInputDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        AdvancedInputDataRealmColumnInfo columnInfo = (AdvancedInputDataRealmColumnInfo) realm.getSchema().getColumnInfo(AdvancedInputDataRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface) object).realmGet$compoundKey();
        // A null key skips the search, so the row is created with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching this object's key before its strokes are written means a repeat of the object
        // during that work finds the row instead of inserting again.
        cache.put(object, rowIndex);
        Double realmGet$teeLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface)object).realmGet$teeLatitude();
        if (realmGet$teeLatitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.teeLatitudeColKey, rowIndex, realmGet$teeLatitude, false);
        }
        Double realmGet$teeLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface)object).realmGet$teeLongitude();
        if (realmGet$teeLongitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.teeLongitudeColKey, rowIndex, realmGet$teeLongitude, false);
        }
        Double realmGet$flagLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface)object).realmGet$flagLatitude();
        if (realmGet$flagLatitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.flagLatitudeColKey, rowIndex, realmGet$flagLatitude, false);
        }
        Double realmGet$flagLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface)object).realmGet$flagLongitude();
        if (realmGet$flagLongitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.flagLongitudeColKey, rowIndex, realmGet$flagLongitude, false);
        }

        RealmList<AdvancedInputStrokeRealm> internalStrokesList = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface) object).realmGet$internalStrokes();
        if (internalStrokesList != null) {
            // Links are appended to the new row's list in source order; a null source list leaves
            // it empty.
            OsList internalStrokesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.internalStrokesColKey);
            for (AdvancedInputStrokeRealm internalStrokesItem : internalStrokesList) {
                // A stroke already handled in this call, such as the same instance listed twice,
                // is linked again by its cached key instead of being inserted a second time.
                Long cacheItemIndexinternalStrokes = cache.get(internalStrokesItem);
                if (cacheItemIndexinternalStrokes == null) {
                    cacheItemIndexinternalStrokes = com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy.insert(realm, internalStrokesItem, cache);
                }
                internalStrokesOsList.addRow(cacheItemIndexinternalStrokes);
            }
        }

        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AdvancedInputDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        AdvancedInputDataRealmColumnInfo columnInfo = (AdvancedInputDataRealmColumnInfo) realm.getSchema().getColumnInfo(AdvancedInputDataRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        AdvancedInputDataRealm object = null;
        while (objects.hasNext()) {
            object = (AdvancedInputDataRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing key lets later strokes or repeats resolve to this row
                    // without rewriting it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface) object).realmGet$compoundKey();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A compoundKey already present aborts the bulk insert at that object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Double realmGet$teeLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface)object).realmGet$teeLatitude();
                if (realmGet$teeLatitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.teeLatitudeColKey, rowIndex, realmGet$teeLatitude, false);
                }
                Double realmGet$teeLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface)object).realmGet$teeLongitude();
                if (realmGet$teeLongitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.teeLongitudeColKey, rowIndex, realmGet$teeLongitude, false);
                }
                Double realmGet$flagLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface)object).realmGet$flagLatitude();
                if (realmGet$flagLatitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.flagLatitudeColKey, rowIndex, realmGet$flagLatitude, false);
                }
                Double realmGet$flagLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface)object).realmGet$flagLongitude();
                if (realmGet$flagLongitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.flagLongitudeColKey, rowIndex, realmGet$flagLongitude, false);
                }

                RealmList<AdvancedInputStrokeRealm> internalStrokesList = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface) object).realmGet$internalStrokes();
                if (internalStrokesList != null) {
                    OsList internalStrokesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.internalStrokesColKey);
                    for (AdvancedInputStrokeRealm internalStrokesItem : internalStrokesList) {
                        Long cacheItemIndexinternalStrokes = cache.get(internalStrokesItem);
                        if (cacheItemIndexinternalStrokes == null) {
                            cacheItemIndexinternalStrokes = com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy.insert(realm, internalStrokesItem, cache);
                        }
                        internalStrokesOsList.addRow(cacheItemIndexinternalStrokes);
                    }
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, AdvancedInputDataRealm object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AdvancedInputDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        AdvancedInputDataRealmColumnInfo columnInfo = (AdvancedInputDataRealmColumnInfo) realm.getSchema().getColumnInfo(AdvancedInputDataRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        Object primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface) object).realmGet$compoundKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a key with no matching row creates a new one; a match is kept and overwritten
            // below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Double realmGet$teeLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface)object).realmGet$teeLatitude();
        if (realmGet$teeLatitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.teeLatitudeColKey, rowIndex, realmGet$teeLatitude, false);
        } else {
            // Writing null explicitly matters here because the row may already hold an older
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.teeLatitudeColKey, rowIndex, false);
        }
        Double realmGet$teeLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface)object).realmGet$teeLongitude();
        if (realmGet$teeLongitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.teeLongitudeColKey, rowIndex, realmGet$teeLongitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teeLongitudeColKey, rowIndex, false);
        }
        Double realmGet$flagLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface)object).realmGet$flagLatitude();
        if (realmGet$flagLatitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.flagLatitudeColKey, rowIndex, realmGet$flagLatitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.flagLatitudeColKey, rowIndex, false);
        }
        Double realmGet$flagLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface)object).realmGet$flagLongitude();
        if (realmGet$flagLongitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.flagLongitudeColKey, rowIndex, realmGet$flagLongitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.flagLongitudeColKey, rowIndex, false);
        }

        // The stored list is opened before the sizes are compared, since its current length
        // decides between overwriting and rebuilding.
        OsList internalStrokesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.internalStrokesColKey);
        RealmList<AdvancedInputStrokeRealm> internalStrokesList = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface) object).realmGet$internalStrokes();
        // Example: 2 stored links and a source of 2 items overwrite slots 0 and 1; a null source
        // list never takes this branch and ends with all links removed.
        if (internalStrokesList != null && internalStrokesList.size() == internalStrokesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = internalStrokesList.size();
            for (int i = 0; i < objects; i++) {
                AdvancedInputStrokeRealm internalStrokesItem = internalStrokesList.get(i);
                Long cacheItemIndexinternalStrokes = cache.get(internalStrokesItem);
                if (cacheItemIndexinternalStrokes == null) {
                    cacheItemIndexinternalStrokes = com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy.insertOrUpdate(realm, internalStrokesItem, cache);
                }
                internalStrokesOsList.setRow(i, cacheItemIndexinternalStrokes);
            }
        } else {
            internalStrokesOsList.removeAll();
            if (internalStrokesList != null) {
                for (AdvancedInputStrokeRealm internalStrokesItem : internalStrokesList) {
                    Long cacheItemIndexinternalStrokes = cache.get(internalStrokesItem);
                    if (cacheItemIndexinternalStrokes == null) {
                        cacheItemIndexinternalStrokes = com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy.insertOrUpdate(realm, internalStrokesItem, cache);
                    }
                    internalStrokesOsList.addRow(cacheItemIndexinternalStrokes);
                }
            }
        }

        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AdvancedInputDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        AdvancedInputDataRealmColumnInfo columnInfo = (AdvancedInputDataRealmColumnInfo) realm.getSchema().getColumnInfo(AdvancedInputDataRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        AdvancedInputDataRealm object = null;
        while (objects.hasNext()) {
            object = (AdvancedInputDataRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                Object primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface) object).realmGet$compoundKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Double realmGet$teeLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface)object).realmGet$teeLatitude();
                if (realmGet$teeLatitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.teeLatitudeColKey, rowIndex, realmGet$teeLatitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teeLatitudeColKey, rowIndex, false);
                }
                Double realmGet$teeLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface)object).realmGet$teeLongitude();
                if (realmGet$teeLongitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.teeLongitudeColKey, rowIndex, realmGet$teeLongitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teeLongitudeColKey, rowIndex, false);
                }
                Double realmGet$flagLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface)object).realmGet$flagLatitude();
                if (realmGet$flagLatitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.flagLatitudeColKey, rowIndex, realmGet$flagLatitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.flagLatitudeColKey, rowIndex, false);
                }
                Double realmGet$flagLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface)object).realmGet$flagLongitude();
                if (realmGet$flagLongitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.flagLongitudeColKey, rowIndex, realmGet$flagLongitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.flagLongitudeColKey, rowIndex, false);
                }

                OsList internalStrokesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.internalStrokesColKey);
                RealmList<AdvancedInputStrokeRealm> internalStrokesList = ((com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface) object).realmGet$internalStrokes();
                // Same equal-length rule as the single insertOrUpdate: matching sizes overwrite in
                // place, anything else removes all links and appends.
                if (internalStrokesList != null && internalStrokesList.size() == internalStrokesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectsCount = internalStrokesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        AdvancedInputStrokeRealm internalStrokesItem = internalStrokesList.get(i);
                        Long cacheItemIndexinternalStrokes = cache.get(internalStrokesItem);
                        if (cacheItemIndexinternalStrokes == null) {
                            cacheItemIndexinternalStrokes = com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy.insertOrUpdate(realm, internalStrokesItem, cache);
                        }
                        internalStrokesOsList.setRow(i, cacheItemIndexinternalStrokes);
                    }
                } else {
                    internalStrokesOsList.removeAll();
                    if (internalStrokesList != null) {
                        for (AdvancedInputStrokeRealm internalStrokesItem : internalStrokesList) {
                            Long cacheItemIndexinternalStrokes = cache.get(internalStrokesItem);
                            if (cacheItemIndexinternalStrokes == null) {
                                cacheItemIndexinternalStrokes = com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy.insertOrUpdate(realm, internalStrokesItem, cache);
                            }
                            internalStrokesOsList.addRow(cacheItemIndexinternalStrokes);
                        }
                    }
                }
            }
        }
    }

    public static AdvancedInputDataRealm createDetachedCopy(AdvancedInputDataRealm realmObject,
        int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AdvancedInputDataRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AdvancedInputDataRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AdvancedInputDataRealm)cachedObject.object;
            }
            unmanagedObject = (AdvancedInputDataRealm) cachedObject.object;
            // Lowering minDepth records that this copy now reaches from the shallower level, so it
            // is not refilled again at that depth.
            cachedObject.minDepth = currentDepth;
        }
        com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface unmanagedCopy = (com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface) unmanagedObject;
        com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface realmSource = (com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedCopy.realmSet$compoundKey(realmSource.realmGet$compoundKey());
        unmanagedCopy.realmSet$teeLatitude(realmSource.realmGet$teeLatitude());
        unmanagedCopy.realmSet$teeLongitude(realmSource.realmGet$teeLongitude());
        unmanagedCopy.realmSet$flagLatitude(realmSource.realmGet$flagLatitude());
        unmanagedCopy.realmSet$flagLongitude(realmSource.realmGet$flagLongitude());

        // Deep copy of internalStrokes
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$internalStrokes(null);
        } else {
            RealmList<AdvancedInputStrokeRealm> managedinternalStrokesList = realmSource.realmGet$internalStrokes();
            RealmList<AdvancedInputStrokeRealm> unmanagedinternalStrokesList = new RealmList<AdvancedInputStrokeRealm>();
            unmanagedCopy.realmSet$internalStrokes(unmanagedinternalStrokesList);
            // Children are copied one level deeper and share the cache, so a stroke listed twice
            // yields one unmanaged instance, appended in source order.
            int nextDepth = currentDepth + 1;
            int size = managedinternalStrokesList.size();
            for (int i = 0; i < size; i++) {
                AdvancedInputStrokeRealm item = com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy.createDetachedCopy(managedinternalStrokesList.get(i), nextDepth, maxDepth, cache);
                unmanagedinternalStrokesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject through one
     * builder, then returns realmObject, which reads the new values from its row. A null strokes
     * list on the source is written as an empty list, so old links are removed.
     */
    public static AdvancedInputDataRealm update(Realm realm, AdvancedInputDataRealmColumnInfo columnInfo, AdvancedInputDataRealm realmObject, AdvancedInputDataRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface realmObjectSource = (com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(AdvancedInputDataRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.compoundKeyColKey, realmObjectSource.realmGet$compoundKey());
        builder.addDouble(columnInfo.teeLatitudeColKey, realmObjectSource.realmGet$teeLatitude());
        builder.addDouble(columnInfo.teeLongitudeColKey, realmObjectSource.realmGet$teeLongitude());
        builder.addDouble(columnInfo.flagLatitudeColKey, realmObjectSource.realmGet$flagLatitude());
        builder.addDouble(columnInfo.flagLongitudeColKey, realmObjectSource.realmGet$flagLongitude());

        RealmList<AdvancedInputStrokeRealm> internalStrokesList = realmObjectSource.realmGet$internalStrokes();
        if (internalStrokesList != null) {
            RealmList<AdvancedInputStrokeRealm> internalStrokesManagedCopy = new RealmList<AdvancedInputStrokeRealm>();
            for (int i = 0; i < internalStrokesList.size(); i++) {
                AdvancedInputStrokeRealm internalStrokesItem = internalStrokesList.get(i);
                // Strokes already copied in this call tree are reused; the rest are copied with
                // update forced to true, letting the stroke proxy's copyOrUpdate update rows it
                // finds.
                AdvancedInputStrokeRealm cacheinternalStrokes = (AdvancedInputStrokeRealm) cache.get(internalStrokesItem);
                if (cacheinternalStrokes != null) {
                    internalStrokesManagedCopy.add(cacheinternalStrokes);
                } else {
                    internalStrokesManagedCopy.add(com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxy.AdvancedInputStrokeRealmColumnInfo) realm.getSchema().getColumnInfo(AdvancedInputStrokeRealm.class), internalStrokesItem, true, cache, flags));
                }
            }
            // The whole list is handed to the builder, so the stored links are replaced by this
            // list in order rather than merged.
            builder.addObjectList(columnInfo.internalStrokesColKey, internalStrokesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.internalStrokesColKey, new RealmList<AdvancedInputStrokeRealm>());
        }

        // Writes all collected values in a single step onto the existing top-level object instead
        // of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }
}
