/*
 * Stores one golf round's summary as a Realm object: the ids that link it to the server and to a
 * local round, the sync and game-type flags, course, group and creator details, and the round's
 * scoring and statistics counters. Enum-like values such as input mode, game mode, group status
 * and start type are kept as raw string keys, and their typed properties convert on every read and
 * write, so only the raw key is persisted. roundStatistics copies the counters into and out of the
 * domain RoundStatistics, and score() builds the string shown for the round. equals and hashCode
 * walk the stored fields one by one, so a new stored field has to be added to both to keep them in
 * step.
 */
package com.dramebex.hole19.data.database.realm.rounds.models

import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroupStatus
import com.dramebex.hole19.domain.rounds.models.rounds.RoundStartType
import com.dramebex.hole19.ui.rounds.list.RoundState
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScore
import com.dramebex.hole19.ui.utils.CourseUtils

import hole19.core.extensions.toUtcMilliSeconds
import hole19.core.utils.Java8DateUtils
import hole19.core.utils.LocalDateTimeUtils
import hole19.core.utils.toLocalDateTime
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

import java.time.OffsetDateTime
import java.util.Date

open class RoundMetadataRealm : RealmObject() {
	companion object {
		/**
		 * Sentinel meaning "no id" for both serverId and localRoundId; hasServerId, hasLocalRound
		 * and roundState all compare against it, so a real id of -1 would read as absent.
		 */
		const val DEFAULT_LOCAL_ID = -1L
	}

// region *** NEW AND OVERRIDE PROPS ***
	@PrimaryKey
	var serverId : Long = DEFAULT_LOCAL_ID

	var userServerId : Long = 0

	/**
	 * Holds -1 until the round has a local counterpart; while it does, roundState reports
	 * NOT_LOCAL whatever isSyncedToServer says.
	 */
	var localRoundId: Long = DEFAULT_LOCAL_ID

	/**
	 * Only read by roundState when hasLocalRound is true; for a round with no local id the flag
	 * has no effect on the state.
	 */
	var isSyncedToServer: Boolean = false

	// Derived from multiplayerGameModeRaw, which is the stored value
	@Ignore
	var roundGameMode: RoundGameMode? = null
		get() = RoundGameMode.fromType(multiplayerGameModeRaw)
		set(value) {
			// A null mode clears the stored slug to null, so the getter later passes null to
			// RoundGameMode.fromType.
			multiplayerGameModeRaw = value?.slug

			// The getter never reads this backing field and always derives the mode from
			// multiplayerGameModeRaw, so the assignment only keeps the field in step; the raw slug
			// is what gets persisted.
			field = value
		}

	// Derived from inputModeRaw, which is the stored value; unknown keys fall back to SIMPLE_INPUT
	@Ignore
	var inputMode: InputMode = InputMode.SIMPLE_INPUT
		get() = try {
			InputMode.fromType(inputModeRaw) ?: InputMode.SIMPLE_INPUT
		} catch (e: Exception) {
			InputMode.SIMPLE_INPUT
		}
		set(value) {
			// Only the key is persisted; the next read parses it back through InputMode.fromType,
			// so a mode whose key fromType does not recognise reads back as SIMPLE_INPUT.
			inputModeRaw = value.key
			field = value
		}

	var isMultiplayer = false
	var isStableford = false
	/**
	 * Together with a non-null scoreDifferential and excludeFromStats being false, this makes
	 * roundStatistics report the round as valid for WHS.
	 */
	var isHCP : Boolean = false
	var isMatchPlay : Boolean = false
	/**
	 * Setting this to true forces isValidForWHS to false in roundStatistics even when isHCP is set
	 * and a differential exists.
	 */
	var excludeFromStats : Boolean = false

	// Names the callers use for the flags above (Java's setter names); they store nothing of their own
	@set:JvmName("setSyncedToServerAlias")
	var syncedToServer: Boolean
		get() = isSyncedToServer
		set(value) { isSyncedToServer = value }

	/**
	 * On the JVM both stableford and isStableford would get a setter named setStableford; renaming
	 * this one avoids the clashing declarations while keeping the getter name.
	 */
	@set:JvmName("setStablefordAlias")
	var stableford: Boolean
		get() = isStableford
		set(value) { isStableford = value }

