/*
 * Stores one golf round as a Realm object and turns its raw stored values into the domain types
 * the app scores and displays. Enums, tutorial state and locations are kept as raw keys, slugs,
 * ordinals or coordinate pairs. @Ignore properties convert them on every read and write, and
 * unknown keys fall back to defaults where the getter provides one. Setters guard the identity and
 * lifecycle fields: server ids can be written only while they hold INVALID_ID, and the end date
 * can't precede the start or be cleared. Scoring comes from RoundScoreCalculator fed with holes
 * mapped by toHole, except where a custom total stroke count replaces the per-hole sums.
 */
package com.dramebex.hole19.data.database.realm.rounds.models

import com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameRealm
import com.dramebex.hole19.data.database.realm.social.models.MentionRealm
import com.dramebex.hole19.domain.rounds.mappers.toHole
import com.dramebex.hole19.domain.rounds.models.FitnessData
import com.dramebex.hole19.domain.rounds.models.RoundScoreCalculator
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroupStatus
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.domain.rounds.models.rounds.RawHoleInput
import com.dramebex.hole19.domain.rounds.models.rounds.RoundStartType
import com.dramebex.hole19.domain.user.models.HandicapSystem
import com.dramebex.hole19.ui.rounds.play.tooltips.TutorialType
import hole19.core.utils.toLocalDateTime
import hole19.location.models.Coordinate
import hole19.shared.domain.resolveEffectivePlayingHandicap
import hole19.shared.utils.RoundUtils
import hole19.sharedLegacy.domain.models.CustomPlayedHolesCategory
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import hole19.sharedLegacy.domain.models.MatchplayTeamLabel
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.rounds.Fairways
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * Kept open with mutable fields for Realm; implementing RoundScoreCalculator means the holeScores,
 * playedHoles and to-par overrides at the end feed the shared scoring logic with this round's
 * holes.
 */
open class RoundRealm : RealmObject(), RoundScoreCalculator {

    //region VARIABLES

    ////////
    // Local ids
    ////////

    @PrimaryKey
    var localId: Long = -1L

    /**
     * Starts at INVALID_ID and is write-once: the setter reads isDefaultServerId, so after any
     * value other than -1 is stored, a later write throws IllegalAccessException. Writing -1 while
     * still at -1 is allowed and keeps it writable.
     */
    var serverId: Long = -1
        set(value) {
            if (!isDefaultServerId) {
                throw IllegalAccessException("Server Id shouldn't be reset!")
            }

            field = value
        }

    // Can only be set while it still holds the invalid id
    var userServerId: Long = -1
        set(value) {
            // Same rule as serverId but checked on the field itself; e.g. -1 to 42 succeeds, then
            // 42 to 43 throws.
            if (field != INVALID_ID) {
                throw IllegalAccessException("User server id shouldn't be reset!")
            }

            field = value
        }

    /**
     * Empty until assigned; shareId reads and writes this same value, and roundStatistics passes
     * it on in the round data.
     */
    var publicId: String = ""


    ///////
    // Round group stuff
    ///////

    var roundGroupId: String? = null

    var roundGroupCreationToken: String? = null

    var roundGroupName: String? = null

    var roundGroupOwnerName: String? = null

    /**
     * Raw key behind roundGroupStatus; while it is null, the getter may derive a status from the
     * dates instead.
     */
    private var roundGroupStatusRaw: String? = null

    var isRoundGroupOwner: Boolean = false

    var isOwnerRestrictedSettings: Boolean = false

    var scheduledTo: String? = null


    ////////
    // Start dates
    ////////

    private var startTypeRaw = RoundStartType.Now.key

    /**
     * Must be set before any non-null endedAt, because the endedAt setter compares against
     * requireStartedAt(); durationMinutes and roundStatistics also need it.
     */
    var startedAt: Date? = null

    /**
     * Once set it can be changed but never cleared, and a new value may equal but not precede
     * startedAt.
     */
    var endedAt: Date? = null
        set(value) {
            if (field != null && value == null) {
                throw IllegalAccessException("If the round already has a round date we can't set it null.")
            }

            // With startedAt null, a non-null value fails inside requireStartedAt with
            // IllegalArgumentException, not the IllegalAccessException below.
            if (value != null && value < requireStartedAt()) {
                throw IllegalAccessException("The end date can't be smaller than the start date.")
            }

            field = value
        }

    var handicapPercentage: Int? = null

    ////////
    // State
    ////////

    private var inputModeRaw = InputMode.SIMPLE_INPUT.key

    var isMultiplayer: Boolean = false

    var isMatchplay = false

    var startingHole = -1

    /**
     * Used as is for custom-total net scores, halved for nine-hole categories, and passed with the
     * matchplay values to resolveEffectivePlayingHandicap.
     */
    var playingHandicap = 0

    var matchplayHandicap: Int? = null

    var customMatchplayHandicap: Int? = null

    var handicap: Float? = null

    var roundGameModeSlug = RoundGameMode.GENERAL_PLAY.slug

    var isStableford = false

