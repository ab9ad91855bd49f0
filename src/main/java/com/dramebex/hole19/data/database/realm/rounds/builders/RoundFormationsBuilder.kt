/*
 * Converts remote round-group formation data into Realm formation and team objects, reusing local
 * team data matched by team creationToken. One build overload starts from a RemoteRoundGroup and
 * computes team handicaps, adjusting them for match play where the mode calls for it. The other
 * applies a RoundFormationsUpdate, changing matched local team objects in place and creating new
 * ones for unmatched tokens. Both overloads create new formation objects and compute team holes
 * only in team-based shared play, through buildSharedHoles, which hands the work to
 * RoundHolesInteractor.
 */
package com.dramebex.hole19.data.database.realm.rounds.builders

import com.dramebex.hole19.common.extensions.toRealmList
import com.dramebex.hole19.common.extensions.toStringRealmList
import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.RoundFormationsUpdate
import com.dramebex.hole19.ui.rounds.common.RoundHolesInteractor
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import hole19.shared.domain.resolveEffectivePlayingHandicap
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isMatchPlay
import hole19.sharedLegacy.domain.models.isMatchplayTeamBasedSharedPlay
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import javax.inject.Inject

/**
 * Holds no state of its own between calls; the injected interactor is used only to refresh or
 * build hole lists.
 */
