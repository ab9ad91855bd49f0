/*
 * Turns a locally stored round, the other players' rounds and any team matchups into the request
 * objects used to sync a round with the server. `build` assembles the full round sync request from
 * private helpers. These cover the main round, the multiplayer rounds, legacy matchplay teams,
 * round formations and team rounds. Hole conversion goes through `toUserHole` for the device
 * user's own round, shaped by input mode, or `toSimpleScoringHole` for other players and teams,
 * with `buildStrokes` supplying per-shot data. `buildSyncHolesPayload` is a separate, lighter path
 * that packages only holes flagged `requiresSync` and returns null when nothing is pending.
 */
package com.dramebex.hole19.data.network.models.requests.builders

import com.dramebex.hole19.common.extensions.iso8601
import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.network.models.requests.rounds.RoundSyncRequest
import com.dramebex.hole19.data.network.models.response.rounds.ApiLie
import com.dramebex.hole19.data.network.websocket.model.request.SyncHolesParams
import com.dramebex.hole19.data.network.websocket.model.request.SyncHolesPayload
import com.dramebex.hole19.data.network.websocket.model.request.SyncTeamHolesParams
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.TeamMatchup
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.domain.user.models.UserAccount
import hole19.core.utils.DateUtils
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.Lie
import hole19.sharedLegacy.domain.models.MatchplayTeamLabel
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isFoursomes
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import java.util.Date

/**
 * Stateless: every function works only from its arguments, so calls need no particular order and
 * may be repeated.
 */
object RoundSyncRequestBuilder {

    /**
     * Round-group values that `build` cannot read from the stored round. Examples are the group
     * ids and token, the game and scoring modes, and the start time and input mode applied to
     * every multiplayer round; `scheduledTo` defaults to null.
     */
    data class Metadata(
        val roundGroupId: String?,
        val roundGroupCreationToken: String,
        val roundGroupName: String?,
        val courseVersionPublicId: String,
        val scoringMode: ScoringMode,
        val handicapPercentage: Int?,
        val roundGameMode: RoundGameMode,
        val startedAt: Date?,
        val inputMode: InputMode,
        val scheduledTo: String? = null,
    )

    /**
     * With a null `realmRound` the request has no main round, no formations, no team rounds and no
     * matchplay block, since the legacy matchplay builder also returns null for a null round; only
     * the multiplayer rounds and metadata fields remain.
     */
    fun build(
        metadata: Metadata,
        realmRound: RoundRealm?,
        userAccount: UserAccount,
        multiplayerRounds: List<MultiplayerRound>,
        sharedPlayId: String?,
        teamMatchups: List<TeamMatchup>?,
    ): RoundSyncRequest {
        /**
         * New-style matchplay sends no matchplay block; every other case defers to the legacy
         * builder, which still yields null unless the round is matchplay and there is at least one
         * multiplayer round.
         */
        val matchplay = if (realmRound != null && realmRound.roundGameMode.isMatchPlayNew) {
            null // new matchplay doesn't use matchplay in the round sync request
        } else {
            buildMatchplayLegacy(realmRound, multiplayerRounds)
        }
        return RoundSyncRequest(
            name = metadata.roundGroupName,
            roundGroupId = metadata.roundGroupId,
            roundGroupCreationToken = metadata.roundGroupCreationToken,
            courseVersionPublicId = metadata.courseVersionPublicId,
            multiplayerGameMode = metadata.roundGameMode.slug,
            handicapPercentage = metadata.handicapPercentage,
            scoringMode = metadata.scoringMode.slug,
            matchplay = matchplay,
            scheduledTo = metadata.scheduledTo,
            startType = realmRound?.startType?.key,
            rounds = buildList {
                // The main round, when present, is added before the multiplayer rounds, so it is
                // always the first entry of `rounds`.
                val mainRound =
                    buildMainRound(realmRound, userAccount.publicId, sharedPlayId)
                mainRound?.also { add(it) }
                // Multiplayer rounds take their start time and input mode from the metadata, not
                // from each round.
                buildMultiplayerRounds(
                    metadata.startedAt,
                    metadata.inputMode,
                    multiplayerRounds
                ).also { addAll(it) }
            },
            roundFormations = if (realmRound != null) {

                // Formations are sent on every sync until the stored round marks them as synced;
                // after that the field is null.
                if (realmRound.areFormationsSyncedToServer) {
                    null
                } else {
                    buildRoundFormations(
                        formations = realmRound.roundFormations,
                        isTeamBased = metadata.roundGameMode.isTeamBased
                    )
                }
            } else null,
            teamRounds = if (
                teamMatchups != null
                && realmRound?.roundGameMode.isTeamBasedSharedPlay
            ) {
                // Team rounds are built only when matchups were supplied and the stored round's
                // mode is team-based shared play.
                buildTeamRounds(teamMatchups)
            } else null
        )
    }

