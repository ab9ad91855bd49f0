/*
 * Bulk-writes RoundMetadataRealm objects into their Realm table through the static insertOrUpdate,
 * which resolves the table handle and column keys once and then walks the iterator in order. For
 * each object it checks the caller's shared cache map, finds the row already holding the object's
 * serverId or creates one keyed by it, records that row key in the cache, and then copies each
 * field into the row through static Table native setters. A managed object that already belongs to
 * the same unfrozen realm is only recorded in the cache and is not rewritten. Nullable values are
 * written as explicit nulls, so a reused row keeps none of its earlier values for those columns.
 */
package io.realm;

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Iterator;
import java.util.Map;

/**
 * Plain unmanaged RoundMetadataRealm instances also reach the casts to the generated proxy
 * interface used for every field read below, so those casts succeed only because the class
 * hierarchy exposes the realmGet$ accessors on every instance.
 */
public class com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy extends RoundMetadataRealm implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface {

    /*
     * Writes each RoundMetadataRealm into its table, reusing the row found by
     * server id (or creating it) and storing every column value.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table is resolved once per call, and its native pointer and column info are reused
        // for every object in the iterator instead of being looked up again for each row.
        Table table = realm.getTable(RoundMetadataRealm.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from this realm's schema, so every ...ColKey field read in the loop
        // refers to a column of the same table whose pointer was taken above.
        RoundMetadataRealmColumnInfo columnInfo = (RoundMetadataRealmColumnInfo) realm.getSchema().getColumnInfo(RoundMetadataRealm.class);
        // serverId is the primary-key column: it is the column searched for an existing row and
        // the value a new row is created with.
        long pkColumnKey = columnInfo.serverIdColKey;
        RoundMetadataRealm object = null;
        // An empty iterator leaves the table untouched and the cache unchanged. Otherwise objects
        // are written strictly in iteration order.
        while (objects.hasNext()) {
            object = (RoundMetadataRealm) objects.next();
            // A cached object was already handled earlier in this call or by the caller, so a
            // repeated object is written only once and keeps its first row key. For example, an
            // iterator yielding A, B, A writes A and B, then skips the second A.
            if (cache.containsKey(object)) {
                continue;
            }
            // Only managed proxies can take this short cut. Unmanaged instances go straight to the
            // primary-key lookup.
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // The short cut needs all three conditions: the proxy is not frozen, it is
                // attached to a realm, and that realm's file path equals the target realm's path.
                // A frozen object, or one from another realm file, falls through and has its
                // values copied just as unmanaged data would.
                if (!RealmObject.isFrozen(objectProxy) && objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The object already owns a row in this realm, so only its existing object key
                    // is cached. None of its columns are rewritten, and the loop moves to the next
                    // object.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // NO_MATCH marks that no row has been found yet. It stays that way when serverId is
            // null, which forces the create step below.
            long rowIndex = Table.NO_MATCH;
            // serverId is read here only to test it for null. The search and the create call each
            // read it again through the accessor.
            Object primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$serverId();
            // A null serverId skips the integer search entirely, so such an object always gets a
            // newly created row instead of matching an existing one.
            if (primaryKeyValue != null) {
                // This searches the serverId column for the object's id. If a row with id 42
                // already exists and the object carries 42, that row's key is returned, and the
                // row is updated in place instead of a second row being added.
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$serverId());
            }
            // Either no row held this id or the id was null. The new row is created with serverId
            // already set, and no setter below writes serverId again, so the primary key is fixed
            // at creation.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$serverId());
            }
            // The row key is recorded before any column is filled. The skip check at the top of
            // the loop and the caller both read this map to learn which row each processed object
            // landed in.
            cache.put(object, rowIndex);
            // From here on, every column is written whether the row is new or reused, so the row
            // ends up holding the object's current values. localRoundId is passed straight to
            // nativeSetLong with no null check.
            Table.nativeSetLong(tableNativePtr, columnInfo.localRoundIdColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$localRoundId(), false);
            // String columns follow one pattern. A non-null value is stored as is, and a null is
            // written as an explicit null, which clears what a reused row held before. For
            // example, a row holding publicId "abc" that is updated from an object whose publicId
            // is null ends with null, not "abc".
            String realmGet$publicId = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$publicId();
            if (realmGet$publicId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.publicIdColKey, rowIndex, realmGet$publicId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.publicIdColKey, rowIndex, false);
            }
            // Each round-group column is written on its own, so a null group id does not stop the
            // creation token, name or raw status from being stored, and the reverse also holds.
            String realmGet$roundGroupId = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$roundGroupId();
            if (realmGet$roundGroupId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roundGroupIdColKey, rowIndex, realmGet$roundGroupId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roundGroupIdColKey, rowIndex, false);
            }
            String realmGet$roundGroupCreationToken = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$roundGroupCreationToken();
            if (realmGet$roundGroupCreationToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roundGroupCreationTokenColKey, rowIndex, realmGet$roundGroupCreationToken, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roundGroupCreationTokenColKey, rowIndex, false);
            }
            String realmGet$roundGroupName = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$roundGroupName();
            if (realmGet$roundGroupName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roundGroupNameColKey, rowIndex, realmGet$roundGroupName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roundGroupNameColKey, rowIndex, false);
            }
            // The raw status text is stored exactly as the accessor returns it. Nothing on this
            // path parses, trims or checks it.
            String realmGet$roundGroupStatusRaw = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$roundGroupStatusRaw();
            if (realmGet$roundGroupStatusRaw != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roundGroupStatusRawColKey, rowIndex, realmGet$roundGroupStatusRaw, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roundGroupStatusRawColKey, rowIndex, false);
            }
            // Facility and course identifiers are copied as separate string columns. This method
            // creates no links to other tables and does not check that the ids exist anywhere.
            String realmGet$facilityId = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$facilityId();
            if (realmGet$facilityId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.facilityIdColKey, rowIndex, realmGet$facilityId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.facilityIdColKey, rowIndex, false);
            }
            String realmGet$coursePublicId = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$coursePublicId();
            if (realmGet$coursePublicId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coursePublicIdColKey, rowIndex, realmGet$coursePublicId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.coursePublicIdColKey, rowIndex, false);
            }
            String realmGet$courseVersionPublicId = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$courseVersionPublicId();
            if (realmGet$courseVersionPublicId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.courseVersionPublicIdColKey, rowIndex, realmGet$courseVersionPublicId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.courseVersionPublicIdColKey, rowIndex, false);
            }
            String realmGet$courseName = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$courseName();
            if (realmGet$courseName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.courseNameColKey, rowIndex, realmGet$courseName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.courseNameColKey, rowIndex, false);
            }
            // coursePar and courseHolesCount go to nativeSetLong without a null branch, so a value
            // of 0 is stored as 0 and these columns are never cleared to null here.
            Table.nativeSetLong(tableNativePtr, columnInfo.courseParColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$coursePar(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.courseHolesCountColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$courseHolesCount(), false);
            // The avatar string is stored verbatim. Like every string column here, it becomes null
            // when the object's value is null.
            String realmGet$courseAvatarUrl = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$courseAvatarUrl();
            if (realmGet$courseAvatarUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.courseAvatarUrlColKey, rowIndex, realmGet$courseAvatarUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.courseAvatarUrlColKey, rowIndex, false);
            }
            String realmGet$facilityName = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$facilityName();
            if (realmGet$facilityName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.facilityNameColKey, rowIndex, realmGet$facilityName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.facilityNameColKey, rowIndex, false);
            }
            // coursePathName follows the same store-or-null pattern, so a reused row loses an old
            // path name when the object has none.
            String realmGet$coursePathName = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$coursePathName();
            if (realmGet$coursePathName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coursePathNameColKey, rowIndex, realmGet$coursePathName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.coursePathNameColKey, rowIndex, false);
            }
            // Booleans such as deleted are written directly with no null branch. Setting deleted
            // only stores the flag, and no row is removed by this method.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$deleted(), false);
            // startedAt is the only Date column. It is stored as a timestamp taken from getTime(),
            // the milliseconds since the Unix epoch, so a Date one second after the epoch is
            // passed as 1000. A null Date clears the column.
            java.util.Date realmGet$startedAt = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$startedAt();
            if (realmGet$startedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedAtColKey, rowIndex, realmGet$startedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startedAtColKey, rowIndex, false);
            }
            // scheduledTo, updatedAt and endedAt are strings, unlike startedAt, so their text is
            // stored verbatim and never turned into a timestamp.
            String realmGet$scheduledTo = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$scheduledTo();
            if (realmGet$scheduledTo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scheduledToColKey, rowIndex, realmGet$scheduledTo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scheduledToColKey, rowIndex, false);
            }
            String realmGet$startTypeRaw = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$startTypeRaw();
            if (realmGet$startTypeRaw != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startTypeRawColKey, rowIndex, realmGet$startTypeRaw, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startTypeRawColKey, rowIndex, false);
            }
            String realmGet$updatedAt = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
            }
            String realmGet$endedAt = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$endedAt();
            if (realmGet$endedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endedAtColKey, rowIndex, realmGet$endedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endedAtColKey, rowIndex, false);
            }
            // status uses the same store-or-null pattern as the other string columns. Its text is
            // stored unchanged.
            String realmGet$status = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
            }
            // userServerId is written through nativeSetLong with no null check, taken straight
            // from the accessor.
            Table.nativeSetLong(tableNativePtr, columnInfo.userServerIdColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$userServerId(), false);
            // The sync flag is copied from the object as it stands. This method reads it but never
            // sets or changes it on its own.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedToServerColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$isSyncedToServer(), false);
            // inputModeRaw is stored as raw text, or cleared to null when the object has none.
            String realmGet$inputModeRaw = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$inputModeRaw();
            if (realmGet$inputModeRaw != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inputModeRawColKey, rowIndex, realmGet$inputModeRaw, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inputModeRawColKey, rowIndex, false);
            }
            // isMultiplayer and isStableford are written unconditionally, so a reused row always
            // takes the object's current flag values.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMultiplayerColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$isMultiplayer(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isStablefordColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$isStableford(), false);
            // Float fields are unboxed into nativeSetFloat, so a handicap of 12.4f is stored as
            // that float. A null handicap is written as null rather than 0.
            Float realmGet$handicap = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$handicap();
            if (realmGet$handicap != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.handicapColKey, rowIndex, realmGet$handicap, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.handicapColKey, rowIndex, false);
            }
            // playingHandicap takes the plain long path with no null branch, unlike the nullable
            // handicap just above it.
            Table.nativeSetLong(tableNativePtr, columnInfo.playingHandicapColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$playingHandicap(), false);
            // Nullable whole-number fields are typed Number and converted with longValue(). An
            // Integer 85 becomes 85L, while a fractional Number would lose its fraction, so 2.7
            // would be stored as 2. Null clears the column.
            Number realmGet$handicapPercentage = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$handicapPercentage();
            if (realmGet$handicapPercentage != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.handicapPercentageColKey, rowIndex, realmGet$handicapPercentage.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.handicapPercentageColKey, rowIndex, false);
            }
            // stablefordNetScore and diffScoreToPar are written as longs with no null branch. A
            // negative difference such as -3 is passed through unchanged.
            Table.nativeSetLong(tableNativePtr, columnInfo.stablefordNetScoreColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$stablefordNetScore(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.diffScoreToParColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$diffScoreToPar(), false);
            // scoreDifferential follows the nullable float pattern, so a missing differential
            // stays null and is not stored as 0.
            Float realmGet$scoreDifferential = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$scoreDifferential();
            if (realmGet$scoreDifferential != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.scoreDifferentialColKey, rowIndex, realmGet$scoreDifferential, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scoreDifferentialColKey, rowIndex, false);
            }
            // The adjusted gross score is a nullable Number, converted with longValue() when
            // present and cleared otherwise.
            Number realmGet$scoreDifferentialAdjustedGrossScore = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$scoreDifferentialAdjustedGrossScore();
            if (realmGet$scoreDifferentialAdjustedGrossScore != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.scoreDifferentialAdjustedGrossScoreColKey, rowIndex, realmGet$scoreDifferentialAdjustedGrossScore.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scoreDifferentialAdjustedGrossScoreColKey, rowIndex, false);
            }
            // isHCP and isMatchPlay are written directly. This method derives neither flag from
            // the other columns.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHCPColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$isHCP(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMatchPlayColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$isMatchPlay(), false);
            // customTotalStrokes keeps null distinct from 0. A null clears the column, while 0 is
            // stored as the number 0.
            Number realmGet$customTotalStrokes = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$customTotalStrokes();
            if (realmGet$customTotalStrokes != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.customTotalStrokesColKey, rowIndex, realmGet$customTotalStrokes.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customTotalStrokesColKey, rowIndex, false);
            }
            // teamTotalStrokes uses the same Number-to-long conversion with an explicit null
            // branch.
            Number realmGet$teamTotalStrokes = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$teamTotalStrokes();
            if (realmGet$teamTotalStrokes != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.teamTotalStrokesColKey, rowIndex, realmGet$teamTotalStrokes.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.teamTotalStrokesColKey, rowIndex, false);
            }
            // Both match-play values are written as longs without null checks, whether or not
            // isMatchPlay is set.
            Table.nativeSetLong(tableNativePtr, columnInfo.matchPlayScoreColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$matchPlayScore(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.matchPlayHolesToGoColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$matchPlayHolesToGo(), false);
            // excludeFromStats is stored as given. Nothing in this method reads it to skip writing
            // the statistics columns that follow.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.excludeFromStatsColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$excludeFromStats(), false);
            // The raw multiplayer game mode text is stored verbatim, or cleared to null.
            String realmGet$multiplayerGameModeRaw = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$multiplayerGameModeRaw();
            if (realmGet$multiplayerGameModeRaw != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.multiplayerGameModeRawColKey, rowIndex, realmGet$multiplayerGameModeRaw, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.multiplayerGameModeRawColKey, rowIndex, false);
            }
            // The creator's details are copied into separate columns of this same row, with no
            // reference to another table, so each string column here follows the store-or-null
            // pattern.
            String realmGet$creatorPublicId = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$creatorPublicId();
            if (realmGet$creatorPublicId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.creatorPublicIdColKey, rowIndex, realmGet$creatorPublicId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.creatorPublicIdColKey, rowIndex, false);
            }
            String realmGet$creatorFullName = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$creatorFullName();
            if (realmGet$creatorFullName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.creatorFullNameColKey, rowIndex, realmGet$creatorFullName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.creatorFullNameColKey, rowIndex, false);
            }
            // creatorHandicap is a nullable float like handicap. Null clears the column.
            Float realmGet$creatorHandicap = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$creatorHandicap();
            if (realmGet$creatorHandicap != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.creatorHandicapColKey, rowIndex, realmGet$creatorHandicap, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.creatorHandicapColKey, rowIndex, false);
            }
            String realmGet$creatorCountry = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$creatorCountry();
            if (realmGet$creatorCountry != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.creatorCountryColKey, rowIndex, realmGet$creatorCountry, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.creatorCountryColKey, rowIndex, false);
            }
            // The private-profile flag is written unconditionally as a boolean.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.creatorIsPrivateProfileColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$creatorIsPrivateProfile(), false);
            // The creator avatar string follows the same store-or-null pattern as the course
            // avatar.
            String realmGet$creatorAvatarUrl = ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$creatorAvatarUrl();
            if (realmGet$creatorAvatarUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.creatorAvatarUrlColKey, rowIndex, realmGet$creatorAvatarUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.creatorAvatarUrlColKey, rowIndex, false);
            }
            // The player and hole totals from here to the end are all written as longs with no
            // null checks, each overwriting any earlier count held by a reused row.
            Table.nativeSetLong(tableNativePtr, columnInfo.totalOfPlayersColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalOfPlayers(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalPlayedHolesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalPlayedHoles(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalPlayedHolesPar3ColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalPlayedHolesPar3(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalPlayedHolesPar4ColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalPlayedHolesPar4(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalPlayedHolesPar5ColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalPlayedHolesPar5(), false);
            // Par and stroke totals are stored exactly as the object holds them. This method does
            // not recompute them or check them against each other.
            Table.nativeSetLong(tableNativePtr, columnInfo.totalParOfPlayedHolesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalParOfPlayedHoles(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalStrokesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalStrokes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalStrokesPar3ColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalStrokesPar3(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalStrokesPar4ColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalStrokesPar4(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalStrokesPar5ColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalStrokesPar5(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalOfPenaltiesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalOfPenalties(), false);
            // Score-type hole counts are copied one column at a time. This method does not check
            // that they add up to totalPlayedHoles.
            Table.nativeSetLong(tableNativePtr, columnInfo.totalHolesAlbatrossOrBetterColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalHolesAlbatrossOrBetter(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalHolesEagleColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalHolesEagle(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalHolesBirdieColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalHolesBirdie(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalHolesParColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalHolesPar(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalHolesBogeyColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalHolesBogey(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalHoles2BogeyColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalHoles2Bogey(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalHoles3BogeyOrWorseColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalHoles3BogeyOrWorse(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalScratchedHolesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalScratchedHoles(), false);
            // Fairway counts are stored as independent longs. Nothing here checks that hit, left,
            // right and other match totalPossibleFWHoles.
            Table.nativeSetLong(tableNativePtr, columnInfo.totalPossibleFWHolesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalPossibleFWHoles(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalFairwaysHitColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalFairwaysHit(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalFairwaysLeftColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalFairwaysLeft(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalFairwaysRightColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalFairwaysRight(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalFairwaysOtherColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalFairwaysOther(), false);
            // Green-in-regulation counts are copied as given, with no derived percentage stored.
            Table.nativeSetLong(tableNativePtr, columnInfo.totalGirColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalGir(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalGirScratchedColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalGirScratched(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalGirWithPuttsColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalGirWithPutts(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalPuttsWithGirColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalPuttsWithGir(), false);
            // Putt totals and the one-, two- and three-putt hole counts are written side by side
            // without any cross-check.
            Table.nativeSetLong(tableNativePtr, columnInfo.totalPuttsColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalPutts(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalHolesWithPuttsColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalHolesWithPutts(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.total1PuttHolesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$total1PuttHoles(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.total2PuttHolesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$total2PuttHoles(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.total3PuttHolesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$total3PuttHoles(), false);
            // Each achieved count sits next to its possible count, and both are stored as given.
            // No ratio between them is computed or stored.
            Table.nativeSetLong(tableNativePtr, columnInfo.totalScramblingColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalScrambling(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalPossibleScramblingColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalPossibleScrambling(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalUpAndDownColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalUpAndDown(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalPossibleUpAndDownColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalPossibleUpAndDown(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalSandsavesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalSandsaves(), false);
            // This is the last column write for the object. The loop then moves to the next item,
            // and the method returns nothing, so the row keys are available only through the cache
            // map.
            Table.nativeSetLong(tableNativePtr, columnInfo.totalPossibleSandsavesColKey, rowIndex, ((com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface) object).realmGet$totalPossibleSandsaves(), false);
        }
    }

}
