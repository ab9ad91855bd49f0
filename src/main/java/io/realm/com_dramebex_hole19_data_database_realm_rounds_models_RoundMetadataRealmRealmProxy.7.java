/*
 * Backs a RoundMetadataRealm object with a row in a Realm database, so each property read goes to
 * the stored row rather than to a Java field. newProxyInstance puts the Realm, row and column
 * layout into a per-thread context, builds the proxy and then clears that context.
 * realm$injectObjectContext copies those same values into proxyState and columnInfo, and every
 * realmGet$ method relies on them. Each getter first checks that the Realm is usable, then reads
 * one column by its key; nullable columns are tested with isNull first so they can return null.
 * update works the other way, copying every scalar value of a plain object onto an existing row in
 * one builder write.
 */
package io.realm;

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of RoundMetadataRealm whose getters are bound to a database row instead of instance
 * fields. Both proxyState and columnInfo stay null until realm$injectObjectContext has run, so no
 * getter works on an instance that never had its context injected.
 */
@SuppressWarnings("all")
public class com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy extends com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
    implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface {

    /**
     * Builds a proxy bound to the given row. It takes the column layout from the Realm's schema,
     * so the row must belong to the RoundMetadataRealm table of that same Realm, or the column
     * keys will not match.
     */
    public static com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag turns off default values, and the empty list means no fields are
        // excluded. These, with the Realm, the row and the column info, are exactly what
        // realm$injectObjectContext reads back later.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RoundMetadataRealm.class), false, Collections.<String> emptyList());
        // The context must already be filled at this point, because injection copies whatever the
        // thread-local context holds; building a proxy before the set call would leave it with no
        // realm or row.
        com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy realmObjectContext = new com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy();
        // Clearing stops a later proxy built on this thread from picking up this row or Realm by
        // mistake. The local variable names the new proxy, not a context.
        objectContext.clear();
        return realmObjectContext;
    }

    /**
     * Overwrites the stored values of the managed object realmObject with the scalar values of
     * newObject, and returns realmObject itself rather than newObject. The cache argument is not
     * read here. The flags go to the builder and control how it applies the write.
     */
    public static RoundMetadataRealm update(Realm realm, RoundMetadataRealmColumnInfo columnInfo, RoundMetadataRealm realmObject, RoundMetadataRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Looks up the table for the model class in the Realm it is given. The column keys in
        // columnInfo must come from this same table, because every builder call below is addressed
        // by those keys.
        Table table = realm.getTable(RoundMetadataRealm.class);
        // The builder gathers values in memory; nothing reaches the table until
        // updateExistingTopLevelObject runs at the end of the method.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.serverIdColKey, ((long) newObject.realmGet$serverId()));
        // The getters widen identifier values to long before they go to the builder; the integer
        // counters further down are passed with no cast.
        builder.addInteger(columnInfo.localRoundIdColKey, ((long) newObject.realmGet$localRoundId()));
        builder.addString(columnInfo.publicIdColKey, newObject.realmGet$publicId());
        builder.addString(columnInfo.roundGroupIdColKey, newObject.realmGet$roundGroupId());
        builder.addString(columnInfo.roundGroupCreationTokenColKey, newObject.realmGet$roundGroupCreationToken());
        builder.addString(columnInfo.roundGroupNameColKey, newObject.realmGet$roundGroupName());
        builder.addString(columnInfo.roundGroupStatusRawColKey, newObject.realmGet$roundGroupStatusRaw());
        builder.addString(columnInfo.facilityIdColKey, newObject.realmGet$facilityId());
        builder.addString(columnInfo.coursePublicIdColKey, newObject.realmGet$coursePublicId());
        builder.addString(columnInfo.courseVersionPublicIdColKey, newObject.realmGet$courseVersionPublicId());
        builder.addString(columnInfo.courseNameColKey, newObject.realmGet$courseName());
        // Integer-typed values are handed to the builder exactly as the getter returns them. For
        // boxed getters such as handicapPercentage, a null therefore reaches the builder and is
        // not turned into zero here.
        builder.addInteger(columnInfo.courseParColKey, newObject.realmGet$coursePar());
        builder.addInteger(columnInfo.courseHolesCountColKey, newObject.realmGet$courseHolesCount());
        builder.addString(columnInfo.courseAvatarUrlColKey, newObject.realmGet$courseAvatarUrl());
        builder.addString(columnInfo.facilityNameColKey, newObject.realmGet$facilityName());
        builder.addString(columnInfo.coursePathNameColKey, newObject.realmGet$coursePathName());
        // Boolean columns are copied as they are; the row getters for these columns return a
        // primitive boolean and have no null branch.
        builder.addBoolean(columnInfo.deletedColKey, newObject.realmGet$deleted());
        // startedAt is the only value in this list stored as a Date. The other time-like values,
        // scheduledTo, updatedAt and endedAt, are stored as strings, so changing one of those
        // types means changing both this write and its getter.
        builder.addDate(columnInfo.startedAtColKey, newObject.realmGet$startedAt());
        builder.addString(columnInfo.scheduledToColKey, newObject.realmGet$scheduledTo());
        builder.addString(columnInfo.startTypeRawColKey, newObject.realmGet$startTypeRaw());
        builder.addString(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());
        builder.addString(columnInfo.endedAtColKey, newObject.realmGet$endedAt());
        builder.addString(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addInteger(columnInfo.userServerIdColKey, ((long) newObject.realmGet$userServerId()));
        builder.addBoolean(columnInfo.isSyncedToServerColKey, newObject.realmGet$isSyncedToServer());
        builder.addString(columnInfo.inputModeRawColKey, newObject.realmGet$inputModeRaw());
        builder.addBoolean(columnInfo.isMultiplayerColKey, newObject.realmGet$isMultiplayer());
        builder.addBoolean(columnInfo.isStablefordColKey, newObject.realmGet$isStableford());
        // Float values may be null here; the matching getter answers a null column with null
        // instead of 0.0.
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

        // Performs the one actual write, applying every value collected above to the object
        // already held in the table.
        builder.updateExistingTopLevelObject();
        // Returning the managed instance lets the caller keep using the object tied to the
        // database; newObject stays a plain source of values.
        return realmObject;
    }

    /**
     * Holds the Realm, row and settings for this proxy. It is null until realm$injectObjectContext
     * sets it, and every getter goes through it.
     */
    public ProxyState<RoundMetadataRealm> proxyState;
    /**
     * Maps each property to its column key in the table. It is taken from the thread context when
     * the proxy is injected, so it matches the schema of the Realm that owns the row.
     */
    public RoundMetadataRealmColumnInfo columnInfo;

    /**
     * Fills this proxy from the per-thread context that newProxyInstance prepares. It only works
     * while that context is set, that is, between its set and clear calls.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes repeated calls harmless: once proxyState exists, a later call cannot rebind the
        // proxy to whatever row the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so injection has to run on the same thread that called set,
        // or it will see a different or empty context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this model's column info, which
        // newProxyInstance ensures by asking the schema for RoundMetadataRealm.class.
        this.columnInfo = (RoundMetadataRealmColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<RoundMetadataRealm>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        // Carries over the default-value flag from the context; through newProxyInstance this is
        // false, as set above.
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        // Carries over the excluded field names from the context; through newProxyInstance this
        // list is empty.
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Each getter below follows the same two steps: validate the owning Realm, then read one
     * column from the bound row by its key.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$serverId() {
        // Checks that the Realm instance is still usable before the row is touched, so a read
        // through a closed or otherwise invalid Realm fails here instead of going on to read the
        // row.
        proxyState.getRealm$realm().checkIfValid();
        // Identifier columns are read as long with no narrowing, so the full stored range comes
        // back unchanged.
        return (long) proxyState.getRow$realm().getLong(columnInfo.serverIdColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$localRoundId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.localRoundIdColKey);
    }

    /**
     * String getters have no isNull branch of their own; whatever the row returns for the column,
     * null included, is passed straight to the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$publicId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.publicIdColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$roundGroupId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roundGroupIdColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$roundGroupCreationToken() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roundGroupCreationTokenColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$roundGroupName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roundGroupNameColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$roundGroupStatusRaw() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roundGroupStatusRawColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$facilityId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facilityIdColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$coursePublicId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.coursePublicIdColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$courseVersionPublicId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.courseVersionPublicIdColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$courseName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.courseNameColKey);
    }

    /**
     * Whole-number properties are stored as 64-bit integers and narrowed to int on the way out.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$coursePar() {
        proxyState.getRealm$realm().checkIfValid();
        // The narrowing keeps only the low 32 bits: a stored 4294967297 (2^32 + 1) would be
        // returned as 1. Values written through update come from int getters, so they always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.courseParColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$courseHolesCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.courseHolesCountColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$courseAvatarUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.courseAvatarUrlColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$facilityName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facilityNameColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$coursePathName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.coursePathNameColKey);
    }

    /**
     * Primitive boolean getter: unlike the boxed getters, it has no isNull check, so it can never
     * return null.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedColKey);
    }

    /**
     * One of the few getters with an isNull guard; a missing start time comes back as null, not as
     * some default date.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$startedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test must come before getDate so that an empty column is reported as null
        // rather than read as a date.
        if (proxyState.getRow$realm().isNull(columnInfo.startedAtColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.startedAtColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$scheduledTo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scheduledToColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$startTypeRaw() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startTypeRawColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$endedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endedAtColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSyncedToServer() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSyncedToServerColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$inputModeRaw() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.inputModeRawColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isMultiplayer() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMultiplayerColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isStableford() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isStablefordColKey);
    }

    /**
     * Returns a boxed Float so that an empty column can be told apart from a handicap of 0.0.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$handicap() {
        proxyState.getRealm$realm().checkIfValid();
        // With this guard the caller gets null for an unset value; without it, the primitive read
        // below would decide what an empty column returns.
        if (proxyState.getRow$realm().isNull(columnInfo.handicapColKey)) {
            return null;
        }
        // The primitive float is boxed on return, so a stored 12.5 comes back as Float 12.5.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.handicapColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$playingHandicap() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.playingHandicapColKey);
    }

    /**
     * Nullable integer: a stored 80 comes back as Integer 80, while an empty column comes back as
     * null and not as 0.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$handicapPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        // isNull is checked first because getLong returns a primitive and has no way to express a
        // missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.handicapPercentageColKey)) {
            return null;
        }
        // After the null check, the value is narrowed from long to int in the same way as the
        // primitive integer getters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.handicapPercentageColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$stablefordNetScore() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stablefordNetScoreColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$diffScoreToPar() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.diffScoreToParColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$scoreDifferential() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.scoreDifferentialColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.scoreDifferentialColKey);
    }

    /**
     * Follows the boxed-Integer pattern, so callers must handle null when no adjusted gross score
     * has been stored.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$scoreDifferentialAdjustedGrossScore() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.scoreDifferentialAdjustedGrossScoreColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.scoreDifferentialAdjustedGrossScoreColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isHCP() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHCPColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isMatchPlay() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMatchPlayColKey);
    }

    /**
     * Both customTotalStrokes and teamTotalStrokes are nullable integers; callers unboxing them
     * straight into an int would throw on an empty column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$customTotalStrokes() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.customTotalStrokesColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.customTotalStrokesColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$teamTotalStrokes() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.teamTotalStrokesColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.teamTotalStrokesColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$matchPlayScore() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.matchPlayScoreColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$matchPlayHolesToGo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.matchPlayHolesToGoColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$excludeFromStats() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.excludeFromStatsColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$multiplayerGameModeRaw() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.multiplayerGameModeRawColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$creatorPublicId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.creatorPublicIdColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$creatorFullName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.creatorFullNameColKey);
    }

    /**
     * Same nullable-float pattern as handicap, applied to the creator's stored handicap value.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$creatorHandicap() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.creatorHandicapColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.creatorHandicapColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$creatorCountry() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.creatorCountryColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$creatorIsPrivateProfile() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.creatorIsPrivateProfileColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$creatorAvatarUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.creatorAvatarUrlColKey);
    }

    /**
     * Counter getters like this one read a primitive int with no null branch, so they cannot
     * return null.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$totalFairwaysHit() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalFairwaysHitColKey);
    }

    /**
     * The 1-, 2- and 3-putt counts are separate columns, each read on its own; nothing here checks
     * that they add up to any total.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$total1PuttHoles() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.total1PuttHolesColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$total2PuttHoles() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.total2PuttHolesColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$total3PuttHoles() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.total3PuttHolesColKey);
    }

    /**
     * Gives Realm internals access to the row binding. It returns null if
     * realm$injectObjectContext has not run yet.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