	/**
	 * isDeleted's setter would otherwise be setDeleted, the same JVM name as the setter of the
	 * stored deleted field, so it is renamed; reads and writes both go to deleted.
	 */
	@set:JvmName("setDeletedAlias")
	var isDeleted: Boolean
		get() = deleted
		set(value) { deleted = value }

	// The round's public id went by shareId until migration V157 renamed it to publicId
	var shareId: String?
		get() = publicId
		set(value) { publicId = value }

// endregion

// region *** NEW CALCULATED PROPS ***

	val hasLocalRound : Boolean
		get() = localRoundId != DEFAULT_LOCAL_ID

	/**
	 * Any value other than -1 counts as a server id, including the default 0 style values a caller
	 * might write.
	 */
	val hasServerId : Boolean
		get() = serverId != DEFAULT_LOCAL_ID

	/**
	 * Example: localRoundId 5 with isSyncedToServer false gives NOT_SYNCED; localRoundId 5 with
	 * the flag true gives SYNCED; localRoundId -1 gives NOT_LOCAL.
	 */
	val roundState: RoundState
		get() = if (hasLocalRound) {
			if (isSyncedToServer) RoundState.SYNCED else RoundState.NOT_SYNCED
		} else {
			RoundState.NOT_LOCAL
		}

	// Stored key of inputMode
	private var inputModeRaw: String = InputMode.SIMPLE_INPUT.key

// endregion

// region *** MATCHING'S PROPS ***
	var matchPlayScore = 0

	/**
	 * Read together with matchPlayScore only when isMatchPlay is set, where both feed
	 * MatchplayScore in score().
	 */
	var matchPlayHolesToGo = 0

// endregion

// region *** TOKENS FOR SOCIAL FEATURE ***
	var roundGroupCreationToken: String? = null

// endregion

// region *** SUMMARY DATA ***
	// STATS DATA:
	var coursePar = 0

	var courseHolesCount = 0

	/**
	 * Still stored and still read: courseFullName falls back to it whenever facilityName is null.
	 */
	@Deprecated("Use courseFullName")
	var courseName = ""

	/**
	 * Only a null facilityName switches to courseName; an empty facilityName is still used as the
	 * name, and coursePathName, which may be null, is passed as is.
	 */
	val courseFullName: String
		get() = CourseUtils.buildCourseFullName(facilityName ?: courseName, coursePathName)

	var coursePublicId = ""

	var courseVersionPublicId = ""

	var totalPlayedHoles = 0

	/**
	 * Starts at 1, so a new round counts as a single-player round until the value is set.
	 */
	var totalOfPlayers = 1

	var totalStrokes = 0

	var totalParOfPlayedHoles = 0

	var totalHolesPar = 0

	var totalPlayedHolesPar3 = 0

	var totalPlayedHolesPar4 = 0

	var totalPlayedHolesPar5 = 0

	/**
	 * When non-null this wins over customTotalStrokes and totalStrokes in score().
	 */
	var teamTotalStrokes : Int? = null

	/**
	 * Used by score() only when teamTotalStrokes is null; when both are null totalStrokes is
	 * shown.
	 */
	var customTotalStrokes : Int? = null

	var scoreDifferentialAdjustedGrossScore : Int? = null

	var totalOfPenalties: Int = 0
	// endregion

	// region *** TRADITIONAL GOLF STATISTICS ***

	var totalPossibleFWHoles: Int = 0

	var totalFairwaysHit: Int = 0

	var totalFairwaysLeft: Int = 0

	var totalFairwaysRight: Int = 0

	var totalFairwaysOther: Int = 0

	var totalGir: Int = 0

	var totalPutts: Int = 0

	var totalPuttsWithGir: Int = 0

	var totalGirWithPutts: Int = 0

	var totalHolesWithPutts: Int = 0

	var totalStrokesPar3: Int = 0

	var totalStrokesPar4: Int = 0

	var totalStrokesPar5: Int = 0

	var totalScrambling: Int = 0

	var totalPossibleScrambling: Int = 0

	var totalUpAndDown: Int = 0

	var totalPossibleUpAndDown: Int = 0

	var totalSandsaves: Int = 0

	var totalPossibleSandsaves: Int = 0


	/**
	 * A null value makes roundStatistics report isValidForWHS as false, whatever isHCP says.
	 */
	var scoreDifferential: Float? = null

