/*
 * Pushes local round changes to the server over a WebSocket and turns the server's replies into UI
 * events. Sync requests arrive as typed signals on RoundSyncChannel, and startPartialSync starts
 * one collector per signal type. Each collector re-reads the round and its multiplayer rounds,
 * builds request params and sends them as a WebSocketAction addressed by the round's public id.
 * Most senders consult a per-request DedupingSync tracker before sending and record the params
 * afterwards, and toRoundUpdateEvent later confirms those trackers from result messages.
 * observeRoundUpdates runs the reverse path, opening the socket and mapping messages for the
 * round's current public id into RoundUpdateEvents.
 */
package com.dramebex.hole19.data.repository

import com.google.gson.Gson
import com.dramebex.hole19.data.database.realm.rounds.builders.RoundGroupBuilder
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.toSideGamesApiModel
import com.dramebex.hole19.data.network.models.requests.builders.RoundSyncRequestBuilder
import com.dramebex.hole19.data.network.websocket.H19WebSocket
import com.dramebex.hole19.data.network.websocket.WebSocketConnectionState
import com.dramebex.hole19.data.network.websocket.model.WebSocketAction
import com.dramebex.hole19.data.network.websocket.model.WebSocketPayload.Message
import com.dramebex.hole19.data.network.websocket.model.WebSocketPayload.Type
import com.dramebex.hole19.data.network.websocket.model.request.SyncAddPlayersParams
import com.dramebex.hole19.data.network.websocket.model.request.SyncHolesPayload
import com.dramebex.hole19.data.network.websocket.model.request.SyncRoundFormationsParams
import com.dramebex.hole19.data.network.websocket.model.request.SyncRoundGroupParams
import com.dramebex.hole19.data.network.websocket.model.request.SyncRoundParams
import com.dramebex.hole19.data.network.websocket.model.request.SyncRoundSettingsParams
import com.dramebex.hole19.data.network.websocket.model.request.SyncSideGamesParams
import com.dramebex.hole19.data.network.websocket.model.request.SyncTeamRoundParams
import com.dramebex.hole19.data.network.websocket.model.response.SyncAddPlayersResultData
import com.dramebex.hole19.data.network.websocket.model.response.SyncCompletedResultData
import com.dramebex.hole19.data.network.websocket.model.response.SyncFailureResult
import com.dramebex.hole19.data.network.websocket.model.response.SyncResultData
import com.dramebex.hole19.data.network.websocket.model.response.SyncRoundGroupResultData
import com.dramebex.hole19.data.network.websocket.model.response.SyncTokenResultData
import com.dramebex.hole19.data.network.websocket.model.response.UserKickedData
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Holds partial-sync state for one round at a time. The dedup trackers are shared by the sync
 * methods and the message mapper. They are reset only by stopPartialSync and never by
 * startPartialSync, so restarting for another round without stopping first keeps the previous
 * round's records.
 */
