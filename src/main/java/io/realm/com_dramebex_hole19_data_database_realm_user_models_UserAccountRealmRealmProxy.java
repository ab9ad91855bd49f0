/*
 * Maps each UserAccountRealm model object onto one row of the matching Realm table, so reading or
 * writing a managed account reads or writes that row directly. The nested column-info class
 * resolves the 40 column keys from the opened schema. Every accessor combines those keys with the
 * Realm and row held in proxyState, which realm$injectObjectContext copies from a thread-local
 * context that callers fill just before constructing a proxy and clear right after. Static helpers
 * bring data in: copyOrUpdate chooses between copy and update through an OsObjectBuilder, insert
 * and insertOrUpdate write native columns and return row keys, and two JSON readers parse org.json
 * objects or Android JsonReader streams. createDetachedCopy takes data back out into plain
 * unmanaged objects, and every path hands the single premiumSubscription link to the subscription
 * model's proxy class.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm;
import com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm;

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
 * Subclass of the account model whose realmGet$ and realmSet$ overrides replace in-memory fields
 * with row access, so a proxy can be returned anywhere a UserAccountRealm is expected. A proxy is
 * usable only once proxyState and columnInfo are populated. The static helpers below supply them
 * through the thread-local context, and the constructor ends by marking construction finished,
 * which moves every setter from its construction branch to its normal branch.
 */
