/*
 * Copies RoundMetadataRealm values between plain Java objects and rows of a Realm table.
 * copyOrUpdate is the entry point. It returns an object already managed by the same Realm
 * unchanged and rejects one managed on another thread. Otherwise it either binds a proxy to the
 * row whose serverId matches and passes it to update, or falls through to copy, which inserts a
 * fresh row through an OsObjectBuilder. createDetachedCopy goes the other way and fills a new
 * unmanaged RoundMetadataRealm from a managed one. Callers pass in cache maps that are shared
 * across one operation, so a source object met twice yields the same result.
 */
package io.realm;

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses the model so that a managed row can be handed out wherever a RoundMetadataRealm is
 * expected. The static methods below do the copying and need no instance of this class.
 */
@SuppressWarnings("all")
public class com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy extends RoundMetadataRealm
        implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface {

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized, so every proxy instance shares the same expected
     * schema description rather than rebuilding it.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table. The static methods take their own RoundMetadataRealmColumnInfo
     * argument and do not read this field.
     */
    public RoundMetadataRealmColumnInfo columnInfo;
    /**
     * Per-instance link between this proxy and the Realm and row it reads from. copyOrUpdate reads
     * the realm field of this state to decide whether an incoming object is already managed.
     */
    public ProxyState<RoundMetadataRealm> proxyState;

    public com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy() {
        // copyOrUpdate calls this constructor only between objectContext.set and
        // objectContext.clear. Construction therefore runs while the thread's object context
        // describes the target realm, row and column info.
        proxyState.setConstructionFinished();
    }

    /**
     * Inserts a new row holding every column value of newObject and returns a proxy bound to that
     * row. Callers reach it from copyOrUpdate when no existing row is reused. The cache is checked
     * first, so a source object already copied in this operation returns the earlier copy instead
     * of inserting a second row.
     */
    public static RoundMetadataRealm copy(Realm realm, RoundMetadataRealmColumnInfo columnInfo, RoundMetadataRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The lookup is by object identity of the source, as stored by the cache.put calls in this
        // class.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RoundMetadataRealm) cachedRealmObject;
        }

        // The builder targets this class's table and applies the caller's import flags. serverId
        // is written first because it is the column copyOrUpdate searches when deciding between
        // update and insert.
        Table table = realm.getTable(RoundMetadataRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.serverIdColKey, newObject.realmGet$serverId());
        builder.addInteger(columnInfo.localRoundIdColKey, newObject.realmGet$localRoundId());
        builder.addString(columnInfo.publicIdColKey, newObject.realmGet$publicId());
        builder.addString(columnInfo.roundGroupIdColKey, newObject.realmGet$roundGroupId());
        builder.addString(columnInfo.roundGroupCreationTokenColKey, newObject.realmGet$roundGroupCreationToken());
        builder.addString(columnInfo.roundGroupNameColKey, newObject.realmGet$roundGroupName());
        builder.addString(columnInfo.roundGroupStatusRawColKey, newObject.realmGet$roundGroupStatusRaw());
        builder.addString(columnInfo.facilityIdColKey, newObject.realmGet$facilityId());
        builder.addString(columnInfo.coursePublicIdColKey, newObject.realmGet$coursePublicId());
        builder.addString(columnInfo.courseVersionPublicIdColKey, newObject.realmGet$courseVersionPublicId());
        builder.addString(columnInfo.courseNameColKey, newObject.realmGet$courseName());
        builder.addInteger(columnInfo.courseParColKey, newObject.realmGet$coursePar());
        builder.addInteger(columnInfo.courseHolesCountColKey, newObject.realmGet$courseHolesCount());
        builder.addString(columnInfo.courseAvatarUrlColKey, newObject.realmGet$courseAvatarUrl());
        builder.addString(columnInfo.facilityNameColKey, newObject.realmGet$facilityName());
        builder.addString(columnInfo.coursePathNameColKey, newObject.realmGet$coursePathName());
        // Booleans, ints and floats are copied straight from the getters. Only the String and Date
        // columns can carry a null from the source object.
        builder.addBoolean(columnInfo.deletedColKey, newObject.realmGet$deleted());
        // startedAt is stored as a date column. scheduledTo, updatedAt and endedAt go in as
        // strings, so those keep whatever text format the caller set.
        builder.addDate(columnInfo.startedAtColKey, newObject.realmGet$startedAt());
        builder.addString(columnInfo.scheduledToColKey, newObject.realmGet$scheduledTo());
        builder.addString(columnInfo.startTypeRawColKey, newObject.realmGet$startTypeRaw());
        builder.addString(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());
        builder.addString(columnInfo.endedAtColKey, newObject.realmGet$endedAt());
        builder.addString(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addInteger(columnInfo.userServerIdColKey, newObject.realmGet$userServerId());
        builder.addBoolean(columnInfo.isSyncedToServerColKey, newObject.realmGet$isSyncedToServer());
        builder.addString(columnInfo.inputModeRawColKey, newObject.realmGet$inputModeRaw());
        builder.addBoolean(columnInfo.isMultiplayerColKey, newObject.realmGet$isMultiplayer());
        builder.addBoolean(columnInfo.isStablefordColKey, newObject.realmGet$isStableford());
        // handicap, scoreDifferential and creatorHandicap are the float columns. Every other
        // numeric value goes through addInteger.
        builder.addFloat(columnInfo.handicapColKey, newObject.realmGet$handicap());
        builder.addInteger(columnInfo.playingHandicapColKey, newObject.realmGet$playingHandicap());
        builder.addInteger(columnInfo.handicapPercentageColKey, newObject.realmGet$handicapPercentage());
        builder.addInteger(columnInfo.stablefordNetScoreColKey, newObject.realmGet$stablefordNetScore());
        builder.addInteger(columnInfo.diffScoreToParColKey, newObject.realmGet$diffScoreToPar());
        builder.addFloat(columnInfo.scoreDifferentialColKey, newObject.realmGet$scoreDifferential());
        builder.addInteger(columnInfo.scoreDifferentialAdjustedGrossScoreColKey, newObject.realmGet$scoreDifferentialAdjustedGrossScore());
        builder.addBoolean(columnInfo.isHCPColKey, newObject.realmGet$isHCP());
        builder.addBoolean(columnInfo.isMatchPlayColKey, newObject.realmGet$isMatchPlay());
        builder.addInteger(columnInfo.customTotalStrokesColKey, newObject.realmGet$customTotalStrokes());
        builder.addInteger(columnInfo.teamTotalStrokesColKey, newObject.realmGet$teamTotalStrokes());
        builder.addInteger(columnInfo.matchPlayScoreColKey, newObject.realmGet$matchPlayScore());
        builder.addInteger(columnInfo.matchPlayHolesToGoColKey, newObject.realmGet$matchPlayHolesToGo());
        builder.addBoolean(columnInfo.excludeFromStatsColKey, newObject.realmGet$excludeFromStats());
        builder.addString(columnInfo.multiplayerGameModeRawColKey, newObject.realmGet$multiplayerGameModeRaw());
        builder.addString(columnInfo.creatorPublicIdColKey, newObject.realmGet$creatorPublicId());
        builder.addString(columnInfo.creatorFullNameColKey, newObject.realmGet$creatorFullName());
        builder.addFloat(columnInfo.creatorHandicapColKey, newObject.realmGet$creatorHandicap());
        builder.addString(columnInfo.creatorCountryColKey, newObject.realmGet$creatorCountry());
        builder.addBoolean(columnInfo.creatorIsPrivateProfileColKey, newObject.realmGet$creatorIsPrivateProfile());
        builder.addString(columnInfo.creatorAvatarUrlColKey, newObject.realmGet$creatorAvatarUrl());
        builder.addInteger(columnInfo.totalOfPlayersColKey, newObject.realmGet$totalOfPlayers());
        builder.addInteger(columnInfo.totalPlayedHolesColKey, newObject.realmGet$totalPlayedHoles());
        builder.addInteger(columnInfo.totalPlayedHolesPar3ColKey, newObject.realmGet$totalPlayedHolesPar3());
        builder.addInteger(columnInfo.totalPlayedHolesPar4ColKey, newObject.realmGet$totalPlayedHolesPar4());
        builder.addInteger(columnInfo.totalPlayedHolesPar5ColKey, newObject.realmGet$totalPlayedHolesPar5());
        builder.addInteger(columnInfo.totalParOfPlayedHolesColKey, newObject.realmGet$totalParOfPlayedHoles());
        builder.addInteger(columnInfo.totalStrokesColKey, newObject.realmGet$totalStrokes());
        builder.addInteger(columnInfo.totalStrokesPar3ColKey, newObject.realmGet$totalStrokesPar3());
        builder.addInteger(columnInfo.totalStrokesPar4ColKey, newObject.realmGet$totalStrokesPar4());
        builder.addInteger(columnInfo.totalStrokesPar5ColKey, newObject.realmGet$totalStrokesPar5());
        builder.addInteger(columnInfo.totalOfPenaltiesColKey, newObject.realmGet$totalOfPenalties());
        builder.addInteger(columnInfo.totalHolesAlbatrossOrBetterColKey, newObject.realmGet$totalHolesAlbatrossOrBetter());
        builder.addInteger(columnInfo.totalHolesEagleColKey, newObject.realmGet$totalHolesEagle());
        builder.addInteger(columnInfo.totalHolesBirdieColKey, newObject.realmGet$totalHolesBirdie());
        builder.addInteger(columnInfo.totalHolesParColKey, newObject.realmGet$totalHolesPar());
        builder.addInteger(columnInfo.totalHolesBogeyColKey, newObject.realmGet$totalHolesBogey());
        builder.addInteger(columnInfo.totalHoles2BogeyColKey, newObject.realmGet$totalHoles2Bogey());
        builder.addInteger(columnInfo.totalHoles3BogeyOrWorseColKey, newObject.realmGet$totalHoles3BogeyOrWorse());
        builder.addInteger(columnInfo.totalScratchedHolesColKey, newObject.realmGet$totalScratchedHoles());
        builder.addInteger(columnInfo.totalPossibleFWHolesColKey, newObject.realmGet$totalPossibleFWHoles());
        builder.addInteger(columnInfo.totalFairwaysHitColKey, newObject.realmGet$totalFairwaysHit());
        builder.addInteger(columnInfo.totalFairwaysLeftColKey, newObject.realmGet$totalFairwaysLeft());
        builder.addInteger(columnInfo.totalFairwaysRightColKey, newObject.realmGet$totalFairwaysRight());
        builder.addInteger(columnInfo.totalFairwaysOtherColKey, newObject.realmGet$totalFairwaysOther());
        builder.addInteger(columnInfo.totalGirColKey, newObject.realmGet$totalGir());
        builder.addInteger(columnInfo.totalGirScratchedColKey, newObject.realmGet$totalGirScratched());
        builder.addInteger(columnInfo.totalGirWithPuttsColKey, newObject.realmGet$totalGirWithPutts());
        builder.addInteger(columnInfo.totalPuttsWithGirColKey, newObject.realmGet$totalPuttsWithGir());
        builder.addInteger(columnInfo.totalPuttsColKey, newObject.realmGet$totalPutts());
        builder.addInteger(columnInfo.totalHolesWithPuttsColKey, newObject.realmGet$totalHolesWithPutts());
        builder.addInteger(columnInfo.total1PuttHolesColKey, newObject.realmGet$total1PuttHoles());
        builder.addInteger(columnInfo.total2PuttHolesColKey, newObject.realmGet$total2PuttHoles());
        builder.addInteger(columnInfo.total3PuttHolesColKey, newObject.realmGet$total3PuttHoles());
        builder.addInteger(columnInfo.totalScramblingColKey, newObject.realmGet$totalScrambling());
        builder.addInteger(columnInfo.totalPossibleScramblingColKey, newObject.realmGet$totalPossibleScrambling());
        builder.addInteger(columnInfo.totalUpAndDownColKey, newObject.realmGet$totalUpAndDown());
        builder.addInteger(columnInfo.totalPossibleUpAndDownColKey, newObject.realmGet$totalPossibleUpAndDown());
        builder.addInteger(columnInfo.totalSandsavesColKey, newObject.realmGet$totalSandsaves());
        builder.addInteger(columnInfo.totalPossibleSandsavesColKey, newObject.realmGet$totalPossibleSandsaves());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The row exists only after createNewObject, so the proxy can be built only at this point.
        // newProxyInstance wraps that row for the caller.
        com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recording the copy lets later references to the same source object in this operation
        // resolve to this row instead of inserting a duplicate.
        cache.put(newObject, realmObjectCopy);

        // The returned value is the managed proxy, not newObject. Later edits to newObject do not
        // reach the stored row.
        return realmObjectCopy;
    }

    /**
     * Decides how an object enters this Realm: it is returned as is, reused from the cache,
     * written over a matching row, or inserted. The update flag only enables the serverId lookup.
     * Without a match, the object is still inserted through copy.
     */
    public static RoundMetadataRealm copyOrUpdate(Realm realm, RoundMetadataRealmColumnInfo columnInfo, RoundMetadataRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the managed-object checks entirely and are always treated as data to
        // copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A proxy whose state has no realm is not bound to any Realm yet, so it is copied like
            // an ordinary object.
            if (objectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
                // Managed objects are tied to the thread of their Realm instance. Copying across
                // threads throws before any table access.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // Same thread and same file path means the object already lives in this Realm.
                    // Nothing is written, and the caller gets back the same instance.
                    return object;
                }
            }
        }
        // Thread-local context read by the proxy constructor. It is filled only for the moment the
        // proxy is constructed below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Checked after the ownership tests so that an object already managed here is returned
        // directly without touching the cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RoundMetadataRealm) cachedRealmObject;
        }

        // Stays null unless a row with the same serverId is found. The second canUpdate test keeps
        // update from ever receiving null.
        com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Look up an existing row by primary key
            Table table = realm.getTable(RoundMetadataRealm.class);
            // Example: with update true and serverId 42, the table is searched for 42. A result of
            // -1 means no such row, so canUpdate turns false and copy inserts a new row with 42.
            long objKey = table.findFirstLong(columnInfo.serverIdColKey, object.realmGet$serverId());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is set before the constructor runs, so the new proxy is created
                    // against the found row, this realm and this column info. The false argument
                    // and the empty list are passed straight through to set.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.EMPTY_LIST);
                    realmObject = new com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy();
                    // The proxy is cached before update runs. If the same source object is reached
                    // again while its fields are being written, the lookup returns this proxy and
                    // does not start a second update.
                    cache.put(object, realmObject);
                } finally {
                    // Clearing in finally keeps the thread-local context from still pointing at
                    // this row if construction throws, so a later construction on this thread
                    // cannot pick up stale values.
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // The bound proxy and the source object are passed to update along with the shared
            // cache and flags. The proxy, not the source, is returned to the caller.
            update(realm, columnInfo, realmObject, object, cache, flags);
            return realmObject;
        }
        // The update argument is passed through unchanged, even when the serverId lookup found
        // nothing.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the column-key holder from the schema of an opened Realm. Callers then pass the
     * holder to copy and copyOrUpdate as their columnInfo argument.
     */
    public static RoundMetadataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RoundMetadataRealmColumnInfo(schemaInfo);
    }

    /**
     * Produces a standalone RoundMetadataRealm with the same field values as a managed one.
     * currentDepth and maxDepth bound how deep a detach may go, and the cache keeps one unmanaged
     * copy per managed object across the whole detach.
     */
    public static RoundMetadataRealm createDetachedCopy(RoundMetadataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past the limit or a null input yields null rather than an object, so callers
        // must accept null here.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RoundMetadataRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RoundMetadataRealm();
            // The cache entry records the depth at which the object was first reached. Later
            // visits compare against that depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first reached at depth 1 and reached again at depth 2 gives 2
                // >= 1, so the existing copy is returned and its fields are not copied again.
                return (RoundMetadataRealm) cachedObject.object;
            }
            // When the same object turns up at a shallower depth, for example depth 0 after depth
            // 2, the existing unmanaged instance is reused and refilled. References already handed
            // out then keep pointing at the same object.
            unmanagedObject = (RoundMetadataRealm) cachedObject.object;
            // Lowering minDepth means any later visit at this depth or deeper returns the cached
            // copy directly.
            cachedObject.minDepth = currentDepth;
        }
        // The cast assumes realmObject is a managed proxy. A plain RoundMetadataRealm passed here
        // would raise ClassCastException at this point.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Each realmGet reads the current value of the managed row, so the detached copy reflects
        // the row as it is during this call.
        unmanagedObject.realmSet$serverId(realmObject.realmGet$serverId());
        unmanagedObject.realmSet$localRoundId(realmObject.realmGet$localRoundId());
        unmanagedObject.realmSet$publicId(realmObject.realmGet$publicId());
        unmanagedObject.realmSet$roundGroupId(realmObject.realmGet$roundGroupId());
        unmanagedObject.realmSet$roundGroupCreationToken(realmObject.realmGet$roundGroupCreationToken());
        unmanagedObject.realmSet$roundGroupName(realmObject.realmGet$roundGroupName());
        unmanagedObject.realmSet$roundGroupStatusRaw(realmObject.realmGet$roundGroupStatusRaw());
        unmanagedObject.realmSet$facilityId(realmObject.realmGet$facilityId());
        unmanagedObject.realmSet$coursePublicId(realmObject.realmGet$coursePublicId());
        unmanagedObject.realmSet$courseVersionPublicId(realmObject.realmGet$courseVersionPublicId());
        unmanagedObject.realmSet$courseName(realmObject.realmGet$courseName());
        unmanagedObject.realmSet$coursePar(realmObject.realmGet$coursePar());
        unmanagedObject.realmSet$courseHolesCount(realmObject.realmGet$courseHolesCount());
        unmanagedObject.realmSet$courseAvatarUrl(realmObject.realmGet$courseAvatarUrl());
        unmanagedObject.realmSet$facilityName(realmObject.realmGet$facilityName());
        unmanagedObject.realmSet$coursePathName(realmObject.realmGet$coursePathName());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        // startedAt is passed along as the same reference returned by the getter. No defensive
        // Date copy is made here.
        unmanagedObject.realmSet$startedAt(realmObject.realmGet$startedAt());
        unmanagedObject.realmSet$scheduledTo(realmObject.realmGet$scheduledTo());
        unmanagedObject.realmSet$startTypeRaw(realmObject.realmGet$startTypeRaw());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$endedAt(realmObject.realmGet$endedAt());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$userServerId(realmObject.realmGet$userServerId());
        unmanagedObject.realmSet$isSyncedToServer(realmObject.realmGet$isSyncedToServer());
        unmanagedObject.realmSet$inputModeRaw(realmObject.realmGet$inputModeRaw());
        unmanagedObject.realmSet$isMultiplayer(realmObject.realmGet$isMultiplayer());
        unmanagedObject.realmSet$isStableford(realmObject.realmGet$isStableford());
        unmanagedObject.realmSet$handicap(realmObject.realmGet$handicap());
        unmanagedObject.realmSet$playingHandicap(realmObject.realmGet$playingHandicap());
        unmanagedObject.realmSet$handicapPercentage(realmObject.realmGet$handicapPercentage());
        unmanagedObject.realmSet$stablefordNetScore(realmObject.realmGet$stablefordNetScore());
        unmanagedObject.realmSet$diffScoreToPar(realmObject.realmGet$diffScoreToPar());
        unmanagedObject.realmSet$scoreDifferential(realmObject.realmGet$scoreDifferential());
        unmanagedObject.realmSet$scoreDifferentialAdjustedGrossScore(realmObject.realmGet$scoreDifferentialAdjustedGrossScore());
        unmanagedObject.realmSet$isHCP(realmObject.realmGet$isHCP());
        unmanagedObject.realmSet$isMatchPlay(realmObject.realmGet$isMatchPlay());
        unmanagedObject.realmSet$customTotalStrokes(realmObject.realmGet$customTotalStrokes());
        unmanagedObject.realmSet$teamTotalStrokes(realmObject.realmGet$teamTotalStrokes());
        unmanagedObject.realmSet$matchPlayScore(realmObject.realmGet$matchPlayScore());
        unmanagedObject.realmSet$matchPlayHolesToGo(realmObject.realmGet$matchPlayHolesToGo());
        unmanagedObject.realmSet$excludeFromStats(realmObject.realmGet$excludeFromStats());
        unmanagedObject.realmSet$multiplayerGameModeRaw(realmObject.realmGet$multiplayerGameModeRaw());
        unmanagedObject.realmSet$creatorPublicId(realmObject.realmGet$creatorPublicId());
        unmanagedObject.realmSet$creatorFullName(realmObject.realmGet$creatorFullName());
        unmanagedObject.realmSet$creatorHandicap(realmObject.realmGet$creatorHandicap());
        unmanagedObject.realmSet$creatorCountry(realmObject.realmGet$creatorCountry());
        unmanagedObject.realmSet$creatorIsPrivateProfile(realmObject.realmGet$creatorIsPrivateProfile());
        unmanagedObject.realmSet$creatorAvatarUrl(realmObject.realmGet$creatorAvatarUrl());
        unmanagedObject.realmSet$totalOfPlayers(realmObject.realmGet$totalOfPlayers());
        unmanagedObject.realmSet$totalPlayedHoles(realmObject.realmGet$totalPlayedHoles());
        unmanagedObject.realmSet$totalPlayedHolesPar3(realmObject.realmGet$totalPlayedHolesPar3());
        unmanagedObject.realmSet$totalPlayedHolesPar4(realmObject.realmGet$totalPlayedHolesPar4());
        unmanagedObject.realmSet$totalPlayedHolesPar5(realmObject.realmGet$totalPlayedHolesPar5());
        unmanagedObject.realmSet$totalParOfPlayedHoles(realmObject.realmGet$totalParOfPlayedHoles());
        unmanagedObject.realmSet$totalStrokes(realmObject.realmGet$totalStrokes());
        unmanagedObject.realmSet$totalStrokesPar3(realmObject.realmGet$totalStrokesPar3());
        unmanagedObject.realmSet$totalStrokesPar4(realmObject.realmGet$totalStrokesPar4());
        unmanagedObject.realmSet$totalStrokesPar5(realmObject.realmGet$totalStrokesPar5());
        unmanagedObject.realmSet$totalOfPenalties(realmObject.realmGet$totalOfPenalties());
        unmanagedObject.realmSet$totalHolesAlbatrossOrBetter(realmObject.realmGet$totalHolesAlbatrossOrBetter());
        unmanagedObject.realmSet$totalHolesEagle(realmObject.realmGet$totalHolesEagle());
        unmanagedObject.realmSet$totalHolesBirdie(realmObject.realmGet$totalHolesBirdie());
        unmanagedObject.realmSet$totalHolesPar(realmObject.realmGet$totalHolesPar());
        unmanagedObject.realmSet$totalHolesBogey(realmObject.realmGet$totalHolesBogey());
        unmanagedObject.realmSet$totalHoles2Bogey(realmObject.realmGet$totalHoles2Bogey());
        unmanagedObject.realmSet$totalHoles3BogeyOrWorse(realmObject.realmGet$totalHoles3BogeyOrWorse());
        unmanagedObject.realmSet$totalScratchedHoles(realmObject.realmGet$totalScratchedHoles());
        unmanagedObject.realmSet$totalPossibleFWHoles(realmObject.realmGet$totalPossibleFWHoles());
        unmanagedObject.realmSet$totalFairwaysHit(realmObject.realmGet$totalFairwaysHit());
        unmanagedObject.realmSet$totalFairwaysLeft(realmObject.realmGet$totalFairwaysLeft());
        unmanagedObject.realmSet$totalFairwaysRight(realmObject.realmGet$totalFairwaysRight());
        unmanagedObject.realmSet$totalFairwaysOther(realmObject.realmGet$totalFairwaysOther());
        unmanagedObject.realmSet$totalGir(realmObject.realmGet$totalGir());
        unmanagedObject.realmSet$totalGirScratched(realmObject.realmGet$totalGirScratched());
        unmanagedObject.realmSet$totalGirWithPutts(realmObject.realmGet$totalGirWithPutts());
        unmanagedObject.realmSet$totalPuttsWithGir(realmObject.realmGet$totalPuttsWithGir());
        unmanagedObject.realmSet$totalPutts(realmObject.realmGet$totalPutts());
        unmanagedObject.realmSet$totalHolesWithPutts(realmObject.realmGet$totalHolesWithPutts());
        unmanagedObject.realmSet$total1PuttHoles(realmObject.realmGet$total1PuttHoles());
        unmanagedObject.realmSet$total2PuttHoles(realmObject.realmGet$total2PuttHoles());
        unmanagedObject.realmSet$total3PuttHoles(realmObject.realmGet$total3PuttHoles());
        unmanagedObject.realmSet$totalScrambling(realmObject.realmGet$totalScrambling());
        unmanagedObject.realmSet$totalPossibleScrambling(realmObject.realmGet$totalPossibleScrambling());
        unmanagedObject.realmSet$totalUpAndDown(realmObject.realmGet$totalUpAndDown());
        unmanagedObject.realmSet$totalPossibleUpAndDown(realmObject.realmGet$totalPossibleUpAndDown());
        unmanagedObject.realmSet$totalSandsaves(realmObject.realmGet$totalSandsaves());
        unmanagedObject.realmSet$totalPossibleSandsaves(realmObject.realmGet$totalPossibleSandsaves());
        // The unmanaged object stays as it was filled here, whatever later changes are made to the
        // managed row.
        return unmanagedObject;
    }
}