    /**
     * Setting true also marks formations synced; setting false leaves areFormationsSyncedToServer
     * as it was, so clearing both goes through setFormationsNotSynced.
     */
    var isSyncedToServer: Boolean = false
        set(value) {
            if (value) {
                areFormationsSyncedToServer = true
            }

            field = value
        }

    var lastSyncedAtMillis: Long? = null

    /**
     * Cleared together with isSyncedToServer by setFormationsNotSynced; set again by
     * setFormationsSynced or by marking the whole round synced.
     */
    var areFormationsSyncedToServer = false

    /**
     * Starts true, unlike the other sync flags; only the two side-game setters change it, and
     * neither touches isSyncedToServer.
     */
    var areSideGamesSyncedToServer = true

    ////////
    // Fitness data
    ////////

    var fitnessDataTracked = false

    /**
     * Steps taken when playing the round.
     */
    private var stepsTaken = 0

    /**
     * Indicates if health connect fitness data are synced or not.
     */
    var healthConnectSync: Boolean = false

    /**
     * Like stepsTaken and caloriesExpended this is private, so outside equals and hashCode only
     * the fitnessData property reads or writes it.
     */
    private var distanceCovered: Float = 0f

    /**
     * Calories count.
     */
    private var caloriesExpended: Float = 0f


    ///////
    // Course update information
    ///////

    var creationRequestToken: String = ""

    var coursePublicId: String = ""

    var courseVersionPublicId: String = ""

    /**
     * Initialised to a new tee; the public tee accessor asserts non-null, so if this ever holds
     * null, reading tee throws NullPointerException.
     */
    private var _tee: RoundTeeRealm? = RoundTeeRealm()


    ///
    // Social media related
    ///

    var postMessage = ""
    /**
     * Replaced as a whole by setMentions rather than edited in place.
     */
    var postMentions = RealmList<MentionRealm>()
    var postImagePath = ""
    var postVideoPath = ""
    var postMediaUrl = ""

    var postImageIsScore = false

    var postMediaChecksum = ""
    var postCreationToken = ""


    var privateMode: Boolean = true


    /**
     * Stored name of the handicap system; hcpSystem is the typed view of it.
     */
    var handicapSystem: String = HandicapSystem.WHS.toString()

    /**
     * The getter ignores its backing field and parses handicapSystem on every read, so only the
     * stored string decides the value; the setter keeps both in step.
     */
    @Ignore
    var hcpSystem: HandicapSystem = HandicapSystem.WHS
        get() = HandicapSystem.getInstanceOf(handicapSystem)
        set(value) {
            field = value
            handicapSystem = value.toString()
        }

    var distanceUnitRaw: String = DistanceUnit.DEFAULT.toString()

    /** The distance unit the round was set up with; only its raw name is stored. */
    @Ignore
    var distanceUnit: DistanceUnit = DistanceUnit.DEFAULT
        get() = DistanceUnit.getInstanceOf(distanceUnitRaw)
        set(value) {
            // The backing field is written but never read by the getter, which always parses
            // distanceUnitRaw.
            field = value
            distanceUnitRaw = value.toString()
        }


    /**
     * Source for all per-hole calculations; holes are looked up by their sequence value, not by
     * position in this list.
     */
    var holes = RealmList<HoleRealm>()


    ////////
    // Others
    ////////

    var isHCP: Boolean = false

    // Names the callers use for the flags and the public id (Java's setter names, and shareId,
    // which migration V157 renamed to publicId); they store nothing of their own
    @set:JvmName("setHCPAlias")
    var HCP: Boolean
        get() = isHCP
        set(value) { isHCP = value }

    @set:JvmName("setStablefordAlias")
    var stableford: Boolean
        get() = isStableford
        set(value) { isStableford = value }

    @set:JvmName("setSyncedToServerAlias")
    var syncedToServer: Boolean
        get() = isSyncedToServer
        set(value) { isSyncedToServer = value }

    var shareId: String
        get() = publicId
        set(value) { publicId = value }

    var updatedAt: Long = 0

    var locallyDeleted: Boolean = false


    //////////
    // Gps Information
    //////////

    private var startLatitude: Double? = null

    var gpsModeOn: Boolean = true

    // The name the round play screens read and write the GPS mode under; it stores nothing of its own
    @set:JvmName("setGpsModeOnAlias")
    var isGpsModeOn: Boolean
        get() = gpsModeOn
        set(value) { gpsModeOn = value }

    private var startLongitude: Double? = null

    private var endLatitude: Double? = null

    private var endLongitude: Double? = null

    /**
     * Plain stored coordinates, unlike start and end locations, which are wrapped in Coordinate
     * properties.
     */
    var onCourseLatitude: Double? = null

    var onCourseLongitude: Double? = null


    ////////
    // Others
    ////////

    var scoreDifferential: Float? = null

    /**
     * List of round formations
     */
    var roundFormations = RealmList<RoundFormationRealm>()

    /**
     * Side games list
     */
    var sideGames = RealmList<SideGameRealm>()

    /**
     * Custom team names
     */
    var teamACustomName: String? = null