public class com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxy extends UserAccountRealm
    implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxyInterface {

    /**
     * Holds one column key per persisted field of the account table. Keys come from the schema of
     * the Realm file that is actually opened, so they are looked up at runtime rather than fixed.
     * Every accessor, builder call and native write in this file reaches a column only through
     * these fields. Adding a field means adding a key here, registering it in the schema
     * constructor and copying it in copy(src, dst).
     */
    public static final class UserAccountRealmColumnInfo extends ColumnInfo {

        /**
         * Column key of the serverId primary key; copyOrUpdate, both insert variants, both
         * insertOrUpdate variants and the JSON object reader search this column to find an
         * existing row.
         */
        public long serverIdColKey;
        public long publicIdColKey;
        public long emailColKey;
        public long countryCodeColKey;
        public long nationalityColKey;
        public long avatarUrlColKey;
        public long avatarFingerprintColKey;
        public long localAvatarUrlColKey;
        public long firstNameColKey;
        public long lastNameColKey;
        public long genderColKey;
        public long dexterityRawColKey;
        /**
         * Column key for the nullable float handicap; its getter checks isNull on this key before
         * reading, so an empty cell comes back as null rather than as a number.
         */
        public long handicapColKey;
        public long isPrivateColKey;
        public long birthDateColKey;
        public long bioColKey;
        public long followersCountColKey;
        public long followingCountColKey;
        public long courseFollowingCountColKey;
        public long homeCourseFacilityIdColKey;
        public long homeCourseFacilityNameColKey;
        public long isAdvancedInputTutorialModeColKey;
        public long emailConfirmedColKey;
        public long distanceUnitRawColKey;
        public long handicapSystemRawColKey;
        public long temperatureUnitRawColKey;
        public long trackFitnessDataColKey;
        public long healthConnectSyncColKey;
        public long inputModeRawColKey;
        public long isStablefordColKey;
        public long showRoundScoreColKey;
        public long adsDisabledColKey;
        public long premiumChurnedAtColKey;
        public long lastSignInAtColKey;
        public long registeredAtColKey;
        public long adsTypeRawColKey;
        /**
         * Column key of the link to a UserPremiumSubscriptionRealm row. It stores the target's
         * object key rather than a value, so it is read with isNullLink and getLink and written
         * with setLink, nullifyLink, nativeSetLink or nativeNullifyLink.
         */
        public long premiumSubscriptionColKey;
        public long roundsPlayedColKey;
        public long referrerIdColKey;
        public long referrerConvertedColKey;

        /**
         * Resolves every column key from the "UserAccountRealm" object schema. Each
         * addColumnDetails call records the field's details in the base class and returns its key.
         * The 40 passed to super matches the forty calls below, so that count must change whenever
         * a field is added or removed.
         */
        public UserAccountRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The true flag creates a mutable instance, which allows copy(src, dst) to overwrite
            // these keys later.
            super(40, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserAccountRealm");
            // Both name arguments are the same string for every field, and the order of these
            // calls follows the property order declared in createExpectedObjectSchemaInfo.
            this.serverIdColKey = addColumnDetails("serverId", "serverId", objectSchemaInfo);
            this.publicIdColKey = addColumnDetails("publicId", "publicId", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.countryCodeColKey = addColumnDetails("countryCode", "countryCode", objectSchemaInfo);
            this.nationalityColKey = addColumnDetails("nationality", "nationality", objectSchemaInfo);
            this.avatarUrlColKey = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            this.avatarFingerprintColKey = addColumnDetails("avatarFingerprint", "avatarFingerprint", objectSchemaInfo);
            this.localAvatarUrlColKey = addColumnDetails("localAvatarUrl", "localAvatarUrl", objectSchemaInfo);
            this.firstNameColKey = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.lastNameColKey = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.genderColKey = addColumnDetails("gender", "gender", objectSchemaInfo);
            this.dexterityRawColKey = addColumnDetails("dexterityRaw", "dexterityRaw", objectSchemaInfo);
            this.handicapColKey = addColumnDetails("handicap", "handicap", objectSchemaInfo);
            this.isPrivateColKey = addColumnDetails("isPrivate", "isPrivate", objectSchemaInfo);
            this.birthDateColKey = addColumnDetails("birthDate", "birthDate", objectSchemaInfo);
            this.bioColKey = addColumnDetails("bio", "bio", objectSchemaInfo);
            this.followersCountColKey = addColumnDetails("followersCount", "followersCount", objectSchemaInfo);
            this.followingCountColKey = addColumnDetails("followingCount", "followingCount", objectSchemaInfo);
            this.courseFollowingCountColKey = addColumnDetails("courseFollowingCount", "courseFollowingCount", objectSchemaInfo);
            this.homeCourseFacilityIdColKey = addColumnDetails("homeCourseFacilityId", "homeCourseFacilityId", objectSchemaInfo);
            this.homeCourseFacilityNameColKey = addColumnDetails("homeCourseFacilityName", "homeCourseFacilityName", objectSchemaInfo);
            this.isAdvancedInputTutorialModeColKey = addColumnDetails("isAdvancedInputTutorialMode", "isAdvancedInputTutorialMode", objectSchemaInfo);
            this.emailConfirmedColKey = addColumnDetails("emailConfirmed", "emailConfirmed", objectSchemaInfo);
            this.distanceUnitRawColKey = addColumnDetails("distanceUnitRaw", "distanceUnitRaw", objectSchemaInfo);
            this.handicapSystemRawColKey = addColumnDetails("handicapSystemRaw", "handicapSystemRaw", objectSchemaInfo);
            this.temperatureUnitRawColKey = addColumnDetails("temperatureUnitRaw", "temperatureUnitRaw", objectSchemaInfo);
            this.trackFitnessDataColKey = addColumnDetails("trackFitnessData", "trackFitnessData", objectSchemaInfo);
            this.healthConnectSyncColKey = addColumnDetails("healthConnectSync", "healthConnectSync", objectSchemaInfo);
            this.inputModeRawColKey = addColumnDetails("inputModeRaw", "inputModeRaw", objectSchemaInfo);
            this.isStablefordColKey = addColumnDetails("isStableford", "isStableford", objectSchemaInfo);
            this.showRoundScoreColKey = addColumnDetails("showRoundScore", "showRoundScore", objectSchemaInfo);
            this.adsDisabledColKey = addColumnDetails("adsDisabled", "adsDisabled", objectSchemaInfo);
            this.premiumChurnedAtColKey = addColumnDetails("premiumChurnedAt", "premiumChurnedAt", objectSchemaInfo);
            this.lastSignInAtColKey = addColumnDetails("lastSignInAt", "lastSignInAt", objectSchemaInfo);
            this.registeredAtColKey = addColumnDetails("registeredAt", "registeredAt", objectSchemaInfo);
            this.adsTypeRawColKey = addColumnDetails("adsTypeRaw", "adsTypeRaw", objectSchemaInfo);
            // The link column is registered exactly like a plain value column; only its declared
            // type in the schema, OBJECT with a target class, marks it as a reference.
            this.premiumSubscriptionColKey = addColumnDetails("premiumSubscription", "premiumSubscription", objectSchemaInfo);
            this.roundsPlayedColKey = addColumnDetails("roundsPlayed", "roundsPlayed", objectSchemaInfo);
            this.referrerIdColKey = addColumnDetails("referrerId", "referrerId", objectSchemaInfo);
            this.referrerConvertedColKey = addColumnDetails("referrerConverted", "referrerConverted", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base constructor copies the shared column
         * details with the requested mutability, then copy(src, this) transfers all forty key
         * fields, so the new instance starts with the same keys as src.
         */
        public UserAccountRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate instance with the given mutability, so later changes to one
         * instance's keys never reach the other.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new UserAccountRealmColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key field of dst with the value held by src. Both arguments are cast to
         * this class, so column info belonging to another model throws ClassCastException here. A
         * key field left out of this list would keep its previous value in dst while the others
         * changed.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserAccountRealmColumnInfo src = (UserAccountRealmColumnInfo) rawSrc;
            final UserAccountRealmColumnInfo dst = (UserAccountRealmColumnInfo) rawDst;
            dst.serverIdColKey = src.serverIdColKey;
            dst.publicIdColKey = src.publicIdColKey;
            dst.emailColKey = src.emailColKey;
            dst.countryCodeColKey = src.countryCodeColKey;
            dst.nationalityColKey = src.nationalityColKey;
            dst.avatarUrlColKey = src.avatarUrlColKey;
            dst.avatarFingerprintColKey = src.avatarFingerprintColKey;
            dst.localAvatarUrlColKey = src.localAvatarUrlColKey;
            dst.firstNameColKey = src.firstNameColKey;
            dst.lastNameColKey = src.lastNameColKey;
            dst.genderColKey = src.genderColKey;
            dst.dexterityRawColKey = src.dexterityRawColKey;
            dst.handicapColKey = src.handicapColKey;
            dst.isPrivateColKey = src.isPrivateColKey;
            dst.birthDateColKey = src.birthDateColKey;
            dst.bioColKey = src.bioColKey;
            dst.followersCountColKey = src.followersCountColKey;
            dst.followingCountColKey = src.followingCountColKey;
            dst.courseFollowingCountColKey = src.courseFollowingCountColKey;
            dst.homeCourseFacilityIdColKey = src.homeCourseFacilityIdColKey;
            dst.homeCourseFacilityNameColKey = src.homeCourseFacilityNameColKey;
            dst.isAdvancedInputTutorialModeColKey = src.isAdvancedInputTutorialModeColKey;
            dst.emailConfirmedColKey = src.emailConfirmedColKey;
            dst.distanceUnitRawColKey = src.distanceUnitRawColKey;
            dst.handicapSystemRawColKey = src.handicapSystemRawColKey;
            dst.temperatureUnitRawColKey = src.temperatureUnitRawColKey;
            dst.trackFitnessDataColKey = src.trackFitnessDataColKey;
            dst.healthConnectSyncColKey = src.healthConnectSyncColKey;
            dst.inputModeRawColKey = src.inputModeRawColKey;
            dst.isStablefordColKey = src.isStablefordColKey;
            dst.showRoundScoreColKey = src.showRoundScoreColKey;
            dst.adsDisabledColKey = src.adsDisabledColKey;
            dst.premiumChurnedAtColKey = src.premiumChurnedAtColKey;
            dst.lastSignInAtColKey = src.lastSignInAtColKey;
            dst.registeredAtColKey = src.registeredAtColKey;
            dst.adsTypeRawColKey = src.adsTypeRawColKey;
            dst.premiumSubscriptionColKey = src.premiumSubscriptionColKey;
            dst.roundsPlayedColKey = src.roundsPlayedColKey;
            dst.referrerIdColKey = src.referrerIdColKey;
            dst.referrerConvertedColKey = src.referrerConvertedColKey;
        }
    }

    /**
     * Passed as the first argument of every schema-builder call in createExpectedObjectSchemaInfo.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation by createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo hands out this same instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the table behind this proxy. It is assigned only in
     * realm$injectObjectContext and read by every accessor, so it stays null until injection has
     * happened.
     */
    public UserAccountRealmColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields of this proxy, plus its
     * under-construction state. Every getter and setter dereferences it, and the constructor
     * expects it to be set already.
     */
    public ProxyState<UserAccountRealm> proxyState;

    /**
     * Marks construction as finished, after which every setter takes its normal branch that
     * validates the Realm and writes through the row. This line needs proxyState to exist already;
     * every static helper here fills the thread-local object context just before calling new, so
     * realm$injectObjectContext can populate it from there.
     */
    public com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Populates proxy state from the thread-local object context. The early return makes repeated
     * calls harmless, so a proxy keeps the state from its first injection even if the context
     * changes afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Callers in this file set this context immediately before new and clear it right after;
        // copyOrUpdate and createOrUpdateUsingJsonObject clear it inside finally. The values read
        // here therefore belong to the row that caller chose.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds because every caller stores the column info registered for
        // UserAccountRealm.class; column info of another model here would throw
        // ClassCastException.
        this.columnInfo = (UserAccountRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserAccountRealm>(this);
        // Realm and row are copied first because every accessor depends on them; the default-value
        // flag and excluded fields matter only while the setters are in their construction branch.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made before construction finishes reach the row.
        // Every context set in this file passes false, so on those paths such calls are dropped
        // and the row keeps its stored values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Only the premiumSubscription setter consults this list; createOrUpdateUsingJsonObject
        // builds such a list when its JSON input carries that key.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. checkIfValid runs before every read in this class, so a proxy whose
     * Realm has been closed or is used from another thread fails here rather than touching the
     * row.
     */
    @SuppressWarnings("cast")
    public long realmGet$serverId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.serverIdColKey);
    }

    /**
     * publicId is a required string column, so the value comes back as stored with no null
     * handling; the cast has no effect because getString already returns a String.
     */
    @SuppressWarnings("cast")
    public String realmGet$publicId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.publicIdColKey);
    }

    /**
     * Reads the required email column of the current row as stored, with no normalisation of case
     * or whitespace.
     */
    @SuppressWarnings("cast")
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    /**
     * Required string read directly from the current row; no conversion or trimming is applied to
     * the stored text.
     */
    @SuppressWarnings("cast")
    public String realmGet$countryCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryCodeColKey);
    }

    /**
     * Required string column of the same row, read after the same validity check as every other
     * getter.
     */
    @SuppressWarnings("cast")
    public String realmGet$nationality() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nationalityColKey);
    }

    /**
     * avatarUrl is declared not required in the schema, so this may return null; toString prints
     * the word null for that case.
     */
    @SuppressWarnings("cast")
    public String realmGet$avatarUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.avatarUrlColKey);
    }

    /**
     * Nullable string; a null result means the cell was cleared, for example through the setter,
     * insertOrUpdate or a JSON null.
     */
    @SuppressWarnings("cast")
    public String realmGet$avatarFingerprint() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.avatarFingerprintColKey);
    }

    /**
     * Nullable string read with the same validity check; nothing in this class ties its value to
     * avatarUrl.
     */
    @SuppressWarnings("cast")
    public String realmGet$localAvatarUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.localAvatarUrlColKey);
    }

    /**
     * Required string column read as stored; the setter allows any non-null text, including an
     * empty string.
     */
    @SuppressWarnings("cast")
    public String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstNameColKey);
    }

    /**
     * Required string column read as stored, independently of firstName.
     */
    @SuppressWarnings("cast")
    public String realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastNameColKey);
    }

    /**
     * Nullable string column; whatever text was written comes back unchanged, with no mapping onto
     * a fixed set of values.
     */
    @SuppressWarnings("cast")
    public String realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.genderColKey);
    }

    /**
     * Nullable string returned exactly as stored; turning it into any other type happens outside
     * this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$dexterityRaw() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dexterityRawColKey);
    }

    /**
     * Nullable float. isNull is checked first because getFloat alone cannot express an empty cell,
     * so an empty cell yields null and any stored number is boxed into a Float.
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
     * Required boolean; the primitive return type cannot represent an empty value, which matches
     * the schema's required flag for this column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isPrivate() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPrivateColKey);
    }

    /**
     * Stored as nullable text rather than a date type, so the string comes back exactly as
     * written, with no parsing here.
     */
    @SuppressWarnings("cast")
    public String realmGet$birthDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.birthDateColKey);
    }

    /**
     * Nullable string column returned as stored, with no length limit applied in this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$bio() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bioColKey);
    }

    /**
     * Integer columns are read as long and narrowed to int. A stored value outside the int range
     * wraps around, for example 2147483648 comes back as -2147483648; values written through the
     * int setters always fit.
     */
    @SuppressWarnings("cast")
    public int realmGet$followersCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.followersCountColKey);
    }

    /**
     * Same long-to-int narrowing as followersCount; the two counts are read and written
     * independently.
     */
    @SuppressWarnings("cast")
    public int realmGet$followingCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.followingCountColKey);
    }

    /**
     * Same long-to-int narrowing as the other count columns.
     */
    @SuppressWarnings("cast")
    public int realmGet$courseFollowingCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.courseFollowingCountColKey);
    }

    /**
     * Nullable string; an identifier kept as text, so no numeric conversion happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$homeCourseFacilityId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.homeCourseFacilityIdColKey);
    }

    /**
     * Nullable string; nothing here keeps it consistent with homeCourseFacilityId, since each
     * column is read and written on its own.
     */
    @SuppressWarnings("cast")
    public String realmGet$homeCourseFacilityName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.homeCourseFacilityNameColKey);
    }

    /**
     * Required boolean read directly from the row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isAdvancedInputTutorialMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAdvancedInputTutorialModeColKey);
    }

    /**
     * Required boolean; reading it does not look at the email column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$emailConfirmed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.emailConfirmedColKey);
    }

    /**
     * Required string returned as raw text; any translation into a unit type happens outside this
     * class.
     */
    @SuppressWarnings("cast")
    public String realmGet$distanceUnitRaw() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.distanceUnitRawColKey);
    }

    /**
     * Required string returned as raw text, read like the other required strings.
     */
    @SuppressWarnings("cast")
    public String realmGet$handicapSystemRaw() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.handicapSystemRawColKey);
    }

    /**
     * Required string returned as raw text.
     */
    @SuppressWarnings("cast")
    public String realmGet$temperatureUnitRaw() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.temperatureUnitRawColKey);
    }

    /**
     * Required boolean read directly from the row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$trackFitnessData() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.trackFitnessDataColKey);
    }

    /**
     * Required boolean read directly from the row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$healthConnectSync() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.healthConnectSyncColKey);
    }

    /**
     * Unlike the three unit strings above, this raw string is nullable, so null is a possible
     * result.
     */
    @SuppressWarnings("cast")
    public String realmGet$inputModeRaw() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.inputModeRawColKey);
    }

    /**
     * Nullable Boolean using the same isNull-first pattern as handicap, so the three states true,
     * false and empty stay distinct for callers.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isStableford() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isStablefordColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isStablefordColKey);
    }

    /**
     * Required boolean read directly from the row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$showRoundScore() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showRoundScoreColKey);
    }

    /**
     * Required boolean read directly from the row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$adsDisabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.adsDisabledColKey);
    }

    /**
     * Nullable string holding text, not a date type; no parsing happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$premiumChurnedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.premiumChurnedAtColKey);
    }

    /**
     * Nullable string returned as stored, without date parsing.
     */
    @SuppressWarnings("cast")
    public String realmGet$lastSignInAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastSignInAtColKey);
    }

    /**
     * Nullable string returned as stored, without date parsing.
     */
    @SuppressWarnings("cast")
    public String realmGet$registeredAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.registeredAtColKey);
    }

    /**
     * Required string, unlike the nullable date strings beside it, so the setter rejects null for
     * this column.
     */
    @SuppressWarnings("cast")
    public String realmGet$adsTypeRaw() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.adsTypeRawColKey);
    }

    /**
     * Follows the link. isNullLink yields null when no subscription is attached; otherwise the
     * Realm builds a UserPremiumSubscriptionRealm proxy for the linked object key, passing false
     * and an empty list, the same default-value and exclusion settings this file uses when it
     * builds its own proxies.
     */
    @SuppressWarnings("cast")
    public UserPremiumSubscriptionRealm realmGet$premiumSubscription() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.premiumSubscriptionColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserPremiumSubscriptionRealm.class, proxyState.getRow$realm().getLink(columnInfo.premiumSubscriptionColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same long-to-int narrowing as the other integer columns.
     */
    @SuppressWarnings("cast")
    public int realmGet$roundsPlayed() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.roundsPlayedColKey);
    }

    /**
     * Nullable string returned as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$referrerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.referrerIdColKey);
    }

    /**
     * Required boolean read directly from the row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$referrerConverted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.referrerConvertedColKey);
    }

    /**
     * The primary key cannot be reassigned. During construction the call returns quietly, because
     * the row was already created with its key. Afterwards it first confirms the Realm is usable,
     * so a closed Realm reports that problem, and otherwise throws RealmException every time, even
     * when the value equals the current key.
     */
    public void realmSet$serverId(long value) {
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Primary key fields cannot be changed after they are created.
            throw new io.realm.exceptions.RealmException("Primary key field 'serverId' cannot be changed after object was created.");
        }
    }

    /**
     * Shared pattern of the value setters. While under construction nothing is written unless the
     * context accepts default values, and the write goes through the table with the row's object
     * key; after construction checkIfValid runs and the Row setter writes. publicId is required,
     * so null throws IllegalArgumentException in both branches, but only after the default-value
     * check, so a null passed during construction with defaults refused is ignored.
     */
    public void realmSet$publicId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'publicId' to null.");
            }
            row.getTable().setString(columnInfo.publicIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'publicId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.publicIdColKey, value);
        }
    }

    /**
     * Required string with the same pattern: null throws in either branch, except during
     * construction with defaults refused, where the call returns before the null check.
     */
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
        }
    }

    /**
     * Required string following the same pattern as publicId.
     */
    public void realmSet$countryCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countryCode' to null.");
            }
            row.getTable().setString(columnInfo.countryCodeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countryCode' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.countryCodeColKey, value);
        }
    }

    /**
     * Required string following the same pattern as publicId.
     */
    public void realmSet$nationality(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nationality' to null.");
            }
            row.getTable().setString(columnInfo.nationalityColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nationality' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.nationalityColKey, value);
        }
    }

    /**
     * Nullable string pattern: instead of throwing, null clears the cell with setNull, and the
     * early return keeps the setString call below from running with a null value.
     */
    public void realmSet$avatarUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.avatarUrlColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.avatarUrlColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.avatarUrlColKey, value);
        }
    }

    /**
     * Nullable string; clearing it does not touch avatarUrl, because each setter writes only its
     * own column.
     */
    public void realmSet$avatarFingerprint(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarFingerprintColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.avatarFingerprintColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.avatarFingerprintColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.avatarFingerprintColKey, value);
        }
    }

    /**
     * Nullable string following the same setNull pattern as avatarUrl.
     */
    public void realmSet$localAvatarUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localAvatarUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.localAvatarUrlColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.localAvatarUrlColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.localAvatarUrlColKey, value);
        }
    }

    /**
     * Required string: only null is rejected here; no other check is made on the text.
     */
    public void realmSet$firstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
            }
            row.getTable().setString(columnInfo.firstNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstName' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.firstNameColKey, value);
        }
    }

    /**
     * Required string with the same null rejection as firstName.
     */
    public void realmSet$lastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastName' to null.");
            }
            row.getTable().setString(columnInfo.lastNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastName' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.lastNameColKey, value);
        }
    }

    /**
     * Nullable string; any text is stored as given and null clears the cell.
     */
    public void realmSet$gender(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.genderColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.genderColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.genderColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.genderColKey, value);
        }
    }

    /**
     * Nullable string following the setNull pattern.
     */
    public void realmSet$dexterityRaw(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dexterityRawColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dexterityRawColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dexterityRawColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.dexterityRawColKey, value);
        }
    }

    /**
     * Nullable float: null clears the cell, otherwise the Float is unboxed and written with
     * setFloat. No range check happens here, so any float value, NaN included, is stored as given.
     */
    public void realmSet$handicap(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.handicapColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.handicapColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.handicapColKey);
                return;
            }
            proxyState.getRow$realm().setFloat(columnInfo.handicapColKey, value);
        }
    }

    /**
     * Primitive setter pattern: a boolean cannot be null, so the only decisions are the
     * default-value check during construction and the validity check afterwards.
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
     * Nullable string; no date format is enforced, so any text is stored as given.
     */
    public void realmSet$birthDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.birthDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.birthDateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.birthDateColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.birthDateColKey, value);
        }
    }

    /**
     * Nullable string following the setNull pattern.
     */
    public void realmSet$bio(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bioColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bioColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.bioColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.bioColKey, value);
        }
    }

    /**
     * The int widens to long for the integer column, so every int value fits; the getter narrows
     * it back without loss.
     */
    public void realmSet$followersCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.followersCountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.followersCountColKey, value);
        }
    }

    /**
     * Integer setter with the same widening as followersCount.
     */
    public void realmSet$followingCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.followingCountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.followingCountColKey, value);
        }
    }

    /**
     * Integer setter with the same widening as followersCount.
     */
    public void realmSet$courseFollowingCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.courseFollowingCountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.courseFollowingCountColKey, value);
        }
    }

    /**
     * Nullable string following the setNull pattern.
     */
    public void realmSet$homeCourseFacilityId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.homeCourseFacilityIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.homeCourseFacilityIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.homeCourseFacilityIdColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.homeCourseFacilityIdColKey, value);
        }
    }

    /**
     * Nullable string following the setNull pattern.
     */
    public void realmSet$homeCourseFacilityName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.homeCourseFacilityNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.homeCourseFacilityNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.homeCourseFacilityNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.homeCourseFacilityNameColKey, value);
        }
    }

    /**
     * Boolean setter following the primitive pattern.
     */
    public void realmSet$isAdvancedInputTutorialMode(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAdvancedInputTutorialModeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isAdvancedInputTutorialModeColKey, value);
        }
    }

    /**
     * Boolean setter following the primitive pattern.
     */
    public void realmSet$emailConfirmed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.emailConfirmedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.emailConfirmedColKey, value);
        }
    }

    /**
     * Required string: a JSON null for this key is forwarded here by createOrUpdateUsingJsonObject
     * and throws IllegalArgumentException.
     */
    public void realmSet$distanceUnitRaw(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'distanceUnitRaw' to null.");
            }
            row.getTable().setString(columnInfo.distanceUnitRawColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'distanceUnitRaw' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.distanceUnitRawColKey, value);
        }
    }

    /**
     * Required string following the same pattern as distanceUnitRaw.
     */
    public void realmSet$handicapSystemRaw(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'handicapSystemRaw' to null.");
            }
            row.getTable().setString(columnInfo.handicapSystemRawColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'handicapSystemRaw' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.handicapSystemRawColKey, value);
        }
    }

    /**
     * Required string following the same pattern as distanceUnitRaw.
     */
    public void realmSet$temperatureUnitRaw(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'temperatureUnitRaw' to null.");
            }
            row.getTable().setString(columnInfo.temperatureUnitRawColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'temperatureUnitRaw' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.temperatureUnitRawColKey, value);
        }
    }

    /**
     * Boolean setter following the primitive pattern.
     */
    public void realmSet$trackFitnessData(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.trackFitnessDataColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.trackFitnessDataColKey, value);
        }
    }

    /**
     * Boolean setter following the primitive pattern.
     */
    public void realmSet$healthConnectSync(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.healthConnectSyncColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.healthConnectSyncColKey, value);
        }
    }

    /**
     * Nullable string, unlike the three unit strings, so null clears the cell instead of throwing.
     */
    public void realmSet$inputModeRaw(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inputModeRawColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.inputModeRawColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.inputModeRawColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.inputModeRawColKey, value);
        }
    }

    /**
     * Nullable Boolean: null clears the cell, while true and false are unboxed and stored, keeping
     * three distinct states.
     */
    public void realmSet$isStableford(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isStablefordColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isStablefordColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isStablefordColKey);
                return;
            }
            proxyState.getRow$realm().setBoolean(columnInfo.isStablefordColKey, value);
        }
    }

    /**
     * Boolean setter following the primitive pattern.
     */
    public void realmSet$showRoundScore(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showRoundScoreColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.showRoundScoreColKey, value);
        }
    }

    /**
     * Boolean setter following the primitive pattern.
     */
    public void realmSet$adsDisabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.adsDisabledColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.adsDisabledColKey, value);
        }
    }

    /**
     * Nullable string following the setNull pattern.
     */
    public void realmSet$premiumChurnedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.premiumChurnedAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.premiumChurnedAtColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.premiumChurnedAtColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.premiumChurnedAtColKey, value);
        }
    }

    /**
     * Nullable string following the setNull pattern.
     */
    public void realmSet$lastSignInAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastSignInAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastSignInAtColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastSignInAtColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.lastSignInAtColKey, value);
        }
    }

    /**
     * Nullable string following the setNull pattern.
     */
    public void realmSet$registeredAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.registeredAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.registeredAtColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.registeredAtColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.registeredAtColKey, value);
        }
    }

    /**
     * Required string: null throws IllegalArgumentException after construction, matching the
     * schema's required flag.
     */
    public void realmSet$adsTypeRaw(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'adsTypeRaw' to null.");
            }
            row.getTable().setString(columnInfo.adsTypeRawColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'adsTypeRaw' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.adsTypeRawColKey, value);
        }
    }

    /**
     * Link setter. Under construction it returns early if defaults are refused or the field is
     * excluded, copies an unmanaged value into this Realm so there is a row to point at, then sets
     * or clears the link. After construction nothing is copied: the value must already be a
     * managed proxy, because its row key is read through a cast to RealmObjectProxy.
     */
    public void realmSet$premiumSubscription(UserPremiumSubscriptionRealm value) {
        // The Realm is fetched and cast before the branch, but only the construction branch uses
        // it, for copyToRealmOrUpdate.
        BaseRealm realm = proxyState.getRealm$realm();
        final Realm realm$realm = (Realm) realm;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes this name when its JSON carries the key, so a
            // construction-time value never precedes the link it sets afterwards.
            if ((proxyState.getExcludeFields$realm().contains("premiumSubscription"))) {
                return;
            }
            // An unmanaged subscription is copied into this Realm first, and the managed object
            // returned replaces value so the link below can use its row key.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm$realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link through the row instead of writing an object key.
                row.nullifyLink(columnInfo.premiumSubscriptionColKey);
                return;
            }
            // checkValidObject vets the value before its object key is read on the next line.
            proxyState.checkValidObject(value);
            // The link stores only the target's object key, taken from the subscription proxy's
            // own proxyState.
            row.getTable().setLink(columnInfo.premiumSubscriptionColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            // From here on the object is fully built, so the Realm must be valid before the link
            // is changed.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.premiumSubscriptionColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Same link write as the construction branch, but through the Row rather than through
            // the table with an object key.
            proxyState.getRow$realm().setLink(columnInfo.premiumSubscriptionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Integer setter with the same widening as followersCount.
     */
    public void realmSet$roundsPlayed(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.roundsPlayedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.roundsPlayedColKey, value);
        }
    }

    /**
     * Nullable string following the setNull pattern.
     */
    public void realmSet$referrerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.referrerIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.referrerIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.referrerIdColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.referrerIdColKey, value);
        }
    }

    /**
     * Boolean setter following the primitive pattern.
     */
    public void realmSet$referrerConverted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.referrerConvertedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.referrerConvertedColKey, value);
        }
    }

    /**
     * Exposes the state so other proxies and the static helpers can reach this object's Realm and
     * row, for example to read its object key when linking to it, or when insert recognises an
     * object already stored in the same Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the schema this class expects: 40 persisted properties in the same order as the
     * column-info constructor. The required flags here match the setters: a field declared
     * required, such as publicId, throws on null, while a field declared not required, such as
     * avatarUrl, accepts null and clears the cell.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 40 matches the number of property declarations that follow and the number of column
        // keys resolved in the column-info constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UserAccountRealm", false, 40, 0);
        // Arguments after the type: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty(NO_ALIAS, "serverId", RealmFieldType.INTEGER, true, false, true);
        // Required strings are publicId, email, countryCode, nationality, firstName, lastName,
        // distanceUnitRaw, handicapSystemRaw, temperatureUnitRaw and adsTypeRaw; every other
        // string property is declared not required.
        builder.addPersistedProperty(NO_ALIAS, "publicId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "email", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "countryCode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "nationality", RealmFieldType.STRING, false, false, true);
        // Not required, matching the setNull branch of its setter and the "null" text in toString.
        builder.addPersistedProperty(NO_ALIAS, "avatarUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "avatarFingerprint", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "localAvatarUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "firstName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "lastName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "gender", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "dexterityRaw", RealmFieldType.STRING, false, false, false);
        // Float declared not required, which is why its accessors use the Float wrapper rather
        // than the primitive.
        builder.addPersistedProperty(NO_ALIAS, "handicap", RealmFieldType.FLOAT, false, false, false);
        // Required boolean; primitive booleans, integers and the key are all declared required.
        builder.addPersistedProperty(NO_ALIAS, "isPrivate", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "birthDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "bio", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "followersCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "followingCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "courseFollowingCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "homeCourseFacilityId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "homeCourseFacilityName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isAdvancedInputTutorialMode", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "emailConfirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "distanceUnitRaw", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "handicapSystemRaw", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "temperatureUnitRaw", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "trackFitnessData", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "healthConnectSync", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "inputModeRaw", RealmFieldType.STRING, false, false, false);
        // The only boolean declared not required, matching the Boolean wrapper type of its
        // accessors.
        builder.addPersistedProperty(NO_ALIAS, "isStableford", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "showRoundScore", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "adsDisabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "premiumChurnedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lastSignInAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "registeredAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "adsTypeRaw", RealmFieldType.STRING, false, false, true);
        // Declares the link to the UserPremiumSubscriptionRealm table; it takes no required flag,
        // so the link may be empty.
        builder.addPersistedLinkProperty(NO_ALIAS, "premiumSubscription", RealmFieldType.OBJECT, "UserPremiumSubscriptionRealm");
        builder.addPersistedProperty(NO_ALIAS, "roundsPlayed", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "referrerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "referrerConverted", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialisation, without rebuilding it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info for an opened schema; each call resolves every key again from that
     * schema.
     */
    public static UserAccountRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserAccountRealmColumnInfo(schemaInfo);
    }

    /**
     * Name of the table and model that every lookup in this file uses.
     */
    public static String getSimpleClassName() {
        return "UserAccountRealm";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserAccountRealm";
    }

    /**
     * JSON object reader. With update true it first looks for an existing row whose serverId
     * equals the JSON value and wraps it; otherwise it creates a new object with that key. It then
     * applies only keys present in the JSON, so absent keys keep their current or initial values,
     * and a JSON null clears a nullable field or throws IllegalArgumentException for a required
     * one. Example: {"serverId":7,"bio":null} with update true and row 7 present clears bio and
     * leaves every other field as it was.
     */
    @SuppressWarnings("cast")
    public static UserAccountRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because premiumSubscription is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxy obj = null;
        if (update) {
            // Table and column info are fetched only on the update path, since the lookup by key
            // needs them.
            Table table = realm.getTable(UserAccountRealm.class);
            UserAccountRealmColumnInfo columnInfo = (UserAccountRealmColumnInfo) realm.getSchema().getColumnInfo(UserAccountRealm.class);
            long pkColumnKey = columnInfo.serverIdColKey;
            long rowIndex = Table.NO_MATCH;
            // A missing or null serverId leaves rowIndex at NO_MATCH, so the method falls through
            // to creating a new object.
            if (!json.isNull("serverId")) {
                // getLong throws JSONException when the value cannot be read as a number.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("serverId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled just for the constructor below, which injects it, and
                // cleared in finally even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are refused, so setter calls during construction cannot overwrite
                    // the existing row's values before the JSON is applied.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserAccountRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key.
        if (obj == null) {
            // Excluding the link keeps a construction-time value from being written before the
            // JSON value is applied further down.
            if (json.has("premiumSubscription")) {
                excludeFields.add("premiumSubscription");
            }
            // The key must be present even when update is false; a missing key throws before any
            // object is created.
            if (json.has("serverId")) {
                if (json.isNull("serverId")) {
                    // A JSON null key is passed to createObjectInternal as a null primary key.
                    obj = (io.realm.com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxy) realm.createObjectInternal(UserAccountRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxy) realm.createObjectInternal(UserAccountRealm.class, json.getLong("serverId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serverId'.");
            }
        }
        // Absent keys leave the field untouched. For required publicId a JSON null reaches the
        // setter, which throws IllegalArgumentException.
        if (json.has("publicId")) {
            if (json.isNull("publicId")) {
                obj.realmSet$publicId(null);
            } else {
                // The cast has no effect; getString already returns a String.
                obj.realmSet$publicId((String) json.getString("publicId"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                obj.realmSet$email(null);
            } else {
                obj.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("countryCode")) {
            if (json.isNull("countryCode")) {
                obj.realmSet$countryCode(null);
            } else {
                obj.realmSet$countryCode((String) json.getString("countryCode"));
            }
        }
        if (json.has("nationality")) {
            if (json.isNull("nationality")) {
                obj.realmSet$nationality(null);
            } else {
                obj.realmSet$nationality((String) json.getString("nationality"));
            }
        }
        // Nullable field: a JSON null clears the stored avatar URL.
        if (json.has("avatarUrl")) {
            if (json.isNull("avatarUrl")) {
                obj.realmSet$avatarUrl(null);
            } else {
                obj.realmSet$avatarUrl((String) json.getString("avatarUrl"));
            }
        }
        if (json.has("avatarFingerprint")) {
            if (json.isNull("avatarFingerprint")) {
                obj.realmSet$avatarFingerprint(null);
            } else {
                obj.realmSet$avatarFingerprint((String) json.getString("avatarFingerprint"));
            }
        }
        if (json.has("localAvatarUrl")) {
            if (json.isNull("localAvatarUrl")) {
                obj.realmSet$localAvatarUrl(null);
            } else {
                obj.realmSet$localAvatarUrl((String) json.getString("localAvatarUrl"));
            }
        }
        // Required string: a JSON null is forwarded to the setter, which throws.
        if (json.has("firstName")) {
            if (json.isNull("firstName")) {
                obj.realmSet$firstName(null);
            } else {
                obj.realmSet$firstName((String) json.getString("firstName"));
            }
        }
        if (json.has("lastName")) {
            if (json.isNull("lastName")) {
                obj.realmSet$lastName(null);
            } else {
                obj.realmSet$lastName((String) json.getString("lastName"));
            }
        }
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                obj.realmSet$gender(null);
            } else {
                obj.realmSet$gender((String) json.getString("gender"));
            }
        }
        if (json.has("dexterityRaw")) {
            if (json.isNull("dexterityRaw")) {
                obj.realmSet$dexterityRaw(null);
            } else {
                obj.realmSet$dexterityRaw((String) json.getString("dexterityRaw"));
            }
        }
        // The JSON number is read as double and narrowed to float, so 12.3 becomes the nearest
        // float value, about 12.300000190734863.
        if (json.has("handicap")) {
            if (json.isNull("handicap")) {
                obj.realmSet$handicap(null);
            } else {
                obj.realmSet$handicap((float) json.getDouble("handicap"));
            }
        }
        // Required primitives reject a JSON null here directly, because their primitive setters
        // cannot receive null.
        if (json.has("isPrivate")) {
            if (json.isNull("isPrivate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPrivate' to null.");
            } else {
                obj.realmSet$isPrivate((boolean) json.getBoolean("isPrivate"));
            }
        }
        if (json.has("birthDate")) {
            if (json.isNull("birthDate")) {
                obj.realmSet$birthDate(null);
            } else {
                obj.realmSet$birthDate((String) json.getString("birthDate"));
            }
        }
        if (json.has("bio")) {
            if (json.isNull("bio")) {
                obj.realmSet$bio(null);
            } else {
                obj.realmSet$bio((String) json.getString("bio"));
            }
        }
        // Required integer: a JSON null throws here, any other value goes through getInt into the
        // int setter.
        if (json.has("followersCount")) {
            if (json.isNull("followersCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'followersCount' to null.");
            } else {
                obj.realmSet$followersCount((int) json.getInt("followersCount"));
            }
        }
        if (json.has("followingCount")) {
            if (json.isNull("followingCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'followingCount' to null.");
            } else {
                obj.realmSet$followingCount((int) json.getInt("followingCount"));
            }
        }
        if (json.has("courseFollowingCount")) {
            if (json.isNull("courseFollowingCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'courseFollowingCount' to null.");
            } else {
                obj.realmSet$courseFollowingCount((int) json.getInt("courseFollowingCount"));
            }
        }
        if (json.has("homeCourseFacilityId")) {
            if (json.isNull("homeCourseFacilityId")) {
                obj.realmSet$homeCourseFacilityId(null);
            } else {
                obj.realmSet$homeCourseFacilityId((String) json.getString("homeCourseFacilityId"));
            }
        }
        if (json.has("homeCourseFacilityName")) {
            if (json.isNull("homeCourseFacilityName")) {
                obj.realmSet$homeCourseFacilityName(null);
            } else {
                obj.realmSet$homeCourseFacilityName((String) json.getString("homeCourseFacilityName"));
            }
        }
        if (json.has("isAdvancedInputTutorialMode")) {
            if (json.isNull("isAdvancedInputTutorialMode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAdvancedInputTutorialMode' to null.");
            } else {
                obj.realmSet$isAdvancedInputTutorialMode((boolean) json.getBoolean("isAdvancedInputTutorialMode"));
            }
        }
        if (json.has("emailConfirmed")) {
            if (json.isNull("emailConfirmed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'emailConfirmed' to null.");
            } else {
                obj.realmSet$emailConfirmed((boolean) json.getBoolean("emailConfirmed"));
            }
        }
        // Required string: unlike the primitives, a JSON null is forwarded to the setter, which
        // throws IllegalArgumentException.
        if (json.has("distanceUnitRaw")) {
            if (json.isNull("distanceUnitRaw")) {
                obj.realmSet$distanceUnitRaw(null);
            } else {
                obj.realmSet$distanceUnitRaw((String) json.getString("distanceUnitRaw"));
            }
        }
        if (json.has("handicapSystemRaw")) {
            if (json.isNull("handicapSystemRaw")) {
                obj.realmSet$handicapSystemRaw(null);
            } else {
                obj.realmSet$handicapSystemRaw((String) json.getString("handicapSystemRaw"));
            }
        }
        if (json.has("temperatureUnitRaw")) {
            if (json.isNull("temperatureUnitRaw")) {
                obj.realmSet$temperatureUnitRaw(null);
            } else {
                obj.realmSet$temperatureUnitRaw((String) json.getString("temperatureUnitRaw"));
            }
        }
        if (json.has("trackFitnessData")) {
            if (json.isNull("trackFitnessData")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trackFitnessData' to null.");
            } else {
                obj.realmSet$trackFitnessData((boolean) json.getBoolean("trackFitnessData"));
            }
        }
        if (json.has("healthConnectSync")) {
            if (json.isNull("healthConnectSync")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'healthConnectSync' to null.");
            } else {
                obj.realmSet$healthConnectSync((boolean) json.getBoolean("healthConnectSync"));
            }
        }
        if (json.has("inputModeRaw")) {
            if (json.isNull("inputModeRaw")) {
                obj.realmSet$inputModeRaw(null);
            } else {
                obj.realmSet$inputModeRaw((String) json.getString("inputModeRaw"));
            }
        }
        // Nullable Boolean: a JSON null clears the cell, while true or false is stored.
        if (json.has("isStableford")) {
            if (json.isNull("isStableford")) {
                obj.realmSet$isStableford(null);
            } else {
                obj.realmSet$isStableford((boolean) json.getBoolean("isStableford"));
            }
        }
        if (json.has("showRoundScore")) {
            if (json.isNull("showRoundScore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showRoundScore' to null.");
            } else {
                obj.realmSet$showRoundScore((boolean) json.getBoolean("showRoundScore"));
            }
        }
        if (json.has("adsDisabled")) {
            if (json.isNull("adsDisabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'adsDisabled' to null.");
            } else {
                obj.realmSet$adsDisabled((boolean) json.getBoolean("adsDisabled"));
            }
        }
        if (json.has("premiumChurnedAt")) {
            if (json.isNull("premiumChurnedAt")) {
                obj.realmSet$premiumChurnedAt(null);
            } else {
                obj.realmSet$premiumChurnedAt((String) json.getString("premiumChurnedAt"));
            }
        }
        if (json.has("lastSignInAt")) {
            if (json.isNull("lastSignInAt")) {
                obj.realmSet$lastSignInAt(null);
            } else {
                obj.realmSet$lastSignInAt((String) json.getString("lastSignInAt"));
            }
        }
        if (json.has("registeredAt")) {
            if (json.isNull("registeredAt")) {
                obj.realmSet$registeredAt(null);
            } else {
                obj.realmSet$registeredAt((String) json.getString("registeredAt"));
            }
        }
        if (json.has("adsTypeRaw")) {
            if (json.isNull("adsTypeRaw")) {
                obj.realmSet$adsTypeRaw(null);
            } else {
                obj.realmSet$adsTypeRaw((String) json.getString("adsTypeRaw"));
            }
        }
        // A JSON null clears the link; an object is turned into a managed subscription first and
        // then linked.
        if (json.has("premiumSubscription")) {
            if (json.isNull("premiumSubscription")) {
                obj.realmSet$premiumSubscription(null);
            } else {
                // Passes the same update flag down, so the nested subscription is created or
                // updated by its own proxy class's rules.
                UserPremiumSubscriptionRealm premiumSubscriptionObj = com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("premiumSubscription"), update);
                // obj is already fully constructed here, so the setter takes its normal branch,
                // which reads the value's row key through RealmObjectProxy.
                obj.realmSet$premiumSubscription(premiumSubscriptionObj);
            }
        }
        // Required integer: a JSON null throws here instead of reaching the setter.
        if (json.has("roundsPlayed")) {
            if (json.isNull("roundsPlayed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roundsPlayed' to null.");
            } else {
                obj.realmSet$roundsPlayed((int) json.getInt("roundsPlayed"));
            }
        }
        if (json.has("referrerId")) {
            if (json.isNull("referrerId")) {
                obj.realmSet$referrerId(null);
            } else {
                obj.realmSet$referrerId((String) json.getString("referrerId"));
            }
        }
        // Required boolean: a JSON null throws here instead of reaching the setter.
        if (json.has("referrerConverted")) {
            if (json.isNull("referrerConverted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'referrerConverted' to null.");
            } else {
                obj.realmSet$referrerConverted((boolean) json.getBoolean("referrerConverted"));
            }
        }
        // The returned proxy is managed; with update true and a matching key it wraps the existing
        // row.
        return obj;
    }

    /**
     * Stream reader. It fills a plain unmanaged UserAccountRealm field by field while consuming
     * exactly one JSON object, then persists it in one step with copyToRealmOrUpdate. Unlike the
     * object reader, nothing reaches the Realm until the whole object has been read, and names it
     * does not recognise are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserAccountRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // obj is a plain model instance, so the realmSet$ calls below go to the model's own
        // accessors rather than to a row.
        UserAccountRealm obj = new UserAccountRealm();
        // Set only after a serverId value has been read; checked once the object has ended.
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys may arrive in any order; each name selects one branch, and a repeated name
            // passes its later value to the setter after the earlier one.
            String name = reader.nextName();
            if (name.equals("serverId")) {
                // A null key is rejected; skipValue first consumes the null token before the
                // exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
                } else {
                    // nextLong throws when the value cannot be read as a long.
                    obj.realmSet$serverId((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("publicId")) {
                // peek tells a JSON null apart from a value, so the null token is consumed with
                // skipValue and null is passed to the setter instead.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$publicId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$publicId(null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$email((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$email(null);
                }
            } else if (name.equals("countryCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$countryCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$countryCode(null);
                }
            } else if (name.equals("nationality")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$nationality((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$nationality(null);
                }
            } else if (name.equals("avatarUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$avatarUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$avatarUrl(null);
                }
            } else if (name.equals("avatarFingerprint")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$avatarFingerprint((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$avatarFingerprint(null);
                }
            } else if (name.equals("localAvatarUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$localAvatarUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$localAvatarUrl(null);
                }
            } else if (name.equals("firstName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$firstName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$firstName(null);
                }
            } else if (name.equals("lastName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lastName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lastName(null);
                }
            } else if (name.equals("gender")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$gender((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$gender(null);
                }
            } else if (name.equals("dexterityRaw")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$dexterityRaw((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$dexterityRaw(null);
                }
            } else if (name.equals("handicap")) {
                // Read as double and narrowed to float, as in the object reader.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$handicap((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$handicap(null);
                }
            } else if (name.equals("isPrivate")) {
                // Required boolean: a null token is consumed and then rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPrivate' to null.");
                } else {
                    obj.realmSet$isPrivate((boolean) reader.nextBoolean());
                }
            } else if (name.equals("birthDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$birthDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$birthDate(null);
                }
            } else if (name.equals("bio")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bio((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bio(null);
                }
            } else if (name.equals("followersCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'followersCount' to null.");
                } else {
                    // nextInt throws NumberFormatException when the value is not exactly an int,
                    // for example 2.5.
                    obj.realmSet$followersCount((int) reader.nextInt());
                }
            } else if (name.equals("followingCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'followingCount' to null.");
                } else {
                    obj.realmSet$followingCount((int) reader.nextInt());
                }
            } else if (name.equals("courseFollowingCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'courseFollowingCount' to null.");
                } else {
                    obj.realmSet$courseFollowingCount((int) reader.nextInt());
                }
            } else if (name.equals("homeCourseFacilityId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$homeCourseFacilityId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$homeCourseFacilityId(null);
                }
            } else if (name.equals("homeCourseFacilityName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$homeCourseFacilityName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$homeCourseFacilityName(null);
                }
            } else if (name.equals("isAdvancedInputTutorialMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAdvancedInputTutorialMode' to null.");
                } else {
                    obj.realmSet$isAdvancedInputTutorialMode((boolean) reader.nextBoolean());
                }
            } else if (name.equals("emailConfirmed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'emailConfirmed' to null.");
                } else {
                    obj.realmSet$emailConfirmed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("distanceUnitRaw")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$distanceUnitRaw((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$distanceUnitRaw(null);
                }
            } else if (name.equals("handicapSystemRaw")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$handicapSystemRaw((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$handicapSystemRaw(null);
                }
            } else if (name.equals("temperatureUnitRaw")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$temperatureUnitRaw((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$temperatureUnitRaw(null);
                }
            } else if (name.equals("trackFitnessData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'trackFitnessData' to null.");
                } else {
                    obj.realmSet$trackFitnessData((boolean) reader.nextBoolean());
                }
            } else if (name.equals("healthConnectSync")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'healthConnectSync' to null.");
                } else {
                    obj.realmSet$healthConnectSync((boolean) reader.nextBoolean());
                }
            } else if (name.equals("inputModeRaw")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$inputModeRaw((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$inputModeRaw(null);
                }
            } else if (name.equals("isStableford")) {
                // Nullable Boolean: a null token is consumed and null is passed to the setter.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isStableford((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isStableford(null);
                }
            } else if (name.equals("showRoundScore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showRoundScore' to null.");
                } else {
                    obj.realmSet$showRoundScore((boolean) reader.nextBoolean());
                }
            } else if (name.equals("adsDisabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'adsDisabled' to null.");
                } else {
                    obj.realmSet$adsDisabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("premiumChurnedAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$premiumChurnedAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$premiumChurnedAt(null);
                }
            } else if (name.equals("lastSignInAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lastSignInAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lastSignInAt(null);
                }
            } else if (name.equals("registeredAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$registeredAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$registeredAt(null);
                }
            } else if (name.equals("adsTypeRaw")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$adsTypeRaw((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$adsTypeRaw(null);
                }
            } else if (name.equals("premiumSubscription")) {
                // A null token clears the link; otherwise the nested object is parsed from the
                // same reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$premiumSubscription(null);
                } else {
                    // The nested call consumes the whole nested object, leaving the reader at the
                    // next name of this object.
                    UserPremiumSubscriptionRealm premiumSubscriptionObj = com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$premiumSubscription(premiumSubscriptionObj);
                }
            } else if (name.equals("roundsPlayed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'roundsPlayed' to null.");
                } else {
                    obj.realmSet$roundsPlayed((int) reader.nextInt());
                }
            } else if (name.equals("referrerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$referrerId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$referrerId(null);
                }
            } else if (name.equals("referrerConverted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'referrerConverted' to null.");
                } else {
                    obj.realmSet$referrerConverted((boolean) reader.nextBoolean());
                }
            } else {
                // skipValue discards the whole value of an unknown name, including nested arrays
                // and objects.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for the caller.
        reader.endObject();
        // Checked only after the whole object is consumed, so {"email":"x"} reads every field and
        // then throws here.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serverId'.");
        }
        // Persists the filled object, inserting it or updating the row with the same serverId, and
        // returns the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Entry point for bringing a model into this Realm. A live proxy already managed by this Realm
     * on this thread is returned unchanged, and one from another thread throws. Otherwise the
     * cache, which maps source objects to their managed counterparts during one call tree, is
     * consulted; then with update true an existing row with the same serverId is updated in place,
     * and in every other case copy creates a new row.
     */
    public static UserAccountRealm copyOrUpdate(Realm realm, UserAccountRealmColumnInfo columnInfo, UserAccountRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this check and are handled like unmanaged objects further down.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when it belongs to the same file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread: the object is already managed here and is returned as
                // is; an object from another file falls through and is copied.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched here but only used on the update path below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object was already handled earlier in the same call tree, so its
        // managed counterpart is reused instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserAccountRealm) cachedRealmObject;
        }

        UserAccountRealm realmObject = null;
        // Starts as the caller's flag and drops to false when no row has the same key, which sends
        // the object to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserAccountRealm.class);
            long pkColumnKey = columnInfo.serverIdColKey;
            // Looks up the row whose serverId equals the source object's key.
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$serverId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Wraps the found row in a proxy, refusing defaults so construction cannot
                    // overwrite stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxy();
                    // Cached before update runs, so a nested object that leads back to this
                    // account reuses this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the matched row; copy creates a new row and still receives the
        // caller's update flag for nested objects.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row. All value fields go into an OsObjectBuilder first; createNewObject then
     * writes them as one object and a proxy is wrapped around the row. The link is set only
     * afterwards, so the cache entry already exists before any nested copy runs.
     */
    public static UserAccountRealm copy(Realm realm, UserAccountRealmColumnInfo columnInfo, UserAccountRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cached result means this source object was already copied in this call tree, so the
        // earlier managed object is returned.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserAccountRealm) cachedRealmObject;
        }

        Table table = realm.getTable(UserAccountRealm.class);
        // The builder collects values against this table and applies the caller's import flags
        // when the object is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.serverIdColKey, newObject.realmGet$serverId());
        builder.addString(columnInfo.publicIdColKey, newObject.realmGet$publicId());
        builder.addString(columnInfo.emailColKey, newObject.realmGet$email());
        builder.addString(columnInfo.countryCodeColKey, newObject.realmGet$countryCode());
        builder.addString(columnInfo.nationalityColKey, newObject.realmGet$nationality());
        builder.addString(columnInfo.avatarUrlColKey, newObject.realmGet$avatarUrl());
        builder.addString(columnInfo.avatarFingerprintColKey, newObject.realmGet$avatarFingerprint());
        builder.addString(columnInfo.localAvatarUrlColKey, newObject.realmGet$localAvatarUrl());
        builder.addString(columnInfo.firstNameColKey, newObject.realmGet$firstName());
        builder.addString(columnInfo.lastNameColKey, newObject.realmGet$lastName());
        builder.addString(columnInfo.genderColKey, newObject.realmGet$gender());
        builder.addString(columnInfo.dexterityRawColKey, newObject.realmGet$dexterityRaw());
        builder.addFloat(columnInfo.handicapColKey, newObject.realmGet$handicap());
        builder.addBoolean(columnInfo.isPrivateColKey, newObject.realmGet$isPrivate());
        builder.addString(columnInfo.birthDateColKey, newObject.realmGet$birthDate());
        builder.addString(columnInfo.bioColKey, newObject.realmGet$bio());
        builder.addInteger(columnInfo.followersCountColKey, newObject.realmGet$followersCount());
        builder.addInteger(columnInfo.followingCountColKey, newObject.realmGet$followingCount());
        builder.addInteger(columnInfo.courseFollowingCountColKey, newObject.realmGet$courseFollowingCount());
        builder.addString(columnInfo.homeCourseFacilityIdColKey, newObject.realmGet$homeCourseFacilityId());
        builder.addString(columnInfo.homeCourseFacilityNameColKey, newObject.realmGet$homeCourseFacilityName());
        builder.addBoolean(columnInfo.isAdvancedInputTutorialModeColKey, newObject.realmGet$isAdvancedInputTutorialMode());
        builder.addBoolean(columnInfo.emailConfirmedColKey, newObject.realmGet$emailConfirmed());
        builder.addString(columnInfo.distanceUnitRawColKey, newObject.realmGet$distanceUnitRaw());
        builder.addString(columnInfo.handicapSystemRawColKey, newObject.realmGet$handicapSystemRaw());
        builder.addString(columnInfo.temperatureUnitRawColKey, newObject.realmGet$temperatureUnitRaw());
        builder.addBoolean(columnInfo.trackFitnessDataColKey, newObject.realmGet$trackFitnessData());
        builder.addBoolean(columnInfo.healthConnectSyncColKey, newObject.realmGet$healthConnectSync());
        builder.addString(columnInfo.inputModeRawColKey, newObject.realmGet$inputModeRaw());
        builder.addBoolean(columnInfo.isStablefordColKey, newObject.realmGet$isStableford());
        builder.addBoolean(columnInfo.showRoundScoreColKey, newObject.realmGet$showRoundScore());
        builder.addBoolean(columnInfo.adsDisabledColKey, newObject.realmGet$adsDisabled());
        builder.addString(columnInfo.premiumChurnedAtColKey, newObject.realmGet$premiumChurnedAt());
        builder.addString(columnInfo.lastSignInAtColKey, newObject.realmGet$lastSignInAt());
        builder.addString(columnInfo.registeredAtColKey, newObject.realmGet$registeredAt());
        builder.addString(columnInfo.adsTypeRawColKey, newObject.realmGet$adsTypeRaw());
        builder.addInteger(columnInfo.roundsPlayedColKey, newObject.realmGet$roundsPlayed());
        builder.addString(columnInfo.referrerIdColKey, newObject.realmGet$referrerId());
        builder.addBoolean(columnInfo.referrerConvertedColKey, newObject.realmGet$referrerConverted());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy; defaults are refused, so nothing is written during its
        // construction.
        io.realm.com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recorded before the link is handled so that a nested copy pointing back here finds this
        // proxy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        UserPremiumSubscriptionRealm premiumSubscriptionObj = newObject.realmGet$premiumSubscription();
        // The proxy is fully constructed, so the link setter takes its normal branch; null clears
        // the link.
        if (premiumSubscriptionObj == null) {
            realmObjectCopy.realmSet$premiumSubscription(null);
        } else {
            // A subscription already handled in this call tree is linked directly instead of being
            // copied again.
            UserPremiumSubscriptionRealm cachepremiumSubscription = (UserPremiumSubscriptionRealm) cache.get(premiumSubscriptionObj);
            if (cachepremiumSubscription != null) {
                realmObjectCopy.realmSet$premiumSubscription(cachepremiumSubscription);
            } else {
                // Otherwise the subscription goes through its own copyOrUpdate with the same
                // update flag, cache and import flags, and the managed result is linked.
                realmObjectCopy.realmSet$premiumSubscription(com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy.UserPremiumSubscriptionRealmColumnInfo) realm.getSchema().getColumnInfo(UserPremiumSubscriptionRealm.class), premiumSubscriptionObj, update, cache, flags));
            }
        }

        // Returned proxy points at the new row, with every value field and the link already
        // written.
        return realmObjectCopy;
    }

    /**
     * Wraps an existing row in a proxy: the context is filled, the constructor injects it through
     * realm$injectObjectContext, and clear resets it so the next construction on this thread does
     * not pick up this row.
     */
    public static com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy is built without accepting default values.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info is taken from the schema of the given Realm, so the keys match that file.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserAccountRealm.class), false, Collections.<String>emptyList());
        io.realm.com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxy obj = new io.realm.com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxy();
        // Cleared right after construction because injection has already copied everything the
        // proxy needs.
        objectContext.clear();
        return obj;
    }

    /**
     * Writes one object as a new row through native table calls, without creating proxies, and
     * returns its object key. A serverId that already exists throws through
     * throwDuplicatePrimaryKeyException. All primitives and only non-null nullable values are
     * written, and the cache maps each source object to its row key so a subscription shared
     * within one call tree is written once.
     */
    public static long insert(Realm realm, UserAccountRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already stored in this same Realm file is not written again; its existing
            // key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The native pointer is fetched once and reused by every nativeSet call below.
        Table table = realm.getTable(UserAccountRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserAccountRealmColumnInfo columnInfo = (UserAccountRealmColumnInfo) realm.getSchema().getColumnInfo(UserAccountRealm.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        long rowIndex = Table.NO_MATCH;
        // The key is boxed so it can be handed to throwDuplicatePrimaryKeyException when a row
        // with it already exists.
        Object primaryKeyValue = object.realmGet$serverId();
        if (primaryKeyValue != null) {
            // Searches the key column for a row with this serverId.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$serverId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its primary key already set, so the key never has to be written
            // separately.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$serverId());
        } else {
            // Reached when a row with the key exists; plain insert never overwrites.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the fields and the link are written, so a nested insert that reaches this
        // object again reuses this key.
        cache.put(object, rowIndex);
        // Strings are written only when non-null; a null leaves the column as the new row was
        // created.
        String realmGet$publicId = object.realmGet$publicId();
        if (realmGet$publicId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publicIdColKey, rowIndex, realmGet$publicId, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        }
        String realmGet$countryCode = object.realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, realmGet$countryCode, false);
        }
        String realmGet$nationality = object.realmGet$nationality();
        if (realmGet$nationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityColKey, rowIndex, realmGet$nationality, false);
        }
        String realmGet$avatarUrl = object.realmGet$avatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
        }
        String realmGet$avatarFingerprint = object.realmGet$avatarFingerprint();
        if (realmGet$avatarFingerprint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarFingerprintColKey, rowIndex, realmGet$avatarFingerprint, false);
        }
        String realmGet$localAvatarUrl = object.realmGet$localAvatarUrl();
        if (realmGet$localAvatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localAvatarUrlColKey, rowIndex, realmGet$localAvatarUrl, false);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
        }
        String realmGet$gender = object.realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
        }
        String realmGet$dexterityRaw = object.realmGet$dexterityRaw();
        if (realmGet$dexterityRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dexterityRawColKey, rowIndex, realmGet$dexterityRaw, false);
        }
        // A null handicap is skipped in the same way as a null string.
        Float realmGet$handicap = object.realmGet$handicap();
        if (realmGet$handicap != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.handicapColKey, rowIndex, realmGet$handicap, false);
        }
        // Primitives are always written because they have no null state.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrivateColKey, rowIndex, object.realmGet$isPrivate(), false);
        String realmGet$birthDate = object.realmGet$birthDate();
        if (realmGet$birthDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthDateColKey, rowIndex, realmGet$birthDate, false);
        }
        String realmGet$bio = object.realmGet$bio();
        if (realmGet$bio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bioColKey, rowIndex, realmGet$bio, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.followersCountColKey, rowIndex, object.realmGet$followersCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.followingCountColKey, rowIndex, object.realmGet$followingCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.courseFollowingCountColKey, rowIndex, object.realmGet$courseFollowingCount(), false);
        String realmGet$homeCourseFacilityId = object.realmGet$homeCourseFacilityId();
        if (realmGet$homeCourseFacilityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homeCourseFacilityIdColKey, rowIndex, realmGet$homeCourseFacilityId, false);
        }
        String realmGet$homeCourseFacilityName = object.realmGet$homeCourseFacilityName();
        if (realmGet$homeCourseFacilityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homeCourseFacilityNameColKey, rowIndex, realmGet$homeCourseFacilityName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAdvancedInputTutorialModeColKey, rowIndex, object.realmGet$isAdvancedInputTutorialMode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.emailConfirmedColKey, rowIndex, object.realmGet$emailConfirmed(), false);
        String realmGet$distanceUnitRaw = object.realmGet$distanceUnitRaw();
        if (realmGet$distanceUnitRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceUnitRawColKey, rowIndex, realmGet$distanceUnitRaw, false);
        }
        String realmGet$handicapSystemRaw = object.realmGet$handicapSystemRaw();
        if (realmGet$handicapSystemRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.handicapSystemRawColKey, rowIndex, realmGet$handicapSystemRaw, false);
        }
        String realmGet$temperatureUnitRaw = object.realmGet$temperatureUnitRaw();
        if (realmGet$temperatureUnitRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.temperatureUnitRawColKey, rowIndex, realmGet$temperatureUnitRaw, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trackFitnessDataColKey, rowIndex, object.realmGet$trackFitnessData(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.healthConnectSyncColKey, rowIndex, object.realmGet$healthConnectSync(), false);
        String realmGet$inputModeRaw = object.realmGet$inputModeRaw();
        if (realmGet$inputModeRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inputModeRawColKey, rowIndex, realmGet$inputModeRaw, false);
        }
        Boolean realmGet$isStableford = object.realmGet$isStableford();
        if (realmGet$isStableford != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isStablefordColKey, rowIndex, realmGet$isStableford, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showRoundScoreColKey, rowIndex, object.realmGet$showRoundScore(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.adsDisabledColKey, rowIndex, object.realmGet$adsDisabled(), false);
        String realmGet$premiumChurnedAt = object.realmGet$premiumChurnedAt();
        if (realmGet$premiumChurnedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.premiumChurnedAtColKey, rowIndex, realmGet$premiumChurnedAt, false);
        }
        String realmGet$lastSignInAt = object.realmGet$lastSignInAt();
        if (realmGet$lastSignInAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastSignInAtColKey, rowIndex, realmGet$lastSignInAt, false);
        }
        String realmGet$registeredAt = object.realmGet$registeredAt();
        if (realmGet$registeredAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registeredAtColKey, rowIndex, realmGet$registeredAt, false);
        }
        String realmGet$adsTypeRaw = object.realmGet$adsTypeRaw();
        if (realmGet$adsTypeRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adsTypeRawColKey, rowIndex, realmGet$adsTypeRaw, false);
        }

        // A null subscription leaves the link unset on the new row.
        UserPremiumSubscriptionRealm premiumSubscriptionObj = object.realmGet$premiumSubscription();
        if (premiumSubscriptionObj != null) {
            // A subscription already inserted in this call tree is linked by its cached key.
            Long cacheffpremiumSubscription = cache.get(premiumSubscriptionObj);
            if (cacheffpremiumSubscription == null) {
                // Otherwise the subscription is inserted through its own proxy class, which also
                // records it in the shared cache.
                cacheffpremiumSubscription = com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy.insert(realm, premiumSubscriptionObj, cache);
            }
            // The link is written as the target row's object key.
            Table.nativeSetLink(tableNativePtr, columnInfo.premiumSubscriptionColKey, rowIndex, cacheffpremiumSubscription, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.roundsPlayedColKey, rowIndex, object.realmGet$roundsPlayed(), false);
        String realmGet$referrerId = object.realmGet$referrerId();
        if (realmGet$referrerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referrerIdColKey, rowIndex, realmGet$referrerId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.referrerConvertedColKey, rowIndex, object.realmGet$referrerConverted(), false);
        // The key returned here is also the value stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert: the same per-object writes, with the table, native pointer and column
     * info looked up once for the whole iterator. Elements already in the cache are skipped, so a
     * model appearing twice is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserAccountRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserAccountRealmColumnInfo columnInfo = (UserAccountRealmColumnInfo) realm.getSchema().getColumnInfo(UserAccountRealm.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        UserAccountRealm object = null;
        while (objects.hasNext()) {
            object = (UserAccountRealm) objects.next();
            // An object already present in the cache was written earlier in this batch or as a
            // nested object, so it is skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // An object already stored in this Realm file is recorded with its existing
                    // key and skipped instead of being written again.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Same key lookup as the single-object insert, repeated for each element.
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$serverId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$serverId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$serverId());
                } else {
                    // A duplicate key throws in the middle of the batch; rows already written for
                    // earlier elements are not removed here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the fields so a nested insert reaching this object reuses the key.
                cache.put(object, rowIndex);
                String realmGet$publicId = object.realmGet$publicId();
                if (realmGet$publicId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.publicIdColKey, rowIndex, realmGet$publicId, false);
                }
                String realmGet$email = object.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
                }
                String realmGet$countryCode = object.realmGet$countryCode();
                if (realmGet$countryCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, realmGet$countryCode, false);
                }
                String realmGet$nationality = object.realmGet$nationality();
                if (realmGet$nationality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nationalityColKey, rowIndex, realmGet$nationality, false);
                }
                String realmGet$avatarUrl = object.realmGet$avatarUrl();
                if (realmGet$avatarUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
                }
                String realmGet$avatarFingerprint = object.realmGet$avatarFingerprint();
                if (realmGet$avatarFingerprint != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarFingerprintColKey, rowIndex, realmGet$avatarFingerprint, false);
                }
                String realmGet$localAvatarUrl = object.realmGet$localAvatarUrl();
                if (realmGet$localAvatarUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localAvatarUrlColKey, rowIndex, realmGet$localAvatarUrl, false);
                }
                String realmGet$firstName = object.realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
                }
                String realmGet$lastName = object.realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
                }
                String realmGet$gender = object.realmGet$gender();
                if (realmGet$gender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
                }
                String realmGet$dexterityRaw = object.realmGet$dexterityRaw();
                if (realmGet$dexterityRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dexterityRawColKey, rowIndex, realmGet$dexterityRaw, false);
                }
                Float realmGet$handicap = object.realmGet$handicap();
                if (realmGet$handicap != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.handicapColKey, rowIndex, realmGet$handicap, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrivateColKey, rowIndex, object.realmGet$isPrivate(), false);
                String realmGet$birthDate = object.realmGet$birthDate();
                if (realmGet$birthDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.birthDateColKey, rowIndex, realmGet$birthDate, false);
                }
                String realmGet$bio = object.realmGet$bio();
                if (realmGet$bio != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bioColKey, rowIndex, realmGet$bio, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.followersCountColKey, rowIndex, object.realmGet$followersCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.followingCountColKey, rowIndex, object.realmGet$followingCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.courseFollowingCountColKey, rowIndex, object.realmGet$courseFollowingCount(), false);
                String realmGet$homeCourseFacilityId = object.realmGet$homeCourseFacilityId();
                if (realmGet$homeCourseFacilityId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.homeCourseFacilityIdColKey, rowIndex, realmGet$homeCourseFacilityId, false);
                }
                String realmGet$homeCourseFacilityName = object.realmGet$homeCourseFacilityName();
                if (realmGet$homeCourseFacilityName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.homeCourseFacilityNameColKey, rowIndex, realmGet$homeCourseFacilityName, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAdvancedInputTutorialModeColKey, rowIndex, object.realmGet$isAdvancedInputTutorialMode(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.emailConfirmedColKey, rowIndex, object.realmGet$emailConfirmed(), false);
                String realmGet$distanceUnitRaw = object.realmGet$distanceUnitRaw();
                if (realmGet$distanceUnitRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distanceUnitRawColKey, rowIndex, realmGet$distanceUnitRaw, false);
                }
                String realmGet$handicapSystemRaw = object.realmGet$handicapSystemRaw();
                if (realmGet$handicapSystemRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.handicapSystemRawColKey, rowIndex, realmGet$handicapSystemRaw, false);
                }
                String realmGet$temperatureUnitRaw = object.realmGet$temperatureUnitRaw();
                if (realmGet$temperatureUnitRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.temperatureUnitRawColKey, rowIndex, realmGet$temperatureUnitRaw, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.trackFitnessDataColKey, rowIndex, object.realmGet$trackFitnessData(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.healthConnectSyncColKey, rowIndex, object.realmGet$healthConnectSync(), false);
                String realmGet$inputModeRaw = object.realmGet$inputModeRaw();
                if (realmGet$inputModeRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inputModeRawColKey, rowIndex, realmGet$inputModeRaw, false);
                }
                Boolean realmGet$isStableford = object.realmGet$isStableford();
                if (realmGet$isStableford != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isStablefordColKey, rowIndex, realmGet$isStableford, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showRoundScoreColKey, rowIndex, object.realmGet$showRoundScore(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.adsDisabledColKey, rowIndex, object.realmGet$adsDisabled(), false);
                String realmGet$premiumChurnedAt = object.realmGet$premiumChurnedAt();
                if (realmGet$premiumChurnedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.premiumChurnedAtColKey, rowIndex, realmGet$premiumChurnedAt, false);
                }
                String realmGet$lastSignInAt = object.realmGet$lastSignInAt();
                if (realmGet$lastSignInAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastSignInAtColKey, rowIndex, realmGet$lastSignInAt, false);
                }
                String realmGet$registeredAt = object.realmGet$registeredAt();
                if (realmGet$registeredAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.registeredAtColKey, rowIndex, realmGet$registeredAt, false);
                }
                String realmGet$adsTypeRaw = object.realmGet$adsTypeRaw();
                if (realmGet$adsTypeRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adsTypeRawColKey, rowIndex, realmGet$adsTypeRaw, false);
                }

                // Links are resolved through the same cache that the batch shares with nested
                // inserts.
                UserPremiumSubscriptionRealm premiumSubscriptionObj = object.realmGet$premiumSubscription();
                if (premiumSubscriptionObj != null) {
                    Long cacheffpremiumSubscription = cache.get(premiumSubscriptionObj);
                    if (cacheffpremiumSubscription == null) {
                        cacheffpremiumSubscription = com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy.insert(realm, premiumSubscriptionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.premiumSubscriptionColKey, rowIndex, cacheffpremiumSubscription, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.roundsPlayedColKey, rowIndex, object.realmGet$roundsPlayed(), false);
                String realmGet$referrerId = object.realmGet$referrerId();
                if (realmGet$referrerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.referrerIdColKey, rowIndex, realmGet$referrerId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.referrerConvertedColKey, rowIndex, object.realmGet$referrerConverted(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same serverId is reused instead of rejected, and every
     * column is written, including explicit nulls and a cleared link, so the row ends up matching
     * the source object completely. Returns the row's object key.
     */
    public static long insertOrUpdate(Realm realm, UserAccountRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserAccountRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserAccountRealmColumnInfo columnInfo = (UserAccountRealmColumnInfo) realm.getSchema().getColumnInfo(UserAccountRealm.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$serverId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$serverId());
        }
        // A missing row is created; an existing one is kept and overwritten field by field below,
        // without any duplicate error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$serverId());
        }
        // Cached before the fields and link, as in insert, so a nested object that leads back here
        // resolves to this key.
        cache.put(object, rowIndex);
        String realmGet$publicId = object.realmGet$publicId();
        if (realmGet$publicId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publicIdColKey, rowIndex, realmGet$publicId, false);
        } else {
            // Writing null explicitly clears any value an existing row had; insert skips this step
            // because its rows are new.
            Table.nativeSetNull(tableNativePtr, columnInfo.publicIdColKey, rowIndex, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
        }
        String realmGet$countryCode = object.realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, realmGet$countryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, false);
        }
        String realmGet$nationality = object.realmGet$nationality();
        if (realmGet$nationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityColKey, rowIndex, realmGet$nationality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nationalityColKey, rowIndex, false);
        }
        String realmGet$avatarUrl = object.realmGet$avatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, false);
        }
        String realmGet$avatarFingerprint = object.realmGet$avatarFingerprint();
        if (realmGet$avatarFingerprint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarFingerprintColKey, rowIndex, realmGet$avatarFingerprint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarFingerprintColKey, rowIndex, false);
        }
        String realmGet$localAvatarUrl = object.realmGet$localAvatarUrl();
        if (realmGet$localAvatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localAvatarUrlColKey, rowIndex, realmGet$localAvatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localAvatarUrlColKey, rowIndex, false);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowIndex, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, rowIndex, false);
        }
        String realmGet$gender = object.realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genderColKey, rowIndex, false);
        }
        String realmGet$dexterityRaw = object.realmGet$dexterityRaw();
        if (realmGet$dexterityRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dexterityRawColKey, rowIndex, realmGet$dexterityRaw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dexterityRawColKey, rowIndex, false);
        }
        Float realmGet$handicap = object.realmGet$handicap();
        if (realmGet$handicap != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.handicapColKey, rowIndex, realmGet$handicap, false);
        } else {
            // A null handicap clears an existing stored value.
            Table.nativeSetNull(tableNativePtr, columnInfo.handicapColKey, rowIndex, false);
        }
        // Primitives are written unconditionally, as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrivateColKey, rowIndex, object.realmGet$isPrivate(), false);
        String realmGet$birthDate = object.realmGet$birthDate();
        if (realmGet$birthDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthDateColKey, rowIndex, realmGet$birthDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthDateColKey, rowIndex, false);
        }
        String realmGet$bio = object.realmGet$bio();
        if (realmGet$bio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bioColKey, rowIndex, realmGet$bio, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bioColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.followersCountColKey, rowIndex, object.realmGet$followersCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.followingCountColKey, rowIndex, object.realmGet$followingCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.courseFollowingCountColKey, rowIndex, object.realmGet$courseFollowingCount(), false);
        String realmGet$homeCourseFacilityId = object.realmGet$homeCourseFacilityId();
        if (realmGet$homeCourseFacilityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homeCourseFacilityIdColKey, rowIndex, realmGet$homeCourseFacilityId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.homeCourseFacilityIdColKey, rowIndex, false);
        }
        String realmGet$homeCourseFacilityName = object.realmGet$homeCourseFacilityName();
        if (realmGet$homeCourseFacilityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.homeCourseFacilityNameColKey, rowIndex, realmGet$homeCourseFacilityName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.homeCourseFacilityNameColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAdvancedInputTutorialModeColKey, rowIndex, object.realmGet$isAdvancedInputTutorialMode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.emailConfirmedColKey, rowIndex, object.realmGet$emailConfirmed(), false);
        String realmGet$distanceUnitRaw = object.realmGet$distanceUnitRaw();
        if (realmGet$distanceUnitRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceUnitRawColKey, rowIndex, realmGet$distanceUnitRaw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceUnitRawColKey, rowIndex, false);
        }
        String realmGet$handicapSystemRaw = object.realmGet$handicapSystemRaw();
        if (realmGet$handicapSystemRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.handicapSystemRawColKey, rowIndex, realmGet$handicapSystemRaw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.handicapSystemRawColKey, rowIndex, false);
        }
        String realmGet$temperatureUnitRaw = object.realmGet$temperatureUnitRaw();
        if (realmGet$temperatureUnitRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.temperatureUnitRawColKey, rowIndex, realmGet$temperatureUnitRaw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.temperatureUnitRawColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trackFitnessDataColKey, rowIndex, object.realmGet$trackFitnessData(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.healthConnectSyncColKey, rowIndex, object.realmGet$healthConnectSync(), false);
        String realmGet$inputModeRaw = object.realmGet$inputModeRaw();
        if (realmGet$inputModeRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inputModeRawColKey, rowIndex, realmGet$inputModeRaw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inputModeRawColKey, rowIndex, false);
        }
        Boolean realmGet$isStableford = object.realmGet$isStableford();
        if (realmGet$isStableford != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isStablefordColKey, rowIndex, realmGet$isStableford, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isStablefordColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showRoundScoreColKey, rowIndex, object.realmGet$showRoundScore(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.adsDisabledColKey, rowIndex, object.realmGet$adsDisabled(), false);
        String realmGet$premiumChurnedAt = object.realmGet$premiumChurnedAt();
        if (realmGet$premiumChurnedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.premiumChurnedAtColKey, rowIndex, realmGet$premiumChurnedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.premiumChurnedAtColKey, rowIndex, false);
        }
        String realmGet$lastSignInAt = object.realmGet$lastSignInAt();
        if (realmGet$lastSignInAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastSignInAtColKey, rowIndex, realmGet$lastSignInAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastSignInAtColKey, rowIndex, false);
        }
        String realmGet$registeredAt = object.realmGet$registeredAt();
        if (realmGet$registeredAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registeredAtColKey, rowIndex, realmGet$registeredAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.registeredAtColKey, rowIndex, false);
        }
        String realmGet$adsTypeRaw = object.realmGet$adsTypeRaw();
        if (realmGet$adsTypeRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adsTypeRawColKey, rowIndex, realmGet$adsTypeRaw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adsTypeRawColKey, rowIndex, false);
        }

        UserPremiumSubscriptionRealm premiumSubscriptionObj = object.realmGet$premiumSubscription();
        if (premiumSubscriptionObj != null) {
            Long cacheffpremiumSubscription = cache.get(premiumSubscriptionObj);
            if (cacheffpremiumSubscription == null) {
                // The nested subscription goes through its own insertOrUpdate, so it is handled by
                // that class's update rules rather than insert's.
                cacheffpremiumSubscription = com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy.insertOrUpdate(realm, premiumSubscriptionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.premiumSubscriptionColKey, rowIndex, cacheffpremiumSubscription, false);
        } else {
            // A null subscription clears any existing link, unlike insert, which leaves the link
            // unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.premiumSubscriptionColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.roundsPlayedColKey, rowIndex, object.realmGet$roundsPlayed(), false);
        String realmGet$referrerId = object.realmGet$referrerId();
        if (realmGet$referrerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referrerIdColKey, rowIndex, realmGet$referrerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referrerIdColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.referrerConvertedColKey, rowIndex, object.realmGet$referrerConverted(), false);
        // Returns the key of the reused or newly created row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: per element, an existing row with the same serverId is
     * overwritten in full and a missing one is created. Elements already in the cache, and objects
     * already stored in this file, are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserAccountRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserAccountRealmColumnInfo columnInfo = (UserAccountRealmColumnInfo) realm.getSchema().getColumnInfo(UserAccountRealm.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        UserAccountRealm object = null;
        while (objects.hasNext()) {
            object = (UserAccountRealm) objects.next();
            // An object already handled in this batch or as a nested object is skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // An object already stored in this Realm file is recorded with its existing
                    // key and not rewritten.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$serverId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$serverId());
                }
                // No duplicate check here; a matching row is reused.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$serverId());
                }
                // Cached before the fields so nested updates that reach this object reuse its key.
                cache.put(object, rowIndex);
                String realmGet$publicId = object.realmGet$publicId();
                if (realmGet$publicId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.publicIdColKey, rowIndex, realmGet$publicId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.publicIdColKey, rowIndex, false);
                }
                String realmGet$email = object.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
                }
                String realmGet$countryCode = object.realmGet$countryCode();
                if (realmGet$countryCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, realmGet$countryCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, false);
                }
                String realmGet$nationality = object.realmGet$nationality();
                if (realmGet$nationality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nationalityColKey, rowIndex, realmGet$nationality, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nationalityColKey, rowIndex, false);
                }
                String realmGet$avatarUrl = object.realmGet$avatarUrl();
                if (realmGet$avatarUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, realmGet$avatarUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, false);
                }
                String realmGet$avatarFingerprint = object.realmGet$avatarFingerprint();
                if (realmGet$avatarFingerprint != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarFingerprintColKey, rowIndex, realmGet$avatarFingerprint, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarFingerprintColKey, rowIndex, false);
                }
                String realmGet$localAvatarUrl = object.realmGet$localAvatarUrl();
                if (realmGet$localAvatarUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localAvatarUrlColKey, rowIndex, realmGet$localAvatarUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localAvatarUrlColKey, rowIndex, false);
                }
                String realmGet$firstName = object.realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowIndex, false);
                }
                String realmGet$lastName = object.realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, rowIndex, false);
                }
                String realmGet$gender = object.realmGet$gender();
                if (realmGet$gender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.genderColKey, rowIndex, false);
                }
                String realmGet$dexterityRaw = object.realmGet$dexterityRaw();
                if (realmGet$dexterityRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dexterityRawColKey, rowIndex, realmGet$dexterityRaw, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dexterityRawColKey, rowIndex, false);
                }
                Float realmGet$handicap = object.realmGet$handicap();
                if (realmGet$handicap != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.handicapColKey, rowIndex, realmGet$handicap, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.handicapColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrivateColKey, rowIndex, object.realmGet$isPrivate(), false);
                String realmGet$birthDate = object.realmGet$birthDate();
                if (realmGet$birthDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.birthDateColKey, rowIndex, realmGet$birthDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.birthDateColKey, rowIndex, false);
                }
                String realmGet$bio = object.realmGet$bio();
                if (realmGet$bio != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bioColKey, rowIndex, realmGet$bio, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bioColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.followersCountColKey, rowIndex, object.realmGet$followersCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.followingCountColKey, rowIndex, object.realmGet$followingCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.courseFollowingCountColKey, rowIndex, object.realmGet$courseFollowingCount(), false);
                String realmGet$homeCourseFacilityId = object.realmGet$homeCourseFacilityId();
                if (realmGet$homeCourseFacilityId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.homeCourseFacilityIdColKey, rowIndex, realmGet$homeCourseFacilityId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.homeCourseFacilityIdColKey, rowIndex, false);
                }
                String realmGet$homeCourseFacilityName = object.realmGet$homeCourseFacilityName();
                if (realmGet$homeCourseFacilityName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.homeCourseFacilityNameColKey, rowIndex, realmGet$homeCourseFacilityName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.homeCourseFacilityNameColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAdvancedInputTutorialModeColKey, rowIndex, object.realmGet$isAdvancedInputTutorialMode(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.emailConfirmedColKey, rowIndex, object.realmGet$emailConfirmed(), false);
                String realmGet$distanceUnitRaw = object.realmGet$distanceUnitRaw();
                if (realmGet$distanceUnitRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distanceUnitRawColKey, rowIndex, realmGet$distanceUnitRaw, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distanceUnitRawColKey, rowIndex, false);
                }
                String realmGet$handicapSystemRaw = object.realmGet$handicapSystemRaw();
                if (realmGet$handicapSystemRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.handicapSystemRawColKey, rowIndex, realmGet$handicapSystemRaw, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.handicapSystemRawColKey, rowIndex, false);
                }
                String realmGet$temperatureUnitRaw = object.realmGet$temperatureUnitRaw();
                if (realmGet$temperatureUnitRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.temperatureUnitRawColKey, rowIndex, realmGet$temperatureUnitRaw, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.temperatureUnitRawColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.trackFitnessDataColKey, rowIndex, object.realmGet$trackFitnessData(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.healthConnectSyncColKey, rowIndex, object.realmGet$healthConnectSync(), false);
                String realmGet$inputModeRaw = object.realmGet$inputModeRaw();
                if (realmGet$inputModeRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inputModeRawColKey, rowIndex, realmGet$inputModeRaw, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.inputModeRawColKey, rowIndex, false);
                }
                Boolean realmGet$isStableford = object.realmGet$isStableford();
                if (realmGet$isStableford != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isStablefordColKey, rowIndex, realmGet$isStableford, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isStablefordColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showRoundScoreColKey, rowIndex, object.realmGet$showRoundScore(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.adsDisabledColKey, rowIndex, object.realmGet$adsDisabled(), false);
                String realmGet$premiumChurnedAt = object.realmGet$premiumChurnedAt();
                if (realmGet$premiumChurnedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.premiumChurnedAtColKey, rowIndex, realmGet$premiumChurnedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.premiumChurnedAtColKey, rowIndex, false);
                }
                String realmGet$lastSignInAt = object.realmGet$lastSignInAt();
                if (realmGet$lastSignInAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastSignInAtColKey, rowIndex, realmGet$lastSignInAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastSignInAtColKey, rowIndex, false);
                }
                String realmGet$registeredAt = object.realmGet$registeredAt();
                if (realmGet$registeredAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.registeredAtColKey, rowIndex, realmGet$registeredAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.registeredAtColKey, rowIndex, false);
                }
                String realmGet$adsTypeRaw = object.realmGet$adsTypeRaw();
                if (realmGet$adsTypeRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adsTypeRawColKey, rowIndex, realmGet$adsTypeRaw, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.adsTypeRawColKey, rowIndex, false);
                }

                // Links are resolved through the cache shared with nested insertOrUpdate calls.
                UserPremiumSubscriptionRealm premiumSubscriptionObj = object.realmGet$premiumSubscription();
                if (premiumSubscriptionObj != null) {
                    Long cacheffpremiumSubscription = cache.get(premiumSubscriptionObj);
                    if (cacheffpremiumSubscription == null) {
                        cacheffpremiumSubscription = com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy.insertOrUpdate(realm, premiumSubscriptionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.premiumSubscriptionColKey, rowIndex, cacheffpremiumSubscription, false);
                } else {
                    // A null subscription clears the existing link of a reused row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.premiumSubscriptionColKey, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.roundsPlayedColKey, rowIndex, object.realmGet$roundsPlayed(), false);
                String realmGet$referrerId = object.realmGet$referrerId();
                if (realmGet$referrerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.referrerIdColKey, rowIndex, realmGet$referrerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.referrerIdColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.referrerConvertedColKey, rowIndex, object.realmGet$referrerConverted(), false);
            }
        }
    }

    /**
     * Produces a plain unmanaged copy of a managed account, following the link to a limited depth.
     * The top object is copied at currentDepth and the subscription at currentDepth + 1, so with
     * maxDepth 0 the copy's subscription is null, and with maxDepth 1 the subscription is copied
     * as well. The cache records each copy with the smallest depth at which it was reached.
     */
    public static UserAccountRealm createDetachedCopy(UserAccountRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null source, nothing is copied and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // Either a fresh object or a cached one that is refilled below.
        UserAccountRealm unmanagedObject;
        // First visit: a new unmanaged object is created and cached with the current depth before
        // its fields are filled, so a reference back to this account finds it.
        if (cachedObject == null) {
            // If not create the unmanaged version
            unmanagedObject = new UserAccountRealm();
            // Update cache with a newer object
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so its links already reach at
                // least as deep; the cached copy is reused.
                return (UserAccountRealm)cachedObject.object;
            } else {
                // Reached now at a shallower depth than before, so the cached copy is refilled and
                // its link is followed further than the first time.
                unmanagedObject = (UserAccountRealm)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of all fields, including RealmModel and RealmList
        unmanagedObject.realmSet$serverId(realmObject.realmGet$serverId());
        // Every value field is read from the managed row and passed to the plain object's setter.
        unmanagedObject.realmSet$publicId(realmObject.realmGet$publicId());
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        unmanagedObject.realmSet$countryCode(realmObject.realmGet$countryCode());
        unmanagedObject.realmSet$nationality(realmObject.realmGet$nationality());
        unmanagedObject.realmSet$avatarUrl(realmObject.realmGet$avatarUrl());
        unmanagedObject.realmSet$avatarFingerprint(realmObject.realmGet$avatarFingerprint());
        unmanagedObject.realmSet$localAvatarUrl(realmObject.realmGet$localAvatarUrl());
        unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
        unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
        unmanagedObject.realmSet$gender(realmObject.realmGet$gender());
        unmanagedObject.realmSet$dexterityRaw(realmObject.realmGet$dexterityRaw());
        unmanagedObject.realmSet$handicap(realmObject.realmGet$handicap());
        unmanagedObject.realmSet$isPrivate(realmObject.realmGet$isPrivate());
        unmanagedObject.realmSet$birthDate(realmObject.realmGet$birthDate());
        unmanagedObject.realmSet$bio(realmObject.realmGet$bio());
        unmanagedObject.realmSet$followersCount(realmObject.realmGet$followersCount());
        unmanagedObject.realmSet$followingCount(realmObject.realmGet$followingCount());
        unmanagedObject.realmSet$courseFollowingCount(realmObject.realmGet$courseFollowingCount());
        unmanagedObject.realmSet$homeCourseFacilityId(realmObject.realmGet$homeCourseFacilityId());
        unmanagedObject.realmSet$homeCourseFacilityName(realmObject.realmGet$homeCourseFacilityName());
        unmanagedObject.realmSet$isAdvancedInputTutorialMode(realmObject.realmGet$isAdvancedInputTutorialMode());
        unmanagedObject.realmSet$emailConfirmed(realmObject.realmGet$emailConfirmed());
        unmanagedObject.realmSet$distanceUnitRaw(realmObject.realmGet$distanceUnitRaw());
        unmanagedObject.realmSet$handicapSystemRaw(realmObject.realmGet$handicapSystemRaw());
        unmanagedObject.realmSet$temperatureUnitRaw(realmObject.realmGet$temperatureUnitRaw());
        unmanagedObject.realmSet$trackFitnessData(realmObject.realmGet$trackFitnessData());
        unmanagedObject.realmSet$healthConnectSync(realmObject.realmGet$healthConnectSync());
        unmanagedObject.realmSet$inputModeRaw(realmObject.realmGet$inputModeRaw());
        unmanagedObject.realmSet$isStableford(realmObject.realmGet$isStableford());
        unmanagedObject.realmSet$showRoundScore(realmObject.realmGet$showRoundScore());
        unmanagedObject.realmSet$adsDisabled(realmObject.realmGet$adsDisabled());
        unmanagedObject.realmSet$premiumChurnedAt(realmObject.realmGet$premiumChurnedAt());
        unmanagedObject.realmSet$lastSignInAt(realmObject.realmGet$lastSignInAt());
        unmanagedObject.realmSet$registeredAt(realmObject.realmGet$registeredAt());
        unmanagedObject.realmSet$adsTypeRaw(realmObject.realmGet$adsTypeRaw());

        // Deep copy of premiumSubscription
        unmanagedObject.realmSet$premiumSubscription(com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy.createDetachedCopy(realmObject.realmGet$premiumSubscription(), currentDepth + 1, maxDepth, cache));
        // The fields after the link are copied the same way; their order does not change the
        // result.
        unmanagedObject.realmSet$roundsPlayed(realmObject.realmGet$roundsPlayed());
        unmanagedObject.realmSet$referrerId(realmObject.realmGet$referrerId());
        unmanagedObject.realmSet$referrerConverted(realmObject.realmGet$referrerConverted());

        // The returned object is detached from the Realm, so later changes to the row do not reach
        // it.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of an existing row with the values of newObject and returns
     * realmObject, the proxy over that row created by copyOrUpdate. Unlike copy, the link goes
     * into the same builder as the values, and a null subscription clears the link.
     */
    public static UserAccountRealm update(Realm realm, UserAccountRealmColumnInfo columnInfo, UserAccountRealm realmObject, UserAccountRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(UserAccountRealm.class);
        // All values, including the link, are collected first and written in one step at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.serverIdColKey, newObject.realmGet$serverId());
        builder.addString(columnInfo.publicIdColKey, newObject.realmGet$publicId());
        builder.addString(columnInfo.emailColKey, newObject.realmGet$email());
        builder.addString(columnInfo.countryCodeColKey, newObject.realmGet$countryCode());
        builder.addString(columnInfo.nationalityColKey, newObject.realmGet$nationality());
        builder.addString(columnInfo.avatarUrlColKey, newObject.realmGet$avatarUrl());
        builder.addString(columnInfo.avatarFingerprintColKey, newObject.realmGet$avatarFingerprint());
        builder.addString(columnInfo.localAvatarUrlColKey, newObject.realmGet$localAvatarUrl());
        builder.addString(columnInfo.firstNameColKey, newObject.realmGet$firstName());
        builder.addString(columnInfo.lastNameColKey, newObject.realmGet$lastName());
        builder.addString(columnInfo.genderColKey, newObject.realmGet$gender());
        builder.addString(columnInfo.dexterityRawColKey, newObject.realmGet$dexterityRaw());
        builder.addFloat(columnInfo.handicapColKey, newObject.realmGet$handicap());
        builder.addBoolean(columnInfo.isPrivateColKey, newObject.realmGet$isPrivate());
        builder.addString(columnInfo.birthDateColKey, newObject.realmGet$birthDate());
        builder.addString(columnInfo.bioColKey, newObject.realmGet$bio());
        builder.addInteger(columnInfo.followersCountColKey, newObject.realmGet$followersCount());
        builder.addInteger(columnInfo.followingCountColKey, newObject.realmGet$followingCount());
        builder.addInteger(columnInfo.courseFollowingCountColKey, newObject.realmGet$courseFollowingCount());
        builder.addString(columnInfo.homeCourseFacilityIdColKey, newObject.realmGet$homeCourseFacilityId());
        builder.addString(columnInfo.homeCourseFacilityNameColKey, newObject.realmGet$homeCourseFacilityName());
        builder.addBoolean(columnInfo.isAdvancedInputTutorialModeColKey, newObject.realmGet$isAdvancedInputTutorialMode());
        builder.addBoolean(columnInfo.emailConfirmedColKey, newObject.realmGet$emailConfirmed());
        builder.addString(columnInfo.distanceUnitRawColKey, newObject.realmGet$distanceUnitRaw());
        builder.addString(columnInfo.handicapSystemRawColKey, newObject.realmGet$handicapSystemRaw());
        builder.addString(columnInfo.temperatureUnitRawColKey, newObject.realmGet$temperatureUnitRaw());
        builder.addBoolean(columnInfo.trackFitnessDataColKey, newObject.realmGet$trackFitnessData());
        builder.addBoolean(columnInfo.healthConnectSyncColKey, newObject.realmGet$healthConnectSync());
        builder.addString(columnInfo.inputModeRawColKey, newObject.realmGet$inputModeRaw());
        builder.addBoolean(columnInfo.isStablefordColKey, newObject.realmGet$isStableford());
        builder.addBoolean(columnInfo.showRoundScoreColKey, newObject.realmGet$showRoundScore());
        builder.addBoolean(columnInfo.adsDisabledColKey, newObject.realmGet$adsDisabled());
        builder.addString(columnInfo.premiumChurnedAtColKey, newObject.realmGet$premiumChurnedAt());
        builder.addString(columnInfo.lastSignInAtColKey, newObject.realmGet$lastSignInAt());
        builder.addString(columnInfo.registeredAtColKey, newObject.realmGet$registeredAt());
        builder.addString(columnInfo.adsTypeRawColKey, newObject.realmGet$adsTypeRaw());
        // The link is resolved before the builder is applied, so the builder receives a managed
        // subscription or a null.
        UserPremiumSubscriptionRealm premiumSubscriptionObj = newObject.realmGet$premiumSubscription();
        if (premiumSubscriptionObj == null) {
            // A null subscription clears the existing link on the row.
            builder.addNull(columnInfo.premiumSubscriptionColKey);
        } else {
            // A subscription already handled in this call tree is linked directly.
            UserPremiumSubscriptionRealm cachepremiumSubscription = (UserPremiumSubscriptionRealm) cache.get(premiumSubscriptionObj);
            if (cachepremiumSubscription != null) {
                builder.addObject(columnInfo.premiumSubscriptionColKey, cachepremiumSubscription);
            } else {
                // The nested copyOrUpdate always receives true here, whatever flag the outer call
                // started with, so a subscription with an existing row is updated too.
                builder.addObject(columnInfo.premiumSubscriptionColKey, com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxy.UserPremiumSubscriptionRealmColumnInfo) realm.getSchema().getColumnInfo(UserPremiumSubscriptionRealm.class), premiumSubscriptionObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.roundsPlayedColKey, newObject.realmGet$roundsPlayed());
        builder.addString(columnInfo.referrerIdColKey, newObject.realmGet$referrerId());
        builder.addBoolean(columnInfo.referrerConvertedColKey, newObject.realmGet$referrerConverted());

        // Applies all collected values to the existing row in one step.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that copyOrUpdate built over the updated row.
        return realmObject;
    }

    /**
     * Builds a one-line description of every field of the row, with nested braces per field inside
     * a proxy[...] wrapper.
     */
    @Override
    public String toString() {
        // An invalid proxy, for example one whose row has been deleted, is described without
        // reading any column, since its getters would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is rendered as {name:value}, separated by commas, inside a proxy[...]
        // wrapper.
        StringBuilder stringBuilder = new StringBuilder("UserAccountRealm = proxy[");
        stringBuilder.append("{serverId:");
        stringBuilder.append(realmGet$serverId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publicId:");
        // Required strings are appended as read, with no null substitute.
        stringBuilder.append(realmGet$publicId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryCode:");
        stringBuilder.append(realmGet$countryCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nationality:");
        stringBuilder.append(realmGet$nationality());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarUrl:");
        // Nullable fields are replaced by the word null when empty, so the output never calls a
        // method on a missing value.
        stringBuilder.append(realmGet$avatarUrl() != null ? realmGet$avatarUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarFingerprint:");
        stringBuilder.append(realmGet$avatarFingerprint() != null ? realmGet$avatarFingerprint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localAvatarUrl:");
        stringBuilder.append(realmGet$localAvatarUrl() != null ? realmGet$localAvatarUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender() != null ? realmGet$gender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dexterityRaw:");
        stringBuilder.append(realmGet$dexterityRaw() != null ? realmGet$dexterityRaw() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{handicap:");
        // A null handicap prints null; otherwise the boxed float is appended.
        stringBuilder.append(realmGet$handicap() != null ? realmGet$handicap() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPrivate:");
        stringBuilder.append(realmGet$isPrivate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthDate:");
        stringBuilder.append(realmGet$birthDate() != null ? realmGet$birthDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bio:");
        stringBuilder.append(realmGet$bio() != null ? realmGet$bio() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{followersCount:");
        stringBuilder.append(realmGet$followersCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{followingCount:");
        stringBuilder.append(realmGet$followingCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{courseFollowingCount:");
        stringBuilder.append(realmGet$courseFollowingCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{homeCourseFacilityId:");
        stringBuilder.append(realmGet$homeCourseFacilityId() != null ? realmGet$homeCourseFacilityId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{homeCourseFacilityName:");
        stringBuilder.append(realmGet$homeCourseFacilityName() != null ? realmGet$homeCourseFacilityName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAdvancedInputTutorialMode:");
        stringBuilder.append(realmGet$isAdvancedInputTutorialMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emailConfirmed:");
        stringBuilder.append(realmGet$emailConfirmed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distanceUnitRaw:");
        stringBuilder.append(realmGet$distanceUnitRaw());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{handicapSystemRaw:");
        stringBuilder.append(realmGet$handicapSystemRaw());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temperatureUnitRaw:");
        stringBuilder.append(realmGet$temperatureUnitRaw());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackFitnessData:");
        stringBuilder.append(realmGet$trackFitnessData());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{healthConnectSync:");
        stringBuilder.append(realmGet$healthConnectSync());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inputModeRaw:");
        stringBuilder.append(realmGet$inputModeRaw() != null ? realmGet$inputModeRaw() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isStableford:");
        stringBuilder.append(realmGet$isStableford() != null ? realmGet$isStableford() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showRoundScore:");
        stringBuilder.append(realmGet$showRoundScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adsDisabled:");
        stringBuilder.append(realmGet$adsDisabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{premiumChurnedAt:");
        stringBuilder.append(realmGet$premiumChurnedAt() != null ? realmGet$premiumChurnedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastSignInAt:");
        stringBuilder.append(realmGet$lastSignInAt() != null ? realmGet$lastSignInAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registeredAt:");
        stringBuilder.append(realmGet$registeredAt() != null ? realmGet$registeredAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adsTypeRaw:");
        stringBuilder.append(realmGet$adsTypeRaw());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{premiumSubscription:");
        // Only the linked type name is printed, not the subscription's fields, so describing an
        // account never walks into the linked object.
        stringBuilder.append(realmGet$premiumSubscription() != null ? "UserPremiumSubscriptionRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roundsPlayed:");
        stringBuilder.append(realmGet$roundsPlayed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referrerId:");
        stringBuilder.append(realmGet$referrerId() != null ? realmGet$referrerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referrerConverted:");
        stringBuilder.append(realmGet$referrerConverted());
        stringBuilder.append("}");
        // Closes the wrapper opened at the start of the description.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal only when they refer to the same row of the same table, in the same
     * Realm file, with the same frozen state and the same Realm version; field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        // Identity short-circuits before any Realm access.
        if (this == o) return true;
        // The exact class must match, so a plain unmanaged UserAccountRealm is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxy aUserAccountRealm = (com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxy)o;

        // The other proxy's Realm is read without a validity check.
        final BaseRealm otherRealm = aUserAccountRealm.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // Different files mean different objects, even if their keys match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different Realm versions are not equal, even for the same row.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserAccountRealm.proxyState.getRow$realm().getTable().getName();
        // Compares the table name as a further guard before the object key.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Within one table, the object key identifies the row.
        if (proxyState.getRow$realm().getObjectKey() != aUserAccountRealm.proxyState.getRow$realm().getObjectKey()) return false;

        // Every identity check above has passed.
        return true;
    }

    /**
     * Combines file path, table name and object key, the same identity parts that equals compares,
     * so equal proxies always share a hash. The version and frozen state that equals also checks
     * are left out.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starting at 17 and multiplying by 31 mixes each part in turn; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 contributes 5, while key 4294967296 has high
        // word 1, giving 4294967297 before the cast and 1 after it.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }
}
