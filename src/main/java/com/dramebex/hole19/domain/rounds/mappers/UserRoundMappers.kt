/*
 * Turns stored rounds and holes into the domain's round, post and score models. toRound builds a
 * UserRound from a RoundRealm. The tee is looked up in the given course version, and account
 * fields fall back to blanks or defaults when there is no account. toRoundScore has three entry
 * points. The user's own round scores through its UserRound methods. Partner rounds and teams go
 * through a private helper over their stored holes. Each result carries both stroke play and
 * stableford totals, with the scoring mode recorded alongside to say which one applies.
 */
package com.dramebex.hole19.domain.rounds.mappers

import com.dramebex.hole19.common.extensions.toOffsetDateTime
import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.database.realm.social.models.toMentionList
import com.dramebex.hole19.domain.rounds.models.RoundScoreCalculator
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.domain.rounds.models.rounds.HoleSimpleInput
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.domain.rounds.models.rounds.RawHoleInput
import com.dramebex.hole19.domain.rounds.models.rounds.RoundScore
import com.dramebex.hole19.domain.rounds.models.rounds.UserRound
import com.dramebex.hole19.domain.user.models.UserAccount
import com.dramebex.hole19.ui.social.posts.common.RoundPostData
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import hole19.sharedLegacy.domain.models.DistanceUnit

/**
 * The stored round as the domain reads it. The tee comes from the course version by the stored tee id;
 * the player and the distance unit from the account (without one: blank player, not premium, default unit).
 */
fun RoundRealm.toRound(courseVersion: CourseVersion, userAccount: UserAccount?): UserRound = UserRound(
    localId = localId,
    serverId = serverId.takeUnless { isDefaultServerId },
    creationToken = creationRequestToken,
    tee = courseVersion.getTee(tee.id),
    playingHandicap = playingHandicap,
    handicap = handicap,
    matchplayHandicap = matchplayHandicap,
    customMatchplayHandicap = customMatchplayHandicap,
    isSynced = isSyncedToServer,
    isHCP = isHCP,
    inputMode = inputMode,
    isStableford = isStableford,
    player = UserRound.Player(
        userPublicId = userAccount?.publicId.orEmpty(),
        email = userAccount?.email,
        avatarUrl = userAccount?.avatarUrl,
        firstName = userAccount?.firstName.orEmpty(),
        lastName = userAccount?.lastName.orEmpty(),
        countryCode = userAccount?.countryCode.orEmpty(),
        premiumTier = userAccount?.premiumTier ?: PremiumTier.NonPremium,
    ),
    startedAt = startedAt?.toOffsetDateTime(),
    endedAt = endedAt?.toOffsetDateTime(),
    publicId = publicId.takeUnless { it.isBlank() },
    userSettings = UserRound.UserSettings(
        isGpsModeOn = gpsModeOn,
        excludeFromStats = excludeFromStats,
        trackFitnessData = fitnessDataTracked,
        healthConnectSync = healthConnectSync,
    ),
    privateMode = privateMode,
    holes = holes.map { it.toHole() },
    distanceUnit = userAccount?.distanceUnit ?: DistanceUnit.DEFAULT,
    excludeFromStats = excludeFromStats,
    customTotalStrokes = customTotalStrokes,
    isRoundGroupOwner = isRoundGroupOwner,
    customPlayedHolesCategory = customPlayedHolesCategory,
    currentHoleSequence = lastPlayedSequence,
    startingHole = startingHole,
    scoreDifferential = scoreDifferential,
    postMessage = postMessage,
    postMentions = postMentions.toMentionList(),
    postImagePath = postImagePath,
    roundGameMode = roundGameMode,
    fitnessData = fitnessData,
    userServerId = userServerId,
    isMultiplayer = isMultiplayer,
    updatedAt = updatedAt,
    locallyDeleted = locallyDeleted,
    courseVersionPublicId = courseVersionPublicId,
    handicapSystem = hcpSystem,
)