    /**
     * Returns null when there is no stored round. Start and end times are formatted as ISO-8601.
     * `startingHole` is sent only when it is greater than zero, so a stored 0 becomes null.
     */
    private fun buildMainRound(
        realm: RoundRealm?,
        userPublicId: String,
        sharedPlayId: String?,
    ): RoundSyncRequest.Round.MainRound? {
        return realm?.let {
            RoundSyncRequest.Round.MainRound(
                creationToken = realm.creationRequestToken,
                teeName = realm.tee.name,
                handicap = realm.handicap,
                playingHandicap = realm.playingHandicap,
                matchplayHandicap = realm.matchplayHandicap,
                customMatchplayHandicap = realm.customMatchplayHandicap,
                startedAt = realm.startedAt?.iso8601(),
                holes = buildMainRoundHoles(
                    roundGameMode = realm.roundGameMode,
                    inputMode = realm.inputMode,
                    holes = realm.holes,
                ),
                userPublicId = userPublicId,
                inputMode = realm.inputMode.key,
                endedAt = realm.endedAt?.iso8601(),
                roundPublicId = realm.publicId,
                distanceWalked = realm.fitnessData?.distanceCovered,
                startLatitude = realm.startLocation?.latitude,
                startLongitude = realm.startLocation?.longitude,
                endLatitude = realm.endLocation?.latitude,
                endLongitude = realm.endLocation?.longitude,
                onCourseLatitude = realm.onCourseLatitude,
                onCourseLongitude = realm.onCourseLongitude,
                steps = realm.fitnessData?.stepsTaken,
                hcpRound = realm.isHCP,
                privateMode = realm.privateMode,
                startingHole = realm.startingHole.takeIf { it > 0 },
                excludeFromStats = realm.excludeFromStats,
                inviteLinkId = sharedPlayId,
                customTotalOfStrokes = realm.customTotalStrokes,
                customPlayedHolesCategory = realm.customPlayedHolesCategory?.key,
            )
        }
    }

    /**
     * Team-based shared play returns an empty list here because its holes travel through the team
     * paths (`buildTeamRounds` or the team branch of `buildSyncHolesPayload`).
     */
    private fun buildMainRoundHoles(
        roundGameMode: RoundGameMode,
        inputMode: InputMode,
        holes: List<HoleRealm>,
    ): List<RoundSyncRequest.Hole> {
        // TeamBased rounds are not permitted to sync with whole round objects, only sync for HOLES
        if (roundGameMode.isTeamBasedSharedPlay) return emptyList()
        else {
            // A hole is dropped only when all three hold: simple input, never updated, and no
            // pending concession. Non-simple holes are always kept. For example, a simple-input
            // hole with `updatedAt == null` and `requireConcededSync == false` is skipped; the
            // same hole with `requireConcededSync == true` is sent.
            return holes
                .filterNot { hole ->
                    hole.inputData.isSimpleInput
                        && hole.inputData.updatedAt == null
                        && hole.requireConcededSync != true // Should sync too if conceded is updated
                }
                .map {
                    // The round's input mode decides the hole shape; an `HCP_SCORE` round makes
                    // `toUserHole` throw.
                    toUserHole(inputMode, it)
                }
        }
    }

