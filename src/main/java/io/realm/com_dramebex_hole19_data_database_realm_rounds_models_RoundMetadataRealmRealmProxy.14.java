/*
 * Looks up and caches the storage column keys for every persisted field of RoundMetadataRealm, so
 * the proxy that extends the model can read and write those columns by numeric key rather than by
 * name. The nested column-info class is built once from the schema. It fetches the object schema
 * under the same name that ClassNameHelper exposes and records one key per field. After that, the
 * keys move only by copying: into a fresh instance through the copy constructor, or into an
 * existing one through the two-argument copy, which transfers all 88 keys field by field. A field
 * added to the model therefore needs a key field, a registration call and a copy line added
 * together.
 */
package io.realm;

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

/**
 * Extends the model and implements RealmObjectProxy plus the accessor interface named after this
 * class, so an instance can stand in wherever a RoundMetadataRealm is expected. The column keys it
 * works with are held in RoundMetadataRealmColumnInfo.
 */
public class com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxy extends RoundMetadataRealm
        implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_rounds_models_RoundMetadataRealmRealmProxyInterface {

    /*
     * Maps each RoundMetadataRealm field to its column key.
     */
    public static final class RoundMetadataRealmColumnInfo extends ColumnInfo {

        /**
         * Each key field starts at zero, the default for a long, and holds a usable key only after
         * the schema constructor or a copy has run. The 88 fields here match one to one the 88
         * registration calls and the 88 copy assignments below.
         */
        public long serverIdColKey;
        /**
         * localRoundId and serverId are separate columns with separate keys, and nothing in this
         * class links one to the other.
         */
        public long localRoundIdColKey;
        public long publicIdColKey;
        public long roundGroupIdColKey;
        public long roundGroupCreationTokenColKey;
        public long roundGroupNameColKey;
        public long roundGroupStatusRawColKey;
        public long facilityIdColKey;
        public long coursePublicIdColKey;
        public long courseVersionPublicIdColKey;
        public long courseNameColKey;
        public long courseParColKey;
        public long courseHolesCountColKey;
        public long courseAvatarUrlColKey;
        public long facilityNameColKey;
        public long coursePathNameColKey;
        public long deletedColKey;
        /**
         * The startedAt, scheduledTo, updatedAt and endedAt keys only locate columns. A key
         * carries nothing about the type or format of the stored value, since that is fixed by the
         * schema entry the key was read from.
         */
        public long startedAtColKey;
        public long scheduledToColKey;
        public long startTypeRawColKey;
        public long updatedAtColKey;
        public long endedAtColKey;
        public long statusColKey;
        public long userServerIdColKey;
        public long isSyncedToServerColKey;
        public long inputModeRawColKey;
        public long isMultiplayerColKey;
        public long isStablefordColKey;
        public long handicapColKey;
        public long playingHandicapColKey;
        public long handicapPercentageColKey;
        public long stablefordNetScoreColKey;
        public long diffScoreToParColKey;
        public long scoreDifferentialColKey;
        public long scoreDifferentialAdjustedGrossScoreColKey;
        public long isHCPColKey;
        public long isMatchPlayColKey;
        public long customTotalStrokesColKey;
        public long teamTotalStrokesColKey;
        public long matchPlayScoreColKey;
        public long matchPlayHolesToGoColKey;
        public long excludeFromStatsColKey;
        public long multiplayerGameModeRawColKey;
        public long creatorPublicIdColKey;
        public long creatorFullNameColKey;
        public long creatorHandicapColKey;
        public long creatorCountryColKey;
        public long creatorIsPrivateProfileColKey;
        public long creatorAvatarUrlColKey;
        /**
         * From here on the keys locate columns holding aggregate counts. This class stores where
         * each value lives, not the value itself, so recomputing a total never touches these
         * fields.
         */
        public long totalOfPlayersColKey;
        public long totalPlayedHolesColKey;
        public long totalPlayedHolesPar3ColKey;
        public long totalPlayedHolesPar4ColKey;
        public long totalPlayedHolesPar5ColKey;
        public long totalParOfPlayedHolesColKey;
        public long totalStrokesColKey;
        public long totalStrokesPar3ColKey;
        public long totalStrokesPar4ColKey;
        public long totalStrokesPar5ColKey;
        public long totalOfPenaltiesColKey;
        public long totalHolesAlbatrossOrBetterColKey;
        public long totalHolesEagleColKey;
        public long totalHolesBirdieColKey;
        public long totalHolesParColKey;
        public long totalHolesBogeyColKey;
        public long totalHoles2BogeyColKey;
        public long totalHoles3BogeyOrWorseColKey;
        public long totalScratchedHolesColKey;
        public long totalPossibleFWHolesColKey;
        public long totalFairwaysHitColKey;
        public long totalFairwaysLeftColKey;
        public long totalFairwaysRightColKey;
        public long totalFairwaysOtherColKey;
        public long totalGirColKey;
        public long totalGirScratchedColKey;
        public long totalGirWithPuttsColKey;
        public long totalPuttsWithGirColKey;
        public long totalPuttsColKey;
        public long totalHolesWithPuttsColKey;
        public long total1PuttHolesColKey;
        public long total2PuttHolesColKey;
        public long total3PuttHolesColKey;
        public long totalScramblingColKey;
        public long totalPossibleScramblingColKey;
        public long totalUpAndDownColKey;
        public long totalPossibleUpAndDownColKey;
        public long totalSandsavesColKey;
        public long totalPossibleSandsavesColKey;

        /**
         * Builds the key map from the live schema. It fetches the object schema once, then
         * registers every persisted field and stores the key that each addColumnDetails call
         * returns in the matching field. The lookup name has to equal the name under which the
         * schema holds the model, which is the same string ClassNameHelper exposes, so the two
         * literals must change together.
         */
        public RoundMetadataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 88 equals the number of addColumnDetails calls that follow, one per key field. The
            // true flag is the mutable setting, the same parameter the copy constructor forwards
            // to super.
            super(88, true);
            // The schema entry is fetched once and reused for all 88 registrations instead of
            // being looked up for each column.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoundMetadataRealm");
            // Each call passes the field name in both name positions, so for every column here the
            // model's field name and the stored column name are identical. The returned long is
            // the key later used to reach that column. The calls follow the same order as the key
            // fields and the copy assignments, which keeps the three lists easy to compare side by
            // side when editing.
            this.serverIdColKey = addColumnDetails("serverId", "serverId", objectSchemaInfo);
            this.localRoundIdColKey = addColumnDetails("localRoundId", "localRoundId", objectSchemaInfo);
            this.publicIdColKey = addColumnDetails("publicId", "publicId", objectSchemaInfo);
            this.roundGroupIdColKey = addColumnDetails("roundGroupId", "roundGroupId", objectSchemaInfo);
            this.roundGroupCreationTokenColKey = addColumnDetails("roundGroupCreationToken", "roundGroupCreationToken", objectSchemaInfo);
            this.roundGroupNameColKey = addColumnDetails("roundGroupName", "roundGroupName", objectSchemaInfo);
            this.roundGroupStatusRawColKey = addColumnDetails("roundGroupStatusRaw", "roundGroupStatusRaw", objectSchemaInfo);
            this.facilityIdColKey = addColumnDetails("facilityId", "facilityId", objectSchemaInfo);
            this.coursePublicIdColKey = addColumnDetails("coursePublicId", "coursePublicId", objectSchemaInfo);
            this.courseVersionPublicIdColKey = addColumnDetails("courseVersionPublicId", "courseVersionPublicId", objectSchemaInfo);
            this.courseNameColKey = addColumnDetails("courseName", "courseName", objectSchemaInfo);
            this.courseParColKey = addColumnDetails("coursePar", "coursePar", objectSchemaInfo);
            this.courseHolesCountColKey = addColumnDetails("courseHolesCount", "courseHolesCount", objectSchemaInfo);
            this.courseAvatarUrlColKey = addColumnDetails("courseAvatarUrl", "courseAvatarUrl", objectSchemaInfo);
            this.facilityNameColKey = addColumnDetails("facilityName", "facilityName", objectSchemaInfo);
            this.coursePathNameColKey = addColumnDetails("coursePathName", "coursePathName", objectSchemaInfo);
            this.deletedColKey = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.startedAtColKey = addColumnDetails("startedAt", "startedAt", objectSchemaInfo);
            this.scheduledToColKey = addColumnDetails("scheduledTo", "scheduledTo", objectSchemaInfo);
            this.startTypeRawColKey = addColumnDetails("startTypeRaw", "startTypeRaw", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.endedAtColKey = addColumnDetails("endedAt", "endedAt", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.userServerIdColKey = addColumnDetails("userServerId", "userServerId", objectSchemaInfo);
            this.isSyncedToServerColKey = addColumnDetails("isSyncedToServer", "isSyncedToServer", objectSchemaInfo);
            this.inputModeRawColKey = addColumnDetails("inputModeRaw", "inputModeRaw", objectSchemaInfo);
            this.isMultiplayerColKey = addColumnDetails("isMultiplayer", "isMultiplayer", objectSchemaInfo);
            this.isStablefordColKey = addColumnDetails("isStableford", "isStableford", objectSchemaInfo);
            this.handicapColKey = addColumnDetails("handicap", "handicap", objectSchemaInfo);
            this.playingHandicapColKey = addColumnDetails("playingHandicap", "playingHandicap", objectSchemaInfo);
            this.handicapPercentageColKey = addColumnDetails("handicapPercentage", "handicapPercentage", objectSchemaInfo);
            this.stablefordNetScoreColKey = addColumnDetails("stablefordNetScore", "stablefordNetScore", objectSchemaInfo);
            this.diffScoreToParColKey = addColumnDetails("diffScoreToPar", "diffScoreToPar", objectSchemaInfo);
            this.scoreDifferentialColKey = addColumnDetails("scoreDifferential", "scoreDifferential", objectSchemaInfo);
            this.scoreDifferentialAdjustedGrossScoreColKey = addColumnDetails("scoreDifferentialAdjustedGrossScore", "scoreDifferentialAdjustedGrossScore", objectSchemaInfo);
            this.isHCPColKey = addColumnDetails("isHCP", "isHCP", objectSchemaInfo);
            this.isMatchPlayColKey = addColumnDetails("isMatchPlay", "isMatchPlay", objectSchemaInfo);
            this.customTotalStrokesColKey = addColumnDetails("customTotalStrokes", "customTotalStrokes", objectSchemaInfo);
            this.teamTotalStrokesColKey = addColumnDetails("teamTotalStrokes", "teamTotalStrokes", objectSchemaInfo);
            this.matchPlayScoreColKey = addColumnDetails("matchPlayScore", "matchPlayScore", objectSchemaInfo);
            this.matchPlayHolesToGoColKey = addColumnDetails("matchPlayHolesToGo", "matchPlayHolesToGo", objectSchemaInfo);
            this.excludeFromStatsColKey = addColumnDetails("excludeFromStats", "excludeFromStats", objectSchemaInfo);
            this.multiplayerGameModeRawColKey = addColumnDetails("multiplayerGameModeRaw", "multiplayerGameModeRaw", objectSchemaInfo);
            this.creatorPublicIdColKey = addColumnDetails("creatorPublicId", "creatorPublicId", objectSchemaInfo);
            this.creatorFullNameColKey = addColumnDetails("creatorFullName", "creatorFullName", objectSchemaInfo);
            this.creatorHandicapColKey = addColumnDetails("creatorHandicap", "creatorHandicap", objectSchemaInfo);
            this.creatorCountryColKey = addColumnDetails("creatorCountry", "creatorCountry", objectSchemaInfo);
            this.creatorIsPrivateProfileColKey = addColumnDetails("creatorIsPrivateProfile", "creatorIsPrivateProfile", objectSchemaInfo);
            this.creatorAvatarUrlColKey = addColumnDetails("creatorAvatarUrl", "creatorAvatarUrl", objectSchemaInfo);
            // The registrations for aggregate counters are independent column keys. No relation is
            // enforced between them, for example between totalStrokes and its par 3, par 4 and par
            // 5 parts, or between totalPlayedHoles and its per-par counts.
            this.totalOfPlayersColKey = addColumnDetails("totalOfPlayers", "totalOfPlayers", objectSchemaInfo);
            this.totalPlayedHolesColKey = addColumnDetails("totalPlayedHoles", "totalPlayedHoles", objectSchemaInfo);
            this.totalPlayedHolesPar3ColKey = addColumnDetails("totalPlayedHolesPar3", "totalPlayedHolesPar3", objectSchemaInfo);
            this.totalPlayedHolesPar4ColKey = addColumnDetails("totalPlayedHolesPar4", "totalPlayedHolesPar4", objectSchemaInfo);
            this.totalPlayedHolesPar5ColKey = addColumnDetails("totalPlayedHolesPar5", "totalPlayedHolesPar5", objectSchemaInfo);
            this.totalParOfPlayedHolesColKey = addColumnDetails("totalParOfPlayedHoles", "totalParOfPlayedHoles", objectSchemaInfo);
            this.totalStrokesColKey = addColumnDetails("totalStrokes", "totalStrokes", objectSchemaInfo);
            this.totalStrokesPar3ColKey = addColumnDetails("totalStrokesPar3", "totalStrokesPar3", objectSchemaInfo);
            this.totalStrokesPar4ColKey = addColumnDetails("totalStrokesPar4", "totalStrokesPar4", objectSchemaInfo);
            this.totalStrokesPar5ColKey = addColumnDetails("totalStrokesPar5", "totalStrokesPar5", objectSchemaInfo);
            this.totalOfPenaltiesColKey = addColumnDetails("totalOfPenalties", "totalOfPenalties", objectSchemaInfo);
            this.totalHolesAlbatrossOrBetterColKey = addColumnDetails("totalHolesAlbatrossOrBetter", "totalHolesAlbatrossOrBetter", objectSchemaInfo);
            this.totalHolesEagleColKey = addColumnDetails("totalHolesEagle", "totalHolesEagle", objectSchemaInfo);
            this.totalHolesBirdieColKey = addColumnDetails("totalHolesBirdie", "totalHolesBirdie", objectSchemaInfo);
            this.totalHolesParColKey = addColumnDetails("totalHolesPar", "totalHolesPar", objectSchemaInfo);
            this.totalHolesBogeyColKey = addColumnDetails("totalHolesBogey", "totalHolesBogey", objectSchemaInfo);
            this.totalHoles2BogeyColKey = addColumnDetails("totalHoles2Bogey", "totalHoles2Bogey", objectSchemaInfo);
            this.totalHoles3BogeyOrWorseColKey = addColumnDetails("totalHoles3BogeyOrWorse", "totalHoles3BogeyOrWorse", objectSchemaInfo);
            this.totalScratchedHolesColKey = addColumnDetails("totalScratchedHoles", "totalScratchedHoles", objectSchemaInfo);
            this.totalPossibleFWHolesColKey = addColumnDetails("totalPossibleFWHoles", "totalPossibleFWHoles", objectSchemaInfo);
            this.totalFairwaysHitColKey = addColumnDetails("totalFairwaysHit", "totalFairwaysHit", objectSchemaInfo);
            this.totalFairwaysLeftColKey = addColumnDetails("totalFairwaysLeft", "totalFairwaysLeft", objectSchemaInfo);
            this.totalFairwaysRightColKey = addColumnDetails("totalFairwaysRight", "totalFairwaysRight", objectSchemaInfo);
            this.totalFairwaysOtherColKey = addColumnDetails("totalFairwaysOther", "totalFairwaysOther", objectSchemaInfo);
            this.totalGirColKey = addColumnDetails("totalGir", "totalGir", objectSchemaInfo);
            this.totalGirScratchedColKey = addColumnDetails("totalGirScratched", "totalGirScratched", objectSchemaInfo);
            this.totalGirWithPuttsColKey = addColumnDetails("totalGirWithPutts", "totalGirWithPutts", objectSchemaInfo);
            this.totalPuttsWithGirColKey = addColumnDetails("totalPuttsWithGir", "totalPuttsWithGir", objectSchemaInfo);
            this.totalPuttsColKey = addColumnDetails("totalPutts", "totalPutts", objectSchemaInfo);
            this.totalHolesWithPuttsColKey = addColumnDetails("totalHolesWithPutts", "totalHolesWithPutts", objectSchemaInfo);
            this.total1PuttHolesColKey = addColumnDetails("total1PuttHoles", "total1PuttHoles", objectSchemaInfo);
            this.total2PuttHolesColKey = addColumnDetails("total2PuttHoles", "total2PuttHoles", objectSchemaInfo);
            this.total3PuttHolesColKey = addColumnDetails("total3PuttHoles", "total3PuttHoles", objectSchemaInfo);
            this.totalScramblingColKey = addColumnDetails("totalScrambling", "totalScrambling", objectSchemaInfo);
            this.totalPossibleScramblingColKey = addColumnDetails("totalPossibleScrambling", "totalPossibleScrambling", objectSchemaInfo);
            this.totalUpAndDownColKey = addColumnDetails("totalUpAndDown", "totalUpAndDown", objectSchemaInfo);
            this.totalPossibleUpAndDownColKey = addColumnDetails("totalPossibleUpAndDown", "totalPossibleUpAndDown", objectSchemaInfo);
            this.totalSandsavesColKey = addColumnDetails("totalSandsaves", "totalSandsaves", objectSchemaInfo);
            // This is the last of the 88 registrations. If a key is registered here but its
            // assignment is left out of copy, any instance made through copy keeps the long
            // default of zero for that field, while the schema-built instance holds the real key.
            this.totalPossibleSandsavesColKey = addColumnDetails("totalPossibleSandsaves", "totalPossibleSandsaves", objectSchemaInfo);
        }

        /**
         * Copy constructor. The superclass is first initialised from src with the requested
         * mutability, then every key field is transferred by the two-argument copy, so the new
         * instance ends up with the same 88 keys as src. src must be a
         * RoundMetadataRealmColumnInfo, because copy casts it and would otherwise throw
         * ClassCastException.
         */
        public RoundMetadataRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Runs after super so the subclass fields are assigned once the base state exists.
            // Passing this as the destination fills the instance that is still under construction.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new instance and leaves this one as it is. The mutable argument sets the
            // mutability of the copy only, and this object's own setting is unchanged.
            return new RoundMetadataRealmColumnInfo(this, mutable);
        }

        /**
         * Overwrites all 88 key fields of rawDst with those of rawSrc. Only the key fields
         * declared in this class are assigned here, and nothing is read from or written to the
         * base ColumnInfo state.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException when either argument is a ColumnInfo for another
            // model, so the method works only between two RoundMetadataRealmColumnInfo instances.
            // Passing the same object twice does no harm, since each assignment reads and writes
            // the same field.
            final RoundMetadataRealmColumnInfo src = (RoundMetadataRealmColumnInfo) rawSrc;
            final RoundMetadataRealmColumnInfo dst = (RoundMetadataRealmColumnInfo) rawDst;
            // These are plain long assignments. dst receives the values themselves, not a link to
            // src, so later changes to src's key fields do not reach dst.
            dst.serverIdColKey = src.serverIdColKey;
            dst.localRoundIdColKey = src.localRoundIdColKey;
            dst.publicIdColKey = src.publicIdColKey;
            dst.roundGroupIdColKey = src.roundGroupIdColKey;
            dst.roundGroupCreationTokenColKey = src.roundGroupCreationTokenColKey;
            dst.roundGroupNameColKey = src.roundGroupNameColKey;
            dst.roundGroupStatusRawColKey = src.roundGroupStatusRawColKey;
            dst.facilityIdColKey = src.facilityIdColKey;
            dst.coursePublicIdColKey = src.coursePublicIdColKey;
            dst.courseVersionPublicIdColKey = src.courseVersionPublicIdColKey;
            dst.courseNameColKey = src.courseNameColKey;
            dst.courseParColKey = src.courseParColKey;
            dst.courseHolesCountColKey = src.courseHolesCountColKey;
            dst.courseAvatarUrlColKey = src.courseAvatarUrlColKey;
            dst.facilityNameColKey = src.facilityNameColKey;
            dst.coursePathNameColKey = src.coursePathNameColKey;
            dst.deletedColKey = src.deletedColKey;
            dst.startedAtColKey = src.startedAtColKey;
            dst.scheduledToColKey = src.scheduledToColKey;
            dst.startTypeRawColKey = src.startTypeRawColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.endedAtColKey = src.endedAtColKey;
            dst.statusColKey = src.statusColKey;
            dst.userServerIdColKey = src.userServerIdColKey;
            dst.isSyncedToServerColKey = src.isSyncedToServerColKey;
            dst.inputModeRawColKey = src.inputModeRawColKey;
            dst.isMultiplayerColKey = src.isMultiplayerColKey;
            dst.isStablefordColKey = src.isStablefordColKey;
            dst.handicapColKey = src.handicapColKey;
            dst.playingHandicapColKey = src.playingHandicapColKey;
            dst.handicapPercentageColKey = src.handicapPercentageColKey;
            dst.stablefordNetScoreColKey = src.stablefordNetScoreColKey;
            dst.diffScoreToParColKey = src.diffScoreToParColKey;
            dst.scoreDifferentialColKey = src.scoreDifferentialColKey;
            dst.scoreDifferentialAdjustedGrossScoreColKey = src.scoreDifferentialAdjustedGrossScoreColKey;
            dst.isHCPColKey = src.isHCPColKey;
            dst.isMatchPlayColKey = src.isMatchPlayColKey;
            dst.customTotalStrokesColKey = src.customTotalStrokesColKey;
            dst.teamTotalStrokesColKey = src.teamTotalStrokesColKey;
            dst.matchPlayScoreColKey = src.matchPlayScoreColKey;
            dst.matchPlayHolesToGoColKey = src.matchPlayHolesToGoColKey;
            dst.excludeFromStatsColKey = src.excludeFromStatsColKey;
            dst.multiplayerGameModeRawColKey = src.multiplayerGameModeRawColKey;
            dst.creatorPublicIdColKey = src.creatorPublicIdColKey;
            dst.creatorFullNameColKey = src.creatorFullNameColKey;
            dst.creatorHandicapColKey = src.creatorHandicapColKey;
            dst.creatorCountryColKey = src.creatorCountryColKey;
            dst.creatorIsPrivateProfileColKey = src.creatorIsPrivateProfileColKey;
            dst.creatorAvatarUrlColKey = src.creatorAvatarUrlColKey;
            dst.totalOfPlayersColKey = src.totalOfPlayersColKey;
            dst.totalPlayedHolesColKey = src.totalPlayedHolesColKey;
            dst.totalPlayedHolesPar3ColKey = src.totalPlayedHolesPar3ColKey;
            dst.totalPlayedHolesPar4ColKey = src.totalPlayedHolesPar4ColKey;
            dst.totalPlayedHolesPar5ColKey = src.totalPlayedHolesPar5ColKey;
            dst.totalParOfPlayedHolesColKey = src.totalParOfPlayedHolesColKey;
            dst.totalStrokesColKey = src.totalStrokesColKey;
            dst.totalStrokesPar3ColKey = src.totalStrokesPar3ColKey;
            dst.totalStrokesPar4ColKey = src.totalStrokesPar4ColKey;
            dst.totalStrokesPar5ColKey = src.totalStrokesPar5ColKey;
            dst.totalOfPenaltiesColKey = src.totalOfPenaltiesColKey;
            dst.totalHolesAlbatrossOrBetterColKey = src.totalHolesAlbatrossOrBetterColKey;
            dst.totalHolesEagleColKey = src.totalHolesEagleColKey;
            dst.totalHolesBirdieColKey = src.totalHolesBirdieColKey;
            dst.totalHolesParColKey = src.totalHolesParColKey;
            dst.totalHolesBogeyColKey = src.totalHolesBogeyColKey;
            dst.totalHoles2BogeyColKey = src.totalHoles2BogeyColKey;
            dst.totalHoles3BogeyOrWorseColKey = src.totalHoles3BogeyOrWorseColKey;
            dst.totalScratchedHolesColKey = src.totalScratchedHolesColKey;
            dst.totalPossibleFWHolesColKey = src.totalPossibleFWHolesColKey;
            dst.totalFairwaysHitColKey = src.totalFairwaysHitColKey;
            dst.totalFairwaysLeftColKey = src.totalFairwaysLeftColKey;
            dst.totalFairwaysRightColKey = src.totalFairwaysRightColKey;
            dst.totalFairwaysOtherColKey = src.totalFairwaysOtherColKey;
            dst.totalGirColKey = src.totalGirColKey;
            dst.totalGirScratchedColKey = src.totalGirScratchedColKey;
            dst.totalGirWithPuttsColKey = src.totalGirWithPuttsColKey;
            dst.totalPuttsWithGirColKey = src.totalPuttsWithGirColKey;
            dst.totalPuttsColKey = src.totalPuttsColKey;
            dst.totalHolesWithPuttsColKey = src.totalHolesWithPuttsColKey;
            dst.total1PuttHolesColKey = src.total1PuttHolesColKey;
            dst.total2PuttHolesColKey = src.total2PuttHolesColKey;
            dst.total3PuttHolesColKey = src.total3PuttHolesColKey;
            dst.totalScramblingColKey = src.totalScramblingColKey;
            dst.totalPossibleScramblingColKey = src.totalPossibleScramblingColKey;
            dst.totalUpAndDownColKey = src.totalUpAndDownColKey;
            dst.totalPossibleUpAndDownColKey = src.totalPossibleUpAndDownColKey;
            dst.totalSandsavesColKey = src.totalSandsavesColKey;
            // The final assignment mirrors the final key field and the final registration. With 88
            // entries on each list, any difference in count means at least one key is never
            // copied.
            dst.totalPossibleSandsavesColKey = src.totalPossibleSandsavesColKey;
        }
    }

    /**
     * Holds the name under which the model's entry is stored in the schema.
     */
    public static final class ClassNameHelper {
        /**
         * This is the same literal the schema constructor passes to getObjectSchemaInfo. The two
         * must stay equal for a lookup by this name to find the entry the column keys were read
         * from.
         */
        public static final String INTERNAL_CLASS_NAME = "RoundMetadataRealm";
    }
}
