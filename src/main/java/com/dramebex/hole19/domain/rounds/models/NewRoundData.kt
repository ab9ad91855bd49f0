/*
 * Collects everything needed to create a new round: players split into groups, course identifiers,
 * creation tokens, scoring, tracking and privacy settings, game mode and start details. The
 * primary constructor takes each value directly. The secondary constructor derives most values
 * from the round setup settings and the selected course, so callers pass only tokens, distance
 * unit, team names, schedule and groups. On that path handicapSystem keeps its WHS default and
 * roundGroupName stays null.
 */
package com.dramebex.hole19.domain.rounds.models

import com.dramebex.hole19.common.app.UniqueIdentifierProvider
import com.dramebex.hole19.domain.rounds.models.rounds.RoundStartType
import com.dramebex.hole19.domain.user.models.HandicapSystem
import com.dramebex.hole19.ui.rounds.setup.SelectedCourse
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.settings.RoundSetupSettings
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isGeneralPlay

data class NewRoundData(
    val groupedPlayers: List<Group>,
    val courseVersionPublicId: String,
    val creationToken: String,
    val roundGroupCreationToken: String,
    val inputMode: InputMode,
    val isStableford: Boolean,
    val trackFitnessData: Boolean,
    val healthConnectSync: Boolean,
    val privateMode: Boolean,
    val handicapSystem: HandicapSystem = HandicapSystem.WHS,
    val distanceUnit: DistanceUnit,
    val isHCP: Boolean,
    val coursePublicId: String,
    val roundGameMode: RoundGameMode,
    val teamAName: String? = null,
    val teamBName: String? = null,
    val handicapPercentage: Int,
    val scheduledTo: String? = null,
    val startType: RoundStartType,
    val roundGroupName: String? = null,
    val uniqueIdentifierProvider: UniqueIdentifierProvider
) {
    /**
     * Players sharing one group; groupedPlayers keeps the groups in the order the caller gives
     * them.
     */
    data class Group(
        val players: List<EditableRoundPlayer>
    )

    /**
     * isHCP is true only when the settings mark a handicap round, the game mode passes
     * isGeneralPlay and the input mode is not isNoScoring. For example, a handicap round whose
     * input mode is no-scoring yields false. isStableford is true only for ScoringMode.STABLEFORD,
     * and handicapPercentage copies handicapAllowance unchanged.
     */
    constructor(
        creationToken: String,
        roundGroupCreationToken: String,
        config: RoundSetupSettings,
        selectedCourse: SelectedCourse,
        distanceUnit: DistanceUnit,
        teamAName: String? = null,
        teamBName: String? = null,
        scheduledTo: String? = null,
        groupedPlayers: List<Group>,
        uniqueIdentifierProvider: UniqueIdentifierProvider
    ): this(
        groupedPlayers = groupedPlayers,
        courseVersionPublicId = selectedCourse.courseVersionPublicId,
        creationToken = creationToken,
        roundGroupCreationToken = roundGroupCreationToken,
        inputMode = config.inputMode,
        isStableford = config.scoringMode == ScoringMode.STABLEFORD,
        trackFitnessData = config.trackFitnessData,
        healthConnectSync = config.healthConnectSync,
        privateMode = config.privateMode,
        distanceUnit = distanceUnit,
        isHCP = config.isHandicapRound && config.gameMode.isGeneralPlay && !config.inputMode.isNoScoring(),
        coursePublicId = selectedCourse.course.publicId,
        roundGameMode = config.gameMode,
        teamAName = teamAName,
        teamBName = teamBName,
        handicapPercentage = config.handicapAllowance,
        scheduledTo = scheduledTo,
        startType = config.startsAt.toRoundStartType(),
        uniqueIdentifierProvider = uniqueIdentifierProvider
    )
}
