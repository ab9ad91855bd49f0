/*
 * Converts rounds between the Realm storage model, the domain RoundMetadata and two UI models
 * built from RoundItem. Most fields are copied by name. The logic sits in the score fields, which
 * Realm keeps flat and the domain groups into RoundMetadata.RoundScore, and in nullable values
 * that get defaults on the way out. Matchplay scores exist in the domain and UI only when
 * isMatchPlay is true, while Realm always holds numbers, so that flag decides whether a stored
 * score is read back.
 */
package com.dramebex.hole19.ui.rounds.common.mappers

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.domain.rounds.models.MatchplayData
import com.dramebex.hole19.domain.rounds.models.RoundItem
import com.dramebex.hole19.domain.rounds.models.RoundMetadata
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.ui.performance.home.models.RoundCardUi
import com.dramebex.hole19.ui.rounds.list.RoundItemUi
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScore
import hole19.core.extensions.orZero
import hole19.core.extensions.shortFormat
import hole19.core.utils.toLocalDate
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.rounds.GolfHelper

/**
 * Throws a NullPointerException if the stored row has no publicId. roundGameMode is copied both to
 * the top level and into RoundScore. The matchplay score is rebuilt only for matchplay rounds, so
 * a non-matchplay row yields null even when its stored score and holes-to-go are non-zero.
 */
fun RoundMetadataRealm.toDomain() = RoundMetadata(
    serverId = this.serverId,
    localRoundId = this.localRoundId,
    publicId = this.publicId!!,
    coursePublicId = this.coursePublicId,
    courseVersionPublicId = this.courseVersionPublicId,
    facilityId = this.facilityId,
    courseName = this.courseName,
    deleted = this.deleted,
    startedAt = this.startedAt,
    userServerId = this.userServerId,
    isSyncedToServer = this.isSyncedToServer,
    hasLocalRound = this.hasLocalRound,
    inputMode = this.inputMode,
    isMultiplayer = this.isMultiplayer,
    isStableford = this.isStableford,
    handicap = this.handicap,
    playingHandicap = this.playingHandicap,
    stablefordNetScore = this.stablefordNetScore,
    diffScoreToPar = this.diffScoreToPar,
    scoreDifferential = this.scoreDifferential,
    scoreDifferentialAdjustedGrossScore = this.scoreDifferentialAdjustedGrossScore,
    isHcp = this.isHCP,
    isMatchPlay = this.isMatchPlay,
    excludeFromStats = this.excludeFromStats,
    roundGameMode = this.roundGameMode,
    roundState = this.roundState,
    creatorPublicId = this.creatorPublicId,
    updatedAt = this.updatedAt,
    roundScore = RoundMetadata.RoundScore(
        gameMode = this.roundGameMode,
        teamTotalStrokes = this.teamTotalStrokes,
        matchPlayScore = if (this.isMatchPlay) MatchplayScore(this.matchPlayScore, this.matchPlayHolesToGo) else null,
        customTotalStrokes = this.customTotalStrokes,
        totalStrokes = this.totalStrokes
    ),
    numberOfPlayedHoles = this.totalPlayedHoles,
)

/**
 * isPlaying drives both showState and showNavigationArrow, while isHighlighted only controls
 * showScoreDifferential. Missing values get defaults: no startedAt gives a null date, no serverId
 * gives -1, and no game mode gives GENERAL_PLAY. For Stableford rounds, scoreModifier shows the
 * Stableford net score as text; any other scoring mode gets diffScoreToPar formatted by
 * GolfHelper. A null adjusted gross score stays null rather than becoming text.
 */
fun RoundItem.toRoundCardUi(
    isPlaying: Boolean,
    isHighlighted: Boolean,
) = RoundCardUi (
    startedAt = if (startedAt != null) startedAt.toLocalDate().shortFormat() else null,
    courseName = course.name,
    matchplayScore = score.let { if (isMatchPlay) it.matchPlayScore else null },
    scoreDifferential = score.scoreDifferential,
    showScoreDifferential = isHighlighted,
    state = state,
    showState = isPlaying,
    inputMode = inputMode,
    isMultiplayer = isMultiplayer,
    scoringMode = scoringMode,
    roundGameMode = roundGameMode ?: RoundGameMode.GENERAL_PLAY,
    isHcpRound = isHcp,
    excludeFromStats = excludeFromStats,
    publicId = publicId,
    serverId = serverId ?: -1,
    localId = localRoundId,
    showNavigationArrow = isPlaying,
    courseId = course.publicId,
    courseVersionId = course.versionPublicId,
    score = displayScore(),
    scoreModifier = if (scoringMode == ScoringMode.STABLEFORD)
        score.stablefordNetScore.toString()
    else GolfHelper.scoreToParAsString(score.diffScoreToPar),
    adjustedGrossScore = score.scoreDifferentialAdjustedGrossScore?.let { it.toString() },
    numberOfHolesPlayed = numberOfPlayedHoles,
)

