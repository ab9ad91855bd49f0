/*
 * Binds the MatchPlayTeamPostCacheDataRealm model to one row of a Realm table. Getters and setters
 * read and write that row through proxyState, using column keys held in the nested column-info
 * class. Static helpers do the rest of the work. They build objects from a JSON tree or a JSON
 * stream, and they copy unmanaged objects into a Realm, with copyOrUpdate choosing between copy
 * and update. They also write rows straight through native table calls, and they make detached
 * unmanaged copies down to a depth limit. The players column links to
 * MatchPlayPlayerPostCacheDataRealm rows, and each of these paths hands every player to the
 * same-named static method of the player proxy. compoundKey is the primary key: it is fixed when a
 * row is created, insert rejects duplicates, and insertOrUpdate reuses the existing row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm;
import com.dramebex.hole19.data.database.realm.social.models.MatchPlayTeamPostCacheDataRealm;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy extends MatchPlayTeamPostCacheDataRealm
    implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface {

    /**
     * Holds the column keys for the five persisted fields, each resolved once by name from the
     * schema. Every getter, setter and static writer in this class addresses columns through these
     * keys rather than by name, so a schema whose class or column names differ from the strings
     * below cannot be served by this proxy.
     */
    public static final class MatchPlayTeamPostCacheDataRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. It is used by findFirstString and nativeFindFirstString
         * to locate an existing row before anything is created or updated.
         */
        public long compoundKeyColKey;
        public long postIdColKey;
        public long tagColKey;
        public long nameColKey;
        /**
         * Key of the link-list column whose entries are object keys of
         * MatchPlayPlayerPostCacheDataRealm rows.
         */
        public long playersColKey;

        public MatchPlayTeamPostCacheDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base for five columns and passes true for mutability, which the copy
            // method relies on when it overwrites the key fields.
            super(5, true);
            // The schema must contain an object class named "MatchPlayTeamPostCacheDataRealm".
            // Each addColumnDetails call maps a Java field name to the column of the same name and
            // returns its key.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MatchPlayTeamPostCacheDataRealm");
            this.compoundKeyColKey = addColumnDetails("compoundKey", "compoundKey", objectSchemaInfo);
            this.postIdColKey = addColumnDetails("postId", "postId", objectSchemaInfo);
            this.tagColKey = addColumnDetails("tag", "tag", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.playersColKey = addColumnDetails("players", "players", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean). The base call carries over the shared
         * state, then copy(src, this) brings over the five keys, so the new instance resolves the
         * same columns as src.
         */
        public MatchPlayTeamPostCacheDataRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new MatchPlayTeamPostCacheDataRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MatchPlayTeamPostCacheDataRealmColumnInfo src = (MatchPlayTeamPostCacheDataRealmColumnInfo) rawSrc;
            final MatchPlayTeamPostCacheDataRealmColumnInfo dst = (MatchPlayTeamPostCacheDataRealmColumnInfo) rawDst;
            dst.compoundKeyColKey = src.compoundKeyColKey;
            dst.postIdColKey = src.postIdColKey;
            dst.tagColKey = src.tagColKey;
            dst.nameColKey = src.nameColKey;
            dst.playersColKey = src.playersColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, from the column info stored in the thread-local
     * object context. It is null until that call.
     */
    public MatchPlayTeamPostCacheDataRealmColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing row, the construction flags, the default-value flag and
     * the excluded field names. Every accessor goes through it, so it must be set before any
     * getter or setter runs.
     */
    public ProxyState<MatchPlayTeamPostCacheDataRealm> proxyState;
    /**
     * Lazily built wrapper around the row's player link list. realmGet$players caches it here so
     * repeated calls return the same RealmList instance.
     */
    public RealmList<MatchPlayPlayerPostCacheDataRealm> playersRealmList;

    /**
     * proxyState must already be non-null when this runs, or this line throws
     * NullPointerException; realm$injectObjectContext is the method that sets it. Marking
     * construction finished moves every setter from its creation branch to its checked-write
     * branch.
     */
    public com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to hold this model's column info; a context filled for
        // another class would throw ClassCastException here.
        this.columnInfo = (MatchPlayTeamPostCacheDataRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MatchPlayTeamPostCacheDataRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write their values to the
        // row or ignore them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names listed here are skipped by setters during construction; only realmSet$players
        // consults the list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$compoundKey() {
        // checkIfValid throws when the Realm can no longer be used from this call, so every getter
        // fails early instead of reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.compoundKeyColKey);
    }

    @Override
    public void realmSet$compoundKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is only set while the object is created
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'compoundKey' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$postId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postIdColKey);
    }

    @Override
    public void realmSet$postId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'postId' to null.");
            }
            // The trailing true marks this as a default-value write made while the object is being
            // created.
            row.getTable().setString(columnInfo.postIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'postId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.postIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$tag() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long; the cast narrows it back to int. Values written through
        // realmSet$tag are ints, so they round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.tagColKey);
    }

    @Override
    public void realmSet$tag(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tagColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.tagColKey, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    @Override
    public RealmList<MatchPlayPlayerPostCacheDataRealm> realmGet$players() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (playersRealmList != null) {
            return playersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.playersColKey);
            playersRealmList = new RealmList<MatchPlayPlayerPostCacheDataRealm>(MatchPlayPlayerPostCacheDataRealm.class, osList, proxyState.getRealm$realm());
            return playersRealmList;
        }
    }

    @Override
    public void realmSet$players(RealmList<MatchPlayPlayerPostCacheDataRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("players")) {
                return;
            }
            // Example: an unmanaged list holding [managed player A, unmanaged player B] becomes
            // [A, the managed copy of B], so every entry can then be linked by object key.
            if (value != null && !value.isManaged()) {
                // The cast requires a typed Realm; the proxy's Realm must not be a dynamic one
                // here.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MatchPlayPlayerPostCacheDataRealm> original = value;
                value = new RealmList<MatchPlayPlayerPostCacheDataRealm>();
                for (MatchPlayPlayerPostCacheDataRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Runs after both branches. Outside construction the value is used as given, so each item
        // must already pass checkValidObject; one that does not stops the loop partway through the
        // writes.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.playersColKey);
        // For lists of equal length, each element is set in place.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MatchPlayPlayerPostCacheDataRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // The cast requires a managed proxy. The stored entry is the player row's object
                // key, not the Java object.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MatchPlayPlayerPostCacheDataRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        // Lets the static methods of this class read another proxy's Realm and row, for instance
        // in copyOrUpdate, insert, insertOrUpdate and equals.
        return (ProxyState<?>) proxyState;
    }

    @SuppressWarnings("unused")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares five persisted properties and no computed ones. The names must match those that
        // the column-info constructor resolves.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MatchPlayTeamPostCacheDataRealm", false, 5, 0);
        // compoundKey is flagged as the primary key. This column and the three scalar columns
        // after it are flagged required, in line with the setters that reject null.
        builder.addPersistedProperty("", "compoundKey", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "postId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "tag", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        // players is declared as a list of links to the MatchPlayPlayerPostCacheDataRealm class,
        // which must be present in the same schema.
        builder.addPersistedLinkProperty("", "players", RealmFieldType.LIST, "MatchPlayPlayerPostCacheDataRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the live schema passed in, not against
     * expectedObjectSchemaInfo.
     */
    public static MatchPlayTeamPostCacheDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MatchPlayTeamPostCacheDataRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MatchPlayTeamPostCacheDataRealm";
    }

    public static final class ClassNameHelper {
        /**
         * Must equal the class name given to the schema builder and the value returned by
         * getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "MatchPlayTeamPostCacheDataRealm";
    }

    /**
     * Wraps an existing row in a new managed proxy. It fills the thread-local context with this
     * Realm, the row and the column info so the proxy can pick them up, builds the proxy, then
     * clears the context so a later construction on this thread does not bind to the same row.
     */
    public static com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false means setters invoked while the proxy is constructed ignore their values; the
        // empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MatchPlayTeamPostCacheDataRealm.class), false, Collections.<String>emptyList());
        com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy obj = new com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Loads one object from a JSON tree. With update set and a non-null compoundKey that matches a
     * row, it binds to that row; otherwise it creates a row keyed by compoundKey, and a missing
     * key throws. It then applies each field that is present: absent keys leave the current value
     * alone, and explicit nulls reach the setters, which reject them for postId and name. players
     * is replaced wholesale.
     */
    public static MatchPlayTeamPostCacheDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1, since "players" is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(MatchPlayTeamPostCacheDataRealm.class);
            MatchPlayTeamPostCacheDataRealmColumnInfo columnInfo = (MatchPlayTeamPostCacheDataRealmColumnInfo) realm.getSchema().getColumnInfo(MatchPlayTeamPostCacheDataRealm.class);
            long pkColumnKey = columnInfo.compoundKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so either
            // case skips the lookup and rowIndex stays NO_MATCH.
            if (!json.isNull("compoundKey")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("compoundKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The finally block clears the context even if construction throws, so the
                    // thread is not left bound to this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MatchPlayTeamPostCacheDataRealm.class), false, Collections.<String>emptyList());
                    obj = new com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding players means any value assigned while the new object is being constructed
            // is ignored; the list is then filled only from the JSON further down.
            if (json.has("players")) {
                excludeFields.add("players");
            }
            if (json.has("compoundKey")) {
                if (json.isNull("compoundKey")) {
                    // true lets values assigned during construction of the new object be written.
                    // An explicit JSON null key is passed on as a null primary key.
                    obj = (com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy) realm.createObjectInternal(MatchPlayTeamPostCacheDataRealm.class, null, true, excludeFields);
                } else {
                    obj = (com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy) realm.createObjectInternal(MatchPlayTeamPostCacheDataRealm.class, json.getString("compoundKey"), true, excludeFields);
                }
            } else {
                // Reached only when the JSON has no compoundKey entry at all, because a row cannot
                // be created without its primary key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
            }
        }
        if (json.has("postId")) {
            // An explicit null goes to realmSet$postId, which throws IllegalArgumentException
            // because the column is required.
            if (json.isNull("postId")) {
                ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) obj).realmSet$postId(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) obj).realmSet$postId((String) json.getString("postId"));
            }
        }
        if (json.has("tag")) {
            if (json.isNull("tag")) {
                // tag is a primitive int, so a JSON null is rejected here; the setter could not
                // receive it.
                throw new IllegalArgumentException("Trying to set non-nullable field 'tag' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) obj).realmSet$tag((int) json.getInt("tag"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // Existing links are cleared first. Each array element is then created or updated through
        // the player proxy, with the same update flag, and appended in array order. Example: a row
        // that linked 3 players and receives a 2-element array ends up linking exactly those 2.
        if (json.has("players")) {
            if (json.isNull("players")) {
                ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) obj).realmSet$players(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) obj).realmGet$players().clear();
                JSONArray array = json.getJSONArray("players");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException if an element is not an object. That
                    // stops the loop after earlier players have already been linked.
                    MatchPlayPlayerPostCacheDataRealm item = com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) obj).realmGet$players().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static MatchPlayTeamPostCacheDataRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The object is unmanaged, so the setter calls below run on a plain object before any row
        // exists.
        MatchPlayTeamPostCacheDataRealm obj = new MatchPlayTeamPostCacheDataRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("compoundKey")) {
                // peek tests for null before reading, because nextString would throw on a null
                // token.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) obj).realmSet$compoundKey((String) reader.nextString());
                } else {
                    // A null token must be consumed with skipValue so the reader moves on to the
                    // next name.
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) obj).realmSet$compoundKey(null);
                }
                // Set even for an explicit null, so a null key passes the check after the loop;
                // only a missing name fails it.
                jsonHasPrimaryKey = true;
            } else if (name.equals("postId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) obj).realmSet$postId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) obj).realmSet$postId(null);
                }
            } else if (name.equals("tag")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) obj).realmSet$tag((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // A JSON null is rejected because tag is a primitive int.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tag' to null.");
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) obj).realmSet$name(null);
                }
            } else if (name.equals("players")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) obj).realmSet$players(new RealmList<MatchPlayPlayerPostCacheDataRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The player proxy's stream method consumes exactly one object from the
                        // array and returns the result of copyToRealmOrUpdate on it.
                        MatchPlayPlayerPostCacheDataRealm item = com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) obj).realmGet$players().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) obj).realmSet$players(null);
                }
            } else {
                // An unrecognised name is skipped together with its whole value, nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, because compoundKey may appear
        // anywhere among the names.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
        }
        // Stores the filled object; if a row with the same compoundKey already exists, that row is
        // updated rather than duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Decides what to return: the object itself, a copy cached earlier in this operation, an
     * updated existing row, or a new row. A non-frozen managed object from the same thread and the
     * same file path is returned unchanged. A managed object from another thread throws
     * IllegalArgumentException. Objects from another file fall through and are copied.
     */
    public static MatchPlayTeamPostCacheDataRealm copyOrUpdate(Realm realm, MatchPlayTeamPostCacheDataRealmColumnInfo columnInfo, MatchPlayTeamPostCacheDataRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed proxies made for them earlier in this
        // operation, so repeated references to one source object resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MatchPlayTeamPostCacheDataRealm) cachedRealmObject;
        }

        com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        // Only when update is requested is the row looked up by compoundKey. If it is found, a
        // proxy is bound, cached, and then overwritten by update. If it is not found, canUpdate
        // becomes false and copy creates a new row.
        if (canUpdate) {
            Table table = realm.getTable(MatchPlayTeamPostCacheDataRealm.class);
            long pkColumnKey = columnInfo.compoundKeyColKey;
            final String value = ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) object).realmGet$compoundKey();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy();
                    // Cached before update runs, so any later reference to the same source object
                    // in this operation resolves to this proxy.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
        } else {
            // copy receives the original update flag, so nested players are still upserted when
            // the caller asked for updates.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for newObject. The scalar columns are gathered in an OsObjectBuilder and
     * written in one createNewObject call. The resulting proxy is cached before the players are
     * walked. Each player is then linked either as its cached copy or as the result of the player
     * proxy's copyOrUpdate.
     */
    public static MatchPlayTeamPostCacheDataRealm copy(Realm realm, MatchPlayTeamPostCacheDataRealmColumnInfo columnInfo, MatchPlayTeamPostCacheDataRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MatchPlayTeamPostCacheDataRealm) cachedRealmObject;
        }

        Table table = realm.getTable(MatchPlayTeamPostCacheDataRealm.class);
        // The caller's ImportFlag set is handed to the builder and controls how it writes values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The primary key is written with the other scalar columns when the row is created, so
        // realmSet$compoundKey is never needed afterwards.
        builder.addString(columnInfo.compoundKeyColKey, ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) newObject).realmGet$compoundKey());
        builder.addString(columnInfo.postIdColKey, ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) newObject).realmGet$postId());
        builder.addInteger(columnInfo.tagColKey, ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) newObject).realmGet$tag());
        builder.addString(columnInfo.nameColKey, ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) newObject).realmGet$name());

        com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Must come before the players are walked, so a repeated reference to newObject inside
        // that walk finds this copy.
        cache.put(newObject, realmObject);

        RealmList<MatchPlayPlayerPostCacheDataRealm> playersList = ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) newObject).realmGet$players();
        if (playersList != null) {
            RealmList<MatchPlayPlayerPostCacheDataRealm> playersRealmList = ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) realmObject).realmGet$players();
            // Empties the new row's list before appending, so the final list holds exactly the
            // source players in source order.
            playersRealmList.clear();
            for (int i = 0; i < playersList.size(); i++) {
                MatchPlayPlayerPostCacheDataRealm playersItem = playersList.get(i);
                // Looks in the cache first, so a player already copied in this operation is linked
                // again instead of being copied twice.
                MatchPlayPlayerPostCacheDataRealm cachePlayers = (MatchPlayPlayerPostCacheDataRealm) cache.get(playersItem);
                if (cachePlayers != null) {
                    playersRealmList.add(cachePlayers);
                } else {
                    playersRealmList.add(com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxy.MatchPlayPlayerPostCacheDataRealmColumnInfo) realm.getSchema().getColumnInfo(MatchPlayPlayerPostCacheDataRealm.class), playersItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes one object through native table calls without creating a proxy and returns the row's
     * object key. A non-frozen managed object from the same file returns its existing key with no
     * write. Otherwise a new row is created for compoundKey; a key that already exists throws
     * through throwDuplicatePrimaryKeyException, so insert never overwrites.
     */
    public static long insert(Realm realm, MatchPlayTeamPostCacheDataRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MatchPlayTeamPostCacheDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        MatchPlayTeamPostCacheDataRealmColumnInfo columnInfo = (MatchPlayTeamPostCacheDataRealmColumnInfo) realm.getSchema().getColumnInfo(MatchPlayTeamPostCacheDataRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        String primaryKeyValue = ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) object).realmGet$compoundKey();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the search and goes straight to creating a row with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the players are written, so any later reference to this object in the same
        // operation maps to this key.
        cache.put(object, rowIndex);
        String realmGet$postId = ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) object).realmGet$postId();
        // A null postId is not written at all, so the new row keeps whatever value
        // createRowWithPrimaryKey gave that column.
        if (realmGet$postId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postIdColKey, rowIndex, realmGet$postId, false);
        }
        // The trailing false marks an ordinary write, not a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.tagColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) object).realmGet$tag(), false);
        String realmGet$name = ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }

        RealmList<MatchPlayPlayerPostCacheDataRealm> playersList = ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) object).realmGet$players();
        if (playersList != null) {
            // Links are appended in source order to the players column of the freshly created row.
            OsList playersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.playersColKey);
            for (MatchPlayPlayerPostCacheDataRealm playersItem : playersList) {
                // A player already written in this operation reuses its key; any other player is
                // written through the player proxy's insert, which also records it in the cache.
                Long cacheItemIndexplayers = cache.get(playersItem);
                if (cacheItemIndexplayers == null) {
                    cacheItemIndexplayers = com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxy.insert(realm, playersItem, cache);
                }
                playersOsList.addRow(cacheItemIndexplayers);
            }
        }

        return rowIndex;
    }

    /**
     * Applies the single-object insert rules to each object from the iterator, sharing one table
     * handle, one column info and one cache across all of them. An object already in the cache is
     * skipped, so an object repeated in the iterator is written once. A managed object from the
     * same file only records its existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MatchPlayTeamPostCacheDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        MatchPlayTeamPostCacheDataRealmColumnInfo columnInfo = (MatchPlayTeamPostCacheDataRealmColumnInfo) realm.getSchema().getColumnInfo(MatchPlayTeamPostCacheDataRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        MatchPlayTeamPostCacheDataRealm object = null;
        while (objects.hasNext()) {
            object = (MatchPlayTeamPostCacheDataRealm) objects.next();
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
            String primaryKeyValue = ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) object).realmGet$compoundKey();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A key that already exists throws here; rows written for earlier objects in this
                // call are not undone by this method.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$postId = ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) object).realmGet$postId();
            if (realmGet$postId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postIdColKey, rowIndex, realmGet$postId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.tagColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) object).realmGet$tag(), false);
            String realmGet$name = ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }

            RealmList<MatchPlayPlayerPostCacheDataRealm> playersList = ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) object).realmGet$players();
            if (playersList != null) {
                OsList playersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.playersColKey);
                for (MatchPlayPlayerPostCacheDataRealm playersItem : playersList) {
                    Long cacheItemIndexplayers = cache.get(playersItem);
                    if (cacheItemIndexplayers == null) {
                        cacheItemIndexplayers = com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxy.insert(realm, playersItem, cache);
                    }
                    playersOsList.addRow(cacheItemIndexplayers);
                }
            }
        }
    }

    /**
     * Upserts one object: a row with the same compoundKey is reused instead of causing an error,
     * and a missing key creates a row. Unlike insert, null strings are written as explicit nulls,
     * so the row's scalar columns always reflect the source object. Players are rewritten, and
     * nested players are upserted through the player proxy.
     */
    public static long insertOrUpdate(Realm realm, MatchPlayTeamPostCacheDataRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MatchPlayTeamPostCacheDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        MatchPlayTeamPostCacheDataRealmColumnInfo columnInfo = (MatchPlayTeamPostCacheDataRealmColumnInfo) realm.getSchema().getColumnInfo(MatchPlayTeamPostCacheDataRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        String primaryKeyValue = ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) object).realmGet$compoundKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$postId = ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) object).realmGet$postId();
        if (realmGet$postId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postIdColKey, rowIndex, realmGet$postId, false);
        } else {
            // Writing null instead of skipping ensures a reused row does not keep its previous
            // postId.
            Table.nativeSetNull(tableNativePtr, columnInfo.postIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.tagColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) object).realmGet$tag(), false);
        String realmGet$name = ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }

        // Opened on the reused or new row first, so the number of links already stored can be
        // compared.
        OsList playersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.playersColKey);
        RealmList<MatchPlayPlayerPostCacheDataRealm> playersList = ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) object).realmGet$players();
        // Same strategy as realmSet$players. Example: 4 source players against 4 stored links are
        // overwritten in place with setRow. 4 against 2 goes through removeAll and then 4 addRow
        // calls. A null source list clears every link.
        if (playersList != null && playersList.size() == playersOsList.size()) {
            // For lists of equal length, each element is set in place.
            int objects = playersList.size();
            for (int i = 0; i < objects; i++) {
                MatchPlayPlayerPostCacheDataRealm playersItem = playersList.get(i);
                Long cacheItemIndexplayers = cache.get(playersItem);
                if (cacheItemIndexplayers == null) {
                    // Nested players are upserted rather than inserted, so a player whose key
                    // already exists is updated instead of raising a duplicate-key error.
                    cacheItemIndexplayers = com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxy.insertOrUpdate(realm, playersItem, cache);
                }
                playersOsList.setRow(i, cacheItemIndexplayers);
            }
        } else {
            playersOsList.removeAll();
            if (playersList != null) {
                for (MatchPlayPlayerPostCacheDataRealm playersItem : playersList) {
                    Long cacheItemIndexplayers = cache.get(playersItem);
                    if (cacheItemIndexplayers == null) {
                        cacheItemIndexplayers = com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxy.insertOrUpdate(realm, playersItem, cache);
                    }
                    playersOsList.addRow(cacheItemIndexplayers);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate rules to each object from the iterator, sharing one
     * table handle, column info and cache. Cached objects are skipped and same-file managed
     * objects only record their key, so an object repeated in the iterator is written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MatchPlayTeamPostCacheDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        MatchPlayTeamPostCacheDataRealmColumnInfo columnInfo = (MatchPlayTeamPostCacheDataRealmColumnInfo) realm.getSchema().getColumnInfo(MatchPlayTeamPostCacheDataRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        MatchPlayTeamPostCacheDataRealm object = null;
        while (objects.hasNext()) {
            object = (MatchPlayTeamPostCacheDataRealm) objects.next();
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
            String primaryKeyValue = ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) object).realmGet$compoundKey();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$postId = ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) object).realmGet$postId();
            if (realmGet$postId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postIdColKey, rowIndex, realmGet$postId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.postIdColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.tagColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) object).realmGet$tag(), false);
            String realmGet$name = ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }

            // Opened afresh for each object, because every object maps to a different row.
            OsList playersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.playersColKey);
            RealmList<MatchPlayPlayerPostCacheDataRealm> playersList = ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) object).realmGet$players();
            if (playersList != null && playersList.size() == playersOsList.size()) {
                // For lists of equal length, each element is set in place.
                int objectsCount = playersList.size();
                for (int i = 0; i < objectsCount; i++) {
                    MatchPlayPlayerPostCacheDataRealm playersItem = playersList.get(i);
                    Long cacheItemIndexplayers = cache.get(playersItem);
                    if (cacheItemIndexplayers == null) {
                        cacheItemIndexplayers = com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxy.insertOrUpdate(realm, playersItem, cache);
                    }
                    playersOsList.setRow(i, cacheItemIndexplayers);
                }
            } else {
                playersOsList.removeAll();
                if (playersList != null) {
                    for (MatchPlayPlayerPostCacheDataRealm playersItem : playersList) {
                        Long cacheItemIndexplayers = cache.get(playersItem);
                        if (cacheItemIndexplayers == null) {
                            cacheItemIndexplayers = com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxy.insertOrUpdate(realm, playersItem, cache);
                        }
                        playersOsList.addRow(cacheItemIndexplayers);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following player links down to maxDepth. It
     * returns null for a null input or when currentDepth exceeds maxDepth. The cache, keyed by
     * source object, stores each copy together with the shallowest depth at which it was filled,
     * so shared objects are copied once and a shallower visit refills a deeper one.
     */
    public static MatchPlayTeamPostCacheDataRealm createDetachedCopy(MatchPlayTeamPostCacheDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MatchPlayTeamPostCacheDataRealm unmanagedObject;
        // On the first visit the copy is cached before its fields are filled, so a reference back
        // to this object during the walk returns the same copy.
        if (cachedObject == null) {
            unmanagedObject = new MatchPlayTeamPostCacheDataRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MatchPlayTeamPostCacheDataRealm)cachedObject.object;
            }
            unmanagedObject = (MatchPlayTeamPostCacheDataRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires realmObject to be a managed proxy; an unmanaged object throws
        // ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) unmanagedObject).realmSet$compoundKey(((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) realmObject).realmGet$compoundKey());
        ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) unmanagedObject).realmSet$postId(((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) realmObject).realmGet$postId());
        ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) unmanagedObject).realmSet$tag(((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) realmObject).realmGet$tag());
        ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) unmanagedObject).realmSet$name(((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) realmObject).realmGet$name());

        // Deep copy of players
        if (currentDepth == maxDepth) {
            ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) unmanagedObject).realmSet$players(null);
        } else {
            // At the depth limit players is set to null. Below it, a new list is installed and
            // filled with copies made one level deeper. Example: maxDepth 1 called at depth 0
            // gives players copied at depth 1, and those copies in turn get no deeper links.
            RealmList<MatchPlayPlayerPostCacheDataRealm> managedplayersList = ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) realmObject).realmGet$players();
            RealmList<MatchPlayPlayerPostCacheDataRealm> unmanagedplayersList = new RealmList<MatchPlayPlayerPostCacheDataRealm>();
            ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) unmanagedObject).realmSet$players(unmanagedplayersList);
            int nextDepth = currentDepth + 1;
            int size = managedplayersList.size();
            for (int i = 0; i < size; i++) {
                // The player proxy receives the same cache, so a player shared by several teams
                // yields a single unmanaged instance.
                MatchPlayPlayerPostCacheDataRealm item = com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxy.createDetachedCopy(managedplayersList.get(i), nextDepth, maxDepth, cache);
                unmanagedplayersList.add(item);
            }
        }

        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static MatchPlayTeamPostCacheDataRealm update(Realm realm, MatchPlayTeamPostCacheDataRealmColumnInfo columnInfo, MatchPlayTeamPostCacheDataRealm realmObject, MatchPlayTeamPostCacheDataRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MatchPlayTeamPostCacheDataRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.compoundKeyColKey, ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) newObject).realmGet$compoundKey());
        builder.addString(columnInfo.postIdColKey, ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) newObject).realmGet$postId());
        builder.addInteger(columnInfo.tagColKey, ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) newObject).realmGet$tag());
        builder.addString(columnInfo.nameColKey, ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) newObject).realmGet$name());
        // Add all "object reference" fields and create new objects if not in the cache
        RealmList<MatchPlayPlayerPostCacheDataRealm> playersList = ((com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface) newObject).realmGet$players();
        if (playersList != null) {
            RealmList<MatchPlayPlayerPostCacheDataRealm> playersManagedCopy = new RealmList<MatchPlayPlayerPostCacheDataRealm>();
            for (int i = 0; i < playersList.size(); i++) {
                MatchPlayPlayerPostCacheDataRealm playersItem = playersList.get(i);
                // A player already handled in this operation is linked through its cached proxy
                // and is not processed a second time.
                MatchPlayPlayerPostCacheDataRealm cachePlayers = (MatchPlayPlayerPostCacheDataRealm) cache.get(playersItem);
                if (cachePlayers != null) {
                    playersManagedCopy.add(cachePlayers);
                } else {
                    // Passes true so a nested player whose key already exists is updated instead
                    // of duplicated.
                    playersManagedCopy.add(com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxy.MatchPlayPlayerPostCacheDataRealmColumnInfo) realm.getSchema().getColumnInfo(MatchPlayPlayerPostCacheDataRealm.class), playersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.playersColKey, playersManagedCopy);
        } else {
            // A null source list is written as an empty list, so the row's previous links are
            // removed.
            builder.addObjectList(columnInfo.playersColKey, new RealmList<MatchPlayPlayerPostCacheDataRealm>());
        }

        // Writes all collected values onto the existing row in one step; nothing is written to the
        // row before this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MatchPlayTeamPostCacheDataRealm = proxy[");
        stringBuilder.append("{compoundKey:");
        stringBuilder.append(realmGet$compoundKey() != null ? realmGet$compoundKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postId:");
        stringBuilder.append(realmGet$postId() != null ? realmGet$postId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tag:");
        stringBuilder.append(realmGet$tag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{players:");
        // The count is read through the managed list getter, which checks the Realm's validity
        // first.
        stringBuilder.append("RealmList<MatchPlayPlayerPostCacheDataRealm>[").append(realmGet$players().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy aMatchPlayTeamPostCacheDataRealm = (com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxy)o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aMatchPlayTeamPostCacheDataRealm.proxyState.getRealm$realm();
        String path = otherRealm.getPath();
        String otherPath = thisRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Proxies of the same row whose Realms report different version IDs compare unequal.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMatchPlayTeamPostCacheDataRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared as raw long values.
        if (proxyState.getRow$realm().getObjectKey() != aMatchPlayTeamPostCacheDataRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        BaseRealm realm = proxyState.getRealm$realm();
        String realmName = realm.getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 5 gives 5. Key 4294967297 (2^32 + 1)
        // shifted right by 32 gives 1; XOR yields 2^32, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
