/*
 * Copies round-metadata model objects into the matching table of an open realm, one new row per
 * object, keyed by the serverId primary key. The caller's iterator supplies the objects, and the
 * caller's cache map is shared state: it is read to skip objects already handled and written with
 * the object key of each row used or created. An object already managed by this same realm file
 * gets no new row; its existing key is only recorded. Every other object is checked for a
 * primary-key clash, given a fresh row, and then has each field written through static native
 * setters on the table pointer. Null strings, dates and boxed numbers are skipped, while primitive
 * fields are always written.
 */
package io.realm;

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

/**
 * Being a subclass of the model that also implements RealmObjectProxy, instances of this type can
 * pass the managed-object test in insert and be recorded by their existing key instead of being
 * copied again.
 */
public class com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy extends RoundMetadataRealm
    implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface {

    // Bulk-inserts round metadata rows; objects already managed by this realm are only recorded in the cache.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table and column info are fetched once before the loop, even when the iterator is
        // empty, and are then reused for every row.
        Table table = realm.getTable(RoundMetadataRealm.class);
        // The raw native pointer is what the static Table.native* calls below take; it is read
        // once and shared by all the field writes.
        long tableNativePtr = table.getNativePtr();
        // The cast is needed because the schema hands back generic column info; this typed form
        // exposes one column key per model field, which every setter below uses.
        RoundMetadataRealmColumnInfo columnInfo = (RoundMetadataRealmColumnInfo) realm.getSchema().getColumnInfo(RoundMetadataRealm.class);
        // serverId is the primary-key column: it is used both for the duplicate lookup and for
        // creating the row.
        long pkColumnKey = columnInfo.serverIdColKey;
        // Declared outside the loop and overwritten on each pass; nothing reads it after the loop
        // ends.
        RoundMetadataRealm object = null;
        while (objects.hasNext()) {
            // Each element is cast unchecked, so an element of any other model type stops the loop
            // with a ClassCastException.
            object = (RoundMetadataRealm) objects.next();
            // An object that is already a key in the cache, whether added by the caller or earlier
            // in this same loop, is skipped, so it yields at most one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // The object counts as managed here only if all four tests hold: it is a proxy, it is
            // not frozen, it is attached to a realm, and that realm's file path equals this
            // realm's path. Frozen objects and objects from another realm fall through and are
            // copied as new rows.
            if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // The existing row's object key is cached, so later lookups of this object through
                // the map resolve to the row it already has.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Kept as a separate variable so the duplicate exception can report the clashing key
            // value.
            Long primaryKeyValue = object.realmGet$serverId();
            // The native lookup returns -1 when no row has this serverId; any other value means a
            // row already holds the key.
            if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$serverId()) != -1L) {
                // This throws and ends the loop at once. Rows written in earlier passes are not
                // undone by this method, and the cache keeps their entries.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // The row is created with its primary key already set, so serverId is never written
            // again below; the returned value is the new row's object key.
            long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$serverId());
            // The cache entry is added before any field is written, mapping the object to the key
            // of its new row.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.localRoundIdColKey, rowIndex, object.realmGet$localRoundId(), false);
            String realmGet$publicId = object.realmGet$publicId();
            // Null strings are skipped rather than written, so on this freshly created row the
            // column keeps the value it was created with. The same pattern repeats for every
            // nullable field below.
            if (realmGet$publicId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.publicIdColKey, rowIndex, realmGet$publicId, false);
            }
            String realmGet$roundGroupId = object.realmGet$roundGroupId();
            if (realmGet$roundGroupId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roundGroupIdColKey, rowIndex, realmGet$roundGroupId, false);
            }
            String realmGet$roundGroupCreationToken = object.realmGet$roundGroupCreationToken();
            if (realmGet$roundGroupCreationToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roundGroupCreationTokenColKey, rowIndex, realmGet$roundGroupCreationToken, false);
            }
            String realmGet$roundGroupName = object.realmGet$roundGroupName();
            if (realmGet$roundGroupName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roundGroupNameColKey, rowIndex, realmGet$roundGroupName, false);
            }
            String realmGet$roundGroupStatusRaw = object.realmGet$roundGroupStatusRaw();
            if (realmGet$roundGroupStatusRaw != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roundGroupStatusRawColKey, rowIndex, realmGet$roundGroupStatusRaw, false);
            }
            String realmGet$facilityId = object.realmGet$facilityId();
            if (realmGet$facilityId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.facilityIdColKey, rowIndex, realmGet$facilityId, false);
            }
            String realmGet$coursePublicId = object.realmGet$coursePublicId();
            if (realmGet$coursePublicId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coursePublicIdColKey, rowIndex, realmGet$coursePublicId, false);
            }
            String realmGet$courseVersionPublicId = object.realmGet$courseVersionPublicId();
            if (realmGet$courseVersionPublicId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.courseVersionPublicIdColKey, rowIndex, realmGet$courseVersionPublicId, false);
            }
            String realmGet$courseName = object.realmGet$courseName();
            if (realmGet$courseName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.courseNameColKey, rowIndex, realmGet$courseName, false);
            }
            // Primitive int fields such as par and hole count have no null case, so they are
            // written unconditionally; a zero is stored as zero.
            Table.nativeSetLong(tableNativePtr, columnInfo.courseParColKey, rowIndex, object.realmGet$coursePar(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.courseHolesCountColKey, rowIndex, object.realmGet$courseHolesCount(), false);
            String realmGet$courseAvatarUrl = object.realmGet$courseAvatarUrl();
            if (realmGet$courseAvatarUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.courseAvatarUrlColKey, rowIndex, realmGet$courseAvatarUrl, false);
            }
            String realmGet$facilityName = object.realmGet$facilityName();
            if (realmGet$facilityName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.facilityNameColKey, rowIndex, realmGet$facilityName, false);
            }
            String realmGet$coursePathName = object.realmGet$coursePathName();
            if (realmGet$coursePathName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coursePathNameColKey, rowIndex, realmGet$coursePathName, false);
            }
            // Booleans are likewise always written.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, object.realmGet$deleted(), false);
            Date realmGet$startedAt = object.realmGet$startedAt();
            if (realmGet$startedAt != null) {
                // The Date is stored as milliseconds since the epoch from getTime(); for example,
                // a Date of epoch plus one second is stored as 1000.
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedAtColKey, rowIndex, realmGet$startedAt.getTime(), false);
            }
            // Unlike startedAt, scheduledTo, updatedAt and endedAt are plain strings and are
            // stored as text without parsing.
            String realmGet$scheduledTo = object.realmGet$scheduledTo();
            if (realmGet$scheduledTo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scheduledToColKey, rowIndex, realmGet$scheduledTo, false);
            }
            String realmGet$startTypeRaw = object.realmGet$startTypeRaw();
            if (realmGet$startTypeRaw != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startTypeRawColKey, rowIndex, realmGet$startTypeRaw, false);
            }
            String realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
            }
            String realmGet$endedAt = object.realmGet$endedAt();
            if (realmGet$endedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endedAtColKey, rowIndex, realmGet$endedAt, false);
            }
            String realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.userServerIdColKey, rowIndex, object.realmGet$userServerId(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedToServerColKey, rowIndex, object.realmGet$isSyncedToServer(), false);
            String realmGet$inputModeRaw = object.realmGet$inputModeRaw();
            if (realmGet$inputModeRaw != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inputModeRawColKey, rowIndex, realmGet$inputModeRaw, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMultiplayerColKey, rowIndex, object.realmGet$isMultiplayer(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isStablefordColKey, rowIndex, object.realmGet$isStableford(), false);
            // The boxed Float is unboxed only after the null check, so a missing handicap leaves
            // the column untouched instead of throwing.
            Float realmGet$handicap = object.realmGet$handicap();
            if (realmGet$handicap != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.handicapColKey, rowIndex, realmGet$handicap, false);
            }
            // playingHandicap is a primitive and always written, unlike the boxed handicap above
            // it.
            Table.nativeSetLong(tableNativePtr, columnInfo.playingHandicapColKey, rowIndex, object.realmGet$playingHandicap(), false);
            Number realmGet$handicapPercentage = object.realmGet$handicapPercentage();
            if (realmGet$handicapPercentage != null) {
                // A Number is stored through longValue(), so any fractional part is dropped: a
                // Double of 72.9 is stored as 72, and -1.5 as -1.
                Table.nativeSetLong(tableNativePtr, columnInfo.handicapPercentageColKey, rowIndex, realmGet$handicapPercentage.longValue(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.stablefordNetScoreColKey, rowIndex, object.realmGet$stablefordNetScore(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.diffScoreToParColKey, rowIndex, object.realmGet$diffScoreToPar(), false);
            // scoreDifferential follows the same null-guarded float path as handicap.
            Float realmGet$scoreDifferential = object.realmGet$scoreDifferential();
            if (realmGet$scoreDifferential != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.scoreDifferentialColKey, rowIndex, realmGet$scoreDifferential, false);
            }
            Number realmGet$scoreDifferentialAdjustedGrossScore = object.realmGet$scoreDifferentialAdjustedGrossScore();
            if (realmGet$scoreDifferentialAdjustedGrossScore != null) {
                // The same longValue() truncation applies here as for handicapPercentage.
                Table.nativeSetLong(tableNativePtr, columnInfo.scoreDifferentialAdjustedGrossScoreColKey, rowIndex, realmGet$scoreDifferentialAdjustedGrossScore.longValue(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHCPColKey, rowIndex, object.realmGet$isHCP(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMatchPlayColKey, rowIndex, object.realmGet$isMatchPlay(), false);
            Number realmGet$customTotalStrokes = object.realmGet$customTotalStrokes();
            if (realmGet$customTotalStrokes != null) {
                // customTotalStrokes and teamTotalStrokes are each optional, so either can stay
                // unset while the other is written.
                Table.nativeSetLong(tableNativePtr, columnInfo.customTotalStrokesColKey, rowIndex, realmGet$customTotalStrokes.longValue(), false);
            }
            Number realmGet$teamTotalStrokes = object.realmGet$teamTotalStrokes();
            if (realmGet$teamTotalStrokes != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.teamTotalStrokesColKey, rowIndex, realmGet$teamTotalStrokes.longValue(), false);
            }
            // Match-play score and holes-to-go are primitives, so negative values such as -2 are
            // stored as-is.
            Table.nativeSetLong(tableNativePtr, columnInfo.matchPlayScoreColKey, rowIndex, object.realmGet$matchPlayScore(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.matchPlayHolesToGoColKey, rowIndex, object.realmGet$matchPlayHolesToGo(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.excludeFromStatsColKey, rowIndex, object.realmGet$excludeFromStats(), false);
            String realmGet$multiplayerGameModeRaw = object.realmGet$multiplayerGameModeRaw();
            if (realmGet$multiplayerGameModeRaw != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.multiplayerGameModeRawColKey, rowIndex, realmGet$multiplayerGameModeRaw, false);
            }
            String realmGet$creatorPublicId = object.realmGet$creatorPublicId();
            if (realmGet$creatorPublicId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.creatorPublicIdColKey, rowIndex, realmGet$creatorPublicId, false);
            }
            String realmGet$creatorFullName = object.realmGet$creatorFullName();
            if (realmGet$creatorFullName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.creatorFullNameColKey, rowIndex, realmGet$creatorFullName, false);
            }
            // creatorHandicap is a boxed Float and is written only when present.
            Float realmGet$creatorHandicap = object.realmGet$creatorHandicap();
            if (realmGet$creatorHandicap != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.creatorHandicapColKey, rowIndex, realmGet$creatorHandicap, false);
            }
            String realmGet$creatorCountry = object.realmGet$creatorCountry();
            if (realmGet$creatorCountry != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.creatorCountryColKey, rowIndex, realmGet$creatorCountry, false);
            }
            // creatorIsPrivateProfile is always written, even when the other creator fields above
            // it are null.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.creatorIsPrivateProfileColKey, rowIndex, object.realmGet$creatorIsPrivateProfile(), false);
            String realmGet$creatorAvatarUrl = object.realmGet$creatorAvatarUrl();
            if (realmGet$creatorAvatarUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.creatorAvatarUrlColKey, rowIndex, realmGet$creatorAvatarUrl, false);
            }
            // From here to the end of the loop every statistic is a primitive counter written
            // unconditionally, so each new row holds a value, possibly zero, for every total.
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
            Table.nativeSetLong(tableNativePtr, columnInfo.totalScratchedHolesColKey, rowIndex, object.realmGet$totalScratchedHoles(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalPossibleFWHolesColKey, rowIndex, object.realmGet$totalPossibleFWHoles(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalFairwaysHitColKey, rowIndex, object.realmGet$totalFairwaysHit(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalFairwaysLeftColKey, rowIndex, object.realmGet$totalFairwaysLeft(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalFairwaysRightColKey, rowIndex, object.realmGet$totalFairwaysRight(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalFairwaysOtherColKey, rowIndex, object.realmGet$totalFairwaysOther(), false);
            // The green-in-regulation counters (total, scratched, with putts) are stored
            // independently; no consistency between them is checked here.
            Table.nativeSetLong(tableNativePtr, columnInfo.totalGirColKey, rowIndex, object.realmGet$totalGir(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalGirScratchedColKey, rowIndex, object.realmGet$totalGirScratched(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalGirWithPuttsColKey, rowIndex, object.realmGet$totalGirWithPutts(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalPuttsWithGirColKey, rowIndex, object.realmGet$totalPuttsWithGir(), false);
            // Putt totals and per-hole putt counts are copied as given; their sum is not checked
            // against totalPutts.
            Table.nativeSetLong(tableNativePtr, columnInfo.totalPuttsColKey, rowIndex, object.realmGet$totalPutts(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalHolesWithPuttsColKey, rowIndex, object.realmGet$totalHolesWithPutts(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.total1PuttHolesColKey, rowIndex, object.realmGet$total1PuttHoles(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.total2PuttHolesColKey, rowIndex, object.realmGet$total2PuttHoles(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.total3PuttHolesColKey, rowIndex, object.realmGet$total3PuttHoles(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalScramblingColKey, rowIndex, object.realmGet$totalScrambling(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalPossibleScramblingColKey, rowIndex, object.realmGet$totalPossibleScrambling(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalUpAndDownColKey, rowIndex, object.realmGet$totalUpAndDown(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalPossibleUpAndDownColKey, rowIndex, object.realmGet$totalPossibleUpAndDown(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalSandsavesColKey, rowIndex, object.realmGet$totalSandsaves(), false);
            // This is the last column written for the row, after which the loop moves on to the
            // next object from the iterator.
            Table.nativeSetLong(tableNativePtr, columnInfo.totalPossibleSandsavesColKey, rowIndex, object.realmGet$totalPossibleSandsaves(), false);
        }
    }

}
