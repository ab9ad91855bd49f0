/*
 * Persists one RoundMetadataRealm object as a new row in its Realm table and returns that row's
 * key. The row is keyed by serverId. insert first returns the existing row key when the object is
 * already managed by a Realm at the same path. Otherwise it searches the table for the serverId,
 * throws on a duplicate, and creates the row. It records the row in the caller's cache and then
 * copies every field into its column through native Table setters. Nullable values are written
 * only when non-null, while primitive-style values are written every time. The static schema info
 * and simple class name describe the table this class maps to.
 */
package io.realm;

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Date;
import java.util.Map;

/**
 * Extends the model class and implements both the proxy contract and the per-field accessor
 * interface. insert reads every value through that interface's realmGet$ methods after a cast, so
 * any object passed to it must implement the interface or the cast throws ClassCastException.
 */
public class com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy extends RoundMetadataRealm
    implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface {

    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo. Every caller
     * of the getter below then shares this single instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Returns the shared static instance itself rather than a fresh copy, so callers must not
     * expect a new object per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * A fixed literal equal to the model's simple class name, without any package prefix. It stays
     * correct only while the model class keeps that name.
     */
    public static String getSimpleClassName() {
        return "RoundMetadataRealm";
    }

    /**
     * Returns the key of the row holding the object: either its existing managed row or a newly
     * created one. The cache maps each inserted object to its row key and gains an entry only on
     * the new-row path. A second insert of a different object with the same serverId does not
     * update the first row; it throws through Table.throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, RoundMetadataRealm object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm keeps its existing row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // The early return neither writes any field nor adds a cache entry, so values changed
            // on the object are not re-applied by this path.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // The table and its native pointer are resolved once and reused by every native setter
        // below. Each setter then addresses a cell by this pointer, a column key and the row key.
        Table table = realm.getTable(RoundMetadataRealm.class);
        long tableNativePtr = table.getNativePtr();
        // The column keys all come from this single lookup. The cast assumes the schema's column
        // info for this class is a RoundMetadataRealmColumnInfo, and fails with ClassCastException
        // if it is not.
        RoundMetadataRealmColumnInfo columnInfo = (RoundMetadataRealmColumnInfo) realm.getSchema().getColumnInfo(RoundMetadataRealm.class);
        // serverId is the primary-key column. It is used both to find an existing row and to
        // create the new one.
        long pkColumnKey = columnInfo.serverIdColKey;
        // This boxed copy of serverId is used only as the value reported in the duplicate-key
        // exception. The search and the row creation read serverId again from the object.
        Long serverIdPrimaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$serverId();
        // Looks for a row whose serverId column equals the object's serverId. When no such row
        // exists, it yields Table.NO_MATCH.
        long rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$serverId());
        // A row is created only when no row with this key exists. For example, inserting two
        // unmanaged objects that both carry serverId 42 creates the row on the first call. The
        // second call finds that row and throws instead of returning or overwriting it.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$serverId());
        } else {
            Table.throwDuplicatePrimaryKeyException(serverIdPrimaryKeyValue);
        }
        // The cache entry is added as soon as the row exists, before any column is written. The
        // key stored here is the same value this method returns at the end.
        cache.put(object, rowKey);
        // localRoundId is written with no null check, like every value passed straight from a
        // getter into nativeSetLong or nativeSetBoolean in this method.
        Table.nativeSetLong(tableNativePtr, columnInfo.localRoundIdColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$localRoundId(), false);
        String realmGet$publicId = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$publicId();
        // A null string is skipped rather than written, so the column keeps whatever value the
        // freshly created row starts with. Every String field below follows this same null-skip
        // pattern.
        if (realmGet$publicId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publicIdColKey, rowKey, realmGet$publicId, false);
        }
        // The four roundGroup fields are handled as independent nullable strings. Any subset of
        // them may be absent on the object.
        String realmGet$roundGroupId = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$roundGroupId();
        if (realmGet$roundGroupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roundGroupIdColKey, rowKey, realmGet$roundGroupId, false);
        }
        String realmGet$roundGroupCreationToken = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$roundGroupCreationToken();
        if (realmGet$roundGroupCreationToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roundGroupCreationTokenColKey, rowKey, realmGet$roundGroupCreationToken, false);
        }
        String realmGet$roundGroupName = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$roundGroupName();
        if (realmGet$roundGroupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roundGroupNameColKey, rowKey, realmGet$roundGroupName, false);
        }
        String realmGet$roundGroupStatusRaw = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$roundGroupStatusRaw();
        if (realmGet$roundGroupStatusRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roundGroupStatusRawColKey, rowKey, realmGet$roundGroupStatusRaw, false);
        }
        // facilityId, coursePublicId, courseVersionPublicId and courseName are each copied only
        // when present. A missing one does not stop the later fields from being written.
        String realmGet$facilityId = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$facilityId();
        if (realmGet$facilityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facilityIdColKey, rowKey, realmGet$facilityId, false);
        }
        String realmGet$coursePublicId = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$coursePublicId();
        if (realmGet$coursePublicId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coursePublicIdColKey, rowKey, realmGet$coursePublicId, false);
        }
        String realmGet$courseVersionPublicId = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$courseVersionPublicId();
        if (realmGet$courseVersionPublicId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseVersionPublicIdColKey, rowKey, realmGet$courseVersionPublicId, false);
        }
        String realmGet$courseName = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$courseName();
        if (realmGet$courseName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseNameColKey, rowKey, realmGet$courseName, false);
        }
        // coursePar and courseHolesCount are written unconditionally as longs, unlike the nullable
        // Number fields further down.
        Table.nativeSetLong(tableNativePtr, columnInfo.courseParColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$coursePar(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.courseHolesCountColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$courseHolesCount(), false);
        String realmGet$courseAvatarUrl = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$courseAvatarUrl();
        if (realmGet$courseAvatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseAvatarUrlColKey, rowKey, realmGet$courseAvatarUrl, false);
        }
        String realmGet$facilityName = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$facilityName();
        if (realmGet$facilityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facilityNameColKey, rowKey, realmGet$facilityName, false);
        }
        String realmGet$coursePathName = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$coursePathName();
        if (realmGet$coursePathName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coursePathNameColKey, rowKey, realmGet$coursePathName, false);
        }
        // The deleted flag is written on every insert, so a new row always receives the object's
        // current value for it.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$deleted(), false);
        // startedAt is the only Date field. It is stored as a timestamp from getTime(), which
        // gives milliseconds since the epoch; a Date 1500 ms after the epoch is stored as 1500. A
        // null startedAt leaves the column unset.
        Date realmGet$startedAt = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$startedAt();
        if (realmGet$startedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedAtColKey, rowKey, realmGet$startedAt.getTime(), false);
        }
        // scheduledTo, updatedAt and endedAt are read as Strings and stored with nativeSetString.
        // They are not converted to timestamps the way startedAt is.
        String realmGet$scheduledTo = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$scheduledTo();
        if (realmGet$scheduledTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduledToColKey, rowKey, realmGet$scheduledTo, false);
        }
        String realmGet$startTypeRaw = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$startTypeRaw();
        if (realmGet$startTypeRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTypeRawColKey, rowKey, realmGet$startTypeRaw, false);
        }
        String realmGet$updatedAt = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowKey, realmGet$updatedAt, false);
        }
        String realmGet$endedAt = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$endedAt();
        if (realmGet$endedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endedAtColKey, rowKey, realmGet$endedAt, false);
        }
        String realmGet$status = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowKey, realmGet$status, false);
        }
        // userServerId and isSyncedToServer are written unconditionally, with no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.userServerIdColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$userServerId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedToServerColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$isSyncedToServer(), false);
        String realmGet$inputModeRaw = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$inputModeRaw();
        if (realmGet$inputModeRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inputModeRawColKey, rowKey, realmGet$inputModeRaw, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMultiplayerColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$isMultiplayer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isStablefordColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$isStableford(), false);
        // handicap is a nullable Float. When it is present, it is unboxed into the float setter;
        // when it is null, the column is left unset.
        Float realmGet$handicap = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$handicap();
        if (realmGet$handicap != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.handicapColKey, rowKey, realmGet$handicap, false);
        }
        // playingHandicap is written unconditionally, whereas handicap just above is nullable.
        Table.nativeSetLong(tableNativePtr, columnInfo.playingHandicapColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$playingHandicap(), false);
        // handicapPercentage is typed as Number, and longValue converts whichever Number subclass
        // the getter returns. An Integer 80, for example, is stored as 80L. A null value skips the
        // write.
        Number realmGet$handicapPercentage = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$handicapPercentage();
        if (realmGet$handicapPercentage != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.handicapPercentageColKey, rowKey, realmGet$handicapPercentage.longValue(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stablefordNetScoreColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$stablefordNetScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.diffScoreToParColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$diffScoreToPar(), false);
        // scoreDifferential follows the same nullable-Float pattern as handicap.
        Float realmGet$scoreDifferential = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$scoreDifferential();
        if (realmGet$scoreDifferential != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.scoreDifferentialColKey, rowKey, realmGet$scoreDifferential, false);
        }
        // The nullable Number fields here and below go through longValue into long columns and are
        // skipped when null. This covers scoreDifferentialAdjustedGrossScore, customTotalStrokes
        // and teamTotalStrokes.
        Number realmGet$scoreDifferentialAdjustedGrossScore = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$scoreDifferentialAdjustedGrossScore();
        if (realmGet$scoreDifferentialAdjustedGrossScore != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scoreDifferentialAdjustedGrossScoreColKey, rowKey, realmGet$scoreDifferentialAdjustedGrossScore.longValue(), false);
        }
        // isHCP and isMatchPlay are plain booleans, written on every insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHCPColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$isHCP(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMatchPlayColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$isMatchPlay(), false);
        Number realmGet$customTotalStrokes = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$customTotalStrokes();
        if (realmGet$customTotalStrokes != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.customTotalStrokesColKey, rowKey, realmGet$customTotalStrokes.longValue(), false);
        }
        Number realmGet$teamTotalStrokes = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$teamTotalStrokes();
        if (realmGet$teamTotalStrokes != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.teamTotalStrokesColKey, rowKey, realmGet$teamTotalStrokes.longValue(), false);
        }
        // The match-play score and holes-to-go are written unconditionally as longs, even when
        // isMatchPlay is false.
        Table.nativeSetLong(tableNativePtr, columnInfo.matchPlayScoreColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$matchPlayScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.matchPlayHolesToGoColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$matchPlayHolesToGo(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.excludeFromStatsColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$excludeFromStats(), false);
        // multiplayerGameModeRaw is copied only when non-null, independent of the isMultiplayer
        // flag written above.
        String realmGet$multiplayerGameModeRaw = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$multiplayerGameModeRaw();
        if (realmGet$multiplayerGameModeRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.multiplayerGameModeRawColKey, rowKey, realmGet$multiplayerGameModeRaw, false);
        }
        // The creator fields are stored flat on this row: strings and a nullable Float handicap,
        // each skipped when null. creatorIsPrivateProfile is a boolean that is always written.
        String realmGet$creatorPublicId = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$creatorPublicId();
        if (realmGet$creatorPublicId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorPublicIdColKey, rowKey, realmGet$creatorPublicId, false);
        }
        String realmGet$creatorFullName = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$creatorFullName();
        if (realmGet$creatorFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorFullNameColKey, rowKey, realmGet$creatorFullName, false);
        }
        Float realmGet$creatorHandicap = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$creatorHandicap();
        if (realmGet$creatorHandicap != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.creatorHandicapColKey, rowKey, realmGet$creatorHandicap, false);
        }
        String realmGet$creatorCountry = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$creatorCountry();
        if (realmGet$creatorCountry != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorCountryColKey, rowKey, realmGet$creatorCountry, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.creatorIsPrivateProfileColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$creatorIsPrivateProfile(), false);
        String realmGet$creatorAvatarUrl = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$creatorAvatarUrl();
        if (realmGet$creatorAvatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorAvatarUrlColKey, rowKey, realmGet$creatorAvatarUrl, false);
        }
        // From here to the end, every column is written unconditionally as a long, with no null
        // branch. This covers the player count and the hole, stroke, score-type, fairway, green,
        // putt, scrambling, up-and-down and sand-save totals.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalOfPlayersColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalOfPlayers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPlayedHolesColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalPlayedHoles(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPlayedHolesPar3ColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalPlayedHolesPar3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPlayedHolesPar4ColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalPlayedHolesPar4(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPlayedHolesPar5ColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalPlayedHolesPar5(), false);
        // totalParOfPlayedHoles and totalStrokes are stored as given; this method computes no
        // totals from the per-par fields.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalParOfPlayedHolesColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalParOfPlayedHoles(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalStrokesColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalStrokes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalStrokesPar3ColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalStrokesPar3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalStrokesPar4ColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalStrokesPar4(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalStrokesPar5ColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalStrokesPar5(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalOfPenaltiesColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalOfPenalties(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHolesAlbatrossOrBetterColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalHolesAlbatrossOrBetter(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHolesEagleColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalHolesEagle(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHolesBirdieColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalHolesBirdie(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHolesParColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalHolesPar(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHolesBogeyColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalHolesBogey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHoles2BogeyColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalHoles2Bogey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHoles3BogeyOrWorseColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalHoles3BogeyOrWorse(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalScratchedHolesColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalScratchedHoles(), false);
        // The fairway counts are copied as given. Nothing here checks that hit, left, right and
        // other add up to totalPossibleFWHoles.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPossibleFWHolesColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalPossibleFWHoles(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalFairwaysHitColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalFairwaysHit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalFairwaysLeftColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalFairwaysLeft(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalFairwaysRightColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalFairwaysRight(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalFairwaysOtherColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalFairwaysOther(), false);
        // The green-in-regulation and putt counters are each stored from their own getter, with no
        // relation enforced between them.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalGirColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalGir(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalGirScratchedColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalGirScratched(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalGirWithPuttsColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalGirWithPutts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPuttsWithGirColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalPuttsWithGir(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPuttsColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalPutts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHolesWithPuttsColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalHolesWithPutts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.total1PuttHolesColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$total1PuttHoles(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.total2PuttHolesColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$total2PuttHoles(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.total3PuttHolesColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$total3PuttHoles(), false);
        // Each achieved count (scrambling, up-and-down, sand saves) is written next to its
        // possible count. Both values come straight from the object, unchecked.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalScramblingColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalScrambling(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPossibleScramblingColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalPossibleScrambling(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalUpAndDownColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalUpAndDown(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPossibleUpAndDownColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalPossibleUpAndDown(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalSandsavesColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalSandsaves(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPossibleSandsavesColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalPossibleSandsaves(), false);
        // This is the same key that was placed in the cache after the row was created, so callers
        // can use either one to find the row.
        return rowKey;
    }
}