	var stablefordNetScore: Int = 0

	var diffScoreToPar: Int = 0

	var handicap: Float? = null

	var playingHandicap: Int = 0

	var handicapPercentage: Int? = null

	/**
	 * Kept apart from totalHolesEagle here but summed with it when read as
	 * totalHolesEagleOrBetter; the roundStatistics setter writes 0 to it.
	 */
	var totalHolesAlbatrossOrBetter: Int = 0

	var totalHolesEagle: Int = 0

	var totalHolesBirdie: Int = 0

	var totalHolesBogey: Int = 0

	var totalHoles2Bogey: Int = 0

	var totalHoles3BogeyOrWorse: Int = 0


	/**
	 * Neither read nor written by roundStatistics, so values stored here, like totalGirScratched
	 * and totalParOfPlayedHoles, stay as they were when statistics are written.
	 */
	var total1PuttHoles: Int = 0

	var total2PuttHoles: Int = 0

	var total3PuttHoles: Int = 0

	var totalGirScratched: Int = 0

	var totalScratchedHoles: Int = 0

	/**
	 * The round's totals as RoundStatistics, read from and written to the stored counters above.
	 * Eagles and albatrosses are stored apart but counted together; a written count goes to
	 * totalHolesEagle.
	 */
	var roundStatistics: RoundStatistics
		get() = RoundStatistics(
			roundData = RoundStatistics.RoundData(
				publicId = publicId.orEmpty(),
				roundDate = requireStartedAt().toLocalDateTime(),
				courseName = courseFullName,
				inputMode = inputMode,
				differenceToPar = diffScoreToPar,
				scoreDifferential = scoreDifferential,
				isValidForWHS = isHCP && scoreDifferential != null && !excludeFromStats,
			),
			totalPlayedHoles = totalPlayedHoles,
			totalStrokes = totalStrokes,
			totalPenalties = totalOfPenalties,
			totalHolesEagleOrBetter = totalHolesAlbatrossOrBetter + totalHolesEagle,
			totalHolesBirdie = totalHolesBirdie,
			totalHolesPar = totalHolesPar,
			totalHolesBogey = totalHolesBogey,
			totalHoles2Bogey = totalHoles2Bogey,
			totalHoles3BogeyOrWorse = totalHoles3BogeyOrWorse,
			totalPlayedHolesPar3 = totalPlayedHolesPar3,
			totalPlayedHolesPar4 = totalPlayedHolesPar4,
			totalPlayedHolesPar5 = totalPlayedHolesPar5,
			totalStrokesPar3 = totalStrokesPar3,
			totalStrokesPar4 = totalStrokesPar4,
			totalStrokesPar5 = totalStrokesPar5,
			totalPossibleFWHoles = totalPossibleFWHoles,
			totalFairwaysHit = totalFairwaysHit,
			totalFairwaysLeft = totalFairwaysLeft,
			totalFairwaysRight = totalFairwaysRight,
			totalFairwaysOther = totalFairwaysOther,
			totalGir = totalGir,
			totalPutts = totalPutts,
			totalHolesWithPutts = totalHolesWithPutts,
			totalPuttsWithGir = totalPuttsWithGir,
			totalGirWithPutts = totalGirWithPutts,
			total1PuttHoles = total1PuttHoles,
			total3PuttHoles = total3PuttHoles,
			totalUpAndDown = totalUpAndDown,
			totalPossibleUpAndDown = totalPossibleUpAndDown,
			totalScrambling = totalScrambling,
			totalPossibleScrambling = totalPossibleScrambling,
			totalSandSaves = totalSandsaves,
			totalPossibleSandSaves = totalPossibleSandsaves,
			totalScratchedHoles = totalScratchedHoles,
		)
		set(value) {
			// Reading roundStatistics calls requireStartedAt, so it throws
			// IllegalArgumentException for a round with no startedAt; writing touches only the
			// counters, never publicId, startedAt, inputMode, diffScoreToPar or scoreDifferential.
			totalPlayedHoles = value.totalPlayedHoles
			totalStrokes = value.totalStrokes
			totalOfPenalties = value.totalPenalties
			// Zeroing this first lets the combined count live in totalHolesEagle alone; example:
			// stored albatross 1 and eagle 2 read as 3, and writing that back leaves albatross 0
			// and eagle 3, so the total read stays 3 while equals no longer matches the old
			// object.
			totalHolesAlbatrossOrBetter = 0
			totalHolesEagle = value.totalHolesEagleOrBetter
			totalHolesBirdie = value.totalHolesBirdie
			totalHolesPar = value.totalHolesPar
			totalHolesBogey = value.totalHolesBogey
			totalHoles2Bogey = value.totalHoles2Bogey
			totalHoles3BogeyOrWorse = value.totalHoles3BogeyOrWorse
			totalPlayedHolesPar3 = value.totalPlayedHolesPar3
			totalPlayedHolesPar4 = value.totalPlayedHolesPar4
			totalPlayedHolesPar5 = value.totalPlayedHolesPar5
			totalStrokesPar3 = value.totalStrokesPar3
			totalStrokesPar4 = value.totalStrokesPar4
			totalStrokesPar5 = value.totalStrokesPar5
			totalPossibleFWHoles = value.totalPossibleFWHoles
			totalFairwaysHit = value.totalFairwaysHit
			totalFairwaysLeft = value.totalFairwaysLeft
			totalFairwaysRight = value.totalFairwaysRight
			totalFairwaysOther = value.totalFairwaysOther
			totalGir = value.totalGir
			totalPutts = value.totalPutts
			totalHolesWithPutts = value.totalHolesWithPutts
			totalPuttsWithGir = value.totalPuttsWithGir
			totalGirWithPutts = value.totalGirWithPutts
			total1PuttHoles = value.total1PuttHoles
			total3PuttHoles = value.total3PuttHoles
			totalUpAndDown = value.totalUpAndDown
			totalPossibleUpAndDown = value.totalPossibleUpAndDown
			totalScrambling = value.totalScrambling
			totalPossibleScrambling = value.totalPossibleScrambling
			totalSandsaves = value.totalSandSaves
			totalPossibleSandsaves = value.totalPossibleSandSaves
		}