    /**
     * Produces one `MultiplayerRound` entry per input round, in input order. Every entry shares
     * the given `startedAt` and `inputMode`. Player identity fields (public id, email, names) come
     * from each round's player.
     */
    fun buildMultiplayerRounds(
            startedAt: Date?,
            inputMode: InputMode,
            multiplayerRounds: List<MultiplayerRound>): List<RoundSyncRequest.Round> {
        return multiplayerRounds.map { round ->
            RoundSyncRequest.Round.MultiplayerRound(
                    creationToken = round.creationToken,
                    teeName = round.teeName,
                    handicap = round.handicap,
                    playingHandicap = round.playingHandicap,
                    matchplayHandicap = round.matchplayHandicap,
                    customMatchplayHandicap = round.customMatchplayHandicap,
                    startedAt = startedAt?.iso8601(),
                    endedAt = round.endedAt?.toString(),
                    holes = buildMultiplayerRoundHoles(round.holes),
                    userPublicId = round.player.userPublicId,
                    inputMode = inputMode.key,
                    roundPublicId = round.publicId,
                    email = round.player.email,
                    firstName = round.player.firstName,
                    lastName = round.player.lastName
            )
        }
    }

    /**
     * Unlike the main round, other players' holes are filtered only by `requiresSync` and always
     * sent in the simple scoring shape.
     */
    private fun buildMultiplayerRoundHoles(holes: List<HoleRealm>): List<RoundSyncRequest.Hole> {
        return holes
            .filter(HoleRealm::requiresSync)
            .map(::toSimpleScoringHole)
    }

    /**
     * Builds two matchplay teams from the device user's round and the labelled multiplayer rounds.
     * For example, with the user plus players labelled A2, B1 and B2, team A lists the user's
     * token then A2's, and team B lists B1's then B2's.
     */
    private fun buildMatchplayLegacy(realm: RoundRealm?, multiplayerRounds: List<MultiplayerRound>): RoundSyncRequest.Matchplay? {
        return if (realm?.isMatchplay == true && multiplayerRounds.isNotEmpty()) {

            // The user's own round token always leads team A's player list.
            val foursomeCreationTokens = listOf(realm.creationRequestToken)

            // Selects multiplayer rounds by the team part of their player label; any argument
            // other than TEAM_A is matched with the team-B check.
            fun multiplayerTokensForTeam(teamLabel: MatchplayTeamLabel): List<String> {
                return multiplayerRounds
                    .filter {
                        val playerTeamLabel = it.matchplayPlayerLabel.teamLabel
                        if (teamLabel == MatchplayTeamLabel.TEAM_A) playerTeamLabel.isTeamA else playerTeamLabel.isTeamB
                    }
                    .map(MultiplayerRound::creationToken)
            }

            val teamATokens = foursomeCreationTokens + multiplayerTokensForTeam(MatchplayTeamLabel.TEAM_A)

            val teamBTokens = multiplayerTokensForTeam(MatchplayTeamLabel.TEAM_B)
            // First multiplayer round whose label equals the stored team-B scorekeeper label; null
            // when none matches.
            val teamBScoreKeeperToken = multiplayerRounds
                .firstOrNull { it.matchplayPlayerLabel == realm.teamBScoreKeeper }
                ?.creationToken

            // A missing custom name falls back to the label's title. A scorekeeper is set only in
            // foursomes, where team A's is always the user's round.
            val teamA = RoundSyncRequest.MatchplayTeam(
                realm.matchPlayTeamAId,
                name = realm.teamACustomName ?: MatchplayTeamLabel.TEAM_A.title,
                players = teamATokens,
                conceded = realm.concededHoles(MatchplayTeamLabel.TEAM_A),
                scorekeeper = if (realm.roundGameMode.isFoursomes) realm.creationRequestToken else null,
            )

            // In foursomes team B's scorekeeper is the matched token above, which may still be
            // null.
            val teamB = RoundSyncRequest.MatchplayTeam(
                realm.matchPlayTeamBId,
                name = realm.teamBCustomName ?: MatchplayTeamLabel.TEAM_B.title,
                players = teamBTokens,
                conceded = realm.concededHoles(MatchplayTeamLabel.TEAM_B),
                scorekeeper = if (realm.roundGameMode.isFoursomes) teamBScoreKeeperToken else null,
            )

            // Teams are always listed A then B.
            RoundSyncRequest.Matchplay(teams = listOf(teamA, teamB))

        } else null
    }