    var teamBCustomName: String? = null


    /**
     * Ids of the match play teams
     */
    var matchPlayTeamAId: String? = null

    var matchPlayTeamBId: String? = null

    /**
     * When non-null, hasTotalScore() is true and this replaces per-hole sums in totalStrokes and
     * both to-par results; customPlayedHolesCategory then decides which holes count as played.
     */
    var customTotalStrokes: Int? = null

    /**
     * Index of the current tutorial step in the TutorialType entries.
     */
    var tutorialSequenceStateIndex: Int = 0

    /**
     * Custom category of holes (front/back 9) played for the round.
     */
    var customPlayedHolesCategoryRaw: String? = null

    var leaderboardUrl: String? = null

    /**
     * Starts at 1; getCurrentHole looks up the hole with this sequence, so it must match an
     * existing hole's sequence.
     */
    var lastPlayedSequence = 1

    // The hole being played, as the distances screen reads it (see getCurrentHole)
    val currentHoleSequence: Int
        get() = lastPlayedSequence

    /**
     * When true, roundStatistics reports the round as not valid for WHS.
     */
    var excludeFromStats: Boolean = false

    //endregion

    //region COMPUTED VARIABLES

    @Ignore
    var startLocation: Coordinate? = null
        get() {
            // Copied to a local for the smart cast; a Coordinate is built only when both halves
            // are stored, so a half-set pair reads as null.
            val startLatitude = this.startLatitude

            if (startLatitude != null && startLongitude != null) {
                return Coordinate(startLatitude, startLongitude!!)
            }

            return null
        }
        set(value) {
            // A null location clears both stored halves.
            startLatitude = value?.latitude
            startLongitude = value?.longitude

            field = value
        }

    @Ignore
    var endLocation: Coordinate? = null
        get() {
            // Same both-halves rule as startLocation.
            val endLatitude = this.endLatitude

            if (endLatitude != null && endLongitude != null) {
                return Coordinate(endLatitude, endLongitude!!)
            }

            return null
        }
        set(value) {
            endLatitude = value?.latitude
            endLongitude = value?.longitude

            field = value
        }

    @Ignore
    var customPlayedHolesCategory: CustomPlayedHolesCategory? = null
        get() = CustomPlayedHolesCategory.fromType(customPlayedHolesCategoryRaw)
        set(value) {
            field = value
            // Stores only the key; null clears it, and the getter parses the raw value on every
            // read.
            customPlayedHolesCategoryRaw = value?.key
        }

    @Ignore
    var tutorialSequenceState: TutorialType? = null
        get() = TutorialType.entries.getOrNull(tutorialSequenceStateIndex)
        set(value) {
            // Null is stored as index 0, so after clearing, the getter returns the first
            // TutorialType entry rather than null; only an index outside the entries reads as
            // null.
            tutorialSequenceStateIndex = value?.ordinal ?: 0

            field = value
        }

    @Ignore
    var fitnessData: FitnessData? = null
        get() {
            val newFitnessData = FitnessData(
                stepsTaken = stepsTaken,
                distanceCovered = distanceCovered,
                caloriesExpended = caloriesExpended
            )

            // Returns null unless tracking or health connect sync is on, even when the stored
            // values are non-zero.
            if (!fitnessDataTracked && !healthConnectSync) {
                return null
            }

            return newFitnessData
        }
        set(value) {
            // A null value zeroes all three stored values.
            this.stepsTaken = value?.stepsTaken ?: 0
            this.distanceCovered = value?.distanceCovered ?: 0f
            this.caloriesExpended = value?.caloriesExpended ?: 0f

            // Any positive value turns tracking on, but zeros never turn it off: setting null
            // after steps were stored keeps fitnessDataTracked true, and the getter then returns
            // all-zero data.
            if (stepsTaken > 0 ||
                distanceCovered > 0f ||
                caloriesExpended > 0f
            ) {
                fitnessDataTracked = true
            }

            field = value
        }


    // region [Start date]

    var startType: RoundStartType
        get() = RoundStartType.from(startTypeRaw)
        set(value) {
            // Only the key is stored; the getter maps it back through RoundStartType.from.
            startTypeRaw = value.key
        }

    val durationMinutes: Long
        get() {
            // Both missing dates throw IllegalAccessException, so check hasEndDate() before
            // reading this.
            if (startedAt == null) {
                throw IllegalAccessException("You can't get the duration of a round that is not started.")
            }

            if (endedAt == null) {
                throw IllegalAccessException("You can't get the duration of a round that is not finished.")
            }

            // toMinutes truncates; a difference of 5,399,999 ms, just under ninety minutes, gives
            // 89.
            return TimeUnit.MILLISECONDS.toMinutes(endedAt!!.time - startedAt!!.time)
        }

    /**
     * Throws IllegalArgumentException with this message when startedAt is null; the endedAt setter
     * and roundStatistics rely on it.
     */
    fun requireStartedAt(): Date = requireNotNull(startedAt) { "Round has no startedAt date" }

    fun requireEndedAt(): Date = requireNotNull(endedAt) { "Round has no endedAt date" }

