/*
 * Binds the RoundFormationRealm model to a database table with three columns: a string primary key
 * creationToken, a list of strings roundCreationTokens, and a list of links to
 * RoundFormationTeamRealm rows. Each proxy instance wraps one stored row, and its accessors read
 * and write through a ProxyState using the column keys in RoundFormationRealmColumnInfo. Static
 * methods move data in and out: JSON import, copyOrUpdate with copy and update, bulk insert and
 * insertOrUpdate writing rows directly, and createDetachedCopy producing unmanaged copies. The
 * copy, insert and detach paths recurse into the team proxy for teams. They pass along a cache
 * keyed by source object, so an object reached twice maps to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm;
import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm;

import io.realm.exceptions.RealmException;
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
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so a managed instance can stand wherever a RoundFormationRealm is expected,
 * with every overridden realmGet$/realmSet$ accessor going to the stored row instead of Java
 * fields. A new instance only works while a thread-local object context is set, as
 * newProxyInstance and the lookup branches arrange.
 */
@SuppressWarnings("all")
public class com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxy extends RoundFormationRealm
    implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface {

    /**
     * Holds the column keys of the three stored properties, resolved once against the schema of an
     * opened file, so accessors address columns without name lookups on each call.
     */
    public static final class RoundFormationRealmColumnInfo extends ColumnInfo {
        /**
         * Key fields filled by addColumnDetails. They are valid only for the schema they were read
         * from, and copy transfers them rather than recomputing them.
         */
        public long creationTokenColKey;
        public long roundCreationTokensColKey;
        public long teamsColKey;

        public RoundFormationRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for three column entries and created mutable. The count matches the three
            // addColumnDetails calls below, so adding a property means changing both.
            super(3, true);
            // Looks the stored class up by its internal name, which must equal the name given to
            // the schema builder in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoundFormationRealm");
            this.creationTokenColKey = this.addColumnDetails("creationToken", "creationToken", objectSchemaInfo);
            this.roundCreationTokensColKey = this.addColumnDetails("roundCreationTokens", "roundCreationTokens", objectSchemaInfo);
            this.teamsColKey = this.addColumnDetails("teams", "teams", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor takes the shared state, and
         * copy(src, this) then transfers this class's three key fields.
         */
        public RoundFormationRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns an independent snapshot whose mutability the caller chooses.
            return new RoundFormationRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is column info of another
            // model, so callers must pass infos of this class on both sides.
            final RoundFormationRealmColumnInfo src = (RoundFormationRealmColumnInfo) rawSrc;
            final RoundFormationRealmColumnInfo dst = (RoundFormationRealmColumnInfo) rawDst;
            dst.creationTokenColKey = src.creationTokenColKey;
            dst.roundCreationTokensColKey = src.roundCreationTokensColKey;
            dst.teamsColKey = src.teamsColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Table class name; it matches the name used by the schema builder, the column info lookup
         * and getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "RoundFormationRealm";
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation, so every caller of getExpectedObjectSchemaInfo
     * shares the same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext and null before that; every accessor dereferences it
     * without a check.
     */
    public RoundFormationRealmColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the row, and the construction-time flags (accept default values,
     * excluded fields) that the list setters consult.
     */
    public ProxyState<RoundFormationRealm> proxyState;
    /**
     * Live wrappers over the row's lists, created on first access and cached by the getters, so
     * repeated calls return the same RealmList instance.
     */
    public RealmList<String> roundCreationTokensRealmList;
    public RealmList<RoundFormationTeamRealm> teamsRealmList;

    public com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxy() {
        // Ends the construction phase; from here on, setters stop treating writes as defaults.
        // proxyState must already be non-null here, or this line throws NullPointerException.
        // realm$injectObjectContext is what fills it from the thread-local context.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the first state untouched, so the row and Realm bound at
        // construction are not swapped later.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context the caller placed on this thread. Callers clear it right after
        // construction, so this must run while it is still set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RoundFormationRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RoundFormationRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded field names are what
        // realmSet$roundCreationTokens and realmSet$teams check while isUnderConstruction is true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$creationToken() {
        // checkIfValid throws if the Realm is closed or used from another thread, before the row
        // is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Read from the row on every call with no caching, so the result always reflects the
        // stored value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.creationTokenColKey);
    }

    @Override
    public void realmSet$creationToken(String value) {
        // During construction, any write such as a field initialiser in the model is dropped,
        // because the key was already fixed when the row was created.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction every call throws, even when the new value equals the current key.
        // The validity check runs first, so a closed Realm reports that error instead.
        throw new RealmException("Primary key field 'creationToken' cannot be changed after object was created.");
    }

    @Override
    public RealmList<String> realmGet$roundCreationTokens() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (roundCreationTokensRealmList != null) {
            // The cached RealmList is backed by the native list, so it stays current after writes
            // and never needs to be rebuilt.
            return roundCreationTokensRealmList;
        } else {
            // STRING_LIST tells the row which element type the value list holds; it has to match
            // the schema entry built in createExpectedObjectSchemaInfo.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.roundCreationTokensColKey, RealmFieldType.STRING_LIST);
            roundCreationTokensRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return roundCreationTokensRealmList;
        }
    }

    @Override
    public void realmSet$roundCreationTokens(RealmList<String> value) {
        // While constructing, the write is skipped if defaults are not accepted (as in
        // newProxyInstance) or the field is listed as excluded. A value that the JSON import sets
        // afterwards is therefore not written twice.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("roundCreationTokens")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.roundCreationTokensColKey, RealmFieldType.STRING_LIST);
        // Replace semantics: the stored list is emptied first, so a null argument leaves an empty
        // list, not a null field.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Elements are appended in order, and null entries are kept as null slots, so [a, null, b]
        // stores three elements.
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    @Override
    public RealmList<RoundFormationTeamRealm> realmGet$teams() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (teamsRealmList != null) {
            return teamsRealmList;
        } else {
            // getModelList returns the list of links; its wrapper is cached the same way as
            // roundCreationTokensRealmList.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.teamsColKey);
            teamsRealmList = new RealmList<RoundFormationTeamRealm>(RoundFormationTeamRealm.class, osList, proxyState.getRealm$realm());
            return teamsRealmList;
        }
    }

    @Override
    public void realmSet$teams(RealmList<RoundFormationTeamRealm> value) {
        // Construction-time writes follow the same default and excluded-field rules as
        // realmSet$roundCreationTokens.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("teams")) {
                return;
            }
            // An unmanaged list given as a default is rebuilt: null and already managed items are
            // kept as they are, and unmanaged ones are copied in with copyToRealmOrUpdate, so each
            // element has a row key to link to. Outside construction no copying happens, and
            // checkValidObject below rejects unmanaged items.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RoundFormationTeamRealm> original = value;
                value = new RealmList<RoundFormationTeamRealm>();
                for (RoundFormationTeamRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.teamsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same
        if (value != null && value.size() == osList.size()) {
            // Example: 3 stored links and 3 items, so slots 0, 1 and 2 are overwritten in place
            // with the items' keys and the list length stays 3.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Rejects an item that is not a valid managed object of this Realm before the cast
                // below reads its row key.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different lengths or a null value: clear and rebuild. Example: 3 stored links and 5
            // items give removeAll and then five addRow calls, while null leaves the list empty.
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

    @Override
    public String toString() {
        // Checked first so that a deleted object or a closed Realm yields a fixed text instead of
        // an exception from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RoundFormationRealm = proxy[");
        {
            stringBuilder.append("{creationToken:");
            stringBuilder.append(realmGet$creationToken());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{roundCreationTokens:");
            // Lists are summarised by size only; two tokens print as RealmList<String>[2], so the
            // output stays short however long the lists are.
            stringBuilder.append("RealmList<String>[").append(realmGet$roundCreationTokens().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{teams:");
            stringBuilder.append("RealmList<RoundFormationTeamRealm>[").append(realmGet$teams().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state so copyOrUpdate, the insert methods and the setters can reach the owning
     * Realm and row of any proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Three persisted properties and no computed ones, matching the three column keys read by
        // RoundFormationRealmColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RoundFormationRealm", false, 3, 0);
        // creationToken is flagged as the primary key, the column that the findFirstString lookups
        // in the import and insert paths search.
        builder.addPersistedProperty("", "creationToken", RealmFieldType.STRING, true, false, true);
        builder.addPersistedValueListProperty("", "roundCreationTokens", RealmFieldType.STRING_LIST, false);
        // teams is a LIST of links to the team class, so that class's table must exist in the same
        // schema.
        builder.addPersistedLinkProperty("", "teams", RealmFieldType.LIST, "RoundFormationTeamRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an opened file to resolve the column keys this proxy uses.
     */
    public static RoundFormationRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RoundFormationRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RoundFormationRealm";
    }

    /**
     * Wraps an existing row in a new proxy. The context sits on the thread-local only for the
     * constructor call and is cleared right after, so later constructions on this thread do not
     * pick it up.
     */
    public static com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // With acceptDefaultValue false, the construction-time branches in the list setters return
        // at once, so the empty excluded-field list is never consulted.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RoundFormationRealm.class), false, Collections.<String> emptyList());
        com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxy obj = new com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    @SuppressWarnings("cast")
    public static RoundFormationRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // Names of the list fields present in the JSON; capacity 2 covers both list properties.
        // Excluding them keeps construction-time defaults from being written for fields that are
        // set from the JSON below.
        ArrayList<String> excludeFields = new ArrayList<String>(2);
        com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RoundFormationRealm.class);
            // The primary key lookup happens only in update mode; otherwise a new object is always
            // created.
            long pkColumnKey = ((RoundFormationRealmColumnInfo) realm.getSchema().getColumnInfo(RoundFormationRealm.class)).creationTokenColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so a missing creationToken
            // skips the search and later reaches the exception below.
            if (!json.isNull("creationToken")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("creationToken"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // A found row is wrapped the same way newProxyInstance does it, with defaults
                    // off. The finally block clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RoundFormationRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when not updating or when no row matched the key.
        if (obj == null) {
            if (json.has("roundCreationTokens")) {
                excludeFields.add("roundCreationTokens");
            }
            if (json.has("teams")) {
                excludeFields.add("teams");
            }
            // The key must be present but may be JSON null, in which case the object is created
            // with a null primary key.
            if (json.has("creationToken")) {
                if (json.isNull("creationToken")) {
                    obj = (io.realm.com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxy) realm.createObjectInternal(RoundFormationRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxy) realm.createObjectInternal(RoundFormationRealm.class, json.getString("creationToken"), true, excludeFields);
                }
            } else {
                // Thrown before any row is created, so a JSON object without the key field leaves
                // the Realm unchanged.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'creationToken'.");
            }
        }

        final com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface objProxy = (com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) obj;
        // The string list is handed to ProxyUtils with the update flag, whether or not the field
        // appears in the JSON.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$roundCreationTokens(), json, "roundCreationTokens", update);
        // teams has three cases: absent leaves the stored list alone, null clears it through
        // realmSet$teams, and an array replaces it. Example: an existing row with 4 teams and an
        // array of 2 ends with exactly those 2.
        if (json.has("teams")) {
            if (json.isNull("teams")) {
                objProxy.realmSet$teams(null);
            } else {
                objProxy.realmGet$teams().clear();
                JSONArray array = json.getJSONArray("teams");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated through the team proxy with the same
                    // update flag, and the returned object is appended.
                    RoundFormationTeamRealm item = com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$teams().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RoundFormationRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Parses into a plain unmanaged model and copies it in at the end, so nothing is written
        // until the whole object has been read.
        final RoundFormationRealm obj = new RoundFormationRealm();
        // The cast requires the model class itself to implement the accessor interface. These
        // calls set the model's own fields, not a row.
        final com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface objProxy = (com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("creationToken")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$creationToken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$creationToken(null);
                }
                // Set for JSON null as well, so only a missing field triggers the exception below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("roundCreationTokens")) {
                objProxy.realmSet$roundCreationTokens(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("teams")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$teams(null);
                } else {
                    // A fresh unmanaged list is installed first, and the children are then
                    // appended as the array is read.
                    objProxy.realmSet$teams(new RealmList<RoundFormationTeamRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RoundFormationTeamRealm item = com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$teams().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra fields in
                // the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the object is fully consumed, so the reader is already past this
        // object when the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'creationToken'.");
        }
        // copyToRealmOrUpdate writes the collected values, updating an existing row with the same
        // creationToken instead of failing on it.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static RoundFormationRealm copyOrUpdate(Realm realm, RoundFormationRealmColumnInfo columnInfo, RoundFormationRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live, non-frozen proxy from another thread is refused, and one from the same file is
        // returned unchanged because it is already managed there. Proxies from a different file
        // fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results within one operation, so an
        // object seen twice, or a cycle back to it, yields the same managed instance.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RoundFormationRealm) cachedRealmObject;
        }

        RoundFormationRealm realmObject = null;
        // Starts as the caller's flag and drops to false when no row has the key, which turns the
        // call into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RoundFormationRealm.class);
            long pkColumnKey = columnInfo.creationTokenColKey;
            String value = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) object).realmGet$creationToken();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxy();
                    // Cached before update runs, so children that link back to this object resolve
                    // to the existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for an object that has no matching row, or when updating is off. The key
     * and the value list go into the builder first, so the row is created with them in one step.
     */
    public static RoundFormationRealm copy(Realm realm, RoundFormationRealmColumnInfo columnInfo, RoundFormationRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RoundFormationRealm) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RoundFormationRealm.class), flags);

        builder.addString(columnInfo.creationTokenColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) newObject).realmGet$creationToken());
        builder.addStringList(columnInfo.roundCreationTokensColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) newObject).realmGet$roundCreationTokens());

        // Create the underlying object and cache it before setting any object/objectList property
        // (to support potential Cyclic references)
        com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxy realmObjectCopy = (com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxy) newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Links are filled only after the row exists. Each team is taken from the cache or passed
        // to the team proxy's copyOrUpdate with the same update flag and cache.
        RealmList<RoundFormationTeamRealm> teamsList = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) newObject).realmGet$teams();
        if (teamsList != null) {
            RealmList<RoundFormationTeamRealm> teamsRealmList = realmObjectCopy.realmGet$teams();
            // The new row's list is cleared before appending, so it ends up holding exactly the
            // source's items in order.
            teamsRealmList.clear();
            for (int i = 0; i < teamsList.size(); i++) {
                RoundFormationTeamRealm teamsItem = teamsList.get(i);
                RoundFormationTeamRealm cachedTeamsItem = (RoundFormationTeamRealm) cache.get(teamsItem);
                if (cachedTeamsItem != null) {
                    teamsRealmList.add(cachedTeamsItem);
                } else {
                    teamsRealmList.add(com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy.RoundFormationTeamRealmColumnInfo) realm.getSchema().getColumnInfo(RoundFormationTeamRealm.class), teamsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes a row straight into the table without creating proxies and returns its row key. An
     * object already managed by this same file is not rewritten; its existing key is returned.
     */
    public static long insert(Realm realm, RoundFormationRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RoundFormationRealm.class);
        long tableNativePtr = table.getNativePtr();
        RoundFormationRealmColumnInfo columnInfo = (RoundFormationRealmColumnInfo) realm.getSchema().getColumnInfo(RoundFormationRealm.class);
        long pkColumnKey = columnInfo.creationTokenColKey;
        Object primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) object).realmGet$creationToken();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the search and goes straight to creating a row with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing row with the same key makes insert throw, unlike insertOrUpdate, which
            // reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists are written, so a team that leads back here finds this key
        // instead of inserting again.
        cache.put(object, rowIndex);
        RealmList<String> roundCreationTokensList = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) object).realmGet$roundCreationTokens();
        if (roundCreationTokensList != null) {
            // The row is new, so list items are appended without clearing, and null strings become
            // null elements.
            OsList roundCreationTokensOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.roundCreationTokensColKey);
            for (String roundCreationTokensListItem : roundCreationTokensList) {
                if (roundCreationTokensListItem == null) {
                    roundCreationTokensOsList.addNull();
                } else {
                    roundCreationTokensOsList.addString(roundCreationTokensListItem);
                }
            }
        }

        RealmList<RoundFormationTeamRealm> teamsList = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) object).realmGet$teams();
        if (teamsList != null) {
            OsList teamsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.teamsColKey);
            for (RoundFormationTeamRealm teamsItem : teamsList) {
                // Teams already written in this operation reuse their key; the others are inserted
                // recursively with the same cache.
                Long cachedTeamsItemIndex = cache.get(teamsItem);
                if (cachedTeamsItemIndex == null) {
                    cachedTeamsItemIndex = com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy.insert(realm, teamsItem, cache);
                }
                teamsOsList.addRow(cachedTeamsItemIndex);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, column info and key column are looked up once for the whole
     * iterator. Every element must be a RoundFormationRealm, or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RoundFormationRealm.class);
        long tableNativePtr = table.getNativePtr();
        RoundFormationRealmColumnInfo columnInfo = (RoundFormationRealmColumnInfo) realm.getSchema().getColumnInfo(RoundFormationRealm.class);
        long pkColumnKey = columnInfo.creationTokenColKey;
        RoundFormationRealm object = null;
        while (objects.hasNext()) {
            object = (RoundFormationRealm) objects.next();
            // Objects already in the cache are skipped entirely, so an object that appears twice
            // in the iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this file is only recorded with its existing key;
                    // nothing is written for it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                Object primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) object).realmGet$creationToken();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Same duplicate check as the single insert. The throw can come after earlier
                    // elements of the iterator were already written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<String> roundCreationTokensList = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) object).realmGet$roundCreationTokens();
                if (roundCreationTokensList != null) {
                    OsList roundCreationTokensOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.roundCreationTokensColKey);
                    for (String roundCreationTokensListItem : roundCreationTokensList) {
                        if (roundCreationTokensListItem == null) {
                            roundCreationTokensOsList.addNull();
                        } else {
                            roundCreationTokensOsList.addString(roundCreationTokensListItem);
                        }
                    }
                }

                RealmList<RoundFormationTeamRealm> teamsList = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) object).realmGet$teams();
                if (teamsList != null) {
                    OsList teamsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.teamsColKey);
                    for (RoundFormationTeamRealm teamsItem : teamsList) {
                        Long cachedTeamsItemIndex = cache.get(teamsItem);
                        if (cachedTeamsItemIndex == null) {
                            cachedTeamsItemIndex = com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy.insert(realm, teamsItem, cache);
                        }
                        teamsOsList.addRow(cachedTeamsItemIndex);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused and overwritten instead of raising an
     * error.
     */
    public static long insertOrUpdate(Realm realm, RoundFormationRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RoundFormationRealm.class);
        long tableNativePtr = table.getNativePtr();
        RoundFormationRealmColumnInfo columnInfo = (RoundFormationRealmColumnInfo) realm.getSchema().getColumnInfo(RoundFormationRealm.class);
        long pkColumnKey = columnInfo.creationTokenColKey;
        Object primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) object).realmGet$creationToken();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // There is no else branch, so an existing row is kept and its fields are overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        OsList roundCreationTokensOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.roundCreationTokensColKey);
        // The value list is cleared before refilling, so a null source list leaves it empty and an
        // existing row loses its old tokens.
        roundCreationTokensOsList.removeAll();
        RealmList<String> roundCreationTokensList = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) object).realmGet$roundCreationTokens();
        if (roundCreationTokensList != null) {
            for (String roundCreationTokensListItem : roundCreationTokensList) {
                if (roundCreationTokensListItem == null) {
                    roundCreationTokensOsList.addNull();
                } else {
                    roundCreationTokensOsList.addString(roundCreationTokensListItem);
                }
            }
        }

        OsList teamsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.teamsColKey);
        RealmList<RoundFormationTeamRealm> teamsList = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) object).realmGet$teams();
        // Example: an existing row with 3 team links and a source of 3 gives three setRow calls in
        // place. A source of 5 clears and appends 5, and a null source clears the list and appends
        // nothing.
        if (teamsList != null && teamsList.size() == teamsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same
            int objects = teamsList.size();
            for (int i = 0; i < objects; i++) {
                RoundFormationTeamRealm teamsItem = teamsList.get(i);
                Long cachedTeamsItemIndex = cache.get(teamsItem);
                if (cachedTeamsItemIndex == null) {
                    // Children not yet written in this operation go through the team proxy's
                    // insertOrUpdate with the shared cache.
                    cachedTeamsItemIndex = com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy.insertOrUpdate(realm, teamsItem, cache);
                }
                teamsOsList.setRow(i, cachedTeamsItemIndex);
            }
        } else {
            teamsOsList.removeAll();
            if (teamsList != null) {
                for (RoundFormationTeamRealm teamsItem : teamsList) {
                    Long cachedTeamsItemIndex = cache.get(teamsItem);
                    if (cachedTeamsItemIndex == null) {
                        cachedTeamsItemIndex = com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy.insertOrUpdate(realm, teamsItem, cache);
                    }
                    teamsOsList.addRow(cachedTeamsItemIndex);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object steps; cached objects and managed
     * objects of this file are skipped as in the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RoundFormationRealm.class);
        long tableNativePtr = table.getNativePtr();
        RoundFormationRealmColumnInfo columnInfo = (RoundFormationRealmColumnInfo) realm.getSchema().getColumnInfo(RoundFormationRealm.class);
        long pkColumnKey = columnInfo.creationTokenColKey;
        RoundFormationRealm object = null;
        while (objects.hasNext()) {
            object = (RoundFormationRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                Object primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) object).realmGet$creationToken();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                OsList roundCreationTokensOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.roundCreationTokensColKey);
                roundCreationTokensOsList.removeAll();
                RealmList<String> roundCreationTokensList = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) object).realmGet$roundCreationTokens();
                if (roundCreationTokensList != null) {
                    for (String roundCreationTokensListItem : roundCreationTokensList) {
                        if (roundCreationTokensListItem == null) {
                            roundCreationTokensOsList.addNull();
                        } else {
                            roundCreationTokensOsList.addString(roundCreationTokensListItem);
                        }
                    }
                }

                // Same rule as the single form: in-place setRow when the sizes match, otherwise
                // clear and append.
                OsList teamsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.teamsColKey);
                RealmList<RoundFormationTeamRealm> teamsList = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) object).realmGet$teams();
                if (teamsList != null && teamsList.size() == teamsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same
                    int objectCount = teamsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RoundFormationTeamRealm teamsItem = teamsList.get(i);
                        Long cachedTeamsItemIndex = cache.get(teamsItem);
                        if (cachedTeamsItemIndex == null) {
                            cachedTeamsItemIndex = com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy.insertOrUpdate(realm, teamsItem, cache);
                        }
                        teamsOsList.setRow(i, cachedTeamsItemIndex);
                    }
                } else {
                    teamsOsList.removeAll();
                    if (teamsList != null) {
                        for (RoundFormationTeamRealm teamsItem : teamsList) {
                            Long cachedTeamsItemIndex = cache.get(teamsItem);
                            if (cachedTeamsItemIndex == null) {
                                cachedTeamsItemIndex = com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy.insertOrUpdate(realm, teamsItem, cache);
                            }
                            teamsOsList.addRow(cachedTeamsItemIndex);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy, following teams links down to maxDepth. The cache records, for
     * each managed object, its copy and the smallest depth at which it was copied.
     */
    public static RoundFormationRealm createDetachedCopy(RoundFormationRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or given null, nothing is copied and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RoundFormationRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RoundFormationRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the existing copy holds at
                // least as much and is returned unchanged.
                return (RoundFormationRealm)cachedObject.object;
            }
            // Seen before only at a deeper level, so the same instance is refilled from this
            // shallower depth and its links reach further. Example: with maxDepth 2, an object
            // first met at depth 2 has teams null; met again at depth 1, it is refilled with teams
            // copied at depth 2.
            unmanagedObject = (RoundFormationRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The key and the full token list are copied at every depth because they hold no links;
        // only teams depends on the depth.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) unmanagedObject).realmSet$creationToken(((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) realmObject).realmGet$creationToken());
        ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) unmanagedObject).realmSet$roundCreationTokens(new RealmList<String>());
        ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) unmanagedObject).realmGet$roundCreationTokens().addAll(((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) realmObject).realmGet$roundCreationTokens());
        // Deep copy of teams
        if (currentDepth == maxDepth) {
            ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) unmanagedObject).realmSet$teams(null);
        } else {
            // Reached only below maxDepth, since at maxDepth teams was set to null rather than to
            // an empty list. Each team is detached at nextDepth with the shared cache and appended
            // in order.
            RealmList<RoundFormationTeamRealm> managedteamsList = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) realmObject).realmGet$teams();
            RealmList<RoundFormationTeamRealm> unmanagedteamsList = new RealmList<RoundFormationTeamRealm>();
            ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) unmanagedObject).realmSet$teams(unmanagedteamsList);
            int nextDepth = currentDepth + 1;
            int size = managedteamsList.size();
            for (int i = 0; i < size; i++) {
                RoundFormationTeamRealm item = com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy.createDetachedCopy(managedteamsList.get(i), nextDepth, maxDepth, cache);
                unmanagedteamsList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with newObject's values and returns the existing managed object,
     * not newObject. Every field is written, so a null teams list in newObject empties the stored
     * list.
     */
    public static RoundFormationRealm update(Realm realm, RoundFormationRealmColumnInfo columnInfo, RoundFormationRealm realmObject, RoundFormationRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RoundFormationRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The key goes into the builder with the other fields; it equals the value copyOrUpdate
        // found the row by.
        builder.addString(columnInfo.creationTokenColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) newObject).realmGet$creationToken());
        builder.addStringList(columnInfo.roundCreationTokensColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) newObject).realmGet$roundCreationTokens());

        RealmList<RoundFormationTeamRealm> teamsList = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface) newObject).realmGet$teams();
        if (teamsList != null) {
            RealmList<RoundFormationTeamRealm> teamsManagedCopy = new RealmList<RoundFormationTeamRealm>();
            for (int i = 0; i < teamsList.size(); i++) {
                RoundFormationTeamRealm teamsItem = teamsList.get(i);
                RoundFormationTeamRealm cachedTeamsItem = (RoundFormationTeamRealm) cache.get(teamsItem);
                if (cachedTeamsItem != null) {
                    teamsManagedCopy.add(cachedTeamsItem);
                } else {
                    // Teams not yet in the cache are copied or updated with update forced to true,
                    // whatever flag the outer call received.
                    teamsManagedCopy.add(com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy.RoundFormationTeamRealmColumnInfo) realm.getSchema().getColumnInfo(RoundFormationTeamRealm.class), teamsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.teamsColKey, teamsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.teamsColKey, new RealmList<RoundFormationTeamRealm>());
        }

        // Writes all collected values to the existing row in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }
}