    /**
     * Maps each stored formation to its request form, copying the round tokens into a list. Teams,
     * each with their round tokens wrapped as team rounds, are included only when `isTeamBased`;
     * otherwise `teams` is null.
     */
    fun buildRoundFormations(
        formations: List<RoundFormationRealm>,
        isTeamBased: Boolean,
    ): List<RoundSyncRequest.RoundFormation> {
        return formations.map { r ->
            RoundSyncRequest.RoundFormation(
                creationToken = r.creationToken,
                roundCreationTokens = r.roundCreationTokens.toList(),
                teams = if (isTeamBased) {
                    r.teams
                        .map { team ->
                            RoundSyncRequest.RoundFormation.Team(
                                creationToken = team.creationToken,
                                name = team.teamName,
                                rounds = team.roundCreationTokens.map { RoundSyncRequest.RoundFormation.TeamRound(it) },
                            )
                        }
                } else null,
            )
        }
    }

    /**
     * Flattens the teams of all matchups into one list, keeping matchup order and team order. For
     * example, two matchups of two teams each give four entries. Returns null instead of an empty
     * list.
     */
    fun buildTeamRounds(
        matchups: List<TeamMatchup>,
    ): List<RoundSyncRequest.TeamRound>? {
        // Holes with `lastVersionAt == 0` are skipped unless a concession needs syncing. A team
        // with no team round gets an empty hole list and a playing handicap of 0. Concessions are
        // sent only when `requireConcededSync` is set.
        return buildList {
            for (matchup in matchups) {
                addAll(
                    matchup.teams.map { matchupTeam ->
                        RoundSyncRequest.TeamRound(
                            creationToken = matchupTeam.creationToken,
                            holes = matchupTeam.teamRound?.holeScores
                                ?.filter { !(it.lastVersionAt == 0L && it.requireConcededSync != true) }
                                ?.map { hole ->
                                    RoundSyncRequest.Hole.SimpleScoringHole(
                                        sequence = hole.sequence,
                                        totalOfStrokes = hole.strokes,
                                        scratched = hole.scratched,
                                        lastVersionAt = DateUtils.convertMillisToIso8601(hole.lastVersionAt),
                                        conceded = if (hole.requireConcededSync) hole.conceded else null,
                                    )
                                } ?: listOf(),
                            playingHandicap = matchupTeam.teamRound?.calculatedPlayingHandicap ?: 0,
                            matchplayHandicap = matchupTeam.teamRound?.calculatedMatchplayHandicap,
                            customPlayingHandicap = matchupTeam.teamRound?.customPlayingHandicap,
                            customMatchplayHandicap = matchupTeam.teamRound?.customMatchplayHandicap,
                        )
                    }
                )
            }
        }.ifEmpty { null }
    }