    // endregion [Start date]


    /**
     * Whether or not the round is over.
     *
     * @return Returns true if the round finished, false otherwise.
     */
    fun hasEndDate(): Boolean = endedAt != null

    val isClosed: Boolean
        get() = hasEndDate()

    /**
     * A round not yet started is neither in progress nor closed.
     */
    val isInProgress: Boolean
        get() = startedAt != null && endedAt == null


    var tee: RoundTeeRealm
        get() = _tee!!
        set(value) {
            _tee = value
        }


    /**
     * Delegates the choice among playing, matchplay and custom matchplay handicaps, given
     * isMatchplay, to resolveEffectivePlayingHandicap.
     */
    val effectivePlayingHandicap: Int
        get() = resolveEffectivePlayingHandicap(
            playingHandicap,
            matchplayHandicap,
            customMatchplayHandicap,
            isMatchplay
        )


    var roundGameMode: RoundGameMode
        get() {
            // An unknown slug falls back to GENERAL_PLAY, so this getter never returns null.
            val mode = RoundGameMode.fromType(roundGameModeSlug)
            return mode ?: RoundGameMode.GENERAL_PLAY
        }
        set(roundGameMode) {
            roundGameModeSlug = roundGameMode.slug
        }


    /**
     * Only a flag is stored: any ScoringMode other than STABLEFORD is saved as false and reads
     * back as STROKEPLAY.
     */
    var scoringMode: ScoringMode
        get() = if (isStableford) ScoringMode.STABLEFORD else ScoringMode.STROKEPLAY
        set(value) {
            isStableford = value == ScoringMode.STABLEFORD
        }


    val isDefaultServerId: Boolean
        get() = serverId == INVALID_ID


    var roundGroupStatus: RoundGroupStatus?
        get() {
            val statusRaw = roundGroupStatusRaw

            val managedStatus = when {
                // fromKey may still give null for an unknown key, which then falls through to the
                // derived status below.
                statusRaw != null -> RoundGroupStatus.fromKey(statusRaw)
                else -> null
            }

            if (managedStatus != null) {
                return managedStatus
            }

            // With no stored key, only a round without a server id gets a derived status. E.g.
            // serverId -1, startedAt set and endedAt null gives Started; the same round after a
            // server id is assigned returns null.
            if (isDefaultServerId) {
                return when {
                    isClosed -> RoundGroupStatus.Closed
                    startedAt != null -> RoundGroupStatus.Started
                    else -> RoundGroupStatus.Scheduled
                }
            }

            return null
        }
        set(value) {
            roundGroupStatusRaw = value?.key
        }


    fun isDefaultLocalId(): Boolean {
        return localId == INVALID_ID
    }


    fun setFormationsSynced() {
        areFormationsSyncedToServer = true
    }

    /**
     * Also clears the round's own sync flag, so a formation change makes the whole round pending
     * again; setFormationsSynced doesn't set isSyncedToServer back.
     */
    fun setFormationsNotSynced() {
        areFormationsSyncedToServer = false
        isSyncedToServer = false
    }

    fun setSideGamesSynced() {
        areSideGamesSyncedToServer = true
    }

    /**
     * Leaves isSyncedToServer as it is.
     */
    fun setSideGamesNotSynced() {
        areSideGamesSyncedToServer = false
    }


    var inputMode: InputMode
        get() = try {
            // A null result or a throwing fromType both fall back to SIMPLE_INPUT;
            // CancellationException is rethrown so cancellation still propagates.
            InputMode.fromType(inputModeRaw) ?: InputMode.SIMPLE_INPUT
        } catch (error: Throwable) {
            if (error is CancellationException) {
                throw error
            }

            InputMode.SIMPLE_INPUT
        }
        set(value) {
            // A round that already has scores can't be switched to no scoring
            if (inputMode != InputMode.NO_SCORING &&
                InputMode.fromType(value.key) == InputMode.NO_SCORING &&
                thru > 0
            ) {
                throw IllegalStateException("You can't change a round with scoring to a no scoring one.")
            }

            // Any other change is stored, including moving from NO_SCORING back to a scoring mode.
            inputModeRaw = value.key
        }

    /**
     * Goes through the inputMode setter, so it throws IllegalStateException when the round already
     * has scores.
     */
    fun setAsNoScoring() {
        inputMode = InputMode.NO_SCORING
    }


    val isAdvancedInput: Boolean
        get() = inputMode.isAdvancedInput


    /**
     * Decided by RoundUtils from the game mode and input mode; hasLeaderboard below does the same.
     */
    val isSocialRound: Boolean
        get() = RoundUtils.isSocialRound(roundGameMode, inputMode)


    fun hasLeaderboard(): Boolean = RoundUtils.hasLeaderboard(roundGameMode, inputMode)


    /**
     * Sums each hole's tracked shots; zero when the round has no holes.
     */
    val trackedShotsCount: Int
        get() = holes.sumOf { it.trackedShotsCount() }


    // region [Social media posting]