/** Stroke play and stableford totals of the round's holes. */
fun UserRound.toRoundScore(): RoundScore = RoundScore(
    holeScores = holes,
    scoringMode = if (isStableford) ScoringMode.STABLEFORD else ScoringMode.STROKEPLAY,
    strokePlayScores = RoundScore.Scores(
        grossScore = strokePlayGrossScore(),
        netScore = strokePlayNetScore(),
        grossToPar = strokePlayGrossToPar(),
        netToPar = strokePlayNetToPar(),
    ),
    stablefordScores = RoundScore.Scores(
        grossScore = stablefordGrossScore(),
        netScore = stablefordNetScore(),
        grossToPar = stablefordGrossToPar(),
        netToPar = stablefordNetToPar(),
    ),
    playingHandicap = playingHandicap,
)

/** The post the user wrote for this round, as stored with it. */
fun RoundRealm.toPostData(): RoundPostData = RoundPostData(
    token = postCreationToken,
    roundId = publicId,
    text = postMessage,
    postImagePath = postImagePath,
    isScoreImage = postImageIsScore,
    postVideoPath = postVideoPath,
    postMediaUrl = postMediaUrl,
    postMediaChecksum = postMediaChecksum,
    mentions = postMentions.toList(),
    roundGameMode = roundGameMode,
)

/**
 * Pairs the stored hole's sequence with the raw input of its converted domain hole, so a hole's
 * input can be read without building the whole round.
 */
fun HoleRealm.toHoleSimpleInput(): HoleSimpleInput = HoleSimpleInput(
    holeSequence = sequence,
    holeInput = toHole().getRawInput(),
)

/** A playing partner's totals, in the scoring mode the user plays. */
fun MultiplayerRound.toRoundScore(scoringMode: ScoringMode): RoundScore =
    holes.toRoundScore(scoringMode, effectivePlayingHandicap)

/** A team's totals from its shared holes. */
fun RoundFormationTeamRealm.toRoundScore(scoringMode: ScoringMode, playingHandicap: Int): RoundScore =
    holes.toRoundScore(scoringMode, playingHandicap)

/**
 * Shared by the partner and team scores. Both score sets are always computed whatever scoringMode
 * is, so the caller can switch modes without recomputing. scoringMode and playingHandicap are only
 * copied into the result, because the calculator receives nothing but the holes.
 */
private fun List<HoleRealm>.toRoundScore(scoringMode: ScoringMode, playingHandicap: Int): RoundScore {
    // Each hole is converted once. The same list then serves both the calculator and the result's
    // holeScores, so the totals and the listed holes come from the same conversion.
    val fullHoles = map { it.toHole() }
    // Only holeScores is overridden. Every scoring method called below is the interface's own
    // implementation, so all eight totals depend on this one list.
    val calculator = object : RoundScoreCalculator {
        // The list type is the converted holes' own type, Hole<RawHoleInput>, so the list is
        // passed on as is.
        override val holeScores: List<Hole<RawHoleInput>> = fullHoles
    }
    // Nothing in the net totals here depends on the playingHandicap argument, since the calculator
    // never receives it. A caller that expects a different handicap to change the net scores must
    // look at how the calculator gets net values from the holes.
    return RoundScore(
        holeScores = fullHoles,
        scoringMode = scoringMode,
        strokePlayScores = RoundScore.Scores(
            grossScore = calculator.strokePlayGrossScore(),
            netScore = calculator.strokePlayNetScore(),
            grossToPar = calculator.strokePlayGrossToPar(),
            netToPar = calculator.strokePlayNetToPar(),
        ),
        stablefordScores = RoundScore.Scores(
            grossScore = calculator.stablefordGrossScore(),
            netScore = calculator.stablefordNetScore(),
            grossToPar = calculator.stablefordGrossToPar(),
            netToPar = calculator.stablefordNetToPar(),
        ),
        playingHandicap = playingHandicap,
    )
}