    // region Build strokes
    private fun buildStrokes(
        inputMode: InputMode,
        holeRealm: HoleRealm
    ): List<RoundSyncRequest.Stroke>? {
        // Returns per-shot data for a hole according to the input mode. Advanced input yields null
        // when the hole has no advanced data.
        return when (inputMode) {
            InputMode.ADVANCED_INPUT -> {
                val advInputData = holeRealm.inputData.advancedInputData
                // A club id is sent only for non-putts, and `totalOfPutts` only for putts. A
                // stroke without an end location throws `IllegalArgumentException`.
                advInputData?.strokes?.map { stroke ->
                    val strokeEndLocation = stroke.endLocation()
                        ?: throw IllegalArgumentException("A shot-by-shot stroke must have an ending location")

                    RoundSyncRequest.Stroke.AdvancedStroke(
                        clubId = if (!stroke.isPutt()) stroke.clubId else null,
                        latitude = strokeEndLocation.latitude,
                        longitude = strokeEndLocation.longitude,
                        lie = stroke.getLie()?.text,
                        totalOfPutts = if (stroke.isPutt()) stroke.numStrokes else null,
                    )
                }
            }
            InputMode.SIMPLE_INPUT, InputMode.NO_SCORING -> {
                // Uses tracked shots without relocations; a shot missing either its start or end
                // location throws `IllegalArgumentException`.
                val userShots = holeRealm.trackedShotsWithoutRelocations
                userShots.mapIndexed { index, shot ->
                    val startLocation =
                        shot.startLocation
                            ?: throw IllegalArgumentException("A stroke must have a starting location")
                    val endLocation =
                        shot.endLocation
                            ?: throw IllegalArgumentException("A stroke must have an ending location")
                    // Enum `valueOf` throws `IllegalArgumentException` when the stored raw lie
                    // matches no `Lie` constant.
                    val lie = shot.lieRaw?.let { Lie.valueOf(it) }
                    // `numberOfStrokes` carries the putt count only when it is above zero, so 0 or
                    // null becomes null. `dropped` checks the entry one index earlier in the full
                    // `trackedShots` list; at index 0, `getOrNull(-1)` is null, so the first shot
                    // is never dropped.
                    RoundSyncRequest.Stroke.SimpleStroke(
                        clubId = shot.clubId,
                        startLatitude = startLocation.latitude,
                        startLongitude = startLocation.longitude,
                        latitude = endLocation.latitude,
                        longitude = endLocation.longitude,
                        lie = lie?.let { ApiLie.fromLie(it) },
                        numberOfStrokes = if (shot.numberOfPutts != null && shot.numberOfPutts!! > 0) shot.numberOfPutts else null,
                        dropped = holeRealm.trackedShots.getOrNull(index - 1)?.lieRaw == "Penalty"
                    )
                }
            }
            // `error` throws `IllegalStateException`, so an `HCP_SCORE` hole never reaches the
            // request.
            InputMode.HCP_SCORE -> {
                error("We cannot sync, in round, a hole with HCP_SCORE input mode")
            }
        }
    }
    // endregion

    private fun toSimpleScoringHole(hole: HoleRealm) =
        RoundSyncRequest.Hole.SimpleScoringHole(
                sequence = hole.sequence,
                totalOfStrokes = hole.numStrokes(),
                scratched = hole.inputData.scratched,
                lastVersionAt = hole.inputData.simpleInputData?.updatedAt?.let(DateUtils::convertMillisToIso8601),
                conceded = if (hole.requireConcededSync) hole.conceded else null,
        )

    /**
     * Picks the hole shape from the input mode. Advanced holes carry strokes and the advanced tee
     * coordinate. Simple holes carry totals, stats, the custom tee coordinate and a last-version
     * time. GPS-only holes carry just shots. Concessions are included only when
     * `requireConcededSync` is set.
     */
    private fun toUserHole(
        inputMode: InputMode,
        holeRealm: HoleRealm
    ): RoundSyncRequest.Hole =
        when (inputMode) {
            // The non-null assertion turns a null stroke list into a `NullPointerException` when
            // the hole has no advanced input data.
            InputMode.ADVANCED_INPUT -> {
                RoundSyncRequest.Hole.AdvancedHole(
                    sequence = holeRealm.sequence,
                    strokes = buildStrokes(inputMode, holeRealm)!!,
                    teeLongitude = holeRealm.inputData.advancedInputData?.teeCoordinate?.longitude,
                    teeLatitude = holeRealm.inputData.advancedInputData?.teeCoordinate?.latitude,
                    conceded = if (holeRealm.requireConcededSync) holeRealm.conceded else null,
                )
            }
            // The green-in-regulation value is derived from the input data using the hole's par.
            // `lastVersionAt` is null when the simple input was never updated.
            InputMode.SIMPLE_INPUT -> {
                RoundSyncRequest.Hole.ScoringHole(
                    sequence = holeRealm.sequence,
                    strokes = buildStrokes(inputMode, holeRealm),
                    totalOfStrokes = holeRealm.strokePlayGrossScore(),
                    totalOfSandShots = holeRealm.inputData.numSandShots,
                    totalOfPutts = holeRealm.inputData.numPutts,
                    totalOfPenalties = holeRealm.inputData.numPenalties,
                    fairwayHit = holeRealm.inputData.fairways?.slug, // NOTE: we send the slug (api key) instead of the display text
                    greenInRegulation = holeRealm.inputData.gir(holeRealm.par),
                    upAndDown = holeRealm.inputData.upAndDown,
                    sandSaves = holeRealm.inputData.sandsaves,
                    scratched = holeRealm.inputData.scratched,
                    lastVersionAt = holeRealm.inputData.simpleInputData?.updatedAt?.let(DateUtils::convertMillisToIso8601),
                    teeLongitude = holeRealm.customTeeCoordinate?.longitude,
                    teeLatitude = holeRealm.customTeeCoordinate?.latitude,
                    conceded = if (holeRealm.requireConcededSync) holeRealm.conceded else null,

                )
            }
            // GPS-only holes send just sequence and shots, with no score.
            InputMode.NO_SCORING -> {
                RoundSyncRequest.Hole.GpsHole(
                    sequence = holeRealm.sequence,
                    strokes = buildStrokes(inputMode, holeRealm)
                )
            }
            // Same refusal as in `buildStrokes`, thrown as `IllegalStateException`.
            InputMode.HCP_SCORE -> {
                error("We cannot sync, in round, a hole with HCP_SCORE input mode")
            }
        }

