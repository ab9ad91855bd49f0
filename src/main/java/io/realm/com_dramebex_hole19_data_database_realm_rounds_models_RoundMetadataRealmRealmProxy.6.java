/*
 * Saves one RoundMetadataRealm into its Realm table by writing straight to the native table, so
 * the save creates no managed proxy for the object. A row is found by the integer serverId primary
 * key, or created when absent, and then every column is overwritten from the object's getters.
 * Nullable strings, floats, numbers and dates are either written or set to null, while primitive
 * ints, longs and booleans are always written. The caller's cache receives the object-to-row
 * mapping, and the row key is returned. An object already managed by the same Realm file is not
 * rewritten; its existing row key is returned instead.
 */
package io.realm;

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Date;
import java.util.Map;

/**
 * Realm proxy for RoundMetadataRealm. Only the static bulk-insert path is shown; it reads the
 * source object only through its realmGet$ accessors, so a plain unmanaged RoundMetadataRealm
 * works as input.
 */
public class com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy extends RoundMetadataRealm
        implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface {
    /**
     * Upserts one object and returns the key of the row that now holds it. Calls are made on the
     * realm passed in, and, as with any Realm write, that realm must be inside a write
     * transaction. The cache is filled as a side effect. Calling twice with two objects that share
     * a serverId leaves one row holding the second object's values, because the second call finds
     * the first call's row and overwrites every column.
     */
    public static long insertOrUpdate(Realm realm, RoundMetadataRealm object, Map<RealmModel, Long> cache) {
        // The short-circuit needs all four conditions: the object is a proxy, it is not frozen, it
        // is attached to a realm, and that realm's file path equals the target realm's path. A
        // frozen object, or a proxy from a different Realm file, falls through and is copied field
        // by field like an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // The object already lives in this file, so its own row key is the answer. No columns
            // are written on this path, and the cache map is not updated here.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // The table and its column info come from the target realm's schema. The column keys are
        // looked up once here and reused for every write below instead of being resolved per
        // field.
        Table table = realm.getTable(RoundMetadataRealm.class);
        long tableNativePtr = table.getNativePtr();
        RoundMetadataRealmColumnInfo columnInfo = (RoundMetadataRealmColumnInfo) realm.getSchema().getColumnInfo(RoundMetadataRealm.class);
        // serverId is the primary key, so the upsert is matched on it alone. Any other field can
        // differ from the stored row and will simply be overwritten.
        long pkColumnKey = columnInfo.serverIdColKey;
        object.realmGet$serverId();
        // The lookup is by integer value, so serverId is a numeric key; Table.NO_MATCH is returned
        // when no row holds it. For example, serverId 42 with no existing row yields NO_MATCH, and
        // the next step creates the row.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$serverId());
        if (rowIndex == Table.NO_MATCH) {
            // The new row is created with its primary key already set, so the key column is never
            // written again below. When a row was found, it is reused as is, and the writes that
            // follow replace all of its values.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$serverId());
        }
        // The mapping is recorded before any column is written, so the cache holds this object
        // even though its fields are still being filled. A repeated put for the same object only
        // replaces the earlier row key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.localRoundIdColKey, rowIndex, object.realmGet$localRoundId(), false);
        // Each nullable String uses the same pattern: write the value if present, otherwise store
        // null explicitly. On the update path, the explicit null is what clears a value left by an
        // earlier save; skipping the else branch would keep the stale text.
        String realmGet$publicId = object.realmGet$publicId();
        if (realmGet$publicId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publicIdColKey, rowIndex, realmGet$publicId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publicIdColKey, rowIndex, false);
        }
        String realmGet$roundGroupId = object.realmGet$roundGroupId();
        if (realmGet$roundGroupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roundGroupIdColKey, rowIndex, realmGet$roundGroupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roundGroupIdColKey, rowIndex, false);
        }
        String realmGet$roundGroupCreationToken = object.realmGet$roundGroupCreationToken();
        if (realmGet$roundGroupCreationToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roundGroupCreationTokenColKey, rowIndex, realmGet$roundGroupCreationToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roundGroupCreationTokenColKey, rowIndex, false);
        }
        String realmGet$roundGroupName = object.realmGet$roundGroupName();
        if (realmGet$roundGroupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roundGroupNameColKey, rowIndex, realmGet$roundGroupName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roundGroupNameColKey, rowIndex, false);
        }
        String realmGet$roundGroupStatusRaw = object.realmGet$roundGroupStatusRaw();
        if (realmGet$roundGroupStatusRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roundGroupStatusRawColKey, rowIndex, realmGet$roundGroupStatusRaw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roundGroupStatusRawColKey, rowIndex, false);
        }
        String realmGet$facilityId = object.realmGet$facilityId();
        if (realmGet$facilityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facilityIdColKey, rowIndex, realmGet$facilityId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facilityIdColKey, rowIndex, false);
        }
        String realmGet$coursePublicId = object.realmGet$coursePublicId();
        if (realmGet$coursePublicId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coursePublicIdColKey, rowIndex, realmGet$coursePublicId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coursePublicIdColKey, rowIndex, false);
        }
        String realmGet$courseVersionPublicId = object.realmGet$courseVersionPublicId();
        if (realmGet$courseVersionPublicId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseVersionPublicIdColKey, rowIndex, realmGet$courseVersionPublicId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.courseVersionPublicIdColKey, rowIndex, false);
        }
        String realmGet$courseName = object.realmGet$courseName();
        if (realmGet$courseName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseNameColKey, rowIndex, realmGet$courseName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.courseNameColKey, rowIndex, false);
        }
        // Primitive int fields have no null branch; a default 0 from the object is stored as 0, so
        // the row can't tell an unset par from a par of zero.
        Table.nativeSetLong(tableNativePtr, columnInfo.courseParColKey, rowIndex, object.realmGet$coursePar(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.courseHolesCountColKey, rowIndex, object.realmGet$courseHolesCount(), false);
        String realmGet$courseAvatarUrl = object.realmGet$courseAvatarUrl();
        if (realmGet$courseAvatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseAvatarUrlColKey, rowIndex, realmGet$courseAvatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.courseAvatarUrlColKey, rowIndex, false);
        }
        String realmGet$facilityName = object.realmGet$facilityName();
        if (realmGet$facilityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facilityNameColKey, rowIndex, realmGet$facilityName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facilityNameColKey, rowIndex, false);
        }
        String realmGet$coursePathName = object.realmGet$coursePathName();
        if (realmGet$coursePathName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coursePathNameColKey, rowIndex, realmGet$coursePathName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coursePathNameColKey, rowIndex, false);
        }
        // Booleans are always written, so an update with false overwrites a stored true.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, object.realmGet$deleted(), false);
        // startedAt is the only Date column here. It is stored as a timestamp from getTime(),
        // which is milliseconds since the epoch; a Date one second after the epoch is written as
        // 1000. Null clears the column.
        Date realmGet$startedAt = object.realmGet$startedAt();
        if (realmGet$startedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedAtColKey, rowIndex, realmGet$startedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startedAtColKey, rowIndex, false);
        }
        // Unlike startedAt, scheduledTo, updatedAt and endedAt are Strings and are written as text
        // unchanged, with no parsing or conversion to timestamps.
        String realmGet$scheduledTo = object.realmGet$scheduledTo();
        if (realmGet$scheduledTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduledToColKey, rowIndex, realmGet$scheduledTo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scheduledToColKey, rowIndex, false);
        }
        String realmGet$startTypeRaw = object.realmGet$startTypeRaw();
        if (realmGet$startTypeRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTypeRawColKey, rowIndex, realmGet$startTypeRaw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTypeRawColKey, rowIndex, false);
        }
        String realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }
        String realmGet$endedAt = object.realmGet$endedAt();
        if (realmGet$endedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endedAtColKey, rowIndex, realmGet$endedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endedAtColKey, rowIndex, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        // userServerId is primitive and always written, so a round saved without a user carries
        // whatever default the object holds.
        Table.nativeSetLong(tableNativePtr, columnInfo.userServerIdColKey, rowIndex, object.realmGet$userServerId(), false);
        // isSyncedToServer is written from the object like every other column, so saving an older
        // copy of a round can turn a stored true back to false.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedToServerColKey, rowIndex, object.realmGet$isSyncedToServer(), false);
        String realmGet$inputModeRaw = object.realmGet$inputModeRaw();
        if (realmGet$inputModeRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inputModeRawColKey, rowIndex, realmGet$inputModeRaw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inputModeRawColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMultiplayerColKey, rowIndex, object.realmGet$isMultiplayer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isStablefordColKey, rowIndex, object.realmGet$isStableford(), false);
        // Nullable Float columns, such as handicap here and scoreDifferential and creatorHandicap
        // below, are unboxed only when non-null. A handicap of 12.5f is stored as 12.5, and null
        // clears the column.
        Float realmGet$handicap = object.realmGet$handicap();
        if (realmGet$handicap != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.handicapColKey, rowIndex, realmGet$handicap, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.handicapColKey, rowIndex, false);
        }
        // playingHandicap is primitive, unlike the nullable handicap above, so it always holds a
        // number even when handicap is null.
        Table.nativeSetLong(tableNativePtr, columnInfo.playingHandicapColKey, rowIndex, object.realmGet$playingHandicap(), false);
        // A nullable Number is stored in an integer column through longValue(). An Integer 90 is
        // written as 90, and null clears the column. The same conversion is used for
        // scoreDifferentialAdjustedGrossScore, customTotalStrokes and teamTotalStrokes.
        Number realmGet$handicapPercentage = object.realmGet$handicapPercentage();
        if (realmGet$handicapPercentage != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.handicapPercentageColKey, rowIndex, realmGet$handicapPercentage.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.handicapPercentageColKey, rowIndex, false);
        }
        // stablefordNetScore and diffScoreToPar are primitive and written even when the round is
        // not Stableford. The row keeps whatever value the object carries, including 0 or a
        // negative difference.
        Table.nativeSetLong(tableNativePtr, columnInfo.stablefordNetScoreColKey, rowIndex, object.realmGet$stablefordNetScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.diffScoreToParColKey, rowIndex, object.realmGet$diffScoreToPar(), false);
        Float realmGet$scoreDifferential = object.realmGet$scoreDifferential();
        if (realmGet$scoreDifferential != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.scoreDifferentialColKey, rowIndex, realmGet$scoreDifferential, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scoreDifferentialColKey, rowIndex, false);
        }
        // The adjusted gross score goes through longValue() like the other Number columns, so a
        // whole-number score is stored exactly; null clears any value from an earlier save.
        Number realmGet$scoreDifferentialAdjustedGrossScore = object.realmGet$scoreDifferentialAdjustedGrossScore();
        if (realmGet$scoreDifferentialAdjustedGrossScore != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.scoreDifferentialAdjustedGrossScoreColKey, rowIndex, realmGet$scoreDifferentialAdjustedGrossScore.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scoreDifferentialAdjustedGrossScoreColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHCPColKey, rowIndex, object.realmGet$isHCP(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMatchPlayColKey, rowIndex, object.realmGet$isMatchPlay(), false);
        // customTotalStrokes and teamTotalStrokes are the nullable stroke totals; unlike
        // totalStrokes further down, they can be cleared to null on update.
        Number realmGet$customTotalStrokes = object.realmGet$customTotalStrokes();
        if (realmGet$customTotalStrokes != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.customTotalStrokesColKey, rowIndex, realmGet$customTotalStrokes.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customTotalStrokesColKey, rowIndex, false);
        }
        Number realmGet$teamTotalStrokes = object.realmGet$teamTotalStrokes();
        if (realmGet$teamTotalStrokes != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.teamTotalStrokesColKey, rowIndex, realmGet$teamTotalStrokes.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamTotalStrokesColKey, rowIndex, false);
        }
        // Match-play columns are written whether or not isMatchPlay is true, so a non-match-play
        // round stores the object's values, typically defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.matchPlayScoreColKey, rowIndex, object.realmGet$matchPlayScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.matchPlayHolesToGoColKey, rowIndex, object.realmGet$matchPlayHolesToGo(), false);
        // excludeFromStats is a plain boolean and follows the always-written rule, replacing any
        // earlier value in the row.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.excludeFromStatsColKey, rowIndex, object.realmGet$excludeFromStats(), false);
        String realmGet$multiplayerGameModeRaw = object.realmGet$multiplayerGameModeRaw();
        if (realmGet$multiplayerGameModeRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.multiplayerGameModeRawColKey, rowIndex, realmGet$multiplayerGameModeRaw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.multiplayerGameModeRawColKey, rowIndex, false);
        }
        // The creator fields copy the round creator's profile data into this row. Each one is
        // nulled independently, so a partial creator profile can be stored.
        String realmGet$creatorPublicId = object.realmGet$creatorPublicId();
        if (realmGet$creatorPublicId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorPublicIdColKey, rowIndex, realmGet$creatorPublicId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creatorPublicIdColKey, rowIndex, false);
        }
        String realmGet$creatorFullName = object.realmGet$creatorFullName();
        if (realmGet$creatorFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorFullNameColKey, rowIndex, realmGet$creatorFullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creatorFullNameColKey, rowIndex, false);
        }
        Float realmGet$creatorHandicap = object.realmGet$creatorHandicap();
        if (realmGet$creatorHandicap != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.creatorHandicapColKey, rowIndex, realmGet$creatorHandicap, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creatorHandicapColKey, rowIndex, false);
        }
        String realmGet$creatorCountry = object.realmGet$creatorCountry();
        if (realmGet$creatorCountry != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorCountryColKey, rowIndex, realmGet$creatorCountry, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creatorCountryColKey, rowIndex, false);
        }
        // creatorIsPrivateProfile has no null state; an absent creator still stores the object's
        // boolean, false by Java default for an unset field.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.creatorIsPrivateProfileColKey, rowIndex, object.realmGet$creatorIsPrivateProfile(), false);
        String realmGet$creatorAvatarUrl = object.realmGet$creatorAvatarUrl();
        if (realmGet$creatorAvatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorAvatarUrlColKey, rowIndex, realmGet$creatorAvatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creatorAvatarUrlColKey, rowIndex, false);
        }
        // From here to the end, every aggregate counter is a primitive and is written
        // unconditionally, in the same order as the getters. None of them is derived or checked
        // against another here; for example, totalPutts is stored as given even if it differs from
        // the sum of the per-putt-count hole columns.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalOfPlayersColKey, rowIndex, object.realmGet$totalOfPlayers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPlayedHolesColKey, rowIndex, object.realmGet$totalPlayedHoles(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPlayedHolesPar3ColKey, rowIndex, object.realmGet$totalPlayedHolesPar3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPlayedHolesPar4ColKey, rowIndex, object.realmGet$totalPlayedHolesPar4(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPlayedHolesPar5ColKey, rowIndex, object.realmGet$totalPlayedHolesPar5(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalParOfPlayedHolesColKey, rowIndex, object.realmGet$totalParOfPlayedHoles(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalStrokesColKey, rowIndex, object.realmGet$totalStrokes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalStrokesPar3ColKey, rowIndex, object.realmGet$totalStrokesPar3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalStrokesPar4ColKey, rowIndex, object.realmGet$totalStrokesPar4(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalStrokesPar5ColKey, rowIndex, object.realmGet$totalStrokesPar5(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalOfPenaltiesColKey, rowIndex, object.realmGet$totalOfPenalties(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHolesAlbatrossOrBetterColKey, rowIndex, object.realmGet$totalHolesAlbatrossOrBetter(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHolesEagleColKey, rowIndex, object.realmGet$totalHolesEagle(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHolesBirdieColKey, rowIndex, object.realmGet$totalHolesBirdie(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHolesParColKey, rowIndex, object.realmGet$totalHolesPar(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHolesBogeyColKey, rowIndex, object.realmGet$totalHolesBogey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHoles2BogeyColKey, rowIndex, object.realmGet$totalHoles2Bogey(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHoles3BogeyOrWorseColKey, rowIndex, object.realmGet$totalHoles3BogeyOrWorse(), false);
        // Scratched-hole and possible-fairway counts are stored as given; no ratio such as
        // fairways hit over possible fairways is computed in this method.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalScratchedHolesColKey, rowIndex, object.realmGet$totalScratchedHoles(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPossibleFWHolesColKey, rowIndex, object.realmGet$totalPossibleFWHoles(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalFairwaysHitColKey, rowIndex, object.realmGet$totalFairwaysHit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalFairwaysLeftColKey, rowIndex, object.realmGet$totalFairwaysLeft(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalFairwaysRightColKey, rowIndex, object.realmGet$totalFairwaysRight(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalFairwaysOtherColKey, rowIndex, object.realmGet$totalFairwaysOther(), false);
        // The GIR and putt counters are independent columns, and the method doesn't check that
        // totalGirWithPutts stays at or below totalGir.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalGirColKey, rowIndex, object.realmGet$totalGir(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalGirScratchedColKey, rowIndex, object.realmGet$totalGirScratched(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalGirWithPuttsColKey, rowIndex, object.realmGet$totalGirWithPutts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPuttsWithGirColKey, rowIndex, object.realmGet$totalPuttsWithGir(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPuttsColKey, rowIndex, object.realmGet$totalPutts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHolesWithPuttsColKey, rowIndex, object.realmGet$totalHolesWithPutts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.total1PuttHolesColKey, rowIndex, object.realmGet$total1PuttHoles(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.total2PuttHolesColKey, rowIndex, object.realmGet$total2PuttHoles(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.total3PuttHolesColKey, rowIndex, object.realmGet$total3PuttHoles(), false);
        // Scrambling, up-and-down and sand-save totals are each written next to their "possible"
        // counterpart, and percentages are left to whoever reads the row.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalScramblingColKey, rowIndex, object.realmGet$totalScrambling(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPossibleScramblingColKey, rowIndex, object.realmGet$totalPossibleScrambling(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalUpAndDownColKey, rowIndex, object.realmGet$totalUpAndDown(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPossibleUpAndDownColKey, rowIndex, object.realmGet$totalPossibleUpAndDown(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalSandsavesColKey, rowIndex, object.realmGet$totalSandsaves(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPossibleSandsavesColKey, rowIndex, object.realmGet$totalPossibleSandsaves(), false);
        // The returned key is the same value put into the cache above. It names the found or newly
        // created row, never a row of another table.
        return rowIndex;
    }

}
