/*
 * Stores the subscription model in a Realm table of ten columns, and moves data between that table
 * and plain objects, JSON, and other Realm instances. A proxy instance wraps one row, and its
 * getters and setters read and write through proxyState using column keys from the nested
 * column-info class, which resolves each key once by name from the schema. The static methods
 * create, copy, update, insert, upsert and detach rows. Several of them share a thread-local
 * object context that must be filled just before a proxy is constructed and cleared right after,
 * so the new proxy picks up its realm, row and columns. Maps keyed by source object keep a bulk
 * call from handling one source twice.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose accessors are redirected to a table row. An instance is usable only
 * once proxyState is set, and each setter branches on whether Realm is still building the object
 * or the object is already live.
 */
public class com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy extends UserPremiumSubscriptionRealm
    implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface {

    /**
     * Holds the native column key for each persisted field, so accessors address columns by key
     * rather than by name on every call. copy(boolean) returns a separate object holding the same
     * key values.
     */
    public static final class UserPremiumSubscriptionRealmColumnInfo extends ColumnInfo {
        /**
         * Ten keys, one per persisted property. They are filled by name in the schema constructor
         * and copied field by field in copy(ColumnInfo, ColumnInfo), so any new field needs a line
         * in both places.
         */
        public long idColKey;
        public long productIdColKey;
        public long storeRawColKey;
        public long planRawColKey;
        public long startedAtColKey;
        public long endedAtColKey;
        public long trialEndedAtColKey;
        public long gracePeriodEndColKey;
        public long cancelAtPeriodEndColKey;
        public long featuresColKey;

        public UserPremiumSubscriptionRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 matches the ten addColumnDetails calls below.
            super(10, true);
            // The lookup uses the same internal class name that createExpectedObjectSchemaInfo and
            // ClassNameHelper use, so all three must stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserPremiumSubscriptionRealm");
            // Each call receives the Java field name and the stored column name, which are
            // identical here. It returns the key that the accessors later pass to Row and Table.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.productIdColKey = addColumnDetails("productId", "productId", objectSchemaInfo);
            this.storeRawColKey = addColumnDetails("storeRaw", "storeRaw", objectSchemaInfo);
            this.planRawColKey = addColumnDetails("planRaw", "planRaw", objectSchemaInfo);
            this.startedAtColKey = addColumnDetails("startedAt", "startedAt", objectSchemaInfo);
            this.endedAtColKey = addColumnDetails("endedAt", "endedAt", objectSchemaInfo);
            this.trialEndedAtColKey = addColumnDetails("trialEndedAt", "trialEndedAt", objectSchemaInfo);
            this.gracePeriodEndColKey = addColumnDetails("gracePeriodEnd", "gracePeriodEnd", objectSchemaInfo);
            this.cancelAtPeriodEndColKey = addColumnDetails("cancelAtPeriodEnd", "cancelAtPeriodEnd", objectSchemaInfo);
            this.featuresColKey = addColumnDetails("features", "features", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own state, then copy(src, this) transfers
         * the ten keys. src must be this same class, or the cast inside copy throws
         * ClassCastException.
         */
        public UserPremiumSubscriptionRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new UserPremiumSubscriptionRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this class, so passing column info for another model
            // fails with ClassCastException before any key is copied.
            final UserPremiumSubscriptionRealmColumnInfo src = (UserPremiumSubscriptionRealmColumnInfo) rawSrc;
            final UserPremiumSubscriptionRealmColumnInfo dst = (UserPremiumSubscriptionRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.productIdColKey = src.productIdColKey;
            dst.storeRawColKey = src.storeRawColKey;
            dst.planRawColKey = src.planRawColKey;
            dst.startedAtColKey = src.startedAtColKey;
            dst.endedAtColKey = src.endedAtColKey;
            dst.trialEndedAtColKey = src.trialEndedAtColKey;
            dst.gracePeriodEndColKey = src.gracePeriodEndColKey;
            dst.cancelAtPeriodEndColKey = src.cancelAtPeriodEndColKey;
            dst.featuresColKey = src.featuresColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo. Because it is
     * initialised from a static method, it is ready before any proxy exists.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext.
     */
    public UserPremiumSubscriptionRealmColumnInfo columnInfo;
    /**
     * Links the proxy to its realm, its row, the default-value flag and the excluded-field list.
     * It is null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<UserPremiumSubscriptionRealm> proxyState;
    /**
     * A lazily created wrapper over the row's native string list. It is kept so that repeated
     * realmGet$features calls return the same RealmList instance.
     */
    public RealmList<String> featuresRealmList;

    /**
     * The body dereferences proxyState, so the field must already be non-null when it runs.
     * realm$injectObjectContext fills it from the thread-local context, which the factory methods
     * set just before each new. Marking construction finished switches every setter from the
     * build-time branch to the live branch with validity checks.
     */
    public com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Returning early keeps a second call from rebinding a proxy that already has its row and
        // column info.
        if (this.proxyState != null) {
            return;
        }

        // The values come from the per-thread context that the factory methods set just before
        // constructing and clear just after. Binding is therefore only correct inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserPremiumSubscriptionRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserPremiumSubscriptionRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded fields matter only while the object is under
        // construction. The setters consult them to decide whether an initial value is written.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$id() {
        // Each getter checks the realm before touching the row, so a realm that is no longer
        // usable raises an error here rather than returning stale data.
        proxyState.getRealm$realm().checkIfValid();
        // The id column is required, so the value is read directly with no null check, unlike the
        // optional date and boolean columns.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    public void realmSet$id(long value) {
        // createObjectInternal receives the key when the row is made. An assignment to id during
        // construction is therefore dropped without effect.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must be used at the moment.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction any call throws after the realm check, even one passing the current
        // id.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$productId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productIdColKey);
    }

    /**
     * Build-time branch: when the context says defaults are not accepted, the value is dropped.
     * Otherwise it is written straight to the table with the default flag set, and no realm check
     * is made because the object is not live yet.
     */
    public void realmSet$productId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is stored as a real null cell, which the expected schema allows because
                // productId is declared optional.
                row.getTable().setNull(columnInfo.productIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.productIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Live branch: the same null-or-string choice as above, written through the row accessor
        // after the realm check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.productIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$storeRaw() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storeRawColKey);
    }

    /**
     * Same two branches as realmSet$productId. The string is stored as given, with no check of its
     * content.
     */
    public void realmSet$storeRaw(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storeRawColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.storeRawColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storeRawColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.storeRawColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$planRaw() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.planRawColKey);
    }

    /**
     * Same two branches as realmSet$productId. Null clears the cell in both the build-time and
     * live cases.
     */
    public void realmSet$planRaw(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.planRawColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.planRawColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.planRawColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.planRawColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$startedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test comes first, so an empty cell comes back as null instead of a value read
        // from it. The other date getters and the boolean getter follow the same order.
        if (proxyState.getRow$realm().isNull(columnInfo.startedAtColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.startedAtColKey);
    }

    /**
     * Dates are written as the given Date's value. During construction they go straight to the
     * table with the default flag, like the string columns.
     */
    public void realmSet$startedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startedAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.startedAtColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startedAtColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.startedAtColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$endedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-first read as realmGet$startedAt. A missing end is reported as null.
        if (proxyState.getRow$realm().isNull(columnInfo.endedAtColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.endedAtColKey);
    }

    /**
     * Same two-branch write as realmSet$startedAt. A null value empties the cell rather than being
     * ignored.
     */
    public void realmSet$endedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endedAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.endedAtColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endedAtColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.endedAtColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$trialEndedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // Null-first read as in realmGet$startedAt.
        if (proxyState.getRow$realm().isNull(columnInfo.trialEndedAtColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.trialEndedAtColKey);
    }

    /**
     * Same two-branch write as realmSet$startedAt.
     */
    public void realmSet$trialEndedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trialEndedAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.trialEndedAtColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trialEndedAtColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.trialEndedAtColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$gracePeriodEnd() {
        proxyState.getRealm$realm().checkIfValid();
        // Null-first read as in realmGet$startedAt.
        if (proxyState.getRow$realm().isNull(columnInfo.gracePeriodEndColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.gracePeriodEndColKey);
    }

    /**
     * Same two-branch write as realmSet$startedAt.
     */
    public void realmSet$gracePeriodEnd(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gracePeriodEndColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.gracePeriodEndColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gracePeriodEndColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.gracePeriodEndColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$cancelAtPeriodEnd() {
        proxyState.getRealm$realm().checkIfValid();
        // Returning a boxed Boolean keeps three states: true, false and unset. The primitive from
        // getBoolean is boxed by the cast.
        if (proxyState.getRow$realm().isNull(columnInfo.cancelAtPeriodEndColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.cancelAtPeriodEndColKey);
    }

    public void realmSet$cancelAtPeriodEnd(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cancelAtPeriodEndColKey, row.getObjectKey(), true);
            } else {
                // booleanValue() runs only after the null case has been handled, so a null never
                // reaches the primitive call.
                row.getTable().setBoolean(columnInfo.cancelAtPeriodEndColKey, row.getObjectKey(), value.booleanValue(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cancelAtPeriodEndColKey);
        } else {
            // The Boolean is unboxed here, which is reached only when the value is non-null.
            proxyState.getRow$realm().setBoolean(columnInfo.cancelAtPeriodEndColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public RealmList<String> realmGet$features() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (featuresRealmList != null) {
            return featuresRealmList;
        } else {
            // The native list is fetched with the STRING_LIST type that the expected schema
            // declares for this column.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.featuresColKey, RealmFieldType.STRING_LIST);
            // The wrapper is stored in featuresRealmList, so changes made through it go straight
            // to the row, and later calls return this same object.
            featuresRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return featuresRealmList;
        }
    }

    public void realmSet$features(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the list is skipped when defaults are off or when "features" is
            // excluded. createOrUpdateUsingJsonObject excludes it whenever the JSON carries that
            // key, so the JSON list is applied afterwards instead of a default.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("features")) {
                return;
            }
        }
        // Unlike the scalar setters, the build-time case that passes the test above continues here
        // and writes through the same native list as the live case.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.featuresColKey, RealmFieldType.STRING_LIST);
        // This is a replacement, not a merge: the stored list is emptied first, so passing null
        // leaves it empty. Example: stored [a, b] with value [c] gives [c].
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String linkedObject : value) {
            // Elements before a null have already been appended when the exception is thrown. With
            // [x, null] the stored list ends as [x].
            if (linkedObject == null) {
                throw new IllegalArgumentException("Storing 'null' into features' is not allowed by the schema.");
            }
            osList.addString(linkedObject);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The returned name is the internal table name. It must match the name used in the expected
     * schema and in the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "UserPremiumSubscriptionRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserPremiumSubscriptionRealm";
    }

    /**
     * Describes the table. It has ten persisted and no computed properties. id is the required
     * primary key. The three strings, four dates and the boolean are optional. features is a list
     * of required strings.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserPremiumSubscriptionRealm", false, 10, 0);
        // The three flags are primary key, indexed and required, in that order. id is the only
        // column with the primary key flag, which the id lookups in this class rely on.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "productId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "storeRaw", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "planRaw", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "endedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "trialEndedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "gracePeriodEnd", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "cancelAtPeriodEnd", RealmFieldType.BOOLEAN, false, false, false);
        // The final true makes list elements required, which matches realmSet$features rejecting
        // null items.
        builder.addPersistedValueListProperty("", "features", RealmFieldType.STRING_LIST, true);
        return builder.build();
    }

    /**
     * Builds fresh column info by resolving each column name in the given schema.
     */
    public static UserPremiumSubscriptionRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserPremiumSubscriptionRealmColumnInfo(schemaInfo);
    }

    /**
     * Produces an unmanaged copy with the same field values, detached from the realm. The cache
     * maps each managed source to its copy and the shallowest depth at which it was seen.
     */
    public static UserPremiumSubscriptionRealm createDetachedCopy(UserPremiumSubscriptionRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth beyond the limit yields null. With maxDepth 0, a call at depth 0 still copies,
        // while depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserPremiumSubscriptionRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserPremiumSubscriptionRealm();
            // The entry is stored before any field is copied, so a later visit to the same source
            // during this call finds the copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first seen at depth 2 is returned unchanged on a visit at
                // depth 3. A visit at depth 1 refills the same copy and lowers minDepth to 1.
                return (UserPremiumSubscriptionRealm) cachedObject.object;
            }
            unmanagedObject = (UserPremiumSubscriptionRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The source is cast to RealmObjectProxy, so passing a plain unmanaged model fails here
        // with ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface unmanagedCopy = (com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) unmanagedObject;
        com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface realmSource = (com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) realmObject;
        // Values are read through the source's accessors, so each read runs its realm check.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$productId(realmSource.realmGet$productId());
        unmanagedCopy.realmSet$storeRaw(realmSource.realmGet$storeRaw());
        unmanagedCopy.realmSet$planRaw(realmSource.realmGet$planRaw());
        unmanagedCopy.realmSet$startedAt(realmSource.realmGet$startedAt());
        unmanagedCopy.realmSet$endedAt(realmSource.realmGet$endedAt());
        unmanagedCopy.realmSet$trialEndedAt(realmSource.realmGet$trialEndedAt());
        unmanagedCopy.realmSet$gracePeriodEnd(realmSource.realmGet$gracePeriodEnd());
        unmanagedCopy.realmSet$cancelAtPeriodEnd(realmSource.realmGet$cancelAtPeriodEnd());
        // A new standalone RealmList receives the strings, so the detached object never shares the
        // managed list. An empty source list yields an empty list, not null.
        unmanagedCopy.realmSet$features(new RealmList<String>());
        unmanagedCopy.realmGet$features().addAll(realmSource.realmGet$features());

        return unmanagedObject;
    }

    /**
     * Creates or updates a managed object from a JSONObject. Only keys present in the JSON are
     * applied, so on update any absent key keeps its stored value.
     */
    public static UserPremiumSubscriptionRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        ArrayList<String> excludeFields = new ArrayList<String>(1);
        com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy obj;
        if (update) {
            Table table = realm.getTable(UserPremiumSubscriptionRealm.class);
            long pkColumnIndex = ((UserPremiumSubscriptionRealmColumnInfo) realm.getSchema().getColumnInfo(UserPremiumSubscriptionRealm.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // A null JSON id skips the lookup, so rowIndex stays NO_MATCH and a new object is
            // created below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The thread's object context is filled only around the constructor and cleared in
                // finally. The proxy binds to the found row, and the context is not left holding
                // it if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false and no field is excluded because the row already
                    // exists. The proxy is also fully constructed, so the setters below take their
                    // live branch.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserPremiumSubscriptionRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        if (obj == null) {
            // Excluding features stops the constructor from writing a default list that the JSON
            // list would then replace.
            if (json.has("features")) {
                excludeFields.add("features");
            }
            // The id key must be present even when its value is null. A null id passes null as the
            // primary key to createObjectInternal.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy) realm.createObjectInternal(UserPremiumSubscriptionRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy) realm.createObjectInternal(UserPremiumSubscriptionRealm.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // Reached only when no row was found to update and the JSON has no id key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each scalar key follows the same rule: if absent, the field is left alone; if JSON null,
        // the field is cleared; any other value is converted and set.
        if (json.has("productId")) {
            if (json.isNull("productId")) {
                obj.realmSet$productId(null);
            } else {
                obj.realmSet$productId((String) json.getString("productId"));
            }
        }
        if (json.has("storeRaw")) {
            if (json.isNull("storeRaw")) {
                obj.realmSet$storeRaw(null);
            } else {
                obj.realmSet$storeRaw((String) json.getString("storeRaw"));
            }
        }
        if (json.has("planRaw")) {
            if (json.isNull("planRaw")) {
                obj.realmSet$planRaw(null);
            } else {
                obj.realmSet$planRaw((String) json.getString("planRaw"));
            }
        }
        if (json.has("startedAt")) {
            if (json.isNull("startedAt")) {
                obj.realmSet$startedAt(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate, and anything else is read as epoch
                // milliseconds. For example, 1500 becomes a Date 1.5 seconds after the epoch.
                Object timestamp = json.get("startedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$startedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$startedAt(new Date(json.getLong("startedAt")));
                }
            }
        }
        if (json.has("endedAt")) {
            if (json.isNull("endedAt")) {
                obj.realmSet$endedAt(null);
            } else {
                Object timestamp = json.get("endedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$endedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$endedAt(new Date(json.getLong("endedAt")));
                }
            }
        }
        if (json.has("trialEndedAt")) {
            if (json.isNull("trialEndedAt")) {
                obj.realmSet$trialEndedAt(null);
            } else {
                Object timestamp = json.get("trialEndedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$trialEndedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$trialEndedAt(new Date(json.getLong("trialEndedAt")));
                }
            }
        }
        if (json.has("gracePeriodEnd")) {
            if (json.isNull("gracePeriodEnd")) {
                obj.realmSet$gracePeriodEnd(null);
            } else {
                Object timestamp = json.get("gracePeriodEnd");
                if (timestamp instanceof String) {
                    obj.realmSet$gracePeriodEnd(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$gracePeriodEnd(new Date(json.getLong("gracePeriodEnd")));
                }
            }
        }
        if (json.has("cancelAtPeriodEnd")) {
            if (json.isNull("cancelAtPeriodEnd")) {
                obj.realmSet$cancelAtPeriodEnd(null);
            } else {
                obj.realmSet$cancelAtPeriodEnd((Boolean) json.getBoolean("cancelAtPeriodEnd"));
            }
        }
        // The features list is handled last, through ProxyUtils, passing the same update flag.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$features(), json, "features", update);
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged model, then hands it to
     * copyToRealmOrUpdate. An existing row with the same id is therefore overwritten rather than
     * rejected.
     */
    @TargetApi(11)
    public static UserPremiumSubscriptionRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        UserPremiumSubscriptionRealm obj = new UserPremiumSubscriptionRealm();
        final com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface objProxy = (com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) obj;
        reader.beginObject();
        // The flag is checked only after the whole object is consumed, so a missing id is reported
        // after every other field has been read.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // obj is a plain model instance, not this proxy, so the id rule in realmSet$id
                    // above does not apply to this call.
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("productId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$productId(null);
                } else {
                    objProxy.realmSet$productId((String) reader.nextString());
                }
            } else if (name.equals("storeRaw")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$storeRaw(null);
                } else {
                    objProxy.realmSet$storeRaw((String) reader.nextString());
                }
            } else if (name.equals("planRaw")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$planRaw(null);
                } else {
                    objProxy.realmSet$planRaw((String) reader.nextString());
                }
            } else if (name.equals("startedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$startedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$startedAt(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed. A token that is neither a
                    // string nor a number makes nextString throw IllegalStateException.
                    objProxy.realmSet$startedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("endedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$endedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$endedAt(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$endedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("trialEndedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$trialEndedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$trialEndedAt(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$trialEndedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("gracePeriodEnd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gracePeriodEnd(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$gracePeriodEnd(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$gracePeriodEnd(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("cancelAtPeriodEnd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cancelAtPeriodEnd(null);
                } else {
                    objProxy.realmSet$cancelAtPeriodEnd((Boolean) reader.nextBoolean());
                }
            } else if (name.equals("features")) {
                // The list is read through ProxyUtils and assigned to the unmanaged object, whose
                // own setter stores it.
                objProxy.realmSet$features(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else {
                // Unknown names are skipped together with their whole value, nested or not, so
                // extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The plain object is copied into the realm, updating a row with the same id if one
        // exists.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for the given model. It returns the same instance when the object
     * already belongs to this realm file. It returns the existing row, overwritten, when update is
     * true and a row with that id exists. Otherwise it returns a new copy.
     */
    public static UserPremiumSubscriptionRealm copyOrUpdate(Realm realm, UserPremiumSubscriptionRealmColumnInfo columnInfo, UserPremiumSubscriptionRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and always continue to the cache and copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Objects from a realm open on another thread are rejected outright instead of
                // being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already managed here, so it is
                // returned as is. Objects from another file fall through to be copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps sources to their managed results for the current operation, so the same
        // source is handled only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserPremiumSubscriptionRealm) cachedRealmObject;
        } else {
            UserPremiumSubscriptionRealm realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(UserPremiumSubscriptionRealm.class);
                long pkColumnIndex = columnInfo.idColKey;
                // The source's id is looked up in this table. NO_MATCH switches to creating a new
                // row.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The context is set only around the constructor, with defaults off, and
                        // cleared in finally, as in createOrUpdateUsingJsonObject.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy();
                        // The proxy is cached before update runs, so any re-entry for this source
                        // returns the existing proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from every field of newObject and returns a proxy bound to it. A source
     * already in the cache returns its earlier result instead.
     */
    public static UserPremiumSubscriptionRealm copy(Realm realm, UserPremiumSubscriptionRealmColumnInfo columnInfo, UserPremiumSubscriptionRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserPremiumSubscriptionRealm) cachedRealmObject;
        }

        Table table = realm.getTable(UserPremiumSubscriptionRealm.class);
        // The builder collects all column values first and creates the row in one step at
        // createNewObject. The import flags are passed to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface realmObjectSource = (com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) newObject;
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.productIdColKey, realmObjectSource.realmGet$productId());
        builder.addString(columnInfo.storeRawColKey, realmObjectSource.realmGet$storeRaw());
        builder.addString(columnInfo.planRawColKey, realmObjectSource.realmGet$planRaw());
        builder.addDate(columnInfo.startedAtColKey, realmObjectSource.realmGet$startedAt());
        builder.addDate(columnInfo.endedAtColKey, realmObjectSource.realmGet$endedAt());
        builder.addDate(columnInfo.trialEndedAtColKey, realmObjectSource.realmGet$trialEndedAt());
        builder.addDate(columnInfo.gracePeriodEndColKey, realmObjectSource.realmGet$gracePeriodEnd());
        builder.addBoolean(columnInfo.cancelAtPeriodEndColKey, realmObjectSource.realmGet$cancelAtPeriodEnd());
        // The whole features list is handed to the builder with the scalar values, so the row is
        // created with its list in the same step.
        builder.addStringList(columnInfo.featuresColKey, realmObjectSource.realmGet$features());

        // Create the underlying object and cache it.
        com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy row = (com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy) newProxyInstance(realm, builder.createNewObject());
        // Caching the new proxy under the source lets later references to it in the same operation
        // reuse this row.
        cache.put(newObject, row);

        return row;
    }

    /**
     * Writes one object straight to the table without creating a proxy, and returns its object
     * key. The cache maps the source to that key.
     */
    public static long insert(Realm realm, UserPremiumSubscriptionRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this realm file is not written again; its existing key
            // is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserPremiumSubscriptionRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserPremiumSubscriptionRealmColumnInfo columnInfo = (UserPremiumSubscriptionRealmColumnInfo) realm.getSchema().getColumnInfo(UserPremiumSubscriptionRealm.class);
        long pkColumnIndex = columnInfo.idColKey;
        Object primaryKeyValue = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // realmGet$id returns a primitive long, so the boxed value is never null and the lookup
        // always runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$id());
        } else {
            // insert never overwrites: an existing id raises the duplicate primary key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached as soon as the row exists, before its columns are filled.
        cache.put(object, rowIndex);
        String realmGet$productId = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$productId();
        // Only non-null values are written; null fields are simply not written on the new row.
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowIndex, realmGet$productId, false);
        }
        String realmGet$storeRaw = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$storeRaw();
        if (realmGet$storeRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeRawColKey, rowIndex, realmGet$storeRaw, false);
        }
        String realmGet$planRaw = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$planRaw();
        if (realmGet$planRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.planRawColKey, rowIndex, realmGet$planRaw, false);
        }
        java.util.Date realmGet$startedAt = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$startedAt();
        if (realmGet$startedAt != null) {
            // Dates are stored as milliseconds from getTime(). For example, new Date(1500) stores
            // 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedAtColKey, rowIndex, realmGet$startedAt.getTime(), false);
        }
        java.util.Date realmGet$endedAt = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$endedAt();
        if (realmGet$endedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endedAtColKey, rowIndex, realmGet$endedAt.getTime(), false);
        }
        java.util.Date realmGet$trialEndedAt = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$trialEndedAt();
        if (realmGet$trialEndedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.trialEndedAtColKey, rowIndex, realmGet$trialEndedAt.getTime(), false);
        }
        java.util.Date realmGet$gracePeriodEnd = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$gracePeriodEnd();
        if (realmGet$gracePeriodEnd != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.gracePeriodEndColKey, rowIndex, realmGet$gracePeriodEnd.getTime(), false);
        }
        java.lang.Boolean realmGet$cancelAtPeriodEnd = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$cancelAtPeriodEnd();
        if (realmGet$cancelAtPeriodEnd != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelAtPeriodEndColKey, rowIndex, realmGet$cancelAtPeriodEnd, false);
        }
        // Each element is appended in order to the new row's list, with null elements passed on as
        // nulls.
        RealmList<java.lang.String> featuresList = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$features();
        if (featuresList != null) {
            OsList featuresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresColKey);
            for (java.lang.String featuresItem : featuresList) {
                if (featuresItem == null) {
                    featuresOsList.addNull();
                } else {
                    featuresOsList.addString(featuresItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, column info and native pointer are fetched once and reused
     * for every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserPremiumSubscriptionRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserPremiumSubscriptionRealmColumnInfo columnInfo = (UserPremiumSubscriptionRealmColumnInfo) realm.getSchema().getColumnInfo(UserPremiumSubscriptionRealm.class);
        long pkColumnIndex = columnInfo.idColKey;
        UserPremiumSubscriptionRealm object = null;
        while (objects.hasNext()) {
            object = (UserPremiumSubscriptionRealm) objects.next();
            // Objects already recorded in the cache are skipped, so a source repeated in the
            // iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects of this file are recorded with their existing key, and
                        // nothing is written for them.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$id());
                } else {
                    // Throwing stops the loop, so objects after the duplicate are not processed.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$productId = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$productId();
                if (realmGet$productId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowIndex, realmGet$productId, false);
                }
                String realmGet$storeRaw = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$storeRaw();
                if (realmGet$storeRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeRawColKey, rowIndex, realmGet$storeRaw, false);
                }
                String realmGet$planRaw = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$planRaw();
                if (realmGet$planRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.planRawColKey, rowIndex, realmGet$planRaw, false);
                }
                java.util.Date realmGet$startedAt = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$startedAt();
                if (realmGet$startedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedAtColKey, rowIndex, realmGet$startedAt.getTime(), false);
                }
                java.util.Date realmGet$endedAt = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$endedAt();
                if (realmGet$endedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endedAtColKey, rowIndex, realmGet$endedAt.getTime(), false);
                }
                java.util.Date realmGet$trialEndedAt = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$trialEndedAt();
                if (realmGet$trialEndedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.trialEndedAtColKey, rowIndex, realmGet$trialEndedAt.getTime(), false);
                }
                java.util.Date realmGet$gracePeriodEnd = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$gracePeriodEnd();
                if (realmGet$gracePeriodEnd != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.gracePeriodEndColKey, rowIndex, realmGet$gracePeriodEnd.getTime(), false);
                }
                java.lang.Boolean realmGet$cancelAtPeriodEnd = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$cancelAtPeriodEnd();
                if (realmGet$cancelAtPeriodEnd != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelAtPeriodEndColKey, rowIndex, realmGet$cancelAtPeriodEnd, false);
                }
                RealmList<java.lang.String> featuresList = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$features();
                if (featuresList != null) {
                    OsList featuresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresColKey);
                    for (java.lang.String featuresItem : featuresList) {
                        if (featuresItem == null) {
                            featuresOsList.addNull();
                        } else {
                            featuresOsList.addString(featuresItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Upserts one object: it reuses the row with the same id or creates one, then overwrites every
     * column. Fields that are null on the source become null in the row.
     */
    public static long insertOrUpdate(Realm realm, UserPremiumSubscriptionRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserPremiumSubscriptionRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserPremiumSubscriptionRealmColumnInfo columnInfo = (UserPremiumSubscriptionRealmColumnInfo) realm.getSchema().getColumnInfo(UserPremiumSubscriptionRealm.class);
        long pkColumnIndex = columnInfo.idColKey;
        Object primaryKeyValue = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$id());
        }
        // There is no duplicate check here: a found row is simply reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$productId = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$productId();
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowIndex, realmGet$productId, false);
        } else {
            // Writing null explicitly clears any value left from the earlier state of the row.
            Table.nativeSetNull(tableNativePtr, columnInfo.productIdColKey, rowIndex, false);
        }
        String realmGet$storeRaw = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$storeRaw();
        if (realmGet$storeRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeRawColKey, rowIndex, realmGet$storeRaw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeRawColKey, rowIndex, false);
        }
        String realmGet$planRaw = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$planRaw();
        if (realmGet$planRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.planRawColKey, rowIndex, realmGet$planRaw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.planRawColKey, rowIndex, false);
        }
        java.util.Date realmGet$startedAt = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$startedAt();
        if (realmGet$startedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedAtColKey, rowIndex, realmGet$startedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startedAtColKey, rowIndex, false);
        }
        java.util.Date realmGet$endedAt = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$endedAt();
        if (realmGet$endedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endedAtColKey, rowIndex, realmGet$endedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endedAtColKey, rowIndex, false);
        }
        java.util.Date realmGet$trialEndedAt = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$trialEndedAt();
        if (realmGet$trialEndedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.trialEndedAtColKey, rowIndex, realmGet$trialEndedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trialEndedAtColKey, rowIndex, false);
        }
        java.util.Date realmGet$gracePeriodEnd = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$gracePeriodEnd();
        if (realmGet$gracePeriodEnd != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.gracePeriodEndColKey, rowIndex, realmGet$gracePeriodEnd.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gracePeriodEndColKey, rowIndex, false);
        }
        java.lang.Boolean realmGet$cancelAtPeriodEnd = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$cancelAtPeriodEnd();
        if (realmGet$cancelAtPeriodEnd != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelAtPeriodEndColKey, rowIndex, realmGet$cancelAtPeriodEnd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cancelAtPeriodEndColKey, rowIndex, false);
        }
        // The stored list is emptied before copying, so the row ends with exactly the source's
        // elements. A null source list leaves it empty.
        OsList featuresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresColKey);
        featuresOsList.removeAll();
        RealmList<java.lang.String> featuresList = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$features();
        if (featuresList != null) {
            for (java.lang.String featuresItem : featuresList) {
                if (featuresItem == null) {
                    featuresOsList.addNull();
                } else {
                    featuresOsList.addString(featuresItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch upsert with the same per-object steps as the single insertOrUpdate, sharing one table
     * lookup for all objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserPremiumSubscriptionRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserPremiumSubscriptionRealmColumnInfo columnInfo = (UserPremiumSubscriptionRealmColumnInfo) realm.getSchema().getColumnInfo(UserPremiumSubscriptionRealm.class);
        long pkColumnIndex = columnInfo.idColKey;
        UserPremiumSubscriptionRealm object = null;
        while (objects.hasNext()) {
            object = (UserPremiumSubscriptionRealm) objects.next();
            // Objects already in the cache are skipped, and managed objects of this file are only
            // recorded with their key.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$id());
                }
                // A found row is reused without complaint, so repeated ids in the batch update the
                // same row.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$productId = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$productId();
                if (realmGet$productId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowIndex, realmGet$productId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productIdColKey, rowIndex, false);
                }
                String realmGet$storeRaw = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$storeRaw();
                if (realmGet$storeRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeRawColKey, rowIndex, realmGet$storeRaw, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storeRawColKey, rowIndex, false);
                }
                String realmGet$planRaw = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$planRaw();
                if (realmGet$planRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.planRawColKey, rowIndex, realmGet$planRaw, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.planRawColKey, rowIndex, false);
                }
                java.util.Date realmGet$startedAt = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$startedAt();
                if (realmGet$startedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedAtColKey, rowIndex, realmGet$startedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startedAtColKey, rowIndex, false);
                }
                java.util.Date realmGet$endedAt = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$endedAt();
                if (realmGet$endedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endedAtColKey, rowIndex, realmGet$endedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endedAtColKey, rowIndex, false);
                }
                java.util.Date realmGet$trialEndedAt = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$trialEndedAt();
                if (realmGet$trialEndedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.trialEndedAtColKey, rowIndex, realmGet$trialEndedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.trialEndedAtColKey, rowIndex, false);
                }
                java.util.Date realmGet$gracePeriodEnd = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$gracePeriodEnd();
                if (realmGet$gracePeriodEnd != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.gracePeriodEndColKey, rowIndex, realmGet$gracePeriodEnd.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gracePeriodEndColKey, rowIndex, false);
                }
                java.lang.Boolean realmGet$cancelAtPeriodEnd = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$cancelAtPeriodEnd();
                if (realmGet$cancelAtPeriodEnd != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelAtPeriodEndColKey, rowIndex, realmGet$cancelAtPeriodEnd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cancelAtPeriodEndColKey, rowIndex, false);
                }
                // The list of each row is cleared and refilled, as in the single-object upsert.
                OsList featuresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresColKey);
                featuresOsList.removeAll();
                RealmList<java.lang.String> featuresList = ((com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) object).realmGet$features();
                if (featuresList != null) {
                    for (java.lang.String featuresItem : featuresList) {
                        if (featuresItem == null) {
                            featuresOsList.addNull();
                        } else {
                            featuresOsList.addString(featuresItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps an existing row in a proxy. The thread context is set, the constructor picks it up
     * through realm$injectObjectContext, and the context is cleared right after so no later
     * construction sees this row.
     */
    public static com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are not applied and no field is excluded, since the row already holds its
        // values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserPremiumSubscriptionRealm.class), false, Collections.<String>emptyList());
        io.realm.com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy obj = new io.realm.com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with all of newObject's values, and returns
     * realmObject itself, which then reads the new values.
     */
    public static UserPremiumSubscriptionRealm update(Realm realm, UserPremiumSubscriptionRealmColumnInfo columnInfo, UserPremiumSubscriptionRealm realmObject, UserPremiumSubscriptionRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(UserPremiumSubscriptionRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface realmObjectSource = (com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface) newObject;
        // id is included with the other values; it equals the row's key because copyOrUpdate found
        // the row by that id.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.productIdColKey, realmObjectSource.realmGet$productId());
        builder.addString(columnInfo.storeRawColKey, realmObjectSource.realmGet$storeRaw());
        builder.addString(columnInfo.planRawColKey, realmObjectSource.realmGet$planRaw());
        builder.addDate(columnInfo.startedAtColKey, realmObjectSource.realmGet$startedAt());
        builder.addDate(columnInfo.endedAtColKey, realmObjectSource.realmGet$endedAt());
        builder.addDate(columnInfo.trialEndedAtColKey, realmObjectSource.realmGet$trialEndedAt());
        builder.addDate(columnInfo.gracePeriodEndColKey, realmObjectSource.realmGet$gracePeriodEnd());
        builder.addBoolean(columnInfo.cancelAtPeriodEndColKey, realmObjectSource.realmGet$cancelAtPeriodEnd());
        builder.addStringList(columnInfo.featuresColKey, realmObjectSource.realmGet$features());

        // Applies all collected values to the existing row in one step, instead of one setter call
        // per column.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Output looks like UserPremiumSubscriptionRealm =
     * proxy[{id:7},{productId:null},...,{features:RealmList<String>[2]}]. Dates print through
     * Date.toString, and the list shows only its size.
     */
    @Override
    public String toString() {
        // A deleted object or a closed realm yields fixed text instead of letting the getters
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserPremiumSubscriptionRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productId:");
        // Each getter is called twice per field, once for the null test and once for the value.
        stringBuilder.append(realmGet$productId() != null ? realmGet$productId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeRaw:");
        stringBuilder.append(realmGet$storeRaw() != null ? realmGet$storeRaw() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{planRaw:");
        stringBuilder.append(realmGet$planRaw() != null ? realmGet$planRaw() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startedAt:");
        stringBuilder.append(realmGet$startedAt() != null ? realmGet$startedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endedAt:");
        stringBuilder.append(realmGet$endedAt() != null ? realmGet$endedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trialEndedAt:");
        stringBuilder.append(realmGet$trialEndedAt() != null ? realmGet$trialEndedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gracePeriodEnd:");
        stringBuilder.append(realmGet$gracePeriodEnd() != null ? realmGet$gracePeriodEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancelAtPeriodEnd:");
        stringBuilder.append(realmGet$cancelAtPeriodEnd() != null ? realmGet$cancelAtPeriodEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{features:");
        stringBuilder.append("RealmList<String>[").append(realmGet$features().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash depends only on the file path, table name and object key, never on field values, so
     * editing a field leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 fold. The path hash and the table-name hash are mixed in first, with 0
        // for a null name.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves. Example: key 4294967297 has high
        // half 1 and low half 1, giving 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same file, with the same frozen state and realm version. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means a plain model instance never equals a proxy, even with identical
        // fields.
        if (o == null || getClass() != o.getClass()) return false;

        com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy aUserPremiumSubscriptionRealm = (com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy)o;

        BaseRealm otherRealm = aUserPremiumSubscriptionRealm.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Snapshots from different realm versions compare unequal even when they refer to the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserPremiumSubscriptionRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row within the table, so matching keys complete the
        // equality.
        if (proxyState.getRow$realm().getObjectKey() != aUserPremiumSubscriptionRealm.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