    /**
     * Packages only holes flagged `requiresSync`, choosing a team payload for team-based shared
     * play or an individual payload otherwise; returns null when nothing is pending.
     */
    fun buildSyncHolesPayload(
        round: RoundRealm,
        multiplayerRounds: List<MultiplayerRound>,
    ): SyncHolesPayload? {
        // Team path: without a user formation there is nothing to send. Teams lacking a public id
        // are skipped, as are teams with no pending holes; `publicId!!` holds because of the
        // preceding filter.
        if (round.roundGameMode.isTeamBasedSharedPlay) {
            val userFormation = round.userFormation() ?: return null
            val teams = userFormation.teams.filter { it.publicId != null }.mapNotNull { team ->
                    val holeObjects = team.holes
                        .filter(HoleRealm::requiresSync)
                        .map(::toSimpleScoringHole)

                    if (holeObjects.isEmpty()) return@mapNotNull null

                    SyncTeamHolesParams.TeamRoundHoles(
                        teamPublicId = team.publicId!!,
                        holes = holeObjects,
                    )
                }
            // An empty team list returns null rather than an empty payload.
            if (teams.isEmpty()) return null
            return SyncHolesPayload.Team(SyncTeamHolesParams(teamRounds = teams))
        }

        // Individual path: collects pending holes per round, each keyed by that round's public id.
        val allRoundHoles = mutableListOf<SyncHolesParams.RoundHoles>()

        // The user's holes use the full input-mode shape from `toUserHole`, so an `HCP_SCORE`
        // round throws here if any hole is pending.
        val userHoles = round.holes
            .filter(HoleRealm::requiresSync)
            .map { toUserHole(round.inputMode, it) }

        if (userHoles.isNotEmpty()) {
            allRoundHoles.add(
                SyncHolesParams.RoundHoles(roundPublicId = round.publicId, holes = userHoles)
            )
        }

        // Other players' rounds without a public id are skipped, which keeps the `!!` below from
        // failing.
        val otherMultiplayerRounds = multiplayerRounds.filter { it.publicId != null }
        for (otherRound in otherMultiplayerRounds) {
            val otherRoundHoles = otherRound.holes
                .filter(HoleRealm::requiresSync)
                .map(::toSimpleScoringHole)

            // Rounds with no pending holes add no entry. For example, if the user has none and one
            // other round has two, the payload holds a single entry with those two holes.
            if (otherRoundHoles.isEmpty()) continue

            allRoundHoles.add(
                SyncHolesParams.RoundHoles(roundPublicId = otherRound.publicId!!, holes = otherRoundHoles)
            )
        }

        // Returning null when nothing is pending lets the caller skip sending.
        if (allRoundHoles.isEmpty()) {
            return null
        }

        return SyncHolesPayload.Individual(SyncHolesParams(allRoundHoles))
    }
}
