/*
 * Backs the add-player screen. It keeps the set of players picked for a round, applies the game
 * mode's player limit, and reports screen, selection and sharing actions to the analytics tracker.
 * Screen arguments come from the SavedStateHandle. When they carry a local round id, the round
 * group is loaded once in the background, and its game mode and, for social rounds only, its
 * invite share data are filled in from it. Add and remove calls update both the selected-players
 * state flow and a running tally that the done and cancel events read. Share taps and share
 * completion wait for that same round group load, then fetch round analytics info before they send
 * events.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.FilterAddPlayer
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.OutboundShareType
import com.dramebex.hole19.analytics.PlayerOrigin
import com.dramebex.hole19.analytics.PlayerType
import com.dramebex.hole19.analytics.RoundInviteShareContext
import com.dramebex.hole19.analytics.RoundInviteShareScreen
import com.dramebex.hole19.analytics.RoundStartType
import com.dramebex.hole19.analytics.mappers.toAnalytics
import com.dramebex.hole19.data.repository.GuestPlayerRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.analytics.models.RoundAnalyticsData
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInviteShareData
import com.dramebex.hole19.domain.rounds.models.rounds.toAnalytics
import com.dramebex.hole19.domain.rounds.usecases.share.GetRoundInviteShareDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.extensions.BackPressedEvent
import hole19.core.utils.DateUtils
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.hasReachedMaxPlayers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The share-data use case and the SavedStateHandle are plain constructor parameters, not fields,
 * and are read only by the initializers and the init block.
 */