	/**
	 * The score the rounds list shows: the match standing for match play, otherwise the gross
	 * strokes (the team's in team play, the entered total when the holes were not scored one by one).
	 */
	fun score(): String = if (isMatchPlay) {
		// In the other branch the first non-null total wins: team null, custom 88 and totalStrokes
		// 90 give "88"; totalStrokes is never null, so the result always has a number.
		MatchplayScore(matchPlayScore, matchPlayHolesToGo).toFinalScoreString()
	} else {
		(teamTotalStrokes ?: customTotalStrokes ?: totalStrokes).toString()
	}

	// endregion

	// region *** GETTER ONLY ***

	var roundGroupStatus: RoundGroupStatus?
		get() = roundGroupStatusRaw?.let { RoundGroupStatus.fromKey(it) }             // If roundGroupStatusRaw == null --> skip it
		set(value) {
			// A null status clears the raw key, and the getter then returns null without calling
			// fromKey; otherwise the getter returns whatever fromKey gives for the stored key.
			roundGroupStatusRaw = value?.key
		}


	// Stored key of startType
	private var startTypeRaw : String = RoundStartType.Now.key

	/**
	 * startTypeRaw starts as Now's key, so a fresh object reads as RoundStartType.Now until a
	 * start type is set.
	 */
	var startType: RoundStartType
		get() = RoundStartType.from(startTypeRaw)
		set(value) {
			startTypeRaw = value.key
		}

// requires startedAt != null
	fun requireStartedAt(): Date = startedAt ?: throw IllegalArgumentException("Round has not started yet")

	/**
	 * endedAt is stored as a string, unlike startedAt which is a Date, and is converted on each
	 * read; a null endedAt is passed straight to Java8DateUtils.toIso.
	 */
	val endedAtIso: OffsetDateTime?
		get() = Java8DateUtils.toIso(endedAt)

	var updatedAt: String? = null

	/**
	 * A null updatedAt yields 0; there is no try here, so any exception from parsing the stored
	 * string reaches the caller.
	 */
	val updatedAtMillis: Long get() = updatedAt?.let { LocalDateTimeUtils.parseIso8601WithMicroseconds(it).toUtcMilliSeconds() } ?: 0L

	var endedAt: String? = null

	/**
	 * Required by requireStartedAt and therefore by the roundStatistics getter, which uses it as
	 * the round date.
	 */
	var startedAt: Date? = null

