/*
 * Maps RoundFormationTeamRealm objects onto one Realm table row each. An instance reads and writes
 * its row through proxyState and the column keys in columnInfo, while the static methods move
 * whole objects between unmanaged Java form, JSON and that table. Writes take one of three routes:
 * the accessor overrides, which treat the under-construction phase specially; copyOrUpdate, copy
 * and update, which build rows with OsObjectBuilder; or insert and insertOrUpdate, which call
 * native table setters directly. The holes list links to HoleRealm rows, and most routes that fill
 * it hand each item to the matching HoleRealm proxy method with a shared cache, so an object met
 * twice maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm;
import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm;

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
 * Extends the model class so a managed object can be used wherever RoundFormationTeamRealm is
 * expected, while each field accessor below reads or writes the bound row instead of a Java field.
 */
public class com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy extends RoundFormationTeamRealm
        implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface {

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads from the property list in createExpectedObjectSchemaInfo,
     * and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table, taken from the thread's object context in
     * realm$injectObjectContext; every row access in the accessors indexes the row by one of these
     * keys.
     */
    public RoundFormationTeamRealmColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded field names for this
     * instance. It stays null until realm$injectObjectContext runs, and that method's early return
     * is keyed off this null.
     */
    public ProxyState<RoundFormationTeamRealm> proxyState;
    /**
     * Lazily built wrapper around the row's string list; once set, later getter calls return this
     * same RealmList instead of wrapping the column again.
     */
    public RealmList<String> roundCreationTokensRealmList;
    /**
     * Lazily built wrapper around the row's holes link list, cached the same way as the string
     * list so repeated reads return one RealmList instance.
     */
    public RealmList<HoleRealm> holesRealmList;

    /**
     * Construction ends here, so after this call the setters stop taking their isUnderConstruction
     * branches. proxyState is used without a null check, so realm$injectObjectContext must already
     * have filled it before this body runs.
     */
    public com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once per instance; a second call keeps the first row binding
        // instead of rebinding to whatever the context now holds.
        if (this.proxyState != null) {
            return;
        }

        // The context is a per-thread slot that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill just before constructing a proxy and clear just
        // after, so this must run while that slot is set or the proxy gets no row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RoundFormationTeamRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RoundFormationTeamRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction are written to
        // the row or dropped; excludeFields names list fields whose construction-time values must
        // be skipped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$creationToken() {
        // checkIfValid runs first so a closed Realm or a call from the wrong thread fails before
        // the row is touched; every getter and post-construction setter repeats this guard.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.creationTokenColKey);
    }

    @Override
    public void realmSet$creationToken(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key can only be given while the object is under construction
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction any call, even with the value the row already holds, ends in this
        // exception, after the validity check has run.
        throw new io.realm.exceptions.RealmException("Primary key field 'creationToken' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$teamName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamNameColKey);
    }

    @Override
    public void realmSet$teamName(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the proxy is bound to an existing row, as in newProxyInstance where the flag is
            // false, values assigned while the model's constructor runs are dropped so they cannot
            // overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // teamName is a required column, so null is rejected in both branches instead of being
            // written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'teamName' to null.");
            }
            // The trailing true writes through the table as a default value, the form used while
            // the object is still being constructed.
            row.getTable().setString(columnInfo.teamNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'teamName' to null.");
        }
        // Normal path after construction: a plain row write, which needs an open write transaction
        // on this Realm.
        proxyState.getRow$realm().setString(columnInfo.teamNameColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$roundCreationTokens() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (roundCreationTokensRealmList != null) {
            return roundCreationTokensRealmList;
        } else {
            // The list is live: it wraps the row's STRING_LIST column, so adds and removes through
            // it go straight to the database and need a write transaction.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.roundCreationTokensColKey, RealmFieldType.STRING_LIST);
            roundCreationTokensRealmList = new RealmList<>(String.class, osList, proxyState.getRealm$realm());
            return roundCreationTokensRealmList;
        }
    }

    @Override
    public void realmSet$roundCreationTokens(RealmList<String> value) {
        // Under construction the call is dropped when defaults are off or when JSON creation has
        // listed this field as excluded; otherwise the stored list is replaced.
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
        // Replace semantics: every stored string is removed first, so a null argument leaves an
        // empty list rather than the old contents. Null items are kept as null entries, e.g. a
        // list of "a", null and "b" stores three entries with a null in the middle.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<HoleRealm> realmGet$holes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (holesRealmList != null) {
            return holesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.holesColKey);
            holesRealmList = new RealmList<HoleRealm>(HoleRealm.class, osList, proxyState.getRealm$realm());
            return holesRealmList;
        }
    }

    /**
     * Replaces the stored holes links with the items of value, reusing list slots when the lengths
     * match and rebuilding the list otherwise.
     */
    @Override
    public void realmSet$holes(RealmList<HoleRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("holes")) {
                return;
            }
            // Only during construction are unmanaged holes brought into the Realm; null and
            // already managed items go in as they are, and each other item is copied through
            // copyToRealmOrUpdate and replaced by the managed result.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<HoleRealm> original = value;
                // A new list is built for the managed items, so the caller's list is left holding
                // its original objects.
                value = new RealmList<HoleRealm>();
                for (HoleRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.holesColKey);
        // For lists of equal lengths we are able to just update them.
        if (value != null && value.size() == osList.size()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item passes through checkValidObject and is then cast to RealmObjectProxy
                // to read its row key; outside construction nothing is copied in, so the items
                // must already be managed proxies.
                proxyState.checkValidObject(linkedObject);
                // Example: a stored list of 18 holes and a new list of 18 rewrites slot i with the
                // new item's key for i from 0 to 17; a new list of 9 takes the else branch,
                // clearing all 18 and appending 9.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise we first clear out the existing list and add to it again
            osList.removeAll();
            // null clears the list and stops here; an empty list reaches the same empty result
            // because the loop below then runs zero times.
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$customPlayingHandicap() {
        proxyState.getRealm$realm().checkIfValid();
        // customPlayingHandicap is a nullable integer column; a null cell is returned as null
        // rather than as 0.
        if (proxyState.getRow$realm().isNull(columnInfo.customPlayingHandicapColKey)) {
            return null;
        }
        // The column is read as a long and narrowed to int for the Integer result.
        return (int) proxyState.getRow$realm().getLong(columnInfo.customPlayingHandicapColKey);
    }

    @Override
    public void realmSet$customPlayingHandicap(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null Integer becomes an explicit null cell, which the getter then reports as null.
            if (value == null) {
                row.getTable().setNull(columnInfo.customPlayingHandicapColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.customPlayingHandicapColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // After construction the same split applies: setNull for null, setLong with the
            // unboxed value otherwise.
            proxyState.getRow$realm().setNull(columnInfo.customPlayingHandicapColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.customPlayingHandicapColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$customMatchplayHandicap() {
        proxyState.getRealm$realm().checkIfValid();
        // Same nullable handling as customPlayingHandicap: a null cell is returned as null, not 0.
        if (proxyState.getRow$realm().isNull(columnInfo.customMatchplayHandicapColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.customMatchplayHandicapColKey);
    }

    @Override
    public void realmSet$customMatchplayHandicap(Integer value) {
        // Mirrors the customPlayingHandicap setter: defaults may be dropped during construction,
        // and null is stored as a null cell in both phases.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customMatchplayHandicapColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.customMatchplayHandicapColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customMatchplayHandicapColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.customMatchplayHandicapColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$publicId() {
        // publicId is a nullable string column, so this may return null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.publicIdColKey);
    }

    @Override
    public void realmSet$publicId(String value) {
        // Unlike teamName, null is accepted here and stored as a null cell in both the
        // construction and normal branches.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.publicIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.publicIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.publicIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.publicIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isSyncedToServer() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean column; the primitive return type means there is no null case.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSyncedToServerColKey);
    }

    @Override
    public void realmSet$isSyncedToServer(boolean value) {
        // A primitive boolean cannot be null, so unlike teamName no null check is needed before
        // writing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSyncedToServerColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSyncedToServerColKey, value);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object whose row was deleted or whose Realm was closed prints this marker instead of
        // failing inside the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RoundFormationTeamRealm = proxy[");
        stringBuilder.append("{creationToken:");
        stringBuilder.append(realmGet$creationToken());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamName:");
        stringBuilder.append(realmGet$teamName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roundCreationTokens:");
        // Lists are shown only by size, e.g. RealmList<HoleRealm>[18] for 18 linked holes, so
        // building the string never walks the linked rows.
        stringBuilder.append("RealmList<String>[").append(realmGet$roundCreationTokens().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{holes:");
        stringBuilder.append("RealmList<HoleRealm>[").append(realmGet$holes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customPlayingHandicap:");
        // Nullable fields print the word null when empty; each getter is called twice here, once
        // for the test and once for the value.
        stringBuilder.append(realmGet$customPlayingHandicap() != null ? realmGet$customPlayingHandicap() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customMatchplayHandicap:");
        stringBuilder.append(realmGet$customMatchplayHandicap() != null ? realmGet$customMatchplayHandicap() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publicId:");
        stringBuilder.append(realmGet$publicId() != null ? realmGet$publicId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSyncedToServer:");
        stringBuilder.append(realmGet$isSyncedToServer());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the row binding so other code can read this object's Realm and row key, as the
        // copy and insert paths do for items they receive.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for 8 persisted and 0 computed properties, matching the eight add
        // calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RoundFormationTeamRealm", false, 8, 0);
        // creationToken is the only property with the first flag set, matching its use as the
        // lookup key in copyOrUpdate, insert and the JSON paths; the last flag is set exactly for
        // the fields whose setters or JSON readers reject null.
        builder.addPersistedProperty("", "creationToken", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "teamName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedValueListProperty("", "roundCreationTokens", RealmFieldType.STRING_LIST, false);
        // holes is a LIST link to the HoleRealm table, so it stores row keys of HoleRealm objects
        // rather than values.
        builder.addPersistedLinkProperty("", "holes", RealmFieldType.LIST, "HoleRealm");
        builder.addPersistedProperty("", "customPlayingHandicap", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "customMatchplayHandicap", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "publicId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isSyncedToServer", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static RoundFormationTeamRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves this class's column keys from the given schema through the
        // RoundFormationTeamRealmColumnInfo constructor that takes an OsSchemaInfo.
        return new RoundFormationTeamRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RoundFormationTeamRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RoundFormationTeamRealm";
    }

    /**
     * Binds a new proxy to an existing row. The context is filled before the constructor so
     * realm$injectObjectContext can pick up the row, and cleared afterward so a later construction
     * on this thread does not inherit it.
     */
    public static com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RoundFormationTeamRealm.class), false, Collections.<String> emptyList());
        com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy obj = new com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for object: itself if already managed by this Realm file, the
     * cached result if this operation handled it already, the existing row refreshed from object
     * when update is true and a row with the same creationToken exists, or a new copy otherwise.
     */
    public static RoundFormationTeamRealm copyOrUpdate(Realm realm, RoundFormationTeamRealmColumnInfo columnInfo, RoundFormationTeamRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are handled below as plain data, like unmanaged
        // objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's Realm is rejected before any of its
                // fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives here, so it is returned
                // with no copy; a different file falls through and is copied like an unmanaged
                // object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed results of this one operation, so an object
        // reachable twice, e.g. from two parents, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RoundFormationTeamRealm) cachedRealmObject;
        } else {
            RoundFormationTeamRealm realmObject = null;
            boolean canUpdate = update;
            // With update set, a row with the same creationToken is searched for; if none exists
            // canUpdate turns false and copy creates a new row, e.g. a token absent from the table
            // always ends in copy.
            if (canUpdate) {
                Table table = realm.getTable(RoundFormationTeamRealm.class);
                long pkColumnKey = columnInfo.creationTokenColKey;
                String value = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$creationToken();
                long objKey = table.findFirstString(pkColumnKey, value);
                if (objKey == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The proxy for the found row is built with defaults off, so the model's
                        // initial field values cannot overwrite the stored row before update
                        // writes the real ones.
                        objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy();
                        // Caching before update runs means any later lookup of object during the
                        // nested hole copies resolves to this proxy instead of creating another.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }

            // update overwrites the found row; copy creates a new one and passes the update flag
            // on to the nested hole copies.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject and returns its proxy. Scalars and the string list go into
     * one OsObjectBuilder and become the row in createNewObject, while holes are linked afterward
     * because each item may first need copying through the HoleRealm proxy.
     */
    public static RoundFormationTeamRealm copy(Realm realm, RoundFormationTeamRealmColumnInfo columnInfo, RoundFormationTeamRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RoundFormationTeamRealm) cachedRealmObject;
        } else {
            com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface realmObjectSource = (com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) newObject;
            Table table = realm.getTable(RoundFormationTeamRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.creationTokenColKey, realmObjectSource.realmGet$creationToken());
            builder.addString(columnInfo.teamNameColKey, realmObjectSource.realmGet$teamName());
            builder.addStringList(columnInfo.roundCreationTokensColKey, realmObjectSource.realmGet$roundCreationTokens());
            builder.addInteger(columnInfo.customPlayingHandicapColKey, realmObjectSource.realmGet$customPlayingHandicap());
            builder.addInteger(columnInfo.customMatchplayHandicapColKey, realmObjectSource.realmGet$customMatchplayHandicap());
            builder.addString(columnInfo.publicIdColKey, realmObjectSource.realmGet$publicId());
            builder.addBoolean(columnInfo.isSyncedToServerColKey, realmObjectSource.realmGet$isSyncedToServer());

            com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // The copy is cached before the holes are processed, so any nested lookup of newObject
            // in this cache finds this copy rather than starting a second one.
            cache.put(newObject, realmObjectCopy);

            RealmList<HoleRealm> realmGet$holes = realmObjectSource.realmGet$holes();
            if (realmGet$holes != null) {
                RealmList<HoleRealm> realmListholes = realmObjectCopy.realmGet$holes();
                // The new row's list is cleared before adding, so it ends up holding exactly the
                // source items in source order.
                realmListholes.clear();
                for (int i = 0; i < realmGet$holes.size(); i++) {
                    HoleRealm itemholes = realmGet$holes.get(i);
                    // A hole already handled in this operation is linked to its existing managed
                    // result rather than copied again.
                    HoleRealm cacheholes = (HoleRealm) cache.get(itemholes);
                    if (cacheholes != null) {
                        realmListholes.add(cacheholes);
                    } else {
                        // Uncached holes go through the HoleRealm proxy's copyOrUpdate with the
                        // same update flag, cache and flags as this call.
                        HoleRealm copyholes = com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.HoleRealmColumnInfo) realm.getSchema().getColumnInfo(HoleRealm.class), itemholes, update, cache, flags);
                        realmListholes.add(copyholes);
                    }
                }
            }
            return realmObjectCopy;
        }
    }

    /**
     * Writes object straight into the table with native setters, without creating a managed proxy,
     * and returns the row's object key. An object already managed by this Realm file returns its
     * existing key and nothing is written.
     */
    public static long insert(Realm realm, RoundFormationTeamRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RoundFormationTeamRealm.class);
        long tableNativePtr = table.getNativePtr();
        RoundFormationTeamRealmColumnInfo columnInfo = (RoundFormationTeamRealmColumnInfo) realm.getSchema().getColumnInfo(RoundFormationTeamRealm.class);
        long pkColumnKey = columnInfo.creationTokenColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$creationToken();
        // With a null creationToken the search is skipped, rowIndex stays NO_MATCH, and a row with
        // a null primary key is requested.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Unlike insertOrUpdate, an existing row with the same key is an error, e.g. inserting
            // a second team with a token already in the table throws instead of overwriting the
            // first.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the nested inserts, so any later occurrence of the same object
        // in this call or in nested inserts reuses this row.
        cache.put(object, rowIndex);
        String realmGet$teamName = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$teamName();
        // Null scalars are skipped, leaving the new row's column as createRowWithPrimaryKey left
        // it.
        if (realmGet$teamName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamNameColKey, rowIndex, realmGet$teamName, false);
        }

        RealmList<String> roundCreationTokensList = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$roundCreationTokens();
        if (roundCreationTokensList != null) {
            // The row was just created, so its lists start empty and items are only appended.
            OsList roundCreationTokensOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.roundCreationTokensColKey);
            for (String roundCreationTokensItem : roundCreationTokensList) {
                if (roundCreationTokensItem == null) {
                    roundCreationTokensOsList.addNull();
                } else {
                    roundCreationTokensOsList.addString(roundCreationTokensItem);
                }
            }
        }

        RealmList<HoleRealm> holesList = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$holes();
        if (holesList != null) {
            OsList holesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.holesColKey);
            for (HoleRealm holesItem : holesList) {
                Long cacheItemIndexholes = cache.get(holesItem);
                if (cacheItemIndexholes == null) {
                    // Holes not yet in the cache are inserted through the HoleRealm proxy's
                    // insert, and the returned keys are linked in list order.
                    cacheItemIndexholes = com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.insert(realm, holesItem, cache);
                }
                holesOsList.addRow(cacheItemIndexholes);
            }
        }

        Integer customPlayingHandicap = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$customPlayingHandicap();
        if (customPlayingHandicap != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.customPlayingHandicapColKey, rowIndex, customPlayingHandicap, false);
        }

        Integer customMatchplayHandicap = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$customMatchplayHandicap();
        if (customMatchplayHandicap != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.customMatchplayHandicapColKey, rowIndex, customMatchplayHandicap, false);
        }

        String realmGet$publicId = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$publicId();
        if (realmGet$publicId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publicIdColKey, rowIndex, realmGet$publicId, false);
        }
        // The boolean is written unconditionally since a primitive always has a value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedToServerColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$isSyncedToServer(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert that looks up the table and column info once; it returns nothing, and
     * each object's row key is left in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RoundFormationTeamRealm.class);
        long tableNativePtr = table.getNativePtr();
        RoundFormationTeamRealmColumnInfo columnInfo = (RoundFormationTeamRealmColumnInfo) realm.getSchema().getColumnInfo(RoundFormationTeamRealm.class);
        long pkColumnKey = columnInfo.creationTokenColKey;
        RoundFormationTeamRealm object = null;
        while (objects.hasNext()) {
            object = (RoundFormationTeamRealm) objects.next();
            // Objects already in the cache, e.g. the same instance listed twice or one inserted
            // earlier as a nested item, are skipped instead of failing on their own key.
            if (!cache.containsKey(object)) {
                // Objects managed by this Realm file are only recorded with their existing key;
                // nothing is written for them.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$creationToken();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Same duplicate-key rule as the single insert, applied per object as the
                    // iterator reaches it.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$teamName = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$teamName();
                if (realmGet$teamName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamNameColKey, rowIndex, realmGet$teamName, false);
                }

                RealmList<String> roundCreationTokensList = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$roundCreationTokens();
                if (roundCreationTokensList != null) {
                    OsList roundCreationTokensOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.roundCreationTokensColKey);
                    for (String roundCreationTokensItem : roundCreationTokensList) {
                        if (roundCreationTokensItem == null) {
                            roundCreationTokensOsList.addNull();
                        } else {
                            roundCreationTokensOsList.addString(roundCreationTokensItem);
                        }
                    }
                }

                RealmList<HoleRealm> holesList = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$holes();
                if (holesList != null) {
                    OsList holesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.holesColKey);
                    for (HoleRealm holesItem : holesList) {
                        Long cacheItemIndexholes = cache.get(holesItem);
                        if (cacheItemIndexholes == null) {
                            cacheItemIndexholes = com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.insert(realm, holesItem, cache);
                        }
                        holesOsList.addRow(cacheItemIndexholes);
                    }
                }

                Integer customPlayingHandicap = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$customPlayingHandicap();
                if (customPlayingHandicap != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.customPlayingHandicapColKey, rowIndex, customPlayingHandicap, false);
                }

                Integer customMatchplayHandicap = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$customMatchplayHandicap();
                if (customMatchplayHandicap != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.customMatchplayHandicapColKey, rowIndex, customMatchplayHandicap, false);
                }

                String realmGet$publicId = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$publicId();
                if (realmGet$publicId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.publicIdColKey, rowIndex, realmGet$publicId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedToServerColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$isSyncedToServer(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same creationToken is overwritten instead of
     * rejected. Every column, lists included, is rewritten from object, so a null field clears the
     * stored value rather than keeping it.
     */
    public static long insertOrUpdate(Realm realm, RoundFormationTeamRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RoundFormationTeamRealm.class);
        long tableNativePtr = table.getNativePtr();
        RoundFormationTeamRealmColumnInfo columnInfo = (RoundFormationTeamRealmColumnInfo) realm.getSchema().getColumnInfo(RoundFormationTeamRealm.class);
        long pkColumnKey = columnInfo.creationTokenColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$creationToken();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is reused and all its fields are
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$teamName = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$teamName();
        if (realmGet$teamName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamNameColKey, rowIndex, realmGet$teamName, false);
        } else {
            // Null is written rather than skipped, because a reused row may hold an older value
            // that would otherwise remain.
            Table.nativeSetNull(tableNativePtr, columnInfo.teamNameColKey, rowIndex, false);
        }

        OsList roundCreationTokensOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.roundCreationTokensColKey);
        // The stored string list is emptied first, so the result holds only object's tokens; a
        // null list leaves it empty.
        roundCreationTokensOsList.removeAll();
        RealmList<String> roundCreationTokensList = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$roundCreationTokens();
        if (roundCreationTokensList != null) {
            for (String roundCreationTokensItem : roundCreationTokensList) {
                if (roundCreationTokensItem == null) {
                    roundCreationTokensOsList.addNull();
                } else {
                    roundCreationTokensOsList.addString(roundCreationTokensItem);
                }
            }
        }


        OsList holesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.holesColKey);
        RealmList<HoleRealm> holesList = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$holes();
        // Example: a stored list of 18 holes with 18 incoming rewrites each index in place; 17
        // incoming takes the else branch, which clears all 18 and appends 17.
        if (holesList != null && holesList.size() == holesOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = holesList.size();
            for (int i = 0; i < objects; i++) {
                HoleRealm holesItem = holesList.get(i);
                Long cacheItemIndexholes = cache.get(holesItem);
                if (cacheItemIndexholes == null) {
                    // Uncached holes go through the HoleRealm proxy's insertOrUpdate rather than
                    // its insert, with the same cache.
                    cacheItemIndexholes = com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.insertOrUpdate(realm, holesItem, cache);
                }
                holesOsList.setRow(i, cacheItemIndexholes);
            }
        } else {
            // A null incoming list also lands here and leaves the stored links empty.
            holesOsList.removeAll();
            if (holesList != null) {
                for (HoleRealm holesItem : holesList) {
                    Long cacheItemIndexholes = cache.get(holesItem);
                    if (cacheItemIndexholes == null) {
                        cacheItemIndexholes = com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.insertOrUpdate(realm, holesItem, cache);
                    }
                    holesOsList.addRow(cacheItemIndexholes);
                }
            }
        }

        Integer customPlayingHandicap = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$customPlayingHandicap();
        if (customPlayingHandicap != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.customPlayingHandicapColKey, rowIndex, customPlayingHandicap, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customPlayingHandicapColKey, rowIndex, false);
        }

        Integer customMatchplayHandicap = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$customMatchplayHandicap();
        if (customMatchplayHandicap != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.customMatchplayHandicapColKey, rowIndex, customMatchplayHandicap, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customMatchplayHandicapColKey, rowIndex, false);
        }

        String realmGet$publicId = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$publicId();
        if (realmGet$publicId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publicIdColKey, rowIndex, realmGet$publicId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publicIdColKey, rowIndex, false);
        }
        // The boolean is written unconditionally, as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedToServerColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$isSyncedToServer(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps; objects already in cache are
     * skipped, so each instance is written at most once per call.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RoundFormationTeamRealm.class);
        long tableNativePtr = table.getNativePtr();
        RoundFormationTeamRealmColumnInfo columnInfo = (RoundFormationTeamRealmColumnInfo) realm.getSchema().getColumnInfo(RoundFormationTeamRealm.class);
        long pkColumnKey = columnInfo.creationTokenColKey;
        RoundFormationTeamRealm object = null;
        while (objects.hasNext()) {
            object = (RoundFormationTeamRealm) objects.next();
            // A skipped object keeps whatever row its first write produced; later duplicates in
            // the iterator do not rewrite it.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$creationToken();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$teamName = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$teamName();
                if (realmGet$teamName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teamNameColKey, rowIndex, realmGet$teamName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teamNameColKey, rowIndex, false);
                }

                OsList roundCreationTokensOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.roundCreationTokensColKey);
                roundCreationTokensOsList.removeAll();
                RealmList<String> roundCreationTokensList = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$roundCreationTokens();
                if (roundCreationTokensList != null) {
                    for (String roundCreationTokensItem : roundCreationTokensList) {
                        if (roundCreationTokensItem == null) {
                            roundCreationTokensOsList.addNull();
                        } else {
                            roundCreationTokensOsList.addString(roundCreationTokensItem);
                        }
                    }
                }


                OsList holesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.holesColKey);
                RealmList<HoleRealm> holesList = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$holes();
                if (holesList != null && holesList.size() == holesOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectsize = holesList.size();
                    for (int i = 0; i < objectsize; i++) {
                        HoleRealm holesItem = holesList.get(i);
                        Long cacheItemIndexholes = cache.get(holesItem);
                        if (cacheItemIndexholes == null) {
                            cacheItemIndexholes = com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.insertOrUpdate(realm, holesItem, cache);
                        }
                        holesOsList.setRow(i, cacheItemIndexholes);
                    }
                } else {
                    holesOsList.removeAll();
                    if (holesList != null) {
                        for (HoleRealm holesItem : holesList) {
                            Long cacheItemIndexholes = cache.get(holesItem);
                            if (cacheItemIndexholes == null) {
                                cacheItemIndexholes = com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.insertOrUpdate(realm, holesItem, cache);
                            }
                            holesOsList.addRow(cacheItemIndexholes);
                        }
                    }
                }

                Integer customPlayingHandicap = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$customPlayingHandicap();
                if (customPlayingHandicap != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.customPlayingHandicapColKey, rowIndex, customPlayingHandicap, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customPlayingHandicapColKey, rowIndex, false);
                }

                Integer customMatchplayHandicap = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$customMatchplayHandicap();
                if (customMatchplayHandicap != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.customMatchplayHandicapColKey, rowIndex, customMatchplayHandicap, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customMatchplayHandicapColKey, rowIndex, false);
                }

                String realmGet$publicId = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$publicId();
                if (realmGet$publicId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.publicIdColKey, rowIndex, realmGet$publicId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.publicIdColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedToServerColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) object).realmGet$isSyncedToServer(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following holes links down to maxDepth.
     * Returns null for a null input or when currentDepth exceeds maxDepth.
     */
    public static RoundFormationTeamRealm createDetachedCopy(RoundFormationTeamRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RoundFormationTeamRealm unmanagedObject;
        // On a first visit the empty copy is cached with its depth before any field is filled, so
        // a later path back to this object in the same call gets the same instance.
        if (cachedObject == null) {
            unmanagedObject = new RoundFormationTeamRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or shallower is returned as it is, because
            // its links were already followed at least as far as this visit could reach.
            if (currentDepth >= cachedObject.minDepth) {
                return (RoundFormationTeamRealm) cachedObject.object;
            }
            // Reached again closer to the root, the same instance is refilled with the lower depth
            // so its links go further down. Example with maxDepth 2: first met at depth 2, holes
            // is set to null; met again at depth 1, holes is copied with items at depth 2.
            unmanagedObject = (RoundFormationTeamRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface unmanagedCopy = (com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) unmanagedObject;
        com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface realmSource = (com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$creationToken(realmSource.realmGet$creationToken());
        unmanagedCopy.realmSet$teamName(realmSource.realmGet$teamName());
        // A fresh list is set before addAll, so the copy holds its own list of the same strings
        // instead of the managed live list.
        unmanagedCopy.realmSet$roundCreationTokens(new RealmList<String>());
        unmanagedCopy.realmGet$roundCreationTokens().addAll(realmSource.realmGet$roundCreationTokens());

        // Deep copy of holes
        if (currentDepth == maxDepth) {
            // At the depth limit holes is set to null, not to an empty list, e.g. maxDepth 0 gives
            // a team whose holes is null.
            unmanagedCopy.realmSet$holes(null);
        } else {
            RealmList<HoleRealm> managedholesList = realmSource.realmGet$holes();
            RealmList<HoleRealm> unmanagedholesList = new RealmList<HoleRealm>();
            unmanagedCopy.realmSet$holes(unmanagedholesList);
            // Each hole is copied one level deeper, sharing the same cache so an object reached
            // twice maps to one unmanaged instance.
            int nextDepth = currentDepth + 1;
            int size = managedholesList.size();
            for (int i = 0; i < size; i++) {
                HoleRealm item = com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.createDetachedCopy(managedholesList.get(i), nextDepth, maxDepth, cache);
                unmanagedholesList.add(item);
            }
        }
        unmanagedCopy.realmSet$customPlayingHandicap(realmSource.realmGet$customPlayingHandicap());
        unmanagedCopy.realmSet$customMatchplayHandicap(realmSource.realmGet$customMatchplayHandicap());
        unmanagedCopy.realmSet$publicId(realmSource.realmGet$publicId());
        unmanagedCopy.realmSet$isSyncedToServer(realmSource.realmGet$isSyncedToServer());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject and returns realmObject.
     * Unlike copy, the holes are resolved to managed objects first and passed through the builder
     * together with the scalars.
     */
    public static RoundFormationTeamRealm update(Realm realm, RoundFormationTeamRealmColumnInfo columnInfo, RoundFormationTeamRealm realmObject, RoundFormationTeamRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface realmObjectSource = (com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(RoundFormationTeamRealm.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.creationTokenColKey, realmObjectSource.realmGet$creationToken());
        builder.addString(columnInfo.teamNameColKey, realmObjectSource.realmGet$teamName());
        builder.addStringList(columnInfo.roundCreationTokensColKey, realmObjectSource.realmGet$roundCreationTokens());

        RealmList<HoleRealm> holesList = realmObjectSource.realmGet$holes();
        if (holesList != null) {
            // Each hole is taken from the cache or brought in through the HoleRealm proxy's
            // copyOrUpdate with update forced to true.
            RealmList<HoleRealm> managedholesList = new RealmList<HoleRealm>();
            for (int i = 0; i < holesList.size(); i++) {
                HoleRealm holesItem = holesList.get(i);
                HoleRealm cacheholes = (HoleRealm) cache.get(holesItem);
                if (cacheholes != null) {
                    managedholesList.add(cacheholes);
                } else {
                    managedholesList.add(com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.HoleRealmColumnInfo) realm.getSchema().getColumnInfo(HoleRealm.class), holesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.holesColKey, managedholesList);
        } else {
            // A null source list stores an empty link list, so the old links are cleared rather
            // than kept.
            builder.addObjectList(columnInfo.holesColKey, new RealmList<HoleRealm>());
        }

        builder.addInteger(columnInfo.customPlayingHandicapColKey, realmObjectSource.realmGet$customPlayingHandicap());
        builder.addInteger(columnInfo.customMatchplayHandicapColKey, realmObjectSource.realmGet$customMatchplayHandicap());
        builder.addString(columnInfo.publicIdColKey, realmObjectSource.realmGet$publicId());
        builder.addBoolean(columnInfo.isSyncedToServerColKey, realmObjectSource.realmGet$isSyncedToServer());

        // All values collected above are applied to the existing row in this one builder call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Creates or updates a managed object from a JSONObject. With update true and a row matching
     * creationToken, that row is changed; otherwise a new object is created. Only keys present in
     * the JSON are written, so absent fields keep their stored or default values.
     */
    public static RoundFormationTeamRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // One slot per list field that may be excluded from defaults below.
        final ArrayList<String> excludeFields = new ArrayList<String>(2);
        com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RoundFormationTeamRealm.class);
            RoundFormationTeamRealmColumnInfo columnInfo = (RoundFormationTeamRealmColumnInfo) realm.getSchema().getColumnInfo(RoundFormationTeamRealm.class);
            long pkColumnKey = columnInfo.creationTokenColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so the search runs only when a
            // non-null creationToken is present.
            if (!json.isNull("creationToken")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("creationToken"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RoundFormationTeamRealm.class), false, Collections.<String> emptyList());
                    obj = new com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Lists present in the JSON are excluded from defaults during creation, since the code
            // below fills them from the JSON.
            if (json.has("roundCreationTokens")) {
                excludeFields.add("roundCreationTokens");
            }
            if (json.has("holes")) {
                excludeFields.add("holes");
            }
            // creationToken must be present as a key; an explicit JSON null creates the object
            // with a null key, while a missing key throws.
            if (json.has("creationToken")) {
                if (json.isNull("creationToken")) {
                    obj = (com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy) realm.createObjectInternal(RoundFormationTeamRealm.class, null, true, excludeFields);
                } else {
                    obj = (com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxy) realm.createObjectInternal(RoundFormationTeamRealm.class, json.getString("creationToken"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'creationToken'.");
            }
        }
        if (json.has("teamName")) {
            if (json.isNull("teamName")) {
                ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj).realmSet$teamName(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj).realmSet$teamName((String) json.getString("teamName"));
            }
        }
        // Called whether or not the key is present; any handling of an absent key is left to
        // ProxyUtils.
        ProxyUtils.setRealmListWithJsonObject(realm, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj).realmGet$roundCreationTokens(), json, "roundCreationTokens", update);
        if (json.has("holes")) {
            if (json.isNull("holes")) {
                ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj).realmSet$holes(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj).realmGet$holes().clear();
                // After the clear above, each array element is created or updated through the
                // HoleRealm proxy with the same update flag and appended in array order.
                JSONArray array = json.getJSONArray("holes");
                for (int i = 0; i < array.length(); i++) {
                    HoleRealm item = com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj).realmGet$holes().add(item);
                }
            }
        }
        if (json.has("customPlayingHandicap")) {
            // Both handicaps accept JSON null and store it as null; a number is read with getInt.
            if (json.isNull("customPlayingHandicap")) {
                ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj).realmSet$customPlayingHandicap(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj).realmSet$customPlayingHandicap((int) json.getInt("customPlayingHandicap"));
            }
        }
        if (json.has("customMatchplayHandicap")) {
            if (json.isNull("customMatchplayHandicap")) {
                ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj).realmSet$customMatchplayHandicap(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj).realmSet$customMatchplayHandicap((int) json.getInt("customMatchplayHandicap"));
            }
        }
        if (json.has("publicId")) {
            // publicId follows the same pattern: JSON null is stored as null, any other value is
            // read as a string.
            if (json.isNull("publicId")) {
                ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj).realmSet$publicId(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj).realmSet$publicId((String) json.getString("publicId"));
            }
        }
        if (json.has("isSyncedToServer")) {
            // isSyncedToServer is a primitive, so a JSON null is rejected rather than mapped to
            // false.
            if (json.isNull("isSyncedToServer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSyncedToServer' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj).realmSet$isSyncedToServer((boolean) json.getBoolean("isSyncedToServer"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged object, then copies it in with
     * copyToRealmOrUpdate. Unknown names are skipped, and a missing creationToken throws only
     * after the whole object has been consumed.
     */
    @TargetApi(11)
    public static RoundFormationTeamRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RoundFormationTeamRealm obj = new RoundFormationTeamRealm();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("creationToken")) {
                // A JSON null is consumed with skipValue before null is set, so the reader moves
                // on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj).realmSet$creationToken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj).realmSet$creationToken(null);
                }
                // The flag records that the key was seen, even when its value was null.
                jsonHasPrimaryKey = true;
            } else if (name.equals("teamName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj).realmSet$teamName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj).realmSet$teamName(null);
                }
            } else if (name.equals("roundCreationTokens")) {
                ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj)
                    .realmSet$roundCreationTokens(ProxyUtils.
                        <String>createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("holes")) {
                // A non-null value must be an array; each element is read by the HoleRealm proxy's
                // createUsingJsonStream and appended in array order.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj).realmSet$holes(new RealmList<HoleRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        HoleRealm item = com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj).realmGet$holes().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj).realmSet$holes(null);
                }
            } else if (name.equals("customPlayingHandicap")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj).realmSet$customPlayingHandicap((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj).realmSet$customPlayingHandicap(null);
                }
            } else if (name.equals("customMatchplayHandicap")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj).realmSet$customMatchplayHandicap((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj).realmSet$customMatchplayHandicap(null);
                }
            } else if (name.equals("publicId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj).realmSet$publicId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj).realmSet$publicId(null);
                }
            } else if (name.equals("isSyncedToServer")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface) obj).realmSet$isSyncedToServer((boolean) reader.nextBoolean());
                } else {
                    // A null for the primitive isSyncedToServer is consumed and then rejected.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSyncedToServer' to null.");
                }
            } else {
                // Names that match no field are consumed and ignored, so extra JSON keys do not
                // stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check comes after endObject, so every field is parsed before a missing
        // creationToken is reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'creationToken'.");
        }
        // copyToRealmOrUpdate turns the unmanaged result into a managed one, overwriting any row
        // with the same creationToken.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Holds one column key per persisted property of RoundFormationTeamRealm, looked up by name in
     * the schema; these keys are what the accessors and insert paths pass to the row or native
     * table.
     */
    public static final class RoundFormationTeamRealmColumnInfo extends ColumnInfo {
        public long creationTokenColKey;
        public long teamNameColKey;
        public long roundCreationTokensColKey;
        public long holesColKey;
        public long customPlayingHandicapColKey;
        public long customMatchplayHandicapColKey;
        public long publicIdColKey;
        public long isSyncedToServerColKey;

        /**
         * Copy constructor used by copy(boolean): the base class copies its own state, and
         * copy(src, this) copies the eight key fields.
         */
        public RoundFormationTeamRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RoundFormationTeamRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume src and dst are instances of this class; any other ColumnInfo
            // subtype throws ClassCastException here.
            final RoundFormationTeamRealmColumnInfo src = (RoundFormationTeamRealmColumnInfo) rawSrc;
            final RoundFormationTeamRealmColumnInfo dst = (RoundFormationTeamRealmColumnInfo) rawDst;
            dst.creationTokenColKey = src.creationTokenColKey;
            dst.teamNameColKey = src.teamNameColKey;
            dst.roundCreationTokensColKey = src.roundCreationTokensColKey;
            dst.holesColKey = src.holesColKey;
            dst.customPlayingHandicapColKey = src.customPlayingHandicapColKey;
            dst.customMatchplayHandicapColKey = src.customMatchplayHandicapColKey;
            dst.publicIdColKey = src.publicIdColKey;
            dst.isSyncedToServerColKey = src.isSyncedToServerColKey;
        }

        /**
         * super(8, true) sizes the info for eight columns and marks it mutable; each
         * addColumnDetails call maps a Java field name to its schema column and returns the key
         * stored in the matching field.
         */
        public RoundFormationTeamRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoundFormationTeamRealm");
            this.creationTokenColKey = addColumnDetails("creationToken", "creationToken", objectSchemaInfo);
            this.teamNameColKey = addColumnDetails("teamName", "teamName", objectSchemaInfo);
            this.roundCreationTokensColKey = addColumnDetails("roundCreationTokens", "roundCreationTokens", objectSchemaInfo);
            this.holesColKey = addColumnDetails("holes", "holes", objectSchemaInfo);
            this.customPlayingHandicapColKey = addColumnDetails("customPlayingHandicap", "customPlayingHandicap", objectSchemaInfo);
            this.customMatchplayHandicapColKey = addColumnDetails("customMatchplayHandicap", "customMatchplayHandicap", objectSchemaInfo);
            this.publicIdColKey = addColumnDetails("publicId", "publicId", objectSchemaInfo);
            this.isSyncedToServerColKey = addColumnDetails("isSyncedToServer", "isSyncedToServer", objectSchemaInfo);
        }
    }
}
