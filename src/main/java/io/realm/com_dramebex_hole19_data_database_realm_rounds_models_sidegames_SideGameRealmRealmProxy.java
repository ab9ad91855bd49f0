/*
 * Maps the SideGameRealm model onto a Realm table row: the proxy subclass sends every field read
 * and write to the row held by its ProxyState, using column keys kept in SideGameRealmColumnInfo.
 * Static helpers declare the expected schema, create or update rows from an org.json JSONObject or
 * a streaming JsonReader, copy objects into a Realm (copyOrUpdate picks update or copy by looking
 * up the creationToken primary key), bulk-write rows with insert and insertOrUpdate, and build
 * depth-limited detached copies. The import, copy and detach paths hand each teams element to the
 * matching SideGameTeamRealm proxy helper. The copy, insert and detach paths thread an identity
 * cache through those calls so an object already handled maps to the same row or copy. Setters act
 * differently while the proxy is under construction than after the constructor has finished.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm;
import com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm;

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
 * Managed form of SideGameRealm. columnInfo and proxyState start out null and are filled by
 * realm$injectObjectContext, and teamsRealmList caches the wrapper around the row's teams link
 * list so repeated reads return the same RealmList.
 */
@SuppressWarnings("all")
public class com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxy extends SideGameRealm
    implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface {

    /**
     * Holds one column key per persisted field, each resolved by name from the "SideGameRealm"
     * object schema; the proxy and the static helpers read and write columns only through these
     * keys.
     */
    public static final class SideGameRealmColumnInfo extends ColumnInfo {
        public long creationTokenColKey;
        public long serverIdColKey;
        public long gameModeColKey;
        public long isStablefordColKey;
        public long isNetColKey;
        public long teamsColKey;

        public SideGameRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 matches the six addColumnDetails calls below, so adding or removing a
            // persisted field means changing this count together with those calls.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SideGameRealm");
            // Each addColumnDetails call resolves the named column in the object schema and
            // returns its key; both name arguments are the same because the field name and the
            // stored column name are identical here.
            this.creationTokenColKey = addColumnDetails("creationToken", "creationToken", objectSchemaInfo);
            this.serverIdColKey = addColumnDetails("serverId", "serverId", objectSchemaInfo);
            this.gameModeColKey = addColumnDetails("gameMode", "gameMode", objectSchemaInfo);
            this.isStablefordColKey = addColumnDetails("isStableford", "isStableford", objectSchemaInfo);
            this.isNetColKey = addColumnDetails("isNet", "isNet", objectSchemaInfo);
            this.teamsColKey = addColumnDetails("teams", "teams", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, then copies all six keys across from it with
         * copy(src, this).
         */
        public SideGameRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SideGameRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SideGameRealmColumnInfo src = (SideGameRealmColumnInfo) rawSrc;
            final SideGameRealmColumnInfo dst = (SideGameRealmColumnInfo) rawDst;
            // Only the six key fields are copied, so a new column key added to this class must
            // also be added to this list, or copies will hold a stale zero key.
            dst.creationTokenColKey = src.creationTokenColKey;
            dst.serverIdColKey = src.serverIdColKey;
            dst.gameModeColKey = src.gameModeColKey;
            dst.isStablefordColKey = src.isStablefordColKey;
            dst.isNetColKey = src.isNetColKey;
            dst.teamsColKey = src.teamsColKey;
        }
    }

    /**
     * Passed as the first argument to every builder call in createExpectedObjectSchemaInfo.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the schema this proxy's Realm was opened with; set by
     * realm$injectObjectContext.
     */
    public SideGameRealmColumnInfo columnInfo;
    /**
     * Links the proxy to its Realm and row and records whether construction has finished; every
     * getter and setter goes through it.
     */
    public ProxyState<SideGameRealm> proxyState;
    /**
     * Null until the first realmGet$teams call, then reused for every later read of the list.
     */
    public RealmList<SideGameTeamRealm> teamsRealmList;

    public com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxy() {
        // Marks construction done, so from here on setters take the normal branch that checks the
        // Realm and writes to the row, instead of the under-construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when state is already present, so calling this more than once leaves the
        // first context in place.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance and the lookup branches in
        // createOrUpdateUsingJsonObject and copyOrUpdate fill with set() right before constructing
        // a proxy and empty with clear() afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SideGameRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SideGameRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction write their values or are ignored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Fields named here are skipped by setters during construction; realmSet$teams checks this
        // list for "teams".
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$creationToken() {
        // Throws if the owning Realm can no longer be used, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.creationTokenColKey);
    }

    @Override
    public void realmSet$creationToken(String value) {
        // During construction the primary key is already fixed by row creation, so the incoming
        // value is dropped rather than written.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // After construction any call throws, so a creationToken can only be chosen when the row
        // is created.
        proxyState.getRealm$realm().checkIfValid();
        // This is a primary key field, hence it cannot be changed after the object was created.
        throw new io.realm.exceptions.RealmException("Primary key field 'creationToken' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serverId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serverIdColKey);
    }

    @Override
    public void realmSet$serverId(String value) {
        // While under construction, the value is written straight to the table only if default
        // values are accepted; the trailing true on the table calls below marks the write as a
        // default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // serverId is nullable, so null becomes a stored null instead of an error.
                row.getTable().setNull(columnInfo.serverIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serverIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Outside construction a null serverId clears the column through the row.
            proxyState.getRow$realm().setNull(columnInfo.serverIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serverIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$gameMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gameModeColKey);
    }

    @Override
    public void realmSet$gameMode(String value) {
        // gameMode is declared required in the schema, so both branches reject null with
        // IllegalArgumentException instead of writing it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Thrown even during construction, as long as default values are accepted; with
                // defaults off the method has already returned without looking at the value.
                throw new IllegalArgumentException("Trying to set non-nullable field 'gameMode' to null.");
            }
            row.getTable().setString(columnInfo.gameModeColKey, row.getObjectKey(),  value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'gameMode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.gameModeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isStableford() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isStablefordColKey);
    }

    @Override
    public void realmSet$isStableford(boolean value) {
        // Booleans cannot be null, so there is only one write in each branch; under construction
        // it goes to the table as a default value, afterwards through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isStablefordColKey, row.getObjectKey(),  value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isStablefordColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isNet() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isNetColKey);
    }

    @Override
    public void realmSet$isNet(boolean value) {
        // Same pattern as isStableford: ignored during construction when default values are off,
        // written as a default otherwise, and written through the row after construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isNetColKey, row.getObjectKey(),  value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isNetColKey, value);
    }

    @Override
    public RealmList<SideGameTeamRealm> realmGet$teams() {
        // Throws if the Realm cannot be used, even when a cached list is about to be returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (teamsRealmList != null) {
            return teamsRealmList;
        } else {
            // Wraps the row's link list for the teams column; the RealmList reads and writes that
            // list directly rather than holding its own copy.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.teamsColKey);
            teamsRealmList = new RealmList<SideGameTeamRealm>(SideGameTeamRealm.class, osList, proxyState.getRealm$realm());
            return teamsRealmList;
        }
    }

    @Override
    public void realmSet$teams(RealmList<SideGameTeamRealm> value) {
        // During construction the list is written only when default values are accepted and
        // "teams" is not in the exclude list; unmanaged elements are first brought into the Realm.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("teams")) {
                return;
            }
            // A managed list is used as it is. For an unmanaged one, a new list is built in which
            // null and already managed items are kept and each other item is replaced by the
            // managed result of copyToRealmOrUpdate, so every element carries a row key by the
            // time the links are written below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SideGameTeamRealm> original = value;
                value = new RealmList<SideGameTeamRealm>();
                for (SideGameTeamRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Reached both after construction and from the construction branch above, so every write
        // checks the Realm first.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.teamsColKey);
        // A null value counts as zero elements, which lets a null list take the equal-length
        // branch when the stored list is already empty.
        int objects = (value == null) ? 0 : value.size();
        // Example: 3 new teams over 3 stored links overwrite positions 0 to 2 in place; 2 new
        // teams over 3 stored links clear the list and append 2. A null value over a non-empty
        // list clears it and returns.
        if (objects == links.size()) {
            // For lists of equal lengths, set each element directly.
            for (int i = 0; i < objects; i++) {
                SideGameTeamRealm linkedObject = value.get(i);
                // Rejects an element that is not a valid managed object of this Realm before its
                // row key is read and linked.
                proxyState.checkValidObject(linkedObject);
                // The cast works because the element has just passed the managed-object check; its
                // row's object key is what the link list stores.
                links.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Lengths differ, so the stored links are dropped and rebuilt in the order of the new
            // list.
            links.removeAll();
            // A null value leaves the link list empty rather than writing anything.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                SideGameTeamRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 6 counts the persisted properties added below and the 0 the computed ones; the count
        // must change with the property list.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SideGameRealm", false, 6, 0);
        // arguments after the type: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "creationToken", RealmFieldType.STRING, true, false, true);
        // serverId is the only non-list field with required set to false, so it is the only one
        // that accepts null.
        builder.addPersistedProperty(NO_ALIAS, "serverId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "gameMode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isStableford", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isNet", RealmFieldType.BOOLEAN, false, false, true);
        // Declares teams as a list of links to rows in the SideGameTeamRealm table.
        builder.addPersistedLinkProperty(NO_ALIAS, "teams", RealmFieldType.LIST, "SideGameTeamRealm");
        return builder.build();
    }

    /**
     * Returns the schema built once at class load, not a fresh one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema, so the keys match the file the Realm was
     * opened with.
     */
    public static SideGameRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SideGameRealmColumnInfo(schemaInfo);
    }

    /**
     * Same string used for the object schema name and for ClassNameHelper.INTERNAL_CLASS_NAME;
     * these must stay in step.
     */
    public static String getSimpleClassName() {
        return "SideGameRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SideGameRealm";
    }

    /**
     * Creates a managed SideGameRealm from a JSONObject or, when update is true and a row with the
     * same creationToken exists, wraps that row and overwrites only the keys present in the JSON.
     * Keys missing from the JSON leave existing values alone on update and leave defaults on
     * create.
     */
    @SuppressWarnings("cast")
    public static SideGameRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects fields that createObjectInternal must not fill; only "teams" is ever added.
        ArrayList<String> excludeFields = new ArrayList<String>(1);
        SideGameRealm obj = null;
        // With update on, a matching row is found by creationToken and a proxy is built around it;
        // otherwise obj stays null and a new object is created below.
        if (update) {
            Table table = realm.getTable(SideGameRealm.class);
            SideGameRealmColumnInfo columnInfo = (SideGameRealmColumnInfo) realm.getSchema().getColumnInfo(SideGameRealm.class);
            long pkColumnKey = columnInfo.creationTokenColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for a JSON null and for a missing key, so in either case no
            // lookup is made and control falls through to the create branch.
            if (!json.isNull("creationToken")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("creationToken"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Sets the per-thread context with defaults off and no excluded fields, so the
                    // proxy built next points at the found row without its constructor overwriting
                    // any column.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SideGameRealm.class), false, Collections.<String> emptyList());
                    obj = new com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxy();
                } finally {
                    // Clearing in finally keeps this context from leaking into the next proxy
                    // built on this thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // teams is excluded from creation because it is filled from the JSON further down, so
            // the new row does not first receive default list contents.
            if (json.has("teams")) {
                excludeFields.add("teams");
            }
            // A missing key is an error; an explicit null goes on to create a row whose primary
            // key is null.
            if (!json.has("creationToken")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'creationToken'.");
            }
            if (json.isNull("creationToken")) {
                obj = realm.createObjectInternal(SideGameRealm.class, null, true, excludeFields);
            } else {
                obj = realm.createObjectInternal(SideGameRealm.class, json.getString("creationToken"), true, excludeFields);
            }
        }
        // Present with null clears serverId; present with a string writes it; absent leaves the
        // column as it is.
        if (json.has("serverId")) {
            if (json.isNull("serverId")) {
                ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) obj).realmSet$serverId(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) obj).realmSet$serverId((String) json.getString("serverId"));
            }
        }
        // A null gameMode is passed to the setter, which throws IllegalArgumentException because
        // the field is required.
        if (json.has("gameMode")) {
            if (json.isNull("gameMode")) {
                ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) obj).realmSet$gameMode(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) obj).realmSet$gameMode((String) json.getString("gameMode"));
            }
        }
        // Booleans cannot hold null, so a JSON null is rejected here before any setter call.
        if (json.has("isStableford")) {
            if (json.isNull("isStableford")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isStableford' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) obj).realmSet$isStableford((boolean) json.getBoolean("isStableford"));
            }
        }
        if (json.has("isNet")) {
            if (json.isNull("isNet")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNet' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) obj).realmSet$isNet((boolean) json.getBoolean("isNet"));
            }
        }
        // A JSON null empties the links through the setter; an array first clears the current list
        // and then appends one team per element in array order.
        if (json.has("teams")) {
            if (json.isNull("teams")) {
                ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) obj).realmSet$teams(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) obj).realmGet$teams().clear();
                JSONArray array = json.getJSONArray("teams");
                for (int i = 0; i < array.length(); i++) {
                    // Each team is created or updated by its own proxy with the same update flag,
                    // so on update existing team rows with matching keys are reused.
                    SideGameTeamRealm item = com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) obj).realmGet$teams().add(item);
                }
            }
        }
        // The result is always managed, either a proxy over an existing row or a newly created
        // object.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static SideGameRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Reads into an unmanaged SideGameRealm first and only copies it into the Realm once the
        // whole JSON object has been read.
        SideGameRealm obj = new SideGameRealm();
        // Set when the key appears, even with a null value, because only a missing key is treated
        // as an error.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("creationToken")) {
                // A null token must still be consumed with skipValue so the reader moves on to the
                // next name.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) obj).realmSet$creationToken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) obj).realmSet$creationToken(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("serverId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) obj).realmSet$serverId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) obj).realmSet$serverId(null);
                }
            } else if (name.equals("gameMode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) obj).realmSet$gameMode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) obj).realmSet$gameMode(null);
                }
            } else if (name.equals("isStableford")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) obj).realmSet$isStableford((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // The null is consumed before throwing, although the reader is left inside the
                    // object when the exception leaves this method.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isStableford' to null.");
                }
            } else if (name.equals("isNet")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) obj).realmSet$isNet((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNet' to null.");
                }
            } else if (name.equals("teams")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) obj).realmSet$teams(new RealmList<SideGameTeamRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SideGameTeamRealm item = com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) obj).realmGet$teams().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) obj).realmSet$teams(null);
                }
            } else {
                // Names this model does not know are skipped with their whole value, nested
                // objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing primary key is reported after the full object
        // has been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'creationToken'.");
        }
        // copyToRealmOrUpdate writes the parsed object, replacing the fields of any existing row
        // with the same creationToken.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the per-thread context, constructing, and
     * clearing it again; the constructor reads that context through realm$injectObjectContext.
     */
    public static com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are off, so nothing the constructor sets is written into the wrapped row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SideGameRealm.class), false, Collections.<String>emptyList());
        com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxy obj = new com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed SideGameRealm for object: the object itself if it already belongs to this
     * Realm, a cached result if it was already handled in this pass, an updated existing row when
     * update is true and the primary key matches, or else a new copy.
     */
    public static SideGameRealm copyOrUpdate(Realm realm, SideGameRealmColumnInfo columnInfo, SideGameRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip these checks and are always copied or merged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A managed object from a Realm opened on another thread cannot be read here, so it is
            // rejected outright.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object already lives in this Realm and needs no
            // copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results within one copy pass, so an object
        // reached twice, or through a cycle, is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SideGameRealm) cachedRealmObject;
        }

        SideGameRealm realmObject = null;
        boolean canUpdate = update;
        // Looks up the row by the source's creationToken; when none is found canUpdate turns false
        // and the object is copied as a new row instead.
        if (canUpdate) {
            Table table = realm.getTable(SideGameRealm.class);
            long pkColumnKey = columnInfo.creationTokenColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) object).realmGet$creationToken());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxy();
                    // Cached before update runs, so a team that points back to this object
                    // resolves to this proxy instead of starting another copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // The update flag passed on to copy is still the caller's, so the teams list can
                // still be merged with existing team rows.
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
     * Creates a new row from newObject's plain fields, caches its proxy, then copies or reuses
     * each linked team in source order.
     */
    public static SideGameRealm copy(Realm realm, SideGameRealmColumnInfo columnInfo, SideGameRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SideGameRealm) cachedRealmObject;
        }

        com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface realmObjectSource = (com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(SideGameRealm.class);
        // The builder collects the column values and writes them in one step when createNewObject
        // is called; flags are passed straight to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.creationTokenColKey, realmObjectSource.realmGet$creationToken());
        builder.addString(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
        builder.addString(columnInfo.gameModeColKey, realmObjectSource.realmGet$gameMode());
        builder.addBoolean(columnInfo.isStablefordColKey, realmObjectSource.realmGet$isStableford());
        builder.addBoolean(columnInfo.isNetColKey, realmObjectSource.realmGet$isNet());

        // Create the object and cache it before copying the linked teams
        com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        RealmList<SideGameTeamRealm> teamsList = realmObjectSource.realmGet$teams();
        // A null teams list on the source leaves the new object's teams as created by the builder.
        if (teamsList != null) {
            RealmList<SideGameTeamRealm> teamsRealmList = realmObjectCopy.realmGet$teams();
            // Emptied before appending, so the result holds exactly the source's teams in source
            // order.
            teamsRealmList.clear();
            for (int i = 0; i < teamsList.size(); i++) {
                SideGameTeamRealm teamsItem = teamsList.get(i);
                // A team already copied in this pass is linked again by reference rather than
                // copied a second time.
                SideGameTeamRealm cacheteams = (SideGameTeamRealm) cache.get(teamsItem);
                if (cacheteams != null) {
                    teamsRealmList.add(cacheteams);
                } else {
                    // Teams not yet seen go through copyOrUpdate with the same update flag, so
                    // with update on an existing team row with a matching key is reused.
                    teamsRealmList.add(com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy.SideGameTeamRealmColumnInfo) realm.getSchema().getColumnInfo(SideGameTeamRealm.class), teamsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row and returns its object key; unlike insertOrUpdate it throws if a
     * row with the same creationToken already exists. A managed object of this same Realm is not
     * written again and its current key is returned.
     */
    public static long insert(Realm realm, SideGameRealm object, Map<RealmModel,Long> cache) {
        // Frozen objects go on to be written as new data even if they come from this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null
                        && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SideGameRealm.class);
        long tableNativePtr = table.getNativePtr();
        SideGameRealmColumnInfo columnInfo = (SideGameRealmColumnInfo) realm.getSchema().getColumnInfo(SideGameRealm.class);
        long pkColumnKey = columnInfo.creationTokenColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = (String)((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) object).realmGet$creationToken();
        // A null creationToken skips the lookup, so the row is created with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Reached when the key already exists; insert never overwrites an existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the teams are written, so a team linking back to this object reuses this
        // key.
        cache.put(object, rowIndex);
        String realmGet$serverId = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) object).realmGet$serverId();
        // A null serverId is not written, so the new row keeps the column's default.
        if (realmGet$serverId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serverIdColKey, rowIndex, realmGet$serverId, false);
        }
        String realmGet$gameMode = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) object).realmGet$gameMode();
        if (realmGet$gameMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gameModeColKey, rowIndex, realmGet$gameMode, false);
        }
        // Both booleans are always written, since they have no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isStablefordColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) object).realmGet$isStableford(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNetColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) object).realmGet$isNet(), false);
        RealmList<SideGameTeamRealm> realmGet$teams = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) object).realmGet$teams();
        if (realmGet$teams != null) {
            // The row is new, so its link list starts empty and teams are appended in iteration
            // order, each inserted first if not already in the cache.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.teamsColKey);
            for (SideGameTeamRealm realmGet$teamsItem : realmGet$teams) {
                Long cacheItemIndexteams = cache.get(realmGet$teamsItem);
                if (cacheItemIndexteams == null) {
                    cacheItemIndexteams = com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy.insert(realm, realmGet$teamsItem, cache);
                }
                osList.addRow(cacheItemIndexteams);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert that resolves the table, column info and key column once for the whole
     * iterator, then writes each object as insert does.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SideGameRealm.class);
        long tableNativePtr = table.getNativePtr();
        SideGameRealmColumnInfo columnInfo = (SideGameRealmColumnInfo) realm.getSchema().getColumnInfo(SideGameRealm.class);
        long pkColumnKey = columnInfo.creationTokenColKey;
        SideGameRealm object = null;
        while (objects.hasNext()) {
            object = (SideGameRealm) objects.next();
            // Objects already written earlier in this pass, including those reached as links, are
            // skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this Realm is recorded with its existing key and not
                        // written again.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = (String)((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) object).realmGet$creationToken();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // As in single insert, a creationToken already present in the table throws
                    // instead of overwriting.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$serverId = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) object).realmGet$serverId();
                if (realmGet$serverId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serverIdColKey, rowIndex, realmGet$serverId, false);
                }
                String realmGet$gameMode = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) object).realmGet$gameMode();
                if (realmGet$gameMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gameModeColKey, rowIndex, realmGet$gameMode, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isStablefordColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) object).realmGet$isStableford(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNetColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) object).realmGet$isNet(), false);
                RealmList<SideGameTeamRealm> realmGet$teams = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) object).realmGet$teams();
                if (realmGet$teams != null) {
                    // Each new row's team links are appended in order; teams already in the cache
                    // are linked by their stored key.
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.teamsColKey);
                    for (SideGameTeamRealm realmGet$teamsItem : realmGet$teams) {
                        Long cacheItemIndexteams = cache.get(realmGet$teamsItem);
                        if (cacheItemIndexteams == null) {
                            cacheItemIndexteams = com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy.insert(realm, realmGet$teamsItem, cache);
                        }
                        osList.addRow(cacheItemIndexteams);
                    }
                }
            }
        }
    }

    /**
     * Writes object into the row with the same creationToken, creating it if absent, and returns
     * the row key. Every column is set, nulls included, so no value from a previous row survives.
     */
    public static long insertOrUpdate(Realm realm, SideGameRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null
                        && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SideGameRealm.class);
        long tableNativePtr = table.getNativePtr();
        SideGameRealmColumnInfo columnInfo = (SideGameRealmColumnInfo) realm.getSchema().getColumnInfo(SideGameRealm.class);
        long pkColumnKey = columnInfo.creationTokenColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = (String)((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) object).realmGet$creationToken();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Unlike insert, an existing row is reused instead of raising a duplicate-key error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$serverId = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) object).realmGet$serverId();
        if (realmGet$serverId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serverIdColKey, rowIndex, realmGet$serverId, false);
        } else {
            // Null is written explicitly so an update clears a serverId stored earlier.
            Table.nativeSetNull(tableNativePtr, columnInfo.serverIdColKey, rowIndex, false);
        }
        String realmGet$gameMode = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) object).realmGet$gameMode();
        if (realmGet$gameMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gameModeColKey, rowIndex, realmGet$gameMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gameModeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isStablefordColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) object).realmGet$isStableford(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNetColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) object).realmGet$isNet(), false);
        // Works on the row's current links, which may be non-empty when an existing row is being
        // updated.
        OsList teamsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.teamsColKey);
        RealmList<SideGameTeamRealm> realmGet$teams = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) object).realmGet$teams();
        // Example: 2 stored links and 2 new teams overwrite positions 0 and 1 in place; 2 stored
        // and 3 new clear the list and append 3; a null list clears the links and adds nothing.
        if (realmGet$teams != null && realmGet$teams.size() == teamsOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = realmGet$teams.size();
            for (int i = 0; i < objects; i++) {
                SideGameTeamRealm realmGet$teamsItem = realmGet$teams.get(i);
                Long cacheItemIndexteams = cache.get(realmGet$teamsItem);
                if (cacheItemIndexteams == null) {
                    // Teams not yet in the cache are themselves inserted or updated by key, and
                    // their row key is cached by that call.
                    cacheItemIndexteams = com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy.insertOrUpdate(realm, realmGet$teamsItem, cache);
                }
                teamsOsList.setRow(i, cacheItemIndexteams);
            }
        } else {
            teamsOsList.removeAll();
            if (realmGet$teams != null) {
                for (SideGameTeamRealm realmGet$teamsItem : realmGet$teams) {
                    Long cacheItemIndexteams = cache.get(realmGet$teamsItem);
                    if (cacheItemIndexteams == null) {
                        cacheItemIndexteams = com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy.insertOrUpdate(realm, realmGet$teamsItem, cache);
                    }
                    teamsOsList.addRow(cacheItemIndexteams);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same rules per object: skip cached objects, record
     * managed objects of this Realm by key, and otherwise create or overwrite the row by
     * creationToken.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SideGameRealm.class);
        long tableNativePtr = table.getNativePtr();
        SideGameRealmColumnInfo columnInfo = (SideGameRealmColumnInfo) realm.getSchema().getColumnInfo(SideGameRealm.class);
        long pkColumnKey = columnInfo.creationTokenColKey;
        SideGameRealm object = null;
        while (objects.hasNext()) {
            object = (SideGameRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = (String)((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) object).realmGet$creationToken();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                // Cached before the teams are written, so links back to this object resolve to
                // this row.
                cache.put(object, rowIndex);
                String realmGet$serverId = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) object).realmGet$serverId();
                if (realmGet$serverId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serverIdColKey, rowIndex, realmGet$serverId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serverIdColKey, rowIndex, false);
                }
                String realmGet$gameMode = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) object).realmGet$gameMode();
                if (realmGet$gameMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gameModeColKey, rowIndex, realmGet$gameMode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gameModeColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isStablefordColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) object).realmGet$isStableford(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNetColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) object).realmGet$isNet(), false);
                // Each object gets its own link list for its own row, compared against that row's
                // current size.
                OsList teamsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.teamsColKey);
                RealmList<SideGameTeamRealm> realmGet$teams = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) object).realmGet$teams();
                // Same list rule as single insertOrUpdate: equal lengths overwrite by position,
                // any other length clears and rebuilds in order.
                if (realmGet$teams != null && realmGet$teams.size() == teamsOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectsSize = realmGet$teams.size();
                    for (int i = 0; i < objectsSize; i++) {
                        SideGameTeamRealm realmGet$teamsItem = realmGet$teams.get(i);
                        Long cacheItemIndexteams = cache.get(realmGet$teamsItem);
                        if (cacheItemIndexteams == null) {
                            cacheItemIndexteams = com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy.insertOrUpdate(realm, realmGet$teamsItem, cache);
                        }
                        teamsOsList.setRow(i, cacheItemIndexteams);
                    }
                } else {
                    teamsOsList.removeAll();
                    if (realmGet$teams != null) {
                        for (SideGameTeamRealm realmGet$teamsItem : realmGet$teams) {
                            Long cacheItemIndexteams = cache.get(realmGet$teamsItem);
                            if (cacheItemIndexteams == null) {
                                cacheItemIndexteams = com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy.insertOrUpdate(realm, realmGet$teamsItem, cache);
                            }
                            teamsOsList.addRow(cacheItemIndexteams);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed SideGameRealm, following teams links down to maxDepth.
     * The cache maps each managed object to its copy and the shallowest depth it was filled at, so
     * shared or cyclic references reuse one copy.
     */
    public static SideGameRealm createDetachedCopy(SideGameRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        SideGameRealm unmanagedObject;
        // Returns null for a null object or when the depth limit has already been passed.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached and the cached object should be updated if necessary
        RealmObjectProxy.CacheData<RealmModel> cachedObjectData = cache.get(realmObject);
        // First visit: a new unmanaged object is registered at this depth before any field is
        // copied, so a cycle reaching it again finds the entry.
        if (cachedObjectData == null) {
            unmanagedObject = new SideGameRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse already existing copy (which might possible not be up to date with what is in the Realm for now.)
            if (currentDepth >= cachedObjectData.minDepth) {
                return (SideGameRealm) cachedObjectData.object;
            }
            unmanagedObject = (SideGameRealm) cachedObjectData.object;
            cachedObjectData.minDepth = currentDepth;
        }
        com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface unmanagedCopy = (com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) unmanagedObject;
        com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface realmSource = (com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Copies the plain fields by value onto the unmanaged object through its accessors.
        unmanagedCopy.realmSet$creationToken(realmSource.realmGet$creationToken());
        unmanagedCopy.realmSet$serverId(realmSource.realmGet$serverId());
        unmanagedCopy.realmSet$gameMode(realmSource.realmGet$gameMode());
        unmanagedCopy.realmSet$isStableford(realmSource.realmGet$isStableford());
        unmanagedCopy.realmSet$isNet(realmSource.realmGet$isNet());

        // Deep copy of teams
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$teams(null);
        } else {
            RealmList<SideGameTeamRealm> managedteamsList = realmSource.realmGet$teams();
            RealmList<SideGameTeamRealm> unmanagedteamsList = new RealmList<SideGameTeamRealm>();
            unmanagedCopy.realmSet$teams(unmanagedteamsList);
            // Each team is copied one level deeper and shares the same cache, so the depth limit
            // applies across the whole graph.
            int nextDepth = currentDepth + 1;
            int size = managedteamsList.size();
            for (int i = 0; i < size; i++) {
                SideGameTeamRealm item = com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy.createDetachedCopy(managedteamsList.get(i), nextDepth, maxDepth, cache);
                unmanagedteamsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's field values, including a teams list
     * rebuilt from managed team objects, and returns realmObject.
     */
    public static SideGameRealm update(Realm realm, SideGameRealmColumnInfo columnInfo, SideGameRealm realmObject, SideGameRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface realmObjectSource = (com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(SideGameRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is written with the value the row was found by, so it stays the same.
        builder.addString(columnInfo.creationTokenColKey, realmObjectSource.realmGet$creationToken());
        builder.addString(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
        builder.addString(columnInfo.gameModeColKey, realmObjectSource.realmGet$gameMode());
        builder.addBoolean(columnInfo.isStablefordColKey, realmObjectSource.realmGet$isStableford());
        builder.addBoolean(columnInfo.isNetColKey, realmObjectSource.realmGet$isNet());

        RealmList<SideGameTeamRealm> teamsList = realmObjectSource.realmGet$teams();
        if (teamsList != null) {
            RealmList<SideGameTeamRealm> teamsManagedCopy = new RealmList<SideGameTeamRealm>();
            for (int i = 0; i < teamsList.size(); i++) {
                SideGameTeamRealm teamsItem = teamsList.get(i);
                // Teams already handled in this pass are reused from the cache.
                SideGameTeamRealm cacheteams = (SideGameTeamRealm) cache.get(teamsItem);
                if (cacheteams != null) {
                    teamsManagedCopy.add(cacheteams);
                } else {
                    // Teams not in the cache are always merged with update on, whatever the
                    // caller's flag, so existing team rows with matching keys are updated, not
                    // duplicated.
                    teamsManagedCopy.add(com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy.SideGameTeamRealmColumnInfo) realm.getSchema().getColumnInfo(SideGameTeamRealm.class), teamsItem, true, cache, flags));
                }
            }
            // The list is written as a whole, replacing the row's previous links.
            builder.addObjectList(columnInfo.teamsColKey, teamsManagedCopy);
        } else {
            // A null teams list on the source still writes an empty list, so the row's previous
            // links are cleared.
            builder.addObjectList(columnInfo.teamsColKey, new RealmList<SideGameTeamRealm>());
        }

        // Writes all collected values into the existing row rather than creating a new one.
        builder.updateExistingTopLevelObject();
        // Returns the proxy over the existing row, not newObject.
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted object or one from a closed Realm prints a fixed marker instead of reading
        // fields that would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SideGameRealm = proxy[");
        stringBuilder.append("{creationToken:");
        stringBuilder.append(realmGet$creationToken());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serverId:");
        // serverId is the only nullable string, so null is written out as the text null.
        stringBuilder.append(realmGet$serverId() != null ? realmGet$serverId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gameMode:");
        stringBuilder.append(realmGet$gameMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isStableford:");
        stringBuilder.append(realmGet$isStableford());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNet:");
        stringBuilder.append(realmGet$isNet());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teams:");
        // Only the size of teams is shown, not the team objects themselves.
        stringBuilder.append("RealmList<SideGameTeamRealm>[").append(realmGet$teams().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives the static helpers access to this proxy's Realm and row, for example to compare
        // Realm paths and read the object key.
        return proxyState;
    }
}