@HiltViewModel
class AddPlayerViewModel @Inject constructor(
    private val guestPlayerRepository: GuestPlayerRepository,
    private val userAccountRepository: UserAccountRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val getRoundAnalyticsInfoUseCase: GetRoundAnalyticsInfoUseCase,
    private val roundRepository: RoundRepository,
    getRoundInviteShareDataUseCase: GetRoundInviteShareDataUseCase,
    savedStateHandle: SavedStateHandle
) : SideEffectViewModel<AddPlayerSideEffect>() {

    /**
     * Stays null until the round group load finishes, and stays null for good when there is no
     * local round id or no group is found; the player limit check receives whatever value it holds
     * at that moment.
     */
    var roundGameMode: RoundGameMode? = null
        private set

    /**
     * Holds the current selection; each add or remove replaces the whole SelectedPlayers value
     * through update, and observers collect the read-only newPlayers view.
     */
    val _newPlayers = MutableStateFlow(SelectedPlayers())
    val newPlayers = _newPlayers.asStateFlow()

    /**
     * Property initializers and the init block run in the order written, so args, localRoundId,
     * roundGroupDeferred and _roundInviteShareData must stay above init, which reads them.
     */
    val args = AddPlayerActivity.getArgs(savedStateHandle)

    private val localRoundId = args.localRoundId
    /**
     * Count of players already in the round, fixed at construction; it goes to the limit check
     * with the selection size, so with 2 existing players and 1 selected the check sees 2 and 1.
     */
    private val roundPlayersSize = args.roundPlayers.size

    /**
     * Immutable tally, replaced on every add and remove; trackDone and trackCancel read its buddy,
     * search and guest totals.
     */
    private var localAnalyticsData = AnalyticsData()

    // Coroutine failures are caught by a handler instead of crashing the screen
    private val roundGroupDeferred = viewModelScope.async(CoroutineExceptionHandler { _, _ -> }) {
        // async starts at once with the ViewModel, and every later await gets the same result, so
        // the repository lookup runs at most once; with no local round id the result is null. If
        // the lookup throws, the failure surfaces at each await and ends that awaiting coroutine
        // through its own empty handler.
        localRoundId?.let { roundId ->
            roundRepository.findRoundGroupByLocalId(roundId)
        }
    }

    /**
     * Null until init loads share data; the public flow drops null, so collectors only ever
     * receive loaded data.
     */
    private val _roundInviteShareData = MutableStateFlow<RoundInviteShareData?>(null)
    val roundInviteShareData: Flow<RoundInviteShareData> =
        _roundInviteShareData.asStateFlow().filterNotNull()

    init {
        trackOpen()

        // When a new guest list arrives, collectLatest cancels any syncGuests call still running
        // for the previous list.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            guestPlayerRepository.guestPlayers().collectLatest { syncGuests(it) }
        }

        // Game mode and share data are set only after the deferred round group resolves, so
        // anything that reads roundGameMode earlier sees null.
        if (localRoundId != null) {
            viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                val roundGroup = roundGroupDeferred.await()
                roundGroup?.let {
                    roundGameMode = it.gameMode
                    if (it.isSocialRound) {
                        val shareData = getRoundInviteShareDataUseCase(localRoundId)
                        _roundInviteShareData.value = shareData
                    }
                }
            }
        }
    }

    /**
     * Runs from init, so it fires once per ViewModel instance; recreating the screen while keeping
     * the same ViewModel does not send a second open event.
     */
    private fun trackOpen() {
        // The tracker sends these as the event's group, position and team.
        analyticsTracker.trackOpenAddPlayers(
            screen = args.analyticData.fromScreen,
            playerCount = args.analyticData.formationNumber,
            flightCount = args.analyticData.addButtonPosition,
            flightNames = args.analyticData.teamDefaultNames
        )
    }

    /**
     * The player's own isAdded flag picks the branch: true removes the player, false tries to add
     * them.
     */
    fun addOrRemovePlayer(player: NewPlayer, fromScreen: AddedFromScreen) {
        if(player.isAdded) {
            removePlayer(player, fromScreen)
        } else {
            // The limit check runs before the tally changes, so a rejected add is neither counted
            // nor stored.
            val selectedPlayers = _newPlayers.value.players.count()
            if (roundGameMode.hasReachedMaxPlayers(roundPlayersSize, selectedPlayers)) {
                emitSideEffect(AddPlayerSideEffect.ShowMaxPlayersReached.INSTANCE)
                return
            }

            // The stored entry is player.copyWith(true), not the instance passed in, so a later
            // removal must pass a player equal to that stored copy.
            localAnalyticsData = localAnalyticsData.addPlayer(fromScreen)
            _newPlayers.update {
                it.copy(players = it.players + player.copyWith(true), isAddingPlayers = true)
            }
        }
    }

    /**
     * Does nothing when the player is not in the selection, so a repeated remove neither sends a
     * second event nor lowers the tally twice.
     */
    fun removePlayer(player: NewPlayer, fromScreen: AddedFromScreen) {
        if (!_newPlayers.value.players.contains(player)) return

        localAnalyticsData = localAnalyticsData.removePlayer(fromScreen)

        analyticsTracker.track(
            AnalyticsEvent.RemoveAddedPlayer(
                fromScreen = args.analyticData.fromScreen,
                player = player.toAnalytics()
            )
        )

        // isAddingPlayers records only the last action: true after an add, false after a remove.
        _newPlayers.update {
            it.copy(players = it.players - player, isAddingPlayers = false)
        }
    }

    /**
     * Sends the tally as it stands at this moment, with the tap time taken as the current UTC time
     * string.
     */
    fun trackDone() {
        analyticsTracker.track(
            AnalyticsEvent.AddPlayersDone(
                fromScreen = args.analyticData.fromScreen,
                totalBuddies = localAnalyticsData.totalBuddies,
                totalSearch = localAnalyticsData.totalSearch,
                totalGuests = localAnalyticsData.totalGuests,
                doneClickTime = DateUtils.nowUtcAsString(),
                setupTime = args.analyticData.setupTime,
                scheduleTime = args.analyticData.scheduleTime
            )
        )
    }

    /**
     * The tally totals are read when the coroutine runs, alongside the user account lookup, not at
     * the moment of the call.
     */
    fun trackCancel(type: BackPressedEvent) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            analyticsTracker.track(
                AnalyticsEvent.AddPlayersCancel(
                    fromScreen = args.analyticData.fromScreen,
                    userId = userAccountRepository.getUserAccount().publicId,
                    cancelType = type.toAnalytics(),
                    totalBuddies = localAnalyticsData.totalBuddies,
                    totalSearch = localAnalyticsData.totalSearch,
                    totalGuests = localAnalyticsData.totalGuests
                )
            )
        }
    }

    /**
     * Each result goes through addOrRemovePlayer, so a buddy already flagged as added is removed.
     * The loop also keeps going after a limit rejection, so every further player that fails the
     * check emits its own max-players side effect.
     */
    fun onPlayerSearchResult(players: List<NewPlayer.Buddy>) {
        players.forEach { player ->
            addOrRemovePlayer(player, AddedFromScreen.SEARCH)
        }
    }

    /**
     * When silent is true nothing is sent; count is passed on unchanged and defaults to null.
     */
    fun trackPlayerAdded(
        silent: Boolean,
        origin: PlayerOrigin,
        type: PlayerType,
        count: Int? = null
    ) {
        if (!silent) {
            analyticsTracker.track(
                AnalyticsEvent.AddPlayer(
                    fromScreen = args.analyticData.fromScreen,
                    addedFrom = origin,
                    type = type,
                    countAddedFiltered = count,
                    teamDefaultNames = args.analyticData.teamDefaultNames
                )
            )
        }
    }

    fun onTabSelected(tab: AddPlayerTab) {
        val fromScreen = args.analyticData.fromScreen
        // The when is used as a value, so it must cover every AddPlayerTab; a new tab will not
        // compile until it is given a filter here.
        val filter = when (tab) {
            AddPlayerTab.Buddies -> FilterAddPlayer.BUDDIES
            AddPlayerTab.Guests -> FilterAddPlayer.GUESTS
        }

        analyticsTracker.track(AnalyticsEvent.AddPlayersFilter(fromScreen, filter))
    }

    fun onNewGuestClicked() {
        analyticsTracker.track(AnalyticsEvent.TapNewGuest(args.analyticData.fromScreen))
    }

    /**
     * When the round group is null nothing is sent, neither the tap event nor the outbound share
     * intent.
     */
    fun onShareRoundLinkTap() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val roundGroup = roundGroupDeferred.await() ?: return@launch
            val shareType = roundGroup.startType.toAnalytics()
            val context = getRoundInviteShareContext()

            analyticsTracker.track(
                AnalyticsEvent.RoundInviteShareLinkTap(
                    screen = RoundInviteShareScreen.ADD_PLAYER,
                    shareType = shareType,
                    context = context
                )
            )

            trackOutboundShare()
        }
    }

    fun onShareRoundQrCodeTap() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val roundGroup = roundGroupDeferred.await() ?: return@launch
            val shareType = roundGroup.startType.toAnalytics()
            val context = getRoundInviteShareContext()

            analyticsTracker.track(
                AnalyticsEvent.RoundInviteQrcodeTap(
                    screen = RoundInviteShareScreen.ADD_PLAYER,
                    shareType = shareType,
                    context = context
                )
            )

            trackOutboundShare()
        }
    }

    /**
     * Awaits the same deferred again, which returns the stored result without a new lookup. A
     * missing group or a missing user round falls back to ROUND_DETAILS, and only a user round in
     * progress gives IN_ROUND.
     */
    private suspend fun getRoundInviteShareContext(): RoundInviteShareContext {
        return roundGroupDeferred.await()?.userRound?.let { userRound ->
            if (userRound.isInProgress()) {
                RoundInviteShareContext.IN_ROUND
            } else {
                RoundInviteShareContext.ROUND_DETAILS
            }
        } ?: RoundInviteShareContext.ROUND_DETAILS
    }

    private fun trackOutboundShare() {
        // The local copy lets the nullable property be used as a non-null id inside the coroutine;
        // with no id, no event is sent.
        val localRoundId = localRoundId ?: return

        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // Round analytics info is fetched again on every share, separately from the cached
            // round group.
            val analyticsInfo = getRoundAnalyticsInfoUseCase(localRoundId)

            val roundAnalytics = analyticsInfo.roundAnalytics
            val courseAnalytics = analyticsInfo.courseAnalytics
            val fromScreen = OutboundShareFromScreen.ADD_PLAYER
            val shareType = getRoundShareType(roundAnalytics)

            analyticsTracker.trackOutboundShareIntent(
                roundId = roundAnalytics.serverId,
                creationToken = roundAnalytics.roundCreationToken,
                facilityId = courseAnalytics.facilityId,
                groupId = courseAnalytics.coursePublicId,
                courseName = courseAnalytics.courseName,
                numberOfDaysFromRoundStart = analyticsInfo.playedRounds,
                fromScreen = fromScreen,
                shareType = shareType,
                isRoundNote = false
            )
        }
    }

    /**
     * Branch order matters: a round in progress maps to ROUND_INVITE_IN_ROUND even when its start
     * type is NOW. Only a round not in progress with start type NOW gets ROUND_INVITE_NOW, and
     * every other start type is treated as scheduled.
     */
    private fun getRoundShareType(data: RoundAnalyticsData): OutboundShareType = when {
        data.isInProgress -> {
            OutboundShareType.ROUND_INVITE_IN_ROUND
        }

        data.startType == RoundStartType.NOW -> {
            OutboundShareType.ROUND_INVITE_NOW
        }

        else -> {
            OutboundShareType.ROUND_INVITE_SCHEDULED
        }
    }

    /**
     * packageName is passed on as the share destination; nothing is sent when there is no local
     * round id.
     */
    fun trackOutboundShareCompleted(packageName: String) {
        val localRoundId = localRoundId ?: return

        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val analyticsInfo = getRoundAnalyticsInfoUseCase(localRoundId)

            val roundAnalytics = analyticsInfo.roundAnalytics
            // The flow skips null and its StateFlow source never completes, so this call waits for
            // the first share data set by init, which happens only for social rounds.
            val shareData = roundInviteShareData.firstOrNull()
            // The token is the last path segment of the link parsed by OkHttp: a link with path
            // /invite/xyz gives xyz, and a link that does not parse as an HTTP URL gives null.
            val shareLinkToken = shareData?.roundShareLinkData?.link?.toHttpUrlOrNull()?.pathSegments?.lastOrNull()
            val courseAnalytics = analyticsInfo.courseAnalytics
            val fromScreen = OutboundShareFromScreen.ADD_PLAYER
            val shareType = getRoundShareType(roundAnalytics)

            // The tracker sends isRoundNote as the event's "completed", isNoteDismissed as
            // "sponsored" and shareTarget as "invite_id".
            analyticsTracker.trackOutboundShareCompleted(
                roundId = roundAnalytics.serverId,
                creationToken = roundAnalytics.roundCreationToken,
                facilityId = courseAnalytics.facilityId,
                groupId = courseAnalytics.coursePublicId,
                courseName = courseAnalytics.courseName,
                numberOfDaysFromRoundStart = analyticsInfo.playedRounds,
                fromScreen = fromScreen,
                shareType = shareType,
                isRoundNote = true,
                shareDestination = packageName,
                isNoteDismissed = false,
                shareTarget = shareLinkToken
            )
        }
    }
}