class RoundFormationsBuilder @Inject constructor(
    private val roundHolesInteractor: RoundHolesInteractor
) {
    /**
     * Returns an empty list when the group has no formations. A null localFormationsData means no
     * local holes can be reused, so every shared team gets freshly built holes.
     */
    fun build(
        roundGroup: RemoteRoundGroup,
        courseVersion: CourseVersion,
        localFormationsData: List<RoundFormationRealm>? = null
    ): List<RoundFormationRealm> {
        val roundFormations = roundGroup.roundFormations ?: return emptyList()

        // Build map for existing holes and id's data (creationToken -> local data but with unique team creationToken, not ids)
        val localHolesDataByTeamToken = if (localFormationsData != null) {
            // Teams from all local formations are flattened into one map; if two teams share a
            // creationToken, associateBy keeps the last one.
            localFormationsData
                .flatMap { it.teams }
                .associateBy { it.creationToken }
        } else {
            emptyMap()
        }

        // Only team-based shared play produces hole lists; in any other mode each team is stored
        // with an empty hole list.
        val isShared = roundGroup.gameMode.isTeamBasedSharedPlay

        return roundFormations.map { formation ->
            // Compute team handicaps
            val computedTeamHandicaps = (formation.teams ?: emptyList()).associate { team ->
                val teamCreationToken = team.creationToken
                // Each team's playing handicap is derived from the round group by team
                // creationToken, before any match-play adjustment.
                val computedHandicap = roundGroup.calculateTeamPlayingHandicap(team.creationToken)
                teamCreationToken to computedHandicap
            }

            // In team-based match-play shared play, the team tokens are passed as the player keys
            // to GolfUtils.calculateMatchPlayHandicaps. In other modes the map stays empty, so a
            // team only gets a custom matchplay handicap from its team round.
            val effectiveTeamHandicaps = if (roundGroup.gameMode.isMatchplayTeamBasedSharedPlay) {
                GolfUtils.calculateMatchPlayHandicaps(
                    computedTeamHandicaps.map {
                        GolfUtils.PlayerWithHandicap(
                            player = it.key,
                            playingHandicap = it.value,
                        )
                    }
                )
            } else {
                mapOf()
            }

            // Build teams
            val teams = formation.teams.orEmpty().map { team ->
                val teamRound = roundGroup.findTeamRound(team.creationToken)
                // Falls back to 0 when no computed handicap exists for the token.
                val teamPlayingHandicap = computedTeamHandicaps[team.creationToken] ?: 0
                // A custom matchplay handicap already set on the team round takes precedence over
                // the computed match-play value.
                val customMatchplayHandicap =
                    teamRound?.customMatchplayHandicap ?: effectiveTeamHandicaps[team.creationToken]

                // Compute possible shared data
                val sharedHoles = if (isShared && teamRound != null) {
                    // The tee is looked up by the team round's tee name on the given course
                    // version.
                    val tee = courseVersion.findTeeByName(teamRound.teeName)
                    val localTeamData = localHolesDataByTeamToken[team.creationToken]

                    // Build shared data
                    val effectivePlayingHandicap = resolveEffectivePlayingHandicap(
                        base = teamPlayingHandicap,
                        handicap = customMatchplayHandicap,
                        enabled = roundGroup.gameMode.isMatchPlay()
                    )
                    // The handicap used for the holes comes from resolveEffectivePlayingHandicap,
                    // with the base value, the matchplay handicap and enabled set only when the
                    // game mode is match play.
                    buildSharedHoles(
                        localHoles = localTeamData?.holes,
                        tee = tee,
                        effectivePlayingHandicap = effectivePlayingHandicap,
                        courseVersion = courseVersion
                    )
                } else {
                    emptyList()
                }

                // Only the team round's own custom handicaps are stored; the computed match-play
                // handicap affects the holes but is not persisted on the team.
                RoundFormationTeamRealm(
                    creationToken = team.creationToken,
                    teamName = team.name,
                    roundCreationTokens = team.roundCreationTokens.toStringRealmList(),
                    holes = sharedHoles.toRealmList(),
                    customPlayingHandicap = teamRound?.customPlayingHandicap,
                    customMatchplayHandicap = teamRound?.customMatchplayHandicap,
                    publicId = teamRound?.teamPublicId
                )
            }

            // Build full formation
            RoundFormationRealm().apply {
                // Formation objects are always newly created here, even when matching local data
                // exists.
                creationToken = formation.creationToken
                roundCreationTokens = formation.roundCreationTokens.toStringRealmList()
                this.teams = teams.toRealmList()
            }
        }
    }

    /**
     * Applies an update against the local formations. Matched local team objects are changed
     * directly instead of replaced, so their holes and other fields persist unless overwritten
     * below.
     */
    fun build(
        update: RoundFormationsUpdate,
        localFormations: List<RoundFormationRealm>,
        gameMode: RoundGameMode,
        courseVersion: CourseVersion
    ): List<RoundFormationRealm> {
        val isShared = gameMode.isTeamBasedSharedPlay

        // Build map for existing holes and id's data (creationToken -> local data but with unique team creationToken, not ids)
        val localHolesDataByTeamToken = localFormations
            .flatMap { it.teams }
            .associateBy { it.creationToken }

        // Build new formations
        return update.formations.map { formation ->

            val teams = formation.teams.map { team ->
                val teamRound = team.teamRound
                val localTeamData = localHolesDataByTeamToken[team.creationToken]
                // Null when the team has no team round, which also turns off hole building for
                // that team.
                val effectiveHandicap = teamRound?.effectivePlayingHandicap(gameMode.isMatchPlay())

                // Compute possible shared data
                val sharedHoles =
                    if (isShared && teamRound?.tee != null && effectiveHandicap != null) {

                        // Build shared data
                        buildSharedHoles(
                            localHoles = localTeamData?.holes,
                            tee = teamRound.tee!!,
                            effectivePlayingHandicap = effectiveHandicap,
                            courseVersion = courseVersion
                        )
                    } else {
                        // Null, unlike the empty list in the other overload, means keep whatever
                        // holes the matched local team already has; a new team falls back to an
                        // empty list.
                        null
                    }

                val newRoundCreationTokens = team.roundCreationTokens
                val newCustomPlayingHandicap = teamRound?.customPlayingHandicap
                val newCustomMatchplayHandicap = teamRound?.customMatchplayHandicap

                // Update or build new RoundFormationTeamRealm
                val updatedData = localTeamData?.let {
                    // Check if the team must be marked as not synced
                    // /!\ We check BEFORE updating with new data
                    val shouldResetVote = run {
                        // These comparisons must run before the apply block below overwrites the
                        // same fields; afterwards they would always find no change.
                        val hasRoundChanges =
                            localTeamData.roundCreationTokens != newRoundCreationTokens
                        val hasCustomPlayingHandicapChanged =
                            localTeamData.customPlayingHandicap != newCustomPlayingHandicap
                        val hasCustomMatchplayHandicapChanged =
                            localTeamData.customMatchplayHandicap != newCustomMatchplayHandicap

                        // A change to the rounds or to either custom handicap resets the sync
                        // state; name or hole changes alone do not.
                        hasRoundChanges ||
                                hasCustomPlayingHandicapChanged ||
                                hasCustomMatchplayHandicapChanged
                    }

                    // Update realm data
                    it.apply {
                        teamName = team.name
                        roundCreationTokens = newRoundCreationTokens.toStringRealmList()
                        if (sharedHoles != null) holes = sharedHoles.toRealmList()
                        customPlayingHandicap = newCustomPlayingHandicap
                        customMatchplayHandicap = newCustomMatchplayHandicap
                        // markAsNotSynced runs after the new values are written.
                        if (shouldResetVote) markAsNotSynced()
                    }
                } ?: RoundFormationTeamRealm(
                    creationToken = team.creationToken,
                    teamName = team.name,
                    roundCreationTokens = newRoundCreationTokens.toStringRealmList(),
                    holes = (sharedHoles ?: emptyList()).toRealmList(),
                    customPlayingHandicap = newCustomPlayingHandicap,
                    customMatchplayHandicap = newCustomMatchplayHandicap,
                    publicId = null,
                    false
                )

                // Either the modified local team or a new team with no publicId and the final
                // positional flag set to false.
                updatedData
            }

            // Only team objects are reused; each formation object is newly created around them.
            RoundFormationRealm().apply {
                creationToken = formation.creationToken
                roundCreationTokens = formation.roundCreationTokens.toStringRealmList()
                this.teams = teams.toRealmList()
            }
        }
    }


    // MARK: Private

    private fun buildSharedHoles(
        localHoles: List<HoleRealm>?,
        tee: CourseTee,
        effectivePlayingHandicap: Int,
        courseVersion: CourseVersion
    ): List<HoleRealm> {
        // Non-empty local holes are refreshed with the new handicap and tee, so existing hole data
        // is kept. Null or empty local holes are built from scratch from the course version in
        // SIMPLE_INPUT mode for the tee's id.
        return if (!localHoles.isNullOrEmpty()) {
            roundHolesInteractor.refreshRoundHoleData(
                holes = localHoles,
                playingHandicap = effectivePlayingHandicap,
                courseTee = tee
            )
        } else {
            roundHolesInteractor.buildHoles(
                courseVersion = courseVersion,
                playingHandicap = effectivePlayingHandicap,
                inputMode = InputMode.SIMPLE_INPUT,
                teeId = tee.id
            )
        }
    }
}