    fun setPostData(description: String, imagePath: String, postImageIsScore: Boolean = false) {
        // postImageIsScore defaults to false, so a call without it clears an earlier true.
        postMessage = description
        postImagePath = imagePath
        this.postImageIsScore = postImageIsScore
    }

    /**
     * Leaves the local image and video paths untouched.
     */
    fun setPostMediaData(mediaUrl: String, mediaChecksum: String) {
        postMediaUrl = mediaUrl
        postMediaChecksum = mediaChecksum
    }


    fun setMentions(mentions: List<MentionRealm>) {
        // A fresh list holding the given mentions replaces the old one; an empty input clears
        // them.
        postMentions = RealmList<MentionRealm>().apply {
            addAll(mentions)
        }
    }

    // endregion [Social media posting]


    @get:Deprecated("Will be removed once all matchplay rounds are migrated to the new format.")
    val teamAScoreKeeper: MatchplayPlayerLabel
        get() = MatchplayPlayerLabel.PLAYER_A1


    /**
     * Like teamAScoreKeeper, returns a fixed label regardless of the round's data.
     */
    @get:Deprecated("Will be removed once all matchplay rounds are migrated to the new format.")
    val teamBScoreKeeper: MatchplayPlayerLabel
        get() = MatchplayPlayerLabel.PLAYER_B1


    // region [Formations and side games]

    fun userFormation(): RoundFormationRealm? {
        // Returns the first formation whose token list holds this round's creationRequestToken, or
        // null.
        return roundFormations.firstOrNull { it.roundCreationTokens.contains(creationRequestToken) }
    }

    fun userTeam(): RoundFormationTeamRealm? {
        // Searches the teams of every formation in order and returns the first listing this
        // round's token.
        return roundFormations.flatMap { it.teams }
            .firstOrNull { it.roundCreationTokens.contains(creationRequestToken) }
    }

    fun findTeamRound(teamCreationToken: String): RoundFormationTeamRealm? {
        // Matches the team's own creationToken, not the round tokens it lists.
        return roundFormations.flatMap { it.teams }
            .firstOrNull { it.creationToken == teamCreationToken }
    }

    fun userSideGames(): List<SideGameRealm> {
        // Keeps side games in which any team lists this round's token, in sideGames order.
        return sideGames.filter { sideGame ->
            sideGame.teams.any { it.roundCreationTokens.contains(creationRequestToken) }
        }
    }

    // endregion [Formations and side games]


    // region [calculation helpers]

    /**
     * Returns the hole the player is currently playing based on the lastPlayedSequence variable
     */
    fun getCurrentHole(): HoleRealm {
        // Throws NoSuchElementException through getHole when no hole has lastPlayedSequence.
        return getHole(lastPlayedSequence)
    }


    fun frontNineHoles(): List<HoleRealm> {
        return holes.filter {
            // The sequence value, not the list position, picks the half; any sequence of 9 or less
            // counts as front nine.
            it.sequence <= 9
        }
    }


    fun backNineHoles(): List<HoleRealm> {
        return holes.filter {
            it.sequence > 9
        }
    }


    fun getHole(sequence: Int): HoleRealm {
        // first throws NoSuchElementException when nothing matches; with duplicate sequences, the
        // earliest in holes wins.
        return holes.first { it.sequence == sequence }
    }


    fun totalOfPutts(): Int {
        return this.holes.sumOf { it.numPutts() }
    }


    fun hasTotalScore(): Boolean = customTotalStrokes != null


    fun hasScore(): Boolean = thru > 0


    fun totalStrokes(): Int {
        // A custom total wins over the per-hole sum; customTotalStrokes 88 returns 88 whatever the
        // holes hold.
        if (hasTotalScore()) {
            return customTotalStrokes!!
        }

        return holes.sumOf { it.numStrokes() }
    }


    fun playedHolesRealm(): List<HoleRealm> {
        // Without a custom total, each hole's own isPlayed() decides.
        if (!hasTotalScore()) {
            return holes.filter { it.isPlayed() }
        }

        // With a custom total, the category picks holes by sequence regardless of per-hole input;
        // null or any other category counts every hole.
        return when (customPlayedHolesCategory) {
            CustomPlayedHolesCategory.FRONT_9 -> frontNineHoles()
            CustomPlayedHolesCategory.BACK_9 -> backNineHoles()
            else -> holes
        }
    }


    /**
     * Same value as strokePlayGrossToPar, so a custom total applies here too.
     */
    fun diffScoreToPar(): Int = strokePlayGrossToPar()


