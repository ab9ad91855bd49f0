/*
 * Backs the InputDataRealm model with a row of the "InputDataRealm" table, whose four columns are
 * a string primary key, a boolean and two single-object links. A proxy instance reads and writes
 * its row through a ProxyState that holds the Realm instance and row, using column keys resolved
 * once into InputDataRealmColumnInfo. Static helpers describe the expected schema, build or update
 * objects from a JSONObject or a JsonReader, copy unmanaged object graphs into a Realm, write rows
 * straight through native table calls, and make detached copies. Each proxy construction needs the
 * thread-local BaseRealm.objectContext to be filled first and cleared afterwards. Identity maps
 * passed between calls make objects that are shared or linked in a cycle get handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm;
import com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of InputDataRealm: every accessor below works on the wrapped table row instead
 * of Java fields, and the static methods are the entry points the rest of the Realm code uses to
 * create, copy and insert objects of this class.
 */
@SuppressWarnings("all")
public class com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy extends InputDataRealm
    implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface {

    /**
     * Holds the internal class name, the same string used for the schema and column lookups
     * throughout this file.
     */
    public static final class ClassNameHelper {
        /**
         * Must match the name passed to getObjectSchemaInfo and to the schema builder, or column
         * lookups would target another table.
         */
        public static final String INTERNAL_CLASS_NAME = "InputDataRealm";
    }

    /**
     * Caches the native column key of each of the four properties, so that accessors index the row
     * by a long instead of looking up a property name on every read or write.
     */
    public static final class InputDataRealmColumnInfo extends ColumnInfo {
        public long compoundKeyColKey;
        public long isSimpleInputColKey;
        public long simpleInputDataColKey;
        public long advancedInputDataColKey;

        /**
         * Resolves each column key by property name from the "InputDataRealm" object schema of the
         * opened file.
         */
        public InputDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of 4 matches the four addColumnDetails calls below; true makes this
            // instance mutable.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InputDataRealm");
            this.compoundKeyColKey = this.addColumnDetails("compoundKey", "compoundKey", objectSchemaInfo);
            this.isSimpleInputColKey = this.addColumnDetails("isSimpleInput", "isSimpleInput", objectSchemaInfo);
            this.simpleInputDataColKey = this.addColumnDetails("simpleInputData", "simpleInputData", objectSchemaInfo);
            this.advancedInputDataColKey = this.addColumnDetails("advancedInputData", "advancedInputData", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base constructor copies the shared details, then copy(src, this)
         * moves over the four column keys, which the base class does not know about.
         */
        public InputDataRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance with the same keys, either mutable or not as asked.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new InputDataRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to InputDataRealmColumnInfo, so passing any other ColumnInfo
         * subclass fails with a ClassCastException before anything is copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InputDataRealmColumnInfo src = (InputDataRealmColumnInfo) rawSrc;
            final InputDataRealmColumnInfo dst = (InputDataRealmColumnInfo) rawDst;
            dst.compoundKeyColKey = src.compoundKeyColKey;
            dst.isSimpleInputColKey = src.isSimpleInputColKey;
            dst.simpleInputDataColKey = src.simpleInputDataColKey;
            dst.advancedInputDataColKey = src.advancedInputDataColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class initializes, and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; accessors index the row with these keys.
     */
    public InputDataRealmColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences it without a
     * check.
     */
    public ProxyState<InputDataRealm> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must have filled it from the
     * thread-local context before this body runs; building a proxy with no context set would throw
     * a NullPointerException here.
     */
    public com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded field names from the
     * thread-local context that newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject
     * set just before calling the constructor.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state already injected instead of replacing it with whatever the
        // context holds now.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InputDataRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<InputDataRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$compoundKey() {
        // Checks that the owning Realm instance is still usable before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.compoundKeyColKey);
    }

    /**
     * The primary key is written when the row is created, so this setter never changes the column.
     */
    @Override
    public void realmSet$compoundKey(String value) {
        // Calls made while the proxy is under construction, such as default values assigned in a
        // constructor, are dropped without error.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Any later change of the key fails, after first checking the Realm instance is
            // usable.
            throw new io.realm.exceptions.RealmException("Primary key field 'compoundKey' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSimpleInput() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSimpleInputColKey);
    }

    /**
     * Under construction, writes only when the context allowed default values; otherwise it writes
     * straight to the row after a validity check.
     */
    @Override
    public void realmSet$isSimpleInput(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with the row's object key and a final true, the form used
            // here for default values set during construction.
            row.getTable().setBoolean(columnInfo.isSimpleInputColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSimpleInputColKey, value);
    }

    /**
     * Returns null for an empty link; otherwise it returns a managed SimpleInputDataRealm for the
     * linked row, built with no excluded fields.
     */
    @Override
    public SimpleInputDataRealm realmGet$simpleInputData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.simpleInputDataColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(SimpleInputDataRealm.class, proxyState.getRow$realm().getLink(columnInfo.simpleInputDataColKey), false, Collections.<String>emptyList());
    }

    /**
     * Two paths: while under construction the value is a default, which may be skipped or copied
     * into the Realm first; after construction the value is linked as given, with no copying.
     */
    @Override
    public void realmSet$simpleInputData(SimpleInputDataRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Default values are ignored when the context was set with acceptDefaultValue false,
            // as newProxyInstance and the update paths do.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts this name in the excluded list when the JSON
            // carries the field, so a constructor default is not written before the JSON value is
            // applied.
            if (proxyState.getExcludeFields$realm().contains("simpleInputData")) {
                return;
            }
            // An unmanaged default is copied or merged into this Realm by its primary key, so that
            // it has a row to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.simpleInputDataColKey);
            } else {
                proxyState.checkValidObject(value);
                // The link stores the target's object key, read through its proxy state, so the
                // value must be a managed proxy at this point.
                row.getTable().setLink(columnInfo.simpleInputDataColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the link; the linked SimpleInputDataRealm row itself is left in place.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.simpleInputDataColKey);
            return;
        }
        // Unlike the construction branch, an unmanaged value is not copied in first;
        // checkValidObject vets the value before its row key is read.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.simpleInputDataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same lookup as realmGet$simpleInputData, for the AdvancedInputDataRealm link column.
     */
    @Override
    public AdvancedInputDataRealm realmGet$advancedInputData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.advancedInputDataColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AdvancedInputDataRealm.class, proxyState.getRow$realm().getLink(columnInfo.advancedInputDataColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$simpleInputData: defaults may be skipped, excluded or copied in
     * during construction; later the value is linked as given and null clears the link.
     */
    @Override
    public void realmSet$advancedInputData(AdvancedInputDataRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("advancedInputData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.advancedInputDataColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.advancedInputDataColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.advancedInputDataColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.advancedInputDataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the table this proxy expects: four persisted properties and no computed ones (the
     * 4 and 0 passed to the builder), with the two links naming their target classes by internal
     * name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InputDataRealm", false, 4, 0);
        // compoundKey is the string key column; its value also drives every lookup by
        // findFirstString in this file.
        builder.addPersistedProperty("", "compoundKey", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "isSimpleInput", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "simpleInputData", RealmFieldType.OBJECT, "SimpleInputDataRealm");
        builder.addPersistedLinkProperty("", "advancedInputData", RealmFieldType.OBJECT, "AdvancedInputDataRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an opened file; the result is what copyOrUpdate and the insert
     * methods later cast back to InputDataRealmColumnInfo.
     */
    public static InputDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InputDataRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "InputDataRealm";
    }

    /**
     * With update true, a row whose compoundKey equals the JSON value is reused; otherwise a new
     * row is made from the key. Fields absent from the JSON keep their current or default values.
     * For example, {"compoundKey":"a","isSimpleInput":true} with update true and a row "a" present
     * rewrites only the boolean and leaves both links untouched.
     */
    public static InputDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the two link fields, the only ones that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(InputDataRealm.class);
            long pkColumnKey = ((InputDataRealmColumnInfo) realm.getSchema().getColumnInfo(InputDataRealm.class)).compoundKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so a missing key skips the
            // lookup and leaves rowIndex at NO_MATCH.
            if (!json.isNull("compoundKey")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("compoundKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled only for the constructor call and cleared in finally, so a
                // failure while constructing does not leave a stale row on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false: a proxy over an existing row must not have its
                    // columns overwritten by constructor defaults.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(InputDataRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key; a new row is then created here.
        if (obj == null) {
            // Links present in the JSON are excluded from defaults, because the JSON values below
            // replace them anyway and a default link would create a needless object.
            if (json.has("simpleInputData")) {
                excludeFields.add("simpleInputData");
            }
            if (json.has("advancedInputData")) {
                excludeFields.add("advancedInputData");
            }
            if (json.has("compoundKey")) {
                if (json.isNull("compoundKey")) {
                    // An explicit JSON null key is passed on as a null primary key value.
                    obj = (io.realm.com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy) realm.createObjectInternal(InputDataRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy) realm.createObjectInternal(InputDataRealm.class, json.getString("compoundKey"), true, excludeFields);
                }
            } else {
                // Without a key no row can be created, so the call fails before any field is
                // written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
            }
        }
        // An absent isSimpleInput leaves the column as it is; only an explicit null is rejected.
        if (json.has("isSimpleInput")) {
            if (json.isNull("isSimpleInput")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSimpleInput' to null.");
            } else {
                obj.realmSet$isSimpleInput((boolean) json.getBoolean("isSimpleInput"));
            }
        }
        if (json.has("simpleInputData")) {
            if (json.isNull("simpleInputData")) {
                obj.realmSet$simpleInputData(null);
            } else {
                // The nested object is built or updated through its own proxy with the same update
                // flag, then linked; JSON null instead clears the link.
                SimpleInputDataRealm simpleInputDataObj = com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("simpleInputData"), update);
                obj.realmSet$simpleInputData(simpleInputDataObj);
            }
        }
        if (json.has("advancedInputData")) {
            if (json.isNull("advancedInputData")) {
                obj.realmSet$advancedInputData(null);
            } else {
                AdvancedInputDataRealm advancedInputDataObj = com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("advancedInputData"), update);
                obj.realmSet$advancedInputData(advancedInputDataObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged InputDataRealm, then copies or merges it into the
     * Realm by its key. Names it does not know are skipped. Nested objects are created through
     * their own proxies as they are read, before the parent is written.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static InputDataRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        InputDataRealm obj = new InputDataRealm();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("compoundKey")) {
                // peek separates a JSON null from a string; the null token is consumed with
                // skipValue so the reader stays positioned on the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$compoundKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$compoundKey(null);
                }
                // An explicit null key still counts as present, so the check after the loop passes
                // and the null key goes to copyToRealmOrUpdate.
                jsonHasPrimaryKey = true;
            } else if (name.equals("isSimpleInput")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isSimpleInput((boolean) reader.nextBoolean());
                } else {
                    // The null token is consumed before the exception, leaving the reader just
                    // past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSimpleInput' to null.");
                }
            } else if (name.equals("simpleInputData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$simpleInputData(null);
                } else {
                    // The nested reader call consumes the whole nested object, so the loop resumes
                    // at the next name of this object.
                    SimpleInputDataRealm simpleInputDataObj = com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$simpleInputData(simpleInputDataObj);
                }
            } else if (name.equals("advancedInputData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$advancedInputData(null);
                } else {
                    AdvancedInputDataRealm advancedInputDataObj = com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$advancedInputData(advancedInputDataObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, because the key may appear anywhere among
        // the fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
        }
        // The unmanaged object is copied in, or merged into an existing row with the same key, and
        // the managed result is returned.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * An object already managed by this same Realm file is returned as is. Otherwise the cache is
     * consulted, and then, if update is set and a row with the object's key exists, that row is
     * overwritten through update; in every other case a new row is created through copy.
     */
    public static InputDataRealm copyOrUpdate(Realm realm, InputDataRealmColumnInfo columnInfo, InputDataRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects tied to another thread are refused before the path is compared.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file and thread: the object is already stored here, so nothing is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy within one call tree, so an object
        // reached twice through links gets a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InputDataRealm) cachedRealmObject;
        }

        io.realm.com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy obj = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(InputDataRealm.class);
            long pkColumnKey = columnInfo.compoundKeyColKey;
            String value = ((com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface) object).realmGet$compoundKey();
            // When no row holds this key, canUpdate turns false and the object is copied as new
            // even though update was asked for.
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    obj = new io.realm.com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy();
                    // Cached before update runs, so a link cycle that leads back to this object
                    // resolves to this proxy instead of recursing.
                    cache.put(object, obj);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update rewrites the matched row; copy creates a row and, being passed the original flag,
        // still lets linked objects update rows of their own.
        return (canUpdate) ? update(realm, columnInfo, obj, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the object's key and boolean, then fills both links. Each link reuses
     * a cached copy when the linked object was already handled, and otherwise copies or updates it
     * through its own proxy with the same update flag and cache.
     */
    public static InputDataRealm copy(Realm realm, InputDataRealmColumnInfo columnInfo, InputDataRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InputDataRealm) cachedRealmObject;
        }

        // The builder writes the primitive columns in a single object creation; links are set
        // afterwards, once this row exists.
        Table table = realm.getTable(InputDataRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.compoundKeyColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface) newObject).realmGet$compoundKey());
        builder.addBoolean(columnInfo.isSimpleInputColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface) newObject).realmGet$isSimpleInput());

        // Create the underlying object and cache it before setting any object references
        com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // realmObjectCopy has finished construction, so these setters take the normal path: a null
        // clears the link, and any other value must already be managed, which the cached entry or
        // copyOrUpdate result provides.
        SimpleInputDataRealm simpleInputDataObj = ((com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface) newObject).realmGet$simpleInputData();
        if (simpleInputDataObj == null) {
            realmObjectCopy.realmSet$simpleInputData(null);
        } else {
            SimpleInputDataRealm cachesimpleInputDataObj = (SimpleInputDataRealm) cache.get(simpleInputDataObj);
            if (cachesimpleInputDataObj != null) {
                realmObjectCopy.realmSet$simpleInputData(cachesimpleInputDataObj);
            } else {
                realmObjectCopy.realmSet$simpleInputData(com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy.SimpleInputDataRealmColumnInfo) realm.getSchema().getColumnInfo(SimpleInputDataRealm.class), simpleInputDataObj, update, cache, flags));
            }
        }

        AdvancedInputDataRealm advancedInputDataObj = ((com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface) newObject).realmGet$advancedInputData();
        if (advancedInputDataObj == null) {
            realmObjectCopy.realmSet$advancedInputData(null);
        } else {
            AdvancedInputDataRealm cacheadvancedInputDataObj = (AdvancedInputDataRealm) cache.get(advancedInputDataObj);
            if (cacheadvancedInputDataObj != null) {
                realmObjectCopy.realmSet$advancedInputData(cacheadvancedInputDataObj);
            } else {
                realmObjectCopy.realmSet$advancedInputData(com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy.AdvancedInputDataRealmColumnInfo) realm.getSchema().getColumnInfo(AdvancedInputDataRealm.class), advancedInputDataObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight through native table calls and returns its object key, returning
     * the key of an object already managed by this Realm file without writing anything. A key
     * already present in the table throws a duplicate primary key exception, unlike
     * insertOrUpdate.
     */
    public static long insert(Realm realm, InputDataRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Comparing file paths treats a proxy from another instance of the same file as
            // already inserted.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(InputDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        InputDataRealmColumnInfo columnInfo = (InputDataRealmColumnInfo) realm.getSchema().getColumnInfo(InputDataRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface) object).realmGet$compoundKey();
        // A null key skips the lookup, so createRowWithPrimaryKey is tried with null as the key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before links are written, so a cycle that leads back here takes
        // this key instead of inserting again.
        cache.put(object, rowIndex);
        // The boolean is written unconditionally, so a false value on the source object is stored
        // as false.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSimpleInputColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface) object).realmGet$isSimpleInput(), false);

        SimpleInputDataRealm simpleInputDataObj = ((com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface) object).realmGet$simpleInputData();
        // A null link writes nothing; a non-null one reuses a row key cached earlier in this call
        // or inserts the linked object first.
        if (simpleInputDataObj != null) {
            Long cacheFieldValue = cache.get(simpleInputDataObj);
            if (cacheFieldValue == null) {
                cacheFieldValue = com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy.insert(realm, simpleInputDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.simpleInputDataColKey, rowIndex, cacheFieldValue, false);
        }

        AdvancedInputDataRealm advancedInputDataObj = ((com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface) object).realmGet$advancedInputData();
        if (advancedInputDataObj != null) {
            Long cacheFieldValue = cache.get(advancedInputDataObj);
            if (cacheFieldValue == null) {
                cacheFieldValue = com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy.insert(realm, advancedInputDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.advancedInputDataColKey, rowIndex, cacheFieldValue, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are resolved once, then every
     * object is handled as in the single-object insert. It returns nothing, and results are read
     * from the cache, which maps each object to its row key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InputDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        InputDataRealmColumnInfo columnInfo = (InputDataRealmColumnInfo) realm.getSchema().getColumnInfo(InputDataRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        while (objects.hasNext()) {
            InputDataRealm object = (InputDataRealm) objects.next();
            // Objects already in the cache, including ones inserted as links of earlier objects,
            // are skipped, so an object repeated in the iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this file has its existing row key recorded, so
                        // later links to it resolve without a lookup.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface) object).realmGet$compoundKey();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate key throws partway through the loop; objects earlier in the
                    // iterator have already been written by this call.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSimpleInputColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface) object).realmGet$isSimpleInput(), false);

                SimpleInputDataRealm simpleInputDataObj = ((com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface) object).realmGet$simpleInputData();
                if (simpleInputDataObj != null) {
                    Long cacheFieldValue = cache.get(simpleInputDataObj);
                    if (cacheFieldValue == null) {
                        cacheFieldValue = com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy.insert(realm, simpleInputDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.simpleInputDataColKey, rowIndex, cacheFieldValue, false);
                }

                AdvancedInputDataRealm advancedInputDataObj = ((com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface) object).realmGet$advancedInputData();
                if (advancedInputDataObj != null) {
                    Long cacheFieldValue = cache.get(advancedInputDataObj);
                    if (cacheFieldValue == null) {
                        cacheFieldValue = com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy.insert(realm, advancedInputDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.advancedInputDataColKey, rowIndex, cacheFieldValue, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and overwritten rather than
     * rejected. Every column is written, so the row ends up matching the object, with null links
     * cleared.
     */
    public static long insertOrUpdate(Realm realm, InputDataRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(InputDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        InputDataRealmColumnInfo columnInfo = (InputDataRealmColumnInfo) realm.getSchema().getColumnInfo(InputDataRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface) object).realmGet$compoundKey();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // No match creates the row; a match leaves rowIndex on the existing row and falls through
        // to overwrite it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSimpleInputColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface) object).realmGet$isSimpleInput(), false);

        SimpleInputDataRealm simpleInputDataObj = ((com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface) object).realmGet$simpleInputData();
        if (simpleInputDataObj != null) {
            Long cacheFieldValue = cache.get(simpleInputDataObj);
            if (cacheFieldValue == null) {
                cacheFieldValue = com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy.insertOrUpdate(realm, simpleInputDataObj, cache);
            }
            // The linked row key comes from the cache or from a recursive insertOrUpdate of the
            // linked object, so linked rows are also merged by key.
            Table.nativeSetLink(tableNativePtr, columnInfo.simpleInputDataColKey, rowIndex, cacheFieldValue, false);
        } else {
            // The row may already exist, so a null link is cleared explicitly to drop any old
            // link; insert needs no such step.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.simpleInputDataColKey, rowIndex);
        }

        AdvancedInputDataRealm advancedInputDataObj = ((com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface) object).realmGet$advancedInputData();
        if (advancedInputDataObj != null) {
            Long cacheFieldValue = cache.get(advancedInputDataObj);
            if (cacheFieldValue == null) {
                cacheFieldValue = com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy.insertOrUpdate(realm, advancedInputDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.advancedInputDataColKey, rowIndex, cacheFieldValue, false);
        } else {
            // Same clearing for the advanced link, so an object with no advanced data removes the
            // old one from an existing row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.advancedInputDataColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip rules as the bulk insert. No duplicate key
     * error is raised: a repeated key overwrites the earlier row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InputDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        InputDataRealmColumnInfo columnInfo = (InputDataRealmColumnInfo) realm.getSchema().getColumnInfo(InputDataRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        while (objects.hasNext()) {
            InputDataRealm object = (InputDataRealm) objects.next();
            // An object listed twice, or already reached as a link, is written once per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface) object).realmGet$compoundKey();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSimpleInputColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface) object).realmGet$isSimpleInput(), false);

                SimpleInputDataRealm simpleInputDataObj = ((com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface) object).realmGet$simpleInputData();
                if (simpleInputDataObj != null) {
                    Long cacheFieldValue = cache.get(simpleInputDataObj);
                    if (cacheFieldValue == null) {
                        cacheFieldValue = com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy.insertOrUpdate(realm, simpleInputDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.simpleInputDataColKey, rowIndex, cacheFieldValue, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.simpleInputDataColKey, rowIndex);
                }

                AdvancedInputDataRealm advancedInputDataObj = ((com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface) object).realmGet$advancedInputData();
                if (advancedInputDataObj != null) {
                    Long cacheFieldValue = cache.get(advancedInputDataObj);
                    if (cacheFieldValue == null) {
                        cacheFieldValue = com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy.insertOrUpdate(realm, advancedInputDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.advancedInputDataColKey, rowIndex, cacheFieldValue, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.advancedInputDataColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth, returning null for a null
     * object or once currentDepth exceeds maxDepth. The cache records the shallowest depth at
     * which each object was copied. For example, with maxDepth 2, an object first reached at depth
     * 2 has its links requested at depth 3; if it is later reached at depth 1, then 1 is less than
     * 2, so the same copy is refilled with its links requested at depth 2.
     */
    public static InputDataRealm createDetachedCopy(InputDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InputDataRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InputDataRealm();
            // The copy is cached before its links are followed, so a cycle returns this copy
            // instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or a shallower one, so those links were followed at
            // least as far; the cached copy is reused as it stands.
            if (currentDepth >= cachedObject.minDepth) {
                return (InputDataRealm) cachedObject.object;
            }
            unmanagedObject = (InputDataRealm) cachedObject.object;
            // Reached from a shallower point, so the existing copy is refilled below with links
            // followed further, and the new depth is recorded.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface unmanagedCopy = (com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface) unmanagedObject;
        com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface realmSource = (com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$compoundKey(realmSource.realmGet$compoundKey());
        // The key and boolean are plain values, so they are copied whatever the depth; only links
        // are cut off by maxDepth.
        unmanagedCopy.realmSet$isSimpleInput(realmSource.realmGet$isSimpleInput());

        // Deep copy of simpleInputData
        unmanagedCopy.realmSet$simpleInputData(com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy.createDetachedCopy(realmSource.realmGet$simpleInputData(), currentDepth + 1, maxDepth, cache));

        // Deep copy of advancedInputData
        unmanagedCopy.realmSet$advancedInputData(com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy.createDetachedCopy(realmSource.realmGet$advancedInputData(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy; copy uses it for the row returned by
     * builder.createNewObject.
     */
    public static com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are ignored for proxies wrapping an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false and no excluded fields; the context is cleared right after
        // construction, so later constructions on this thread do not reuse this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(InputDataRealm.class), false, Collections.<String>emptyList());
        io.realm.com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy obj = new io.realm.com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites an existing row with every value of newObject, including nulls for empty links,
     * then returns the proxy already wrapping that row. Linked objects are always copied or
     * updated with update true, so they are merged by their own keys too.
     */
    public static InputDataRealm update(Realm realm, InputDataRealmColumnInfo columnInfo, InputDataRealm realmObject, InputDataRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(InputDataRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is written again with the same value that copyOrUpdate used to find this row.
        builder.addString(columnInfo.compoundKeyColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface) newObject).realmGet$compoundKey());
        builder.addBoolean(columnInfo.isSimpleInputColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface) newObject).realmGet$isSimpleInput());

        SimpleInputDataRealm simpleInputDataObj = ((com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface) newObject).realmGet$simpleInputData();
        if (simpleInputDataObj == null) {
            // addNull makes the write clear any link the existing row already held.
            builder.addNull(columnInfo.simpleInputDataColKey);
        } else {
            SimpleInputDataRealm cachesimpleInputDataObj = (SimpleInputDataRealm) cache.get(simpleInputDataObj);
            if (cachesimpleInputDataObj != null) {
                // A linked object handled earlier in this call is reused from the cache, so a
                // cycle does not recurse forever.
                builder.addObject(columnInfo.simpleInputDataColKey, cachesimpleInputDataObj);
            } else {
                builder.addObject(columnInfo.simpleInputDataColKey, com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxy.SimpleInputDataRealmColumnInfo) realm.getSchema().getColumnInfo(SimpleInputDataRealm.class), simpleInputDataObj, true, cache, flags));
            }
        }

        AdvancedInputDataRealm advancedInputDataObj = ((com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxyInterface) newObject).realmGet$advancedInputData();
        if (advancedInputDataObj == null) {
            builder.addNull(columnInfo.advancedInputDataColKey);
        } else {
            AdvancedInputDataRealm cacheadvancedInputDataObj = (AdvancedInputDataRealm) cache.get(advancedInputDataObj);
            if (cacheadvancedInputDataObj != null) {
                builder.addObject(columnInfo.advancedInputDataColKey, cacheadvancedInputDataObj);
            } else {
                builder.addObject(columnInfo.advancedInputDataColKey, com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxy.AdvancedInputDataRealmColumnInfo) realm.getSchema().getColumnInfo(AdvancedInputDataRealm.class), advancedInputDataObj, true, cache, flags));
            }
        }

        // Writes all collected columns onto the row that holds this key in a single update.
        builder.updateExistingTopLevelObject();
        // Returns the proxy copyOrUpdate created for the existing row, not newObject, so callers
        // always get a managed object back.
        return realmObject;
    }

    /**
     * Linked objects are shown only by class name or null, never expanded, so cycles cannot
     * recurse. A sample result is InputDataRealm =
     * proxy[{compoundKey:a},{isSimpleInput:true},{simpleInputData:null},{advancedInputData:AdvancedInputDataRealm}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object is reported instead of being read, which would fail in the
        // getters' validity checks.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InputDataRealm = proxy[");
        stringBuilder.append("{compoundKey:");
        stringBuilder.append(realmGet$compoundKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSimpleInput:");
        stringBuilder.append(realmGet$isSimpleInput());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{simpleInputData:");
        stringBuilder.append(realmGet$simpleInputData() != null ? "SimpleInputDataRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{advancedInputData:");
        stringBuilder.append(realmGet$advancedInputData() != null ? "AdvancedInputDataRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers and other proxies read the Realm instance and row behind this
     * object, as the setters and copyOrUpdate do when linking to it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