class RoundUpdatesRepository @Inject constructor(
    private val roundDataSource: RoundDataSource,
    private val multiplayerRoundRepository: MultiplayerRoundRepository,
    internal val h19WebSocket: H19WebSocket,
    internal val roundSyncChannel: RoundSyncChannel,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    private val gson: Gson,
    private val roundGroupBuilder: RoundGroupBuilder,
    private val courseVersionRepository: CourseVersionRepository,
) {
    // Partial sync (v1 = holes + round + team round + round settings, v2 = formations + add players + side games + round group)
    private var partialSyncJob: Job? = null
    /**
     * MainScope pairs a SupervisorJob with the main dispatcher, so the sync collectors resume on
     * the main thread and one failing child does not cancel its siblings.
     */
    private val scope = MainScope()

    // Dedup of sync requests (v1)
    private val lastSentSyncRound = DedupingSync<SyncRoundParams>()
    /**
     * There is one tracker per deduplicated request type. syncHoles has no tracker, so every holes
     * signal that produces a payload is sent.
     */
    private val lastSentSyncTeamRound = DedupingSync<SyncTeamRoundParams>()
    private val lastSentSyncRoundSettings = DedupingSync<SyncRoundSettingsParams>()

    // Dedup of sync requests (v2)
    private val lastSentSyncRoundGroup = DedupingSync<SyncRoundGroupParams>()
    private val lastSentSyncRoundFormations = DedupingSync<SyncRoundFormationsParams>()
    private val lastSentSyncAddPlayers = DedupingSync<SyncAddPlayersParams>()
    private val lastSentSyncSideGames = DedupingSync<SyncSideGamesParams>()

    internal suspend fun syncAddPlayers(roundId: Long) {
        // Each sync method reads the round again on every signal, so the request carries the
        // stored state at the moment it runs, not the state when the signal was posted.
        val round = roundDataSource.find(roundId)

        // Sync only on rounds already synced to the server.
        if (round.publicId.isEmpty()) return

        // Only multiplayer rounds whose publicId is null are included. If there are none, nothing
        // is sent and the tracker is left unchanged.
        val multiplayerRounds = multiplayerRoundRepository.findByRound(roundId)
            .filter { it.publicId == null }
        if (multiplayerRounds.isEmpty()) return

        val requestParams = SyncAddPlayersParams(
            rounds = RoundSyncRequestBuilder.buildMultiplayerRounds(
                startedAt = round.startedAt,
                inputMode = round.inputMode,
                multiplayerRounds = multiplayerRounds,
            ),
            roundFormations = RoundSyncRequestBuilder.buildRoundFormations(
                formations = round.roundFormations,
                isTeamBased = round.roundGameMode.isTeamBased,
            ),
        )

        // Deduplicate
        if (lastSentSyncAddPlayers.shouldSkip(requestParams) { old, new ->
                playerTokens(old) == playerTokens(new)
            }) return

        // The comparator handed to shouldSkip compares only the player creation-token sets, so two
        // requests with the same players but different formations compare equal there. record runs
        // only after sendAction returns. If sending throws, nothing is recorded and the exception
        // reaches launchSync's handler.
        h19WebSocket.sendAction(WebSocketAction.SyncAddPlayers(requestParams), round.publicId)
        lastSentSyncAddPlayers.record(requestParams)
    }

    internal suspend fun syncHoles(roundId: Long) {
        val round = roundDataSource.find(roundId)
        val multiplayerRounds = multiplayerRoundRepository.findByRound(roundId)
        // A null payload from the builder ends the call without sending. Otherwise the payload's
        // subtype chooses between the individual and the team holes action.
        val payload = RoundSyncRequestBuilder.buildSyncHolesPayload(round, multiplayerRounds) ?: return
        val action = when (payload) {
            is SyncHolesPayload.Individual -> WebSocketAction.SyncHoles(payload.params)
            is SyncHolesPayload.Team -> WebSocketAction.SyncTeamHoles(payload.params)
        }
        h19WebSocket.sendAction(action, round.publicId)
    }

    internal suspend fun syncRound(roundId: Long) {
        val round = roundDataSource.find(roundId)
        val multiplayerRounds = multiplayerRoundRepository.findByRound(roundId)

        val roundsToSync = mutableListOf<SyncRoundParams.Round>()
        // The user's own round is included only while it is unsynced and has a public id. A
        // startingHole of zero or below goes out as null, so 0 becomes null while 10 is sent as
        // 10.
        round
            .takeUnless { it.isSyncedToServer || it.publicId.isEmpty() }
            ?.let { guestRound ->
                SyncRoundParams.Round(
                    roundPublicId = guestRound.publicId,
                    teeName = guestRound.tee.name,
                    handicap = GolfUtils.getHandicapOrDefault(guestRound.handicap),
                    playingHandicap = guestRound.playingHandicap,
                    matchplayHandicap = guestRound.matchplayHandicap,
                    customMatchplayHandicap = guestRound.customMatchplayHandicap,
                    startingHole = guestRound.startingHole.takeIf { it > 0 },
                )
            }
            ?.also(roundsToSync::add)

        // Multiplayer rounds must be unsynced and have a publicId. That filter is what makes the
        // later non-null assertion hold. Their startingHole is always sent as null.
        multiplayerRounds
            .filterNot { it.isSyncedToServer }
            .filter { it.publicId != null }
            .map { multiplayerRound ->
                SyncRoundParams.Round(
                    roundPublicId = multiplayerRound.publicId!!,
                    teeName = multiplayerRound.teeName,
                    handicap = GolfUtils.getHandicapOrDefault(multiplayerRound.handicap),
                    playingHandicap = multiplayerRound.playingHandicap,
                    matchplayHandicap = multiplayerRound.matchplayHandicap,
                    customMatchplayHandicap = multiplayerRound.customMatchplayHandicap,
                    startingHole = null,
                )
            }
            .also(roundsToSync::addAll)
        if (roundsToSync.isEmpty()) return

        val requestParams = SyncRoundParams(rounds = roundsToSync.toList())
        // Comparing the rounds as sets makes the check ignore order and repeats, so [A, B] and [B,
        // A] compare equal.
        if (lastSentSyncRound.shouldSkip(requestParams) { old, new ->
                old.rounds.toSet() == new.rounds.toSet()
            }
        ) return

        h19WebSocket.sendAction(WebSocketAction.SyncRound(requestParams), round.publicId)
        lastSentSyncRound.record(requestParams)
    }

    internal suspend fun syncRoundFormations(roundId: Long) {
        val round = roundDataSource.find(roundId)

        if (round.publicId.isEmpty()) return

        val requestParams = SyncRoundFormationsParams(
            roundFormations = RoundSyncRequestBuilder.buildRoundFormations(
                formations = round.roundFormations,
                isTeamBased = round.roundGameMode.isTeamBased,
            ),
        )

        // When the round has no formations, no request is sent and the tracker is not touched.
        if (requestParams.roundFormations.isEmpty()) return

        if (lastSentSyncRoundFormations.shouldSkip(requestParams)) return

        h19WebSocket.sendAction(WebSocketAction.SyncRoundFormations(requestParams), round.publicId)
        lastSentSyncRoundFormations.record(requestParams)
    }

    internal suspend fun syncRoundGroup(roundId: Long) {
        val round = roundDataSource.find(roundId)

        if (round.publicId.isEmpty()) return

        // The round group params are always built from the name, the scoring mode slug and the
        // handicap percentage. Only the tracker can stop this send.
        val requestParams = SyncRoundGroupParams(
            roundGroup = SyncRoundGroupParams.RoundGroup(
                name = round.roundGroupName,
                scoringMode = round.scoringMode.slug,
                handicapPercentage = round.handicapPercentage,
            ),
        )

        if (lastSentSyncRoundGroup.shouldSkip(requestParams)) return

        h19WebSocket.sendAction(WebSocketAction.SyncRoundGroup(requestParams), round.publicId)
        lastSentSyncRoundGroup.record(requestParams)
    }

    internal suspend fun syncRoundSettings(roundId: Long) {
        val round = roundDataSource.find(roundId)

        if (round.publicId.isEmpty()) return

        // A single settings entry is sent, and its shareId is the round's publicId.
        // RoundSettingsResult later matches the server's success ids against this shareId.
        val requestParams = SyncRoundSettingsParams(
            settings = listOf(
                SyncRoundSettingsParams.Settings(
                    shareId = round.publicId,
                    onCourseLatitude = round.onCourseLatitude,
                    onCourseLongitude = round.onCourseLongitude,
                    privateMode = round.privateMode,
                ),
            ),
        )

        if (lastSentSyncRoundSettings.shouldSkip(requestParams)) return

        h19WebSocket.sendAction(WebSocketAction.RoundSettings(requestParams), round.publicId)
        lastSentSyncRoundSettings.record(requestParams)
    }

    internal suspend fun syncSideGames(roundId: Long) {
        val round = roundDataSource.find(roundId)

        if (round.publicId.isEmpty()) return

        val requestParams = SyncSideGamesParams(sideGames = round.toSideGamesApiModel())
        // A round without side games sends nothing and leaves the tracker unchanged.
        if (requestParams.sideGames.isEmpty()) return

        if (lastSentSyncSideGames.shouldSkip(requestParams)) return

        h19WebSocket.sendAction(WebSocketAction.SyncSideGames(requestParams), round.publicId)
        lastSentSyncSideGames.record(requestParams)
    }

    internal suspend fun syncTeamRound(roundId: Long) {
        val round = roundDataSource.find(roundId)
        // Team rounds sync only in team-based shared play. The user must also have a formation
        // with teams, and at least one of those teams must not yet be synced.
        if (!round.roundGameMode.isTeamBasedSharedPlay) return

        val formation = round.userFormation() ?: return
        if (formation.teams?.isEmpty() == true) return

        if (formation.teams.all { it.isSyncedToServer }) return // Skip sync if all teams are already synced.

        val multiplayerRounds = multiplayerRoundRepository.findByRound(roundId)
        // The course version is looked up by the round's courseVersionPublicId. It is passed, with
        // the formation and the multiplayer rounds, to buildTeamMatchup. A null matchup ends the
        // call.
        val courseVersion = round.courseVersionPublicId.let { courseVersionRepository.findByServerId(it) }
        val rideGroup = roundGroupBuilder.buildTeamMatchup(formation, round, multiplayerRounds, courseVersion) ?: return

        // Teams without a teamRound, or whose teamRound has no publicId, are dropped. The request
        // can therefore be empty even when the formation has unsynced teams.
        val teamRounds = rideGroup.teams
            .mapNotNull { it.teamRound }
            .mapNotNull { teamRound ->
                val publicId = teamRound.publicId ?: return@mapNotNull null
                SyncTeamRoundParams.TeamRound(
                    teamPublicId = publicId,
                    playingHandicap = teamRound.playingHandicap,
                    matchplayHandicap = teamRound.matchplayHandicap,
                    customMatchplayHandicap = teamRound.customMatchplayHandicap,
                )
            }
        val requestParams = SyncTeamRoundParams(teamRounds = teamRounds)
        if (requestParams.teamRounds.isEmpty()) return

        // The single-pass do-while lets break skip both the send and the record, so it acts like
        // an early return. The set comparison ignores the order of the team rounds.
        do {
            if (lastSentSyncTeamRound.shouldSkip(requestParams) { old, new ->
                    old.teamRounds.toSet() == new.teamRounds.toSet()
                }
            ) break

            h19WebSocket.sendAction(WebSocketAction.SyncTeamRound(requestParams), round.publicId)
            lastSentSyncTeamRound.record(requestParams)
        } while (false)
    }

    /**
     * Reduces a high-level WebSocket [Message] to the [RoundUpdateEvent] that the
     * UI layer cares about.
     *
     * - Returns [RoundUpdateEvent.Unknown] for messages without a type, and null for
     *   message types that the UI doesn't need to react to.
     * - Some message types also confirm dedup entries as a side effect
     *   (e.g. [Type.SyncRoundsResult] confirms the last sent round params).
     */
    internal fun toRoundUpdateEvent(message: Message): RoundUpdateEvent? {
        return when (message.type) {
            // Events that simply signal the client should refresh its local round data.
            Type.SyncHolesCompleted,
            Type.SyncTeamHolesCompleted,
            Type.RoundDeleted,
            Type.RoundClosed,
            Type.RoundGuestified,
            Type.SyncRoundsCompleted,
            Type.SyncTeamRoundsCompleted,
            Type.RoundSettingsCompleted,
            Type.SyncRoundGroupCompleted,
            Type.SyncRoundFormationsCompleted,
            Type.SyncAddPlayersCompleted,
            Type.SyncSideGamesCompleted -> RoundUpdateEvent.RequestRoundGroup

            // A full refresh is requested when the server's version is above
            // SUPPORTED_PARTIAL_SYNC_VERSION or the server flags the sync as full. For example,
            // version 3 with full false triggers a refresh, while version 2 with full false yields
            // null and the completion is ignored. The log text hard-codes 2 to match the constant.
            Type.SyncCompleted -> {
                val data = gson.fromJson(message.data, SyncCompletedResultData::class.java)
                if (data.version > SUPPORTED_PARTIAL_SYNC_VERSION || data.full) {
                    Log.i("Requesting full round group refresh (server version=${data.version}, full=${data.full}, supported=2)")
                    RoundUpdateEvent.RequestRoundGroup
                } else {
                    null
                }
            }

            Type.SyncHolesResult -> {
                // Gson returns null for empty input. In that case the safe calls give two empty id
                // lists instead of failing.
                val data = gson.fromJson(message.data, SyncResultData::class.java)
                RoundUpdateEvent.HolesSyncResult(
                    successRoundPublicIds = data?.successSyncRounds?.map { round -> round.publicId } ?: emptyList(),
                    failedRoundPublicIds = data?.failedSyncRounds?.map { it.publicId } ?: emptyList(),
                )
            }

            Type.SyncTeamHolesResult -> {
                val data = gson.fromJson(message.data, SyncResultData::class.java)
                RoundUpdateEvent.HolesSyncTeamResult(
                    successTeamRoundPublicIds = data?.successSyncRounds?.map { round -> round.publicId } ?: emptyList(),
                    failedTeamRoundPublicIds = data?.failedSyncRounds?.map { it.publicId } ?: emptyList(),
                )
            }

            Type.UserKicked -> {
                val data = gson.fromJson(message.data, UserKickedData::class.java)
                RoundUpdateEvent.UserWasKicked(data.roundCreationToken)
            }

            Type.SyncFailure -> {
                val data = gson.fromJson(message.data, SyncFailureResult::class.java)
                // A sync failure is only logged, and no event reaches the UI.
                H19WebSocket.log("sync failure received: $data", error = true)
                null
            }

            Type.SyncRoundsResult -> {
                val data = gson.fromJson(message.data, SyncResultData::class.java)
                val confirmedIds = data?.successSyncRounds?.map { it.publicId } ?: emptyList()
                // confirm receives a transform that narrows the last sent params to the rounds the
                // server reported as successful. For example, if rounds A and B were sent and only
                // A succeeded, the transform yields params holding just A.
                lastSentSyncRound.confirm { params ->
                    params.copy(
                        rounds = params.rounds.filter { round ->
                            round.roundPublicId in confirmedIds
                        },
                    )
                }
                null
            }

            Type.RoundSettingsResult -> {
                val data = gson.fromJson(message.data, SyncResultData::class.java)
                val successIds = data?.successSyncRounds?.map { it.publicId } ?: emptyList()
                // Settings are narrowed the same way, matching each entry's shareId against the
                // success ids.
                lastSentSyncRoundSettings.confirm { params ->
                    params.copy(
                        settings = params.settings.filter { it.shareId in successIds },
                    )
                }
                null
            }

            Type.SyncRoundGroupResult -> {
                val data = gson.fromJson(message.data, SyncRoundGroupResultData::class.java)
                // Round group confirmation depends only on successSync being non-null. Otherwise
                // the message produces neither a confirmation nor an event.
                if (data?.successSync != null) {
                    lastSentSyncRoundGroup.confirm()
                }
                null
            }

            Type.SyncRoundFormationsResult -> {
                val data = gson.fromJson(message.data, SyncTokenResultData::class.java)
                val failures = data?.failedSyncs
                // Any reported failure returns null from the whole function, so the tracker is not
                // confirmed and no event is emitted. Null data or a null or empty failure list
                // counts as success.
                if (!failures.isNullOrEmpty()) return null
                lastSentSyncRoundFormations.confirm()
                RoundUpdateEvent.MarkRoundFormationsAsSynced
            }

            Type.SyncAddPlayersResult -> {
                val data = gson.fromJson(message.data, SyncAddPlayersResultData::class.java)
                val failures = data?.failedSyncs
                if (!failures.isNullOrEmpty()) return null
                lastSentSyncAddPlayers.confirm()
                // A successful add-players result emits MarkRoundFormationsAsSynced, the same
                // event as a formations result.
                RoundUpdateEvent.MarkRoundFormationsAsSynced
            }

            Type.SyncSideGamesResult -> {
                val data = gson.fromJson(message.data, SyncTokenResultData::class.java)
                val failures = data?.failedSyncs
                if (!failures.isNullOrEmpty()) return null
                lastSentSyncSideGames.confirm()
                RoundUpdateEvent.MarkSideGamesAsSynced
            }

            Type.SyncTeamRoundsResult -> {
                val data = gson.fromJson(message.data, SyncResultData::class.java)
                // The success ids are kept as a set for the membership test. The event reports
                // them along with the failed ids taken from failedSyncRounds.
                val confirmedIds = (data?.successSyncRounds?.map { it.publicId } ?: emptyList()).toSet()
                lastSentSyncTeamRound.confirm { params ->
                    params.copy(
                        teamRounds = params.teamRounds.filter { teamRound ->
                            teamRound.teamPublicId in confirmedIds
                        },
                    )
                }
                RoundUpdateEvent.MarkTeamRoundsAsSynced(
                    successTeamRoundPublicIds = confirmedIds.toList(),
                    failedTeamRoundPublicIds = data?.failedSyncRounds?.map { it.publicId } ?: emptyList(),
                )
            }

            // A message without a type maps to Unknown rather than null, so it survives the
            // mapNotNull in observeRoundUpdates.
            null -> RoundUpdateEvent.Unknown
        }
    }

    /**
     * The V2 flag is queried only when the V1 check is not true.
     */
    suspend fun isPartialSyncEnabled() = isPartialSyncV1Enabled() == true || isPartialSyncV2Enabled()
    suspend fun isPartialSyncV1Enabled() = isServerFeatureAvailableUseCase(Feature.ROUND_UPDATES_PARTIAL_SYNC)
    suspend fun isPartialSyncV2Enabled() = isServerFeatureAvailableUseCase(Feature.ROUND_UPDATES_PARTIAL_SYNC_V2)

    fun observeConnectionState(): StateFlow<WebSocketConnectionState> = h19WebSocket.connectionState

    /**
     * Builds the round updates pipeline:
     *
     * 1. **Round observation** – subscribes to local round changes via [RoundDataSource] and
     *    keeps only distinct round keys.
     * 2. **WebSocket connection** – opens the WebSocket when collection starts and closes it
     *    when collection completes (handled by [onCompletion]).
     * 3. **Message mapping** – for the latest round key, each incoming message is passed
     *    through [toRoundUpdateEvent].
     * 4. **Debounce** – 2-second settlement window avoids rapid-fire updates from the server.
     *
     * @return A flow of [RoundUpdateEvent]s that the UI should act on.
     */
    fun observeRoundUpdates(localRoundId: Long): Flow<RoundUpdateEvent> {
        // A round with an empty publicId emits nothing, so no message subscription exists until
        // the round has one. Only a change of the (publicId, roundGroupId) pair resubscribes, and
        // flatMapLatest then cancels the previous subscription. Debounce passes only the last
        // event of a burst. For example, a HolesSyncResult followed one second later by a
        // RequestRoundGroup delivers only the RequestRoundGroup.
        return roundDataSource.observe(localRoundId)
            .mapNotNull { round ->
                round.publicId.takeIf { it.isNotEmpty() }?.let { publicId -> publicId to round.roundGroupId }
            }
            .distinctUntilChanged()
            .onStart { h19WebSocket.connect() }
            .flatMapLatest { (roundPublicId, roundGroupPublicId) ->
                h19WebSocket.observeRoundMessages(roundPublicId, roundGroupPublicId)
                    .mapNotNull { toRoundUpdateEvent(it) }
            }
            .debounce(2.seconds)
            .onCompletion { h19WebSocket.disconnect() }
    }

    fun onCleared() {
        // The collectors are cancelled and the trackers reset before the socket does its own
        // cleanup.
        stopPartialSync()
        h19WebSocket.onCleared()
    }

    /**
     * Launches all enabled partial-sync sub-flows (holes, rounds, team rounds, settings, round group, formations, add players, side games)
     * in the repository's [scope], cancelling any previous partial sync first. [stopPartialSync] stops them.
     */
    fun startPartialSync(localRoundId: Long) {
        // Cancelling the old job first keeps at most one set of collectors per repository. Every
        // launchSync collector is a child of partialSyncJob, so cancelling it stops them all.
        partialSyncJob?.cancel()
        partialSyncJob = scope.launch {
            // The feature flags are read once per start. A flag switched on later takes effect
            // only at the next startPartialSync.
            if (!isPartialSyncEnabled()) return@launch

            if (isPartialSyncV1Enabled()) {
                launchSync<RoundSyncChannel.Type.Holes>("Holes") { syncHoles(localRoundId) }
                launchSync<RoundSyncChannel.Type.Round>("Round") { syncRound(localRoundId) }
                launchSync<RoundSyncChannel.Type.TeamRound>("Team round") { syncTeamRound(localRoundId) }
                launchSync<RoundSyncChannel.Type.RoundSettings>("Round settings") { syncRoundSettings(localRoundId) }
            }
            if (isPartialSyncV2Enabled()) {
                launchSync<RoundSyncChannel.Type.RoundGroup>("Round group") { syncRoundGroup(localRoundId) }
                launchSync<RoundSyncChannel.Type.RoundFormations>("Round formations") { syncRoundFormations(localRoundId) }
                launchSync<RoundSyncChannel.Type.AddPlayers>("Add players") { syncAddPlayers(localRoundId) }
                launchSync<RoundSyncChannel.Type.SideGames>("Side games") { syncSideGames(localRoundId) }
            }
        }
    }

    fun stopPartialSync() {
        partialSyncJob?.cancel()
        partialSyncJob = null
        // reset is called on all seven trackers, four for v1 and four for v2 minus holes, which
        // has none.
        lastSentSyncRound.reset()
        lastSentSyncTeamRound.reset()
        lastSentSyncRoundSettings.reset()
        // v2
        lastSentSyncRoundGroup.reset()
        lastSentSyncRoundFormations.reset()
        lastSentSyncAddPlayers.reset()
        lastSentSyncSideGames.reset()
    }

    // Runs `method` for every sync request of type T posted to the round sync channel.
    private inline fun <reified T : RoundSyncChannel.Type> CoroutineScope.launchSync(
        logTag: String,
        crossinline method: suspend () -> Unit,
    ): Job = launch {
        // The reified type parameter lets filterIsInstance keep only the signals of this
        // collector's request type.
        roundSyncChannel.signal
            .filterIsInstance<T>()
            .collect {
                Log.i("$logTag sync requested")
                // method is awaited inside collect, so requests of one type are handled one at a
                // time. The different types run concurrently. A failed request is logged and the
                // collector keeps serving later requests.
                try {
                    method()
                } catch (e: CancellationException) {
                    // Rethrowing cancellation lets the collector end when partialSyncJob is
                    // cancelled. Without it, the generic Exception handler below would swallow the
                    // cancellation and keep collecting.
                    throw e
                } catch (e: Exception) {
                    H19WebSocket.log("$logTag sync failed: $e", error = true)
                }
            }
    }

}

/**
 * This is the highest server sync version that partial updates handle. The SyncCompleted branch
 * compares the server's version against it.
 */
private const val SUPPORTED_PARTIAL_SYNC_VERSION = 2

/**
 * Debounce window for partial round syncs.
 */
internal val PARTIAL_ROUND_SYNC_DEBOUNCE = 500.milliseconds

/**
 * Collecting into a set ignores order and repeats, so tokens [a, b, a] give {a, b}.
 */
internal fun playerTokens(params: SyncAddPlayersParams): Set<String> =
    params.rounds.map { round -> round.creationToken }.toSet()