    /**
     * The totals of the played holes. The round holds no course name (its metadata takes it from
     * the course), so the round data carries none.
     */
    val roundStatistics: RoundStatistics
        get() {
            // Counts come only from holes reporting isPlayed(), even with a custom total, while
            // totalStrokes and differenceToPar use the custom total if present.
            val played = holes.filter { it.isPlayed() }
            // Strokes minus par per hole: 3 on a par 4 gives -1, a birdie; 7 on a par 4 gives 3,
            // counted in three-bogey-or-worse.
            val toPar = played.map { it.numStrokes() - it.par }
            // Holes whose fairways() is null are dropped, so totalPossibleFWHoles counts only
            // holes with a fairway result.
            val fairways = played.mapNotNull { it.fairways() }
            val girHoles = played.filter { it.gir() }
            // requireStartedAt throws for an unstarted round. WHS validity needs isHCP, a score
            // differential and excludeFromStats false, and possible scrambling counts every played
            // hole without a green in regulation.
            return RoundStatistics(
                roundData = RoundStatistics.RoundData(
                    publicId = publicId,
                    roundDate = requireStartedAt().toLocalDateTime(),
                    courseName = "",
                    inputMode = inputMode,
                    differenceToPar = diffScoreToPar(),
                    scoreDifferential = scoreDifferential,
                    isValidForWHS = isHCP && scoreDifferential != null && !excludeFromStats,
                ),
                totalPlayedHoles = played.size,
                totalStrokes = totalStrokes(),
                totalPenalties = played.sumOf { it.numPenalties() },
                totalHolesEagleOrBetter = toPar.count { it <= -2 },
                totalHolesBirdie = toPar.count { it == -1 },
                totalHolesPar = toPar.count { it == 0 },
                totalHolesBogey = toPar.count { it == 1 },
                totalHoles2Bogey = toPar.count { it == 2 },
                totalHoles3BogeyOrWorse = toPar.count { it >= 3 },
                totalPlayedHolesPar3 = played.count { it.par == 3 },
                totalPlayedHolesPar4 = played.count { it.par == 4 },
                totalPlayedHolesPar5 = played.count { it.par == 5 },
                totalStrokesPar3 = played.filter { it.par == 3 }.sumOf { it.numStrokes() },
                totalStrokesPar4 = played.filter { it.par == 4 }.sumOf { it.numStrokes() },
                totalStrokesPar5 = played.filter { it.par == 5 }.sumOf { it.numStrokes() },
                totalPossibleFWHoles = fairways.size,
                totalFairwaysHit = fairways.count { it == Fairways.HIT },
                totalFairwaysLeft = fairways.count { it == Fairways.LEFT },
                totalFairwaysRight = fairways.count { it == Fairways.RIGHT },
                totalFairwaysOther = fairways.count { it == Fairways.OTHER },
                totalGir = girHoles.size,
                totalPutts = played.sumOf { it.numPutts() },
                totalHolesWithPutts = played.count { it.numPutts() > 0 },
                totalPuttsWithGir = girHoles.sumOf { it.numPutts() },
                totalGirWithPutts = girHoles.count { it.numPutts() > 0 },
                total1PuttHoles = played.count { it.numPutts() == 1 },
                total3PuttHoles = played.count { it.numPutts() >= 3 },
                totalUpAndDown = played.count { it.upAndDown() },
                totalPossibleUpAndDown = played.count { it.possibleUpAndDown() },
                totalScrambling = played.count { it.scrambling() },
                totalPossibleScrambling = played.size - girHoles.size,
                totalSandSaves = played.count { it.sandsaves() },
                totalPossibleSandSaves = played.count { it.numSandshots() > 0 },
            )
        }


    /**
     * Returns the best played hole by score.
     * @return The best hole if any was played, otherwise null.
     */
    fun bestHole(): HoleRealm? {
        // Null when no hole is played; ties keep the first maximum in hole order.
        return holes.filter { it.isPlayed() }.maxWithOrNull(HoleRealm.HoleScoreComparator())
    }


    @Deprecated("Used only for legacy matchplay. Check hole.conceded for new implementation.")
    fun concededHoles(teamLabel: MatchplayTeamLabel): List<Int> {
        // Reads the legacy per-team concession flags and returns the matching holes' sequences in
        // hole order.
        return holes.filter { if (teamLabel.isTeamA) it.isConcededByTeamA else it.isConcededByTeamB }
            .map { it.sequence }
    }


    /**
     * Resets every scratched hole.
     */
    fun resetScratchedHoles() {
        // filter builds a separate list first, so resetting holes can't change which ones are
        // visited.
        holes.filter { it.scratched() }.forEach { it.resetScratched() }
    }

    // endregion [calculation helpers]

    //endregion

    //region IMPLEMENTATIONS

    override val holeScores: List<Hole<RawHoleInput>>
        get() = holes.map { it.toHole() }

    /**
     * Uses playedHolesRealm(), so with a custom total the category decides which holes count.
     */
    override fun playedHoles(): List<Hole<RawHoleInput>> {
        return playedHolesRealm().map { it.toHole() }
    }

    override fun strokePlayGrossToPar(): Int {
        // The custom total minus the par of the played holes, e.g. 90 against 72 gives 18;
        // otherwise the calculator's per-hole result.
        if (hasTotalScore()) {
            return customTotalStrokes!! - totalParOfPlayedHoles()
        }

        return super.strokePlayGrossToPar()
    }