/**
 * Builds a fresh RoundMetadataRealm on every call and only fills its fields; nothing here writes
 * it to the database. Fields not set in this block keep whatever defaults the Realm class gives
 * them.
 */
fun RoundMetadata.toRoundMetadataRealm(): RoundMetadataRealm {
    return RoundMetadataRealm().apply {
        serverId = this@toRoundMetadataRealm.serverId
        localRoundId = this@toRoundMetadataRealm.localRoundId
        publicId = this@toRoundMetadataRealm.publicId
        facilityId = this@toRoundMetadataRealm.facilityId
        coursePublicId = this@toRoundMetadataRealm.coursePublicId
         courseVersionPublicId = this@toRoundMetadataRealm.courseVersionPublicId
        courseName = this@toRoundMetadataRealm.courseName
        deleted = this@toRoundMetadataRealm.deleted
        startedAt = this@toRoundMetadataRealm.startedAt
        userServerId = this@toRoundMetadataRealm.userServerId
        isSyncedToServer = this@toRoundMetadataRealm.isSyncedToServer
        inputMode = this@toRoundMetadataRealm.inputMode
        isMultiplayer = this@toRoundMetadataRealm.isMultiplayer
        isStableford = this@toRoundMetadataRealm.isStableford
        handicap = this@toRoundMetadataRealm.handicap
        playingHandicap = this@toRoundMetadataRealm.playingHandicap
        stablefordNetScore = this@toRoundMetadataRealm.stablefordNetScore
        diffScoreToPar = this@toRoundMetadataRealm.diffScoreToPar
        scoreDifferential = this@toRoundMetadataRealm.scoreDifferential
        scoreDifferentialAdjustedGrossScore = this@toRoundMetadataRealm.scoreDifferentialAdjustedGrossScore
        isHCP = this@toRoundMetadataRealm.isHcp
        isMatchPlay = this@toRoundMetadataRealm.isMatchPlay
        excludeFromStats = this@toRoundMetadataRealm.excludeFromStats
        roundGameMode = this@toRoundMetadataRealm.roundGameMode
        customTotalStrokes = this@toRoundMetadataRealm.roundScore.customTotalStrokes
        teamTotalStrokes = this@toRoundMetadataRealm.roundScore.teamTotalStrokes
        matchPlayScore = this@toRoundMetadataRealm.roundScore.matchPlayScore?.score.orZero()
        matchPlayHolesToGo = this@toRoundMetadataRealm.roundScore.matchPlayScore?.holesToGo.orZero()
        totalStrokes = this@toRoundMetadataRealm.roundScore.totalStrokes
        totalPlayedHoles = this@toRoundMetadataRealm.numberOfPlayedHoles
        updatedAt = this@toRoundMetadataRealm.updatedAt
        creatorPublicId = this@toRoundMetadataRealm.creatorPublicId
    }
}

/**
 * Unlike toRoundCardUi, isHighlighted here controls showState. For a matchplay round the score's
 * matchPlayScore must be non-null or the !! throws; other rounds get null matchPlayData. serverId
 * falls back to -1, isStableford is true only for ScoringMode.STABLEFORD, and courseAvatarUrl and
 * customScoreLabel are always null. The two handicap flags come from isEligibleForHandicap() and
 * isValidForWHS() on the item.
 */
fun RoundItem.toUi(
    isHighlighted: Boolean
) = RoundItemUi(
    localId = this.localRoundId,
    serverId = this.serverId ?: -1,
    publicId = this.publicId,
    courseId = this.course.publicId,
    courseVersionId = this.course.versionPublicId,
    date = this.startedAt,
    courseName = this.course.name,
    courseAvatarUrl = null,
    score = this.displayScore(),
    stablefordNetScore = this.score.stablefordNetScore,
    diffScoreToPar = this.score.diffScoreToPar,
    isStableford = (this.scoringMode == ScoringMode.STABLEFORD),
    isMultiplayer = this.isMultiplayer,
    inputMode = inputMode,
    numberOfHolesPlayed = numberOfPlayedHoles,
    isHcp = isHcp,
    state = state,
    isMatchPlay = isMatchPlay,
    matchPlayData = if (isMatchPlay) score.matchPlayScore!!.let { MatchplayData(it.score, it.holesToGo) } else null,
    showState = isHighlighted,
    scoreDifferential = score.scoreDifferential,
    scoreDifferentialAdjustedGrossScore = score.scoreDifferentialAdjustedGrossScore,
    excludeFromStats = excludeFromStats,
    roundGameMode = roundGameMode,
    isEligibleForHandicap = isEligibleForHandicap(),
    shouldCountForHandicap = isValidForWHS(),
    customScoreLabel = null,
)