	var deleted: Boolean = false

	/**
	 * Also read and written through shareId; roundStatistics turns a null value into an empty
	 * publicId.
	 */
	var publicId: String? = null

	var scheduledTo: String? = null

	var roundGroupId: String? = null

	var roundGroupName: String? = null

	// Stored key of roundGroupStatus
	private var roundGroupStatusRaw: String? = null

	var coursePathName: String? = null

	/**
	 * Public, so callers can write the slug directly; roundGameMode reads this value every time,
	 * so such writes are seen at once.
	 */
	var multiplayerGameModeRaw: String? = null

	var facilityId: String? = null

	var facilityName: String? = null

	var status: String? = null

	var creatorPublicId: String? = null

	var creatorFullName: String? = null

	var creatorCountry: String? = null

	var creatorHandicap: Float? = null

	var creatorAvatarUrl: String? = null

	var creatorIsPrivateProfile: Boolean = false

	var courseAvatarUrl: String? = null

	/**
	 * Compares stored columns, including the private raw keys, and none of the derived properties;
	 * the is check also accepts Realm's managed proxy objects, which subclass this class.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is RoundMetadataRealm) return false

		if (serverId != other.serverId) return false
		if (localRoundId != other.localRoundId) return false
		if (coursePar != other.coursePar) return false
		if (courseHolesCount != other.courseHolesCount) return false
		if (deleted != other.deleted) return false
		if (userServerId != other.userServerId) return false
		if (isSyncedToServer != other.isSyncedToServer) return false
		if (isMultiplayer != other.isMultiplayer) return false
		if (isStableford != other.isStableford) return false
		// Nullable Floats are compared with equals on the boxed values, so null equals only null
		// and two NaNs count as equal.
		if (handicap != other.handicap) return false
		if (playingHandicap != other.playingHandicap) return false
		if (handicapPercentage != other.handicapPercentage) return false
		if (stablefordNetScore != other.stablefordNetScore) return false
		if (diffScoreToPar != other.diffScoreToPar) return false
		if (scoreDifferential != other.scoreDifferential) return false
		if (scoreDifferentialAdjustedGrossScore != other.scoreDifferentialAdjustedGrossScore) return false
		if (isHCP != other.isHCP) return false
		if (isMatchPlay != other.isMatchPlay) return false
		if (customTotalStrokes != other.customTotalStrokes) return false
		if (matchPlayScore != other.matchPlayScore) return false
		if (matchPlayHolesToGo != other.matchPlayHolesToGo) return false
		if (excludeFromStats != other.excludeFromStats) return false
		if (creatorHandicap != other.creatorHandicap) return false
		if (creatorIsPrivateProfile != other.creatorIsPrivateProfile) return false
		if (totalStrokes != other.totalStrokes) return false
		if (totalPlayedHoles != other.totalPlayedHoles) return false
		if (totalHolesPar != other.totalHolesPar) return false
		if (totalPlayedHolesPar3 != other.totalPlayedHolesPar3) return false
		if (totalPlayedHolesPar4 != other.totalPlayedHolesPar4) return false
		if (totalPlayedHolesPar5 != other.totalPlayedHolesPar5) return false
		if (totalPossibleFWHoles != other.totalPossibleFWHoles) return false
		if (totalFairwaysHit != other.totalFairwaysHit) return false
		if (totalFairwaysLeft != other.totalFairwaysLeft) return false
		if (totalFairwaysRight != other.totalFairwaysRight) return false
		if (totalFairwaysOther != other.totalFairwaysOther) return false
		if (totalGir != other.totalGir) return false
		if (totalPutts != other.totalPutts) return false
		if (totalPuttsWithGir != other.totalPuttsWithGir) return false
		if (totalStrokesPar3 != other.totalStrokesPar3) return false
		if (totalStrokesPar4 != other.totalStrokesPar4) return false
		if (totalStrokesPar5 != other.totalStrokesPar5) return false
		if (totalScrambling != other.totalScrambling) return false
		if (totalPossibleScrambling != other.totalPossibleScrambling) return false
		if (totalUpAndDown != other.totalUpAndDown) return false
		if (totalPossibleUpAndDown != other.totalPossibleUpAndDown) return false
		if (totalSandsaves != other.totalSandsaves) return false
		if (totalPossibleSandsaves != other.totalPossibleSandsaves) return false

		if (totalHolesBirdie != other.totalHolesBirdie) return false
		if (totalHolesBogey != other.totalHolesBogey) return false
		if (totalScratchedHoles != other.totalScratchedHoles) return false
		if (totalGirScratched != other.totalGirScratched) return false

		// String fields compare by content, so a null and an empty publicId differ here even
		// though roundStatistics shows both as "".
		if (publicId != other.publicId) return false
		if (roundGroupId != other.roundGroupId) return false
		if (roundGroupCreationToken != other.roundGroupCreationToken) return false
		if (roundGroupName != other.roundGroupName) return false
		if (roundGroupStatusRaw != other.roundGroupStatusRaw) return false
		if (facilityId != other.facilityId) return false
		if (coursePublicId != other.coursePublicId) return false
		if (courseVersionPublicId != other.courseVersionPublicId) return false
		if (courseName != other.courseName) return false
		if (courseAvatarUrl != other.courseAvatarUrl) return false
		if (facilityName != other.facilityName) return false
		if (coursePathName != other.coursePathName) return false
		// Dates compare by their instant in milliseconds, so two Date objects for the same moment
		// are equal.
		if (startedAt != other.startedAt) return false
		if (scheduledTo != other.scheduledTo) return false
		if (startTypeRaw != other.startTypeRaw) return false
		if (updatedAt != other.updatedAt) return false
		if (endedAt != other.endedAt) return false
		if (status != other.status) return false
		if (inputModeRaw != other.inputModeRaw) return false
		if (multiplayerGameModeRaw != other.multiplayerGameModeRaw) return false
		if (creatorPublicId != other.creatorPublicId) return false
		if (creatorFullName != other.creatorFullName) return false
		if (creatorCountry != other.creatorCountry) return false
		if (creatorAvatarUrl != other.creatorAvatarUrl) return false
		if (teamTotalStrokes != other.teamTotalStrokes) return false
		if (totalGirWithPutts != other.totalGirWithPutts) return false
		if (totalHolesWithPutts != other.totalHolesWithPutts) return false
		if (totalHoles2Bogey != other.totalHoles2Bogey) return false
		if (total1PuttHoles != other.total1PuttHoles) return false
		if (total2PuttHoles != other.total2PuttHoles) return false
		if (total3PuttHoles != other.total3PuttHoles) return false
		if (totalOfPlayers != other.totalOfPlayers) return false
		if (totalParOfPlayedHoles != other.totalParOfPlayedHoles) return false
		if (totalOfPenalties != other.totalOfPenalties) return false
		if (totalHolesAlbatrossOrBetter != other.totalHolesAlbatrossOrBetter) return false
		if (totalHolesEagle != other.totalHolesEagle) return false
		if (totalHoles3BogeyOrWorse != other.totalHoles3BogeyOrWorse) return false

		return true
	}

	/**
	 * Mixes the same fields as equals with the usual multiply-by-31 step, so equal objects get
	 * equal hashes; Int overflow simply wraps. The hash changes whenever a field does, so an
	 * object should not be mutated while it sits in a hash-based collection.
	 */
	override fun hashCode(): Int {
		var result = serverId.hashCode()
		result = 31 * result + localRoundId.hashCode()
		result = 31 * result + coursePar
		result = 31 * result + courseHolesCount
		result = 31 * result + deleted.hashCode()
		result = 31 * result + userServerId.hashCode()
		result = 31 * result + isSyncedToServer.hashCode()
		result = 31 * result + isMultiplayer.hashCode()
		result = 31 * result + isStableford.hashCode()
		result = 31 * result + (handicap?.hashCode() ?: 0)
		result = 31 * result + playingHandicap
		// Null and 0 contribute the same 0 here; that only adds a collision, because equals still
		// tells the two apart.
		result = 31 * result + (handicapPercentage ?: 0)
		result = 31 * result + stablefordNetScore
		result = 31 * result + diffScoreToPar
		result = 31 * result + (scoreDifferential?.hashCode() ?: 0)
		result = 31 * result + (scoreDifferentialAdjustedGrossScore ?: 0)
		result = 31 * result + isHCP.hashCode()
		result = 31 * result + isMatchPlay.hashCode()
		result = 31 * result + (customTotalStrokes ?: 0)
		result = 31 * result + matchPlayScore
		result = 31 * result + matchPlayHolesToGo
		result = 31 * result + excludeFromStats.hashCode()
		result = 31 * result + (creatorHandicap?.hashCode() ?: 0)
		result = 31 * result + creatorIsPrivateProfile.hashCode()
		result = 31 * result + totalStrokes
		result = 31 * result + totalPlayedHoles
		result = 31 * result + totalHolesPar
		result = 31 * result + totalPlayedHolesPar3
		result = 31 * result + totalPlayedHolesPar4
		result = 31 * result + totalPlayedHolesPar5
		result = 31 * result + totalPossibleFWHoles
		result = 31 * result + totalFairwaysHit
		result = 31 * result + totalFairwaysLeft
		result = 31 * result + totalFairwaysRight
		result = 31 * result + totalFairwaysOther
		result = 31 * result + totalGir
		result = 31 * result + totalPutts
		result = 31 * result + totalPuttsWithGir
		result = 31 * result + totalStrokesPar3
		result = 31 * result + totalStrokesPar4
		result = 31 * result + totalStrokesPar5
		result = 31 * result + totalScrambling
		result = 31 * result + totalPossibleScrambling
		result = 31 * result + totalUpAndDown
		result = 31 * result + totalPossibleUpAndDown
		result = 31 * result + totalSandsaves
		result = 31 * result + totalPossibleSandsaves

		result = 31 * result + totalHolesBirdie
		result = 31 * result + totalHolesBogey
		result = 31 * result + totalScratchedHoles
		result = 31 * result + totalGirScratched

		// Each nullable reference contributes 0 when null and its own hashCode otherwise, matching
		// the null-aware comparisons in equals.
		result = 31 * result + (publicId?.hashCode() ?: 0)
		result = 31 * result + (roundGroupId?.hashCode() ?: 0)
		result = 31 * result + (roundGroupCreationToken?.hashCode() ?: 0)
		result = 31 * result + (roundGroupName?.hashCode() ?: 0)
		result = 31 * result + (roundGroupStatusRaw?.hashCode() ?: 0)
		result = 31 * result + (facilityId?.hashCode() ?: 0)
		result = 31 * result + coursePublicId.hashCode()
		result = 31 * result + courseVersionPublicId.hashCode()
		result = 31 * result + courseName.hashCode()
		result = 31 * result + (courseAvatarUrl?.hashCode() ?: 0)
		result = 31 * result + (facilityName?.hashCode() ?: 0)
		result = 31 * result + (coursePathName?.hashCode() ?: 0)
		result = 31 * result + (startedAt?.hashCode() ?: 0)
		result = 31 * result + (scheduledTo?.hashCode() ?: 0)
		// The raw key is hashed rather than startType, the same choice equals makes, so two rows
		// with the same stored key always hash alike.
		result = 31 * result + startTypeRaw.hashCode()
		result = 31 * result + (updatedAt?.hashCode() ?: 0)
		result = 31 * result + (endedAt?.hashCode() ?: 0)
		result = 31 * result + (status?.hashCode() ?: 0)
		result = 31 * result + inputModeRaw.hashCode()
		result = 31 * result + (multiplayerGameModeRaw?.hashCode() ?: 0)
		result = 31 * result + (creatorPublicId?.hashCode() ?: 0)
		result = 31 * result + (creatorFullName?.hashCode() ?: 0)
		result = 31 * result + (creatorCountry?.hashCode() ?: 0)
		result = 31 * result + (creatorAvatarUrl?.hashCode() ?: 0)
		result = 31 * result + (teamTotalStrokes ?: 0)
		result = 31 * result + totalGirWithPutts
		result = 31 * result + totalHolesWithPutts
		result = 31 * result + totalHoles2Bogey
		result = 31 * result + total1PuttHoles
		result = 31 * result + total2PuttHoles
		result = 31 * result + total3PuttHoles
		result = 31 * result + totalOfPlayers
		result = 31 * result + totalParOfPlayedHoles
		result = 31 * result + totalOfPenalties
		result = 31 * result + totalHolesAlbatrossOrBetter
		result = 31 * result + totalHolesEagle
		result = 31 * result + totalHoles3BogeyOrWorse

		return result
	}
}
