/*
 * Backs SuggestedFriendRealm objects with rows of a Realm table, so that on a managed instance
 * every field read or write goes straight to its row. Column keys are resolved once per schema
 * into SuggestedFriendRealmColumnInfo, and each proxy reaches its row, Realm and column info
 * through its ProxyState. Static helpers bring data in from a JSONObject, a JsonReader or an
 * unmanaged instance (copyOrUpdate, then copy or update), write rows in bulk with native table
 * calls (insert, insertOrUpdate), and copy data back out into plain instances
 * (createDetachedCopy). A proxy is only built while the thread-local BaseRealm.objectContext holds
 * its Realm, row and column info, so each construction site here sets that context, constructs,
 * then clears it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm;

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
 * Each instance stands for one SuggestedFriendRealm row. The realmGet$/realmSet$ pairs override
 * the model's accessors, so a managed object keeps no field values of its own and goes to the row
 * on every call, after checkIfValid on the owning Realm.
 */
public class com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxy extends SuggestedFriendRealm
    implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface {

    /**
     * Holds the native column key for each of the ten persisted properties, looked up by property
     * name in the schema. The keys depend on the schema, not on one object, so any proxy handed
     * this info by the schema can use it, and copy(boolean) duplicates it without looking the keys
     * up again.
     */
    public static final class SuggestedFriendRealmColumnInfo extends ColumnInfo {
        /**
         * Each key is valid only for the schema it was read from; it is passed to every row and
         * table read or write for its property.
         */
        public long publicIdColKey;
        public long nameColKey;
        public long avatarColKey;
        public long isPrivateColKey;
        public long handicapColKey;
        public long countryColKey;
        public long isFollowingColKey;
        public long hasPendingFriendshipColKey;
        public long reasonColKey;
        public long premiumSubscriptionColKey;

        /**
         * super(10, true) sizes the base for ten columns and makes it mutable. Each
         * addColumnDetails call passes the Java field name and the internal name (the same here)
         * and returns the column key from objectSchemaInfo. The ten calls must stay in step with
         * the count passed to super and with the properties in createExpectedObjectSchemaInfo.
         */
        public SuggestedFriendRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(10, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SuggestedFriendRealm");
            this.publicIdColKey = this.addColumnDetails("publicId", "publicId", objectSchemaInfo);
            this.nameColKey = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.avatarColKey = this.addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.isPrivateColKey = this.addColumnDetails("isPrivate", "isPrivate", objectSchemaInfo);
            this.handicapColKey = this.addColumnDetails("handicap", "handicap", objectSchemaInfo);
            this.countryColKey = this.addColumnDetails("country", "country", objectSchemaInfo);
            this.isFollowingColKey = this.addColumnDetails("isFollowing", "isFollowing", objectSchemaInfo);
            this.hasPendingFriendshipColKey = this.addColumnDetails("hasPendingFriendship", "hasPendingFriendship", objectSchemaInfo);
            this.reasonColKey = this.addColumnDetails("reason", "reason", objectSchemaInfo);
            this.premiumSubscriptionColKey = this.addColumnDetails("premiumSubscription", "premiumSubscription", objectSchemaInfo);
        }

        /**
         * The super call copies the base state with the requested mutability, and copy(src, this)
         * then takes over all ten keys, so the result points at the same columns as src.
         */
        public SuggestedFriendRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SuggestedFriendRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SuggestedFriendRealmColumnInfo src = (SuggestedFriendRealmColumnInfo) rawSrc;
            final SuggestedFriendRealmColumnInfo dst = (SuggestedFriendRealmColumnInfo) rawDst;
            dst.publicIdColKey = src.publicIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.avatarColKey = src.avatarColKey;
            dst.isPrivateColKey = src.isPrivateColKey;
            dst.handicapColKey = src.handicapColKey;
            dst.countryColKey = src.countryColKey;
            dst.isFollowingColKey = src.isFollowingColKey;
            dst.hasPendingFriendshipColKey = src.hasPendingFriendshipColKey;
            dst.reasonColKey = src.reasonColKey;
            dst.premiumSubscriptionColKey = src.premiumSubscriptionColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once during static initialization by createExpectedObjectSchemaInfo and returned as is
     * by getExpectedObjectSchemaInfo, so it exists before any proxy or static helper in this class
     * runs.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them, and every accessor
     * dereferences them, so a proxy can only be used after injection.
     */
    public SuggestedFriendRealmColumnInfo columnInfo;
    public ProxyState<SuggestedFriendRealm> proxyState;

    /**
     * The body runs after the superclass constructor, and proxyState has no initializer, so
     * realm$injectObjectContext must already have filled it during superclass construction or this
     * line throws NullPointerException. Marking construction finished moves every setter from its
     * construction branch, where values may be ignored, to its normal branch.
     */
    public com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local BaseRealm.objectContext into this proxy: column info, Realm, row,
     * whether default values are accepted, and excluded fields. The null check makes any second
     * call a no-op, so once set up the proxy never moves to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SuggestedFriendRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SuggestedFriendRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row on every call, after checkIfValid on the owning Realm;
     * the cast is a no-op on the String the row returns.
     */
    @SuppressWarnings("cast")
    public String realmGet$publicId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.publicIdColKey);
    }

    /**
     * The primary key is fixed once the row exists, and this setter never stores anything. During
     * construction it returns quietly, and afterwards every call throws RealmException once the
     * Realm check passes. Example: calling it with "p1" on a proxy whose key is already "p1" still
     * throws.
     */
    public void realmSet$publicId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field if any was already set when we reached this
            // point, but ignore this call since it's not allowed to change the primary key
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'publicId' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * While under construction a value is only written when the context accepted default values,
     * and then through the table with the final true flag, which marks it as a default. After
     * construction it goes straight to the row. name is required, so null throws
     * IllegalArgumentException before any write. Example: during construction with
     * acceptDefaultValue false, a null returns without throwing, because the skip comes before the
     * null check.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            // The table-level call takes the row's object key explicitly, since during
            // construction the write goes through the table instead of the row accessor used in
            // the normal branch.
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$avatar() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.avatarColKey);
    }

    /**
     * avatar is nullable, so null becomes setNull on the column in both branches instead of an
     * exception. The construction-time skip for rejected defaults and the default flag work as in
     * realmSet$name.
     */
    public void realmSet$avatar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.avatarColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.avatarColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.avatarColKey, value);
            }
        }
    }

    /**
     * Boolean columns are required and cannot hold null; the cast is a no-op on the primitive the
     * row returns.
     */
    public boolean realmGet$isPrivate() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPrivateColKey);
    }

    /**
     * A primitive cannot be null, so unlike the String setters there is no null branch; the
     * construction-time rules are those of realmSet$name.
     */
    public void realmSet$isPrivate(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPrivateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isPrivateColKey, value);
        }
    }

    /**
     * handicap is a nullable float column. isNull is checked first because getFloat returns a
     * primitive and cannot report an empty cell; a stored 3.5 comes back as Float 3.5, an empty
     * cell as null.
     */
    @SuppressWarnings("cast")
    public Float realmGet$handicap() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.handicapColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.handicapColKey);
    }

    /**
     * A null Float clears the cell with setNull, and any other value is unboxed into setFloat.
     * During construction the same accept-default check and default flag apply as in the other
     * setters.
     */
    public void realmSet$handicap(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.handicapColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.handicapColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.handicapColKey);
            } else {
                proxyState.getRow$realm().setFloat(columnInfo.handicapColKey, value);
            }
        }
    }

    /**
     * Reads the required country column; the row, not this object, holds the value.
     */
    @SuppressWarnings("cast")
    public String realmGet$country() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryColKey);
    }

    /**
     * country is required like name: null throws in both branches, but during construction only
     * after the skip for rejected defaults, so an ignored null never throws.
     */
    public void realmSet$country(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'country' to null.");
            }
            row.getTable().setString(columnInfo.countryColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'country' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.countryColKey, value);
        }
    }

    /**
     * Same pattern as realmGet$isPrivate, reading its own required boolean column.
     */
    public boolean realmGet$isFollowing() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFollowingColKey);
    }

    /**
     * Same construction and default rules as realmSet$isPrivate, writing the isFollowing column.
     */
    public void realmSet$isFollowing(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFollowingColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isFollowingColKey, value);
        }
    }

    /**
     * Same pattern as the other boolean getters, for hasPendingFriendship.
     */
    public boolean realmGet$hasPendingFriendship() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasPendingFriendshipColKey);
    }

    /**
     * Same construction and default rules as realmSet$isPrivate, writing the hasPendingFriendship
     * column.
     */
    public void realmSet$hasPendingFriendship(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasPendingFriendshipColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasPendingFriendshipColKey, value);
        }
    }

    /**
     * Reads the required reason column from the row on every call.
     */
    @SuppressWarnings("cast")
    public String realmGet$reason() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reasonColKey);
    }

    /**
     * reason is required: null throws IllegalArgumentException in both branches, after the
     * construction-time skip for rejected defaults, as in realmSet$name.
     */
    public void realmSet$reason(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reason' to null.");
            }
            row.getTable().setString(columnInfo.reasonColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reason' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.reasonColKey, value);
        }
    }

    /**
     * Returns null when the nullable premiumSubscription cell is empty.
     */
    @SuppressWarnings("cast")
    public String realmGet$premiumSubscription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.premiumSubscriptionColKey);
    }

    /**
     * premiumSubscription is nullable like avatar: null clears the cell with setNull rather than
     * throwing, under the same construction rules.
     */
    public void realmSet$premiumSubscription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.premiumSubscriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.premiumSubscriptionColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.premiumSubscriptionColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.premiumSubscriptionColKey, value);
            }
        }
    }

    /**
     * Describes the table this class expects: internal name "SuggestedFriendRealm", not embedded,
     * with 10 persisted and 0 computed properties. The count must match the addPersistedProperty
     * calls below and the size given to SuggestedFriendRealmColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SuggestedFriendRealm", false, 10, 0);
        // The three flags after the type are primary key, indexed and required. Only publicId is
        // the primary key, none is indexed, and avatar, handicap and premiumSubscription are the
        // only optional columns, which is why only their setters accept null.
        builder.addPersistedProperty("", "publicId", io.realm.RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "name", io.realm.RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "avatar", io.realm.RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isPrivate", io.realm.RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "handicap", io.realm.RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "country", io.realm.RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isFollowing", io.realm.RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "hasPendingFriendship", io.realm.RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "reason", io.realm.RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "premiumSubscription", io.realm.RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built during static initialization; it is never rebuilt.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info by looking up every key in the given schema, through the schema
     * constructor of SuggestedFriendRealmColumnInfo.
     */
    public static SuggestedFriendRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SuggestedFriendRealmColumnInfo(schemaInfo);
    }

    /**
     * This literal, INTERNAL_CLASS_NAME and the name used in createExpectedObjectSchemaInfo and
     * the column info lookup must all agree, since each names the same table.
     */
    public static String getSimpleClassName() {
        return "SuggestedFriendRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SuggestedFriendRealm";
    }

    /**
     * With update true it first looks for a row whose publicId equals the JSON value and wraps it
     * in a proxy; with no match, or update false, it creates a new object with that key. It then
     * copies every property present in the JSON through the proxy's setters, and absent properties
     * keep their current value. Example: update true, {"publicId":"p1","name":"A"} and a stored p1
     * row: only name changes.
     */
    @SuppressWarnings("cast")
    public static SuggestedFriendRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        SuggestedFriendRealm obj = null;
        if (update) {
            Table table = realm.getTable(SuggestedFriendRealm.class);
            SuggestedFriendRealmColumnInfo columnInfo = (SuggestedFriendRealmColumnInfo) realm.getSchema().getColumnInfo(SuggestedFriendRealm.class);
            long pkColumnKey = columnInfo.publicIdColKey;
            long rowIndex = Table.NO_MATCH;
            // A missing or null publicId skips the lookup and leaves rowIndex at NO_MATCH, so the
            // create path below is taken.
            if (!json.isNull("publicId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("publicId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads its row from the thread-local context, so the
                // context is set just before it and cleared in finally, even if construction
                // throws, so later constructions on this thread do not pick up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SuggestedFriendRealm.class), false, excludeFields);
                    obj = new io.realm.com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A missing publicId throws; an explicit
        // JSON null passes a null key to createObjectInternal.
        if (obj == null) {
            if (json.has("publicId")) {
                if (json.isNull("publicId")) {
                    obj = (io.realm.com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxy) realm.createObjectInternal(SuggestedFriendRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxy) realm.createObjectInternal(SuggestedFriendRealm.class, json.getString("publicId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'publicId'.");
            }
        }

        // json.has and json.isNull split three cases: an absent key is left alone, a JSON null
        // goes to the setter as null, and any other value is read as a String. For name the null
        // case reaches realmSet$name, which throws IllegalArgumentException because the column is
        // required.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // avatar is nullable, so a JSON null clears the stored value instead of throwing.
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$avatar(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$avatar((String) json.getString("avatar"));
            }
        }
        // A JSON null cannot be passed to the primitive setter, so it is rejected here with the
        // same message the setters use. Properties handled earlier in this method, such as name
        // and avatar, have already been written when it throws.
        if (json.has("isPrivate")) {
            if (json.isNull("isPrivate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPrivate' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$isPrivate((boolean) json.getBoolean("isPrivate"));
            }
        }
        // The number is read as a double and narrowed to float, so precision beyond float is lost:
        // 12.3 is stored as 12.3f, which reads back as 12.300000190734863 when widened to double.
        if (json.has("handicap")) {
            if (json.isNull("handicap")) {
                ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$handicap(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$handicap((float) json.getDouble("handicap"));
            }
        }
        // A JSON null here reaches realmSet$country, which throws because the column is required.
        if (json.has("country")) {
            if (json.isNull("country")) {
                ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$country(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$country((String) json.getString("country"));
            }
        }
        // Same null rejection as isPrivate; only a real JSON boolean reaches the setter.
        if (json.has("isFollowing")) {
            if (json.isNull("isFollowing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFollowing' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$isFollowing((boolean) json.getBoolean("isFollowing"));
            }
        }
        if (json.has("hasPendingFriendship")) {
            if (json.isNull("hasPendingFriendship")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasPendingFriendship' to null.");
            } else {
                ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$hasPendingFriendship((boolean) json.getBoolean("hasPendingFriendship"));
            }
        }
        // A JSON null reaches realmSet$reason and throws, since reason is required.
        if (json.has("reason")) {
            if (json.isNull("reason")) {
                ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$reason(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$reason((String) json.getString("reason"));
            }
        }
        // premiumSubscription is nullable, so a JSON null clears it.
        if (json.has("premiumSubscription")) {
            if (json.isNull("premiumSubscription")) {
                ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$premiumSubscription(null);
            } else {
                ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$premiumSubscription((String) json.getString("premiumSubscription"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain SuggestedFriendRealm and only then copies
     * it in with copyToRealmOrUpdate, so a row with the same publicId is updated rather than
     * duplicated. Unlike createOrUpdateUsingJsonObject there is no update switch, and the whole
     * object is read before anything reaches the database.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SuggestedFriendRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain, unmanaged instance: the setters below go to its own fields, not to a row, so no
        // Realm access happens during parsing.
        SuggestedFriendRealm obj = new SuggestedFriendRealm();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("publicId")) {
                // For a JSON null the null token is consumed with skipValue before the setter gets
                // null, so the reader stays in step for the next nextName. foundPrimaryKey is set
                // even for a null publicId, so only a missing key is rejected below.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$publicId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$publicId(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$name(null);
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$avatar((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$avatar(null);
                }
            } else if (name.equals("isPrivate")) {
                // The null token is consumed before throwing; the partly filled object is dropped
                // and nothing has been written to the database.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPrivate' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$isPrivate((boolean) reader.nextBoolean());
                }
            } else if (name.equals("handicap")) {
                // Read as a double and narrowed to float, with the same precision loss as in
                // createOrUpdateUsingJsonObject.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$handicap((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$handicap(null);
                }
            } else if (name.equals("country")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$country((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$country(null);
                }
            } else if (name.equals("isFollowing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFollowing' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$isFollowing((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasPendingFriendship")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasPendingFriendship' to null.");
                } else {
                    ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$hasPendingFriendship((boolean) reader.nextBoolean());
                }
            } else if (name.equals("reason")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$reason((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$reason(null);
                }
            } else if (name.equals("premiumSubscription")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$premiumSubscription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) obj).realmSet$premiumSubscription(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check comes only after endObject, so a missing publicId is reported once the
        // whole object has been read.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'publicId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * An object already managed by a Realm with the same path is returned unchanged, and one
     * managed on another thread throws. Frozen and unmanaged objects, and those from a Realm with
     * another path, fall through to the cache, then to a primary-key lookup that picks update for
     * a matching row or copy for a new one.
     */
    public static SuggestedFriendRealm copyOrUpdate(Realm realm, SuggestedFriendRealmColumnInfo columnInfo, SuggestedFriendRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check runs before the path check, so an object from the same file but
            // another thread's Realm instance also throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it during one copy operation, so
        // an object met twice yields one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SuggestedFriendRealm) cachedRealmObject;
        }

        SuggestedFriendRealm realmObject = null;
        boolean canUpdate = update;
        // With update, a row holding the same publicId is searched for. A match is wrapped in a
        // proxy and cached before update runs; no match clears canUpdate so copy creates a row.
        // Example: update true, publicId "p1", no p1 row: copy is called with update still true.
        if (canUpdate) {
            Table table = realm.getTable(SuggestedFriendRealm.class);
            long pkColumnKey = columnInfo.publicIdColKey;
            String value = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$publicId();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Context is set around the constructor and cleared in finally, as in
                    // createOrUpdateUsingJsonObject; false turns off default values, so the
                    // construction-time setters ignore their input.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from all ten properties of newObject and wraps it in a proxy. The cache is
     * checked again here, so repeated copies of one source within an operation give one row.
     */
    public static SuggestedFriendRealm copy(Realm realm, SuggestedFriendRealmColumnInfo columnInfo, SuggestedFriendRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SuggestedFriendRealm) cachedRealmObject;
        }

        // The builder collects one value per column key; the row is only created by
        // createNewObject below, with the flags given by the caller.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(SuggestedFriendRealm.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.publicIdColKey, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) newObject).realmGet$publicId());
        builder.addString(columnInfo.nameColKey, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.avatarColKey, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) newObject).realmGet$avatar());
        builder.addBoolean(columnInfo.isPrivateColKey, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) newObject).realmGet$isPrivate());
        builder.addFloat(columnInfo.handicapColKey, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) newObject).realmGet$handicap());
        builder.addString(columnInfo.countryColKey, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) newObject).realmGet$country());
        builder.addBoolean(columnInfo.isFollowingColKey, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) newObject).realmGet$isFollowing());
        builder.addBoolean(columnInfo.hasPendingFriendshipColKey, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) newObject).realmGet$hasPendingFriendship());
        builder.addString(columnInfo.reasonColKey, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) newObject).realmGet$reason());
        builder.addString(columnInfo.premiumSubscriptionColKey, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) newObject).realmGet$premiumSubscription());

        // Create the underlying object and cache it
        com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached after creation so a later reference to the same source returns this proxy instead
        // of a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table with native calls, without building a proxy, and
     * returns the key the row was found or created under. An object already managed by a Realm
     * with this path is not written again; its existing key is returned.
     */
    public static long insert(Realm realm, SuggestedFriendRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SuggestedFriendRealm.class);
        long tableNativePtr = table.getNativePtr();
        SuggestedFriendRealmColumnInfo columnInfo = (SuggestedFriendRealmColumnInfo) realm.getSchema().getColumnInfo(SuggestedFriendRealm.class);
        long pkColumnKey = columnInfo.publicIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$publicId();
        // A null publicId skips the search, so a row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // insert never overwrites: a match is passed to
            // Table.throwDuplicatePrimaryKeyException instead of creating a row, and no field of
            // this object is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the fields are written, so the bulk insert's containsKey check
        // skips this object if it comes up again.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$name();
        // A null value is skipped rather than written, so the new row keeps what the table gives a
        // new cell. The final false is the default flag, the opposite of the true passed by the
        // construction-time setters.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$avatar = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarColKey, rowIndex, realmGet$avatar, false);
        }
        // Booleans are always written, since a primitive has no null to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrivateColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$isPrivate(), false);
        Float realmGet$handicap = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$handicap();
        if (realmGet$handicap != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.handicapColKey, rowIndex, realmGet$handicap, false);
        }
        String realmGet$country = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryColKey, rowIndex, realmGet$country, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFollowingColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$isFollowing(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPendingFriendshipColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$hasPendingFriendship(), false);
        String realmGet$reason = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$reason();
        if (realmGet$reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, rowIndex, realmGet$reason, false);
        }
        String realmGet$premiumSubscription = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$premiumSubscription();
        if (realmGet$premiumSubscription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.premiumSubscriptionColKey, rowIndex, realmGet$premiumSubscription, false);
        }
        return rowIndex;
    }

    /**
     * Follows the single-object insert for each element, but fetches the table, its native pointer
     * and the column info once before the loop. Objects already in the cache are skipped entirely,
     * so one repeated in the iterator is written once; objects managed by this Realm only have
     * their existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SuggestedFriendRealm.class);
        long tableNativePtr = table.getNativePtr();
        SuggestedFriendRealmColumnInfo columnInfo = (SuggestedFriendRealmColumnInfo) realm.getSchema().getColumnInfo(SuggestedFriendRealm.class);
        long pkColumnKey = columnInfo.publicIdColKey;
        SuggestedFriendRealm object = null;
        while (objects.hasNext()) {
            object = (SuggestedFriendRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Reset for each object, so one object's key is never reused for the next when its
                // publicId is null.
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$publicId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate publicId, whether stored before or inserted earlier in this
                    // loop, goes to throwDuplicatePrimaryKeyException and no row is created for
                    // it.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$avatar = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarColKey, rowIndex, realmGet$avatar, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrivateColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$isPrivate(), false);
                Float realmGet$handicap = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$handicap();
                if (realmGet$handicap != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.handicapColKey, rowIndex, realmGet$handicap, false);
                }
                String realmGet$country = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryColKey, rowIndex, realmGet$country, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFollowingColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$isFollowing(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPendingFriendshipColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$hasPendingFriendship(), false);
                String realmGet$reason = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$reason();
                if (realmGet$reason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, rowIndex, realmGet$reason, false);
                }
                String realmGet$premiumSubscription = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$premiumSubscription();
                if (realmGet$premiumSubscription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.premiumSubscriptionColKey, rowIndex, realmGet$premiumSubscription, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same publicId is reused and overwritten instead of rejected.
     * Every column is written and nulls become nativeSetNull, so a field null on the object clears
     * the stored value. Example: stored avatar "a.png", object avatar null: after the call avatar
     * is empty, while insert would have rejected this object.
     */
    public static long insertOrUpdate(Realm realm, SuggestedFriendRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SuggestedFriendRealm.class);
        long tableNativePtr = table.getNativePtr();
        SuggestedFriendRealmColumnInfo columnInfo = (SuggestedFriendRealmColumnInfo) realm.getSchema().getColumnInfo(SuggestedFriendRealm.class);
        long pkColumnKey = columnInfo.publicIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$publicId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // No else branch: a found row is kept and all its columns are overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before the writes, for the same reason as in insert.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$avatar = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarColKey, rowIndex, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarColKey, rowIndex, false);
        }
        // Booleans are written unconditionally, overwriting the stored value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrivateColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$isPrivate(), false);
        Float realmGet$handicap = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$handicap();
        if (realmGet$handicap != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.handicapColKey, rowIndex, realmGet$handicap, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.handicapColKey, rowIndex, false);
        }
        String realmGet$country = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryColKey, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFollowingColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$isFollowing(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPendingFriendshipColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$hasPendingFriendship(), false);
        String realmGet$reason = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$reason();
        if (realmGet$reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, rowIndex, realmGet$reason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonColKey, rowIndex, false);
        }
        String realmGet$premiumSubscription = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$premiumSubscription();
        if (realmGet$premiumSubscription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.premiumSubscriptionColKey, rowIndex, realmGet$premiumSubscription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.premiumSubscriptionColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object writes. Table, pointer and column info
     * are fetched once, cached objects are skipped, and objects managed by this Realm only have
     * their key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SuggestedFriendRealm.class);
        long tableNativePtr = table.getNativePtr();
        SuggestedFriendRealmColumnInfo columnInfo = (SuggestedFriendRealmColumnInfo) realm.getSchema().getColumnInfo(SuggestedFriendRealm.class);
        long pkColumnKey = columnInfo.publicIdColKey;
        SuggestedFriendRealm object = null;
        while (objects.hasNext()) {
            object = (SuggestedFriendRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Reset per object so a null publicId never inherits the previous object's key.
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$publicId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$avatar = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarColKey, rowIndex, realmGet$avatar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrivateColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$isPrivate(), false);
                Float realmGet$handicap = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$handicap();
                if (realmGet$handicap != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.handicapColKey, rowIndex, realmGet$handicap, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.handicapColKey, rowIndex, false);
                }
                String realmGet$country = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryColKey, rowIndex, realmGet$country, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFollowingColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$isFollowing(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPendingFriendshipColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$hasPendingFriendship(), false);
                String realmGet$reason = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$reason();
                if (realmGet$reason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, rowIndex, realmGet$reason, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reasonColKey, rowIndex, false);
                }
                String realmGet$premiumSubscription = ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) object).realmGet$premiumSubscription();
                if (realmGet$premiumSubscription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.premiumSubscriptionColKey, rowIndex, realmGet$premiumSubscription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.premiumSubscriptionColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new plain SuggestedFriendRealm through the source's getters.
     * A null source or currentDepth above maxDepth gives null: with maxDepth 0, depth 0 copies and
     * depth 1 returns null. The cache maps each source to its copy and the shallowest depth at
     * which it was filled.
     */
    public static SuggestedFriendRealm createDetachedCopy(SuggestedFriendRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        SuggestedFriendRealm unmanagedObject;
        // First visit: a new plain object is cached with the current depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new SuggestedFriendRealm();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SuggestedFriendRealm)cachedObject.object;
            }
            // Example: a source first copied at depth 2 and met again at depth 1: 1 is below 2, so
            // the same plain object is refilled and minDepth drops to 1; met again at depth 3, 3
            // is at least 1 and the cached copy is returned as is.
            unmanagedObject = (SuggestedFriendRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface unmanagedCopy = (com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) unmanagedObject;
        com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface realmSource = (com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) realmObject;
        // publicId can be set here because the target is a plain object, not a proxy, whose key
        // setter would throw once construction is finished.
        unmanagedCopy.realmSet$publicId(realmSource.realmGet$publicId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$avatar(realmSource.realmGet$avatar());
        unmanagedCopy.realmSet$isPrivate(realmSource.realmGet$isPrivate());
        unmanagedCopy.realmSet$handicap(realmSource.realmGet$handicap());
        unmanagedCopy.realmSet$country(realmSource.realmGet$country());
        unmanagedCopy.realmSet$isFollowing(realmSource.realmGet$isFollowing());
        unmanagedCopy.realmSet$hasPendingFriendship(realmSource.realmGet$hasPendingFriendship());
        unmanagedCopy.realmSet$reason(realmSource.realmGet$reason());
        unmanagedCopy.realmSet$premiumSubscription(realmSource.realmGet$premiumSubscription());

        return unmanagedObject;
    }

    /**
     * Collects every property of newObject, publicId included, which matches the row since
     * copyOrUpdate found the row by it, and passes them to updateExistingTopLevelObject. Returns
     * the proxy it was given; no new proxy is created.
     */
    public static SuggestedFriendRealm update(Realm realm, SuggestedFriendRealmColumnInfo columnInfo, SuggestedFriendRealm realmObject, SuggestedFriendRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(SuggestedFriendRealm.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.publicIdColKey, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) newObject).realmGet$publicId());
        builder.addString(columnInfo.nameColKey, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.avatarColKey, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) newObject).realmGet$avatar());
        builder.addBoolean(columnInfo.isPrivateColKey, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) newObject).realmGet$isPrivate());
        builder.addFloat(columnInfo.handicapColKey, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) newObject).realmGet$handicap());
        builder.addString(columnInfo.countryColKey, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) newObject).realmGet$country());
        builder.addBoolean(columnInfo.isFollowingColKey, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) newObject).realmGet$isFollowing());
        builder.addBoolean(columnInfo.hasPendingFriendshipColKey, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) newObject).realmGet$hasPendingFriendship());
        builder.addString(columnInfo.reasonColKey, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) newObject).realmGet$reason());
        builder.addString(columnInfo.premiumSubscriptionColKey, ((com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface) newObject).realmGet$premiumSubscription());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Wraps an existing row in a proxy for callers that already hold the row, such as copy.
     */
    public static com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false is the accept-default-value setting, so construction-time setter calls are
        // ignored; no fields are excluded. The context is cleared right after construction so the
        // next construction on this thread does not pick up this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SuggestedFriendRealm.class), false, Collections.<String>emptyList());
        io.realm.com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxy obj = new io.realm.com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns "Invalid object" for an object that RealmObject.isValid rejects, without reading the
     * row. Otherwise every property is listed as {name:value} inside "SuggestedFriendRealm =
     * proxy[...]", for example "SuggestedFriendRealm =
     * proxy[{publicId:p1},{name:Ann},{avatar:null},...]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SuggestedFriendRealm = proxy[");
        stringBuilder.append("{publicId:");
        stringBuilder.append(realmGet$publicId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        // Nullable fields print the word null when the cell is empty.
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPrivate:");
        stringBuilder.append(realmGet$isPrivate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{handicap:");
        stringBuilder.append(realmGet$handicap() != null ? realmGet$handicap() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFollowing:");
        stringBuilder.append(realmGet$isFollowing());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasPendingFriendship:");
        stringBuilder.append(realmGet$hasPendingFriendship());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reason:");
        stringBuilder.append(realmGet$reason());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{premiumSubscription:");
        stringBuilder.append(realmGet$premiumSubscription() != null ? realmGet$premiumSubscription() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets library code reach this object's Realm and row through RealmObjectProxy, as
     * copyOrUpdate, insert and insertOrUpdate do above.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