    /**
     * Net to par is the net score minus the par of the played holes; without a custom total the
     * net score comes from strokePlayNetScore.
     */
    override fun strokePlayNetToPar(): Int {
        val netScore = if (hasTotalScore()) {
            // Half the playing handicap applies when only nine holes were played
            val appliedHandicap = if (customPlayedHolesCategory != CustomPlayedHolesCategory.FRONT_9 &&
                customPlayedHolesCategory != CustomPlayedHolesCategory.BACK_9
            ) {
                playingHandicap
            } else {
                // Integer division truncates toward zero. A playing handicap of 15 applies 7, so
                // 90 custom strokes give a net of 83 before par is subtracted. A null category
                // keeps the whole handicap, as it counts every hole in playedHolesRealm().
                playingHandicap / 2
            }

            // With the full handicap, 90 strokes and a playing handicap of 15 give 75.
            customTotalStrokes!! - appliedHandicap
        } else {
            strokePlayNetScore()
        }

        // E.g. a front-nine custom 45 with handicap 15 nets 38, which against a played par of 36
        // gives 2.
        return netScore - totalParOfPlayedHoles()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundRealm) return false

        if (localId != other.localId) return false
        if (serverId != other.serverId) return false
        if (userServerId != other.userServerId) return false
        if (isRoundGroupOwner != other.isRoundGroupOwner) return false
        if (isOwnerRestrictedSettings != other.isOwnerRestrictedSettings) return false
        if (updatedAt != other.updatedAt) return false
        if (handicapPercentage != other.handicapPercentage) return false
        if (startLatitude != other.startLatitude) return false
        if (startLongitude != other.startLongitude) return false
        if (endLatitude != other.endLatitude) return false
        if (endLongitude != other.endLongitude) return false
        if (onCourseLatitude != other.onCourseLatitude) return false
        if (onCourseLongitude != other.onCourseLongitude) return false
        if (isMultiplayer != other.isMultiplayer) return false
        if (isMatchplay != other.isMatchplay) return false
        if (startingHole != other.startingHole) return false
        if (playingHandicap != other.playingHandicap) return false
        if (matchplayHandicap != other.matchplayHandicap) return false
        if (customMatchplayHandicap != other.customMatchplayHandicap) return false
        if (handicap != other.handicap) return false
        if (isStableford != other.isStableford) return false
        if (isSyncedToServer != other.isSyncedToServer) return false
        if (lastSyncedAtMillis != other.lastSyncedAtMillis) return false
        if (areFormationsSyncedToServer != other.areFormationsSyncedToServer) return false
        if (areSideGamesSyncedToServer != other.areSideGamesSyncedToServer) return false
        if (postImageIsScore != other.postImageIsScore) return false
        if (fitnessDataTracked != other.fitnessDataTracked) return false
        if (stepsTaken != other.stepsTaken) return false
        if (healthConnectSync != other.healthConnectSync) return false
        if (distanceCovered != other.distanceCovered) return false
        if (caloriesExpended != other.caloriesExpended) return false
        if (isHCP != other.isHCP) return false
        if (locallyDeleted != other.locallyDeleted) return false
        if (gpsModeOn != other.gpsModeOn) return false
        if (tutorialSequenceStateIndex != other.tutorialSequenceStateIndex) return false
        if (customTotalStrokes != other.customTotalStrokes) return false
        if (scoreDifferential != other.scoreDifferential) return false
        if (lastPlayedSequence != other.lastPlayedSequence) return false
        if (excludeFromStats != other.excludeFromStats) return false
        if (roundGroupId != other.roundGroupId) return false
        if (roundGroupCreationToken != other.roundGroupCreationToken) return false
        if (roundGroupName != other.roundGroupName) return false
        if (roundGroupOwnerName != other.roundGroupOwnerName) return false
        if (roundGroupStatusRaw != other.roundGroupStatusRaw) return false
        if (publicId != other.publicId) return false
        if (scheduledTo != other.scheduledTo) return false
        if (startTypeRaw != other.startTypeRaw) return false
        if (startedAt != other.startedAt) return false
        if (endedAt != other.endedAt) return false
        if (inputModeRaw != other.inputModeRaw) return false
        if (roundGameModeSlug != other.roundGameModeSlug) return false
        if (teamACustomName != other.teamACustomName) return false
        if (teamBCustomName != other.teamBCustomName) return false
        if (matchPlayTeamAId != other.matchPlayTeamAId) return false
        if (matchPlayTeamBId != other.matchPlayTeamBId) return false
        if (creationRequestToken != other.creationRequestToken) return false
        if (coursePublicId != other.coursePublicId) return false
        if (courseVersionPublicId != other.courseVersionPublicId) return false
        if (_tee != other._tee) return false
        if (postMessage != other.postMessage) return false
        if (postMentions != other.postMentions) return false
        if (postImagePath != other.postImagePath) return false
        if (postVideoPath != other.postVideoPath) return false
        if (postMediaUrl != other.postMediaUrl) return false
        if (postMediaChecksum != other.postMediaChecksum) return false
        if (postCreationToken != other.postCreationToken) return false
        if (handicapSystem != other.handicapSystem) return false

        if (holes != other.holes) return false
        if (customPlayedHolesCategoryRaw != other.customPlayedHolesCategoryRaw) return false
        if (leaderboardUrl != other.leaderboardUrl) return false
        if (roundFormations != other.roundFormations) return false
        if (sideGames != other.sideGames) return false

        return true
    }

    /**
     * Hashes the same fields equals compares, in the same order, with the usual 31 multiplier;
     * each null nullable adds 0.
     */
    override fun hashCode(): Int {
        var result = localId.hashCode()
        result = 31 * result + serverId.hashCode()
        result = 31 * result + userServerId.hashCode()
        result = 31 * result + isRoundGroupOwner.hashCode()
        result = 31 * result + isOwnerRestrictedSettings.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + (handicapPercentage?.hashCode() ?: 0)
        result = 31 * result + (startLatitude?.hashCode() ?: 0)
        result = 31 * result + (startLongitude?.hashCode() ?: 0)
        result = 31 * result + (endLatitude?.hashCode() ?: 0)
        result = 31 * result + (endLongitude?.hashCode() ?: 0)
        result = 31 * result + (onCourseLatitude?.hashCode() ?: 0)
        result = 31 * result + (onCourseLongitude?.hashCode() ?: 0)
        result = 31 * result + isMultiplayer.hashCode()
        result = 31 * result + isMatchplay.hashCode()
        result = 31 * result + startingHole
        result = 31 * result + playingHandicap
        result = 31 * result + (matchplayHandicap?.hashCode() ?: 0)
        result = 31 * result + (customMatchplayHandicap?.hashCode() ?: 0)
        result = 31 * result + (handicap?.hashCode() ?: 0)
        result = 31 * result + isStableford.hashCode()
        result = 31 * result + isSyncedToServer.hashCode()
        result = 31 * result + (lastSyncedAtMillis?.hashCode() ?: 0)
        result = 31 * result + areFormationsSyncedToServer.hashCode()
        result = 31 * result + areSideGamesSyncedToServer.hashCode()
        result = 31 * result + postImageIsScore.hashCode()
        result = 31 * result + fitnessDataTracked.hashCode()
        result = 31 * result + stepsTaken
        result = 31 * result + healthConnectSync.hashCode()
        result = 31 * result + distanceCovered.hashCode()
        result = 31 * result + caloriesExpended.hashCode()
        result = 31 * result + isHCP.hashCode()
        result = 31 * result + locallyDeleted.hashCode()
        result = 31 * result + gpsModeOn.hashCode()
        result = 31 * result + tutorialSequenceStateIndex
        result = 31 * result + (customTotalStrokes?.hashCode() ?: 0)
        result = 31 * result + (scoreDifferential?.hashCode() ?: 0)
        result = 31 * result + lastPlayedSequence
        result = 31 * result + excludeFromStats.hashCode()
        result = 31 * result + (roundGroupId?.hashCode() ?: 0)
        result = 31 * result + (roundGroupCreationToken?.hashCode() ?: 0)
        result = 31 * result + (roundGroupName?.hashCode() ?: 0)
        result = 31 * result + (roundGroupOwnerName?.hashCode() ?: 0)
        result = 31 * result + (roundGroupStatusRaw?.hashCode() ?: 0)
        result = 31 * result + publicId.hashCode()
        result = 31 * result + (scheduledTo?.hashCode() ?: 0)
        result = 31 * result + startTypeRaw.hashCode()
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (endedAt?.hashCode() ?: 0)
        result = 31 * result + inputModeRaw.hashCode()
        result = 31 * result + roundGameModeSlug.hashCode()
        result = 31 * result + (teamACustomName?.hashCode() ?: 0)
        result = 31 * result + (teamBCustomName?.hashCode() ?: 0)
        result = 31 * result + (matchPlayTeamAId?.hashCode() ?: 0)
        result = 31 * result + (matchPlayTeamBId?.hashCode() ?: 0)
        result = 31 * result + creationRequestToken.hashCode()
        result = 31 * result + coursePublicId.hashCode()
        result = 31 * result + courseVersionPublicId.hashCode()
        result = 31 * result + (_tee?.hashCode() ?: 0)
        result = 31 * result + postMessage.hashCode()
        result = 31 * result + postMentions.hashCode()
        result = 31 * result + postImagePath.hashCode()
        result = 31 * result + postVideoPath.hashCode()
        result = 31 * result + postMediaUrl.hashCode()
        result = 31 * result + postMediaChecksum.hashCode()
        result = 31 * result + postCreationToken.hashCode()
        result = 31 * result + handicapSystem.hashCode()
        result = 31 * result + holes.hashCode()
        // Kotlin's hashCode on a nullable receiver gives 0 for null, matching the explicit
        // fallbacks above.
        result = 31 * result + customPlayedHolesCategoryRaw.hashCode()
        result = 31 * result + leaderboardUrl.hashCode()
        result = 31 * result + roundFormations.hashCode()
        result = 31 * result + sideGames.hashCode()
        return result
    }

    //endregion

    companion object {
        /**
         * Marks an unassigned localId, serverId or userServerId.
         */
        const val INVALID_ID = -1L
    }

}
