/*
 * Keeps the set of connected watch interactors for an open golf round and pushes phone-side round
 * changes to them. start() launches one coroutine that finds watches, registers each by its
 * identifier and sends it start-round data built from the open round. It also launches one
 * coroutine per channel flow, and each forwards new values towards the registered interactors. All
 * of these run in the base controller's scope on the default dispatcher, so they run concurrently
 * and share the interactor map. stop() calls the base stop and then empties the map;
 * userBecamePremium() resends start-round data to every registered watch.
 */
package com.dramebex.hole19.wearables

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.models.rounds.HoleSimpleInput
import com.dramebex.hole19.domain.wcp.RoundPhoneToWearWCPChannel
import com.dramebex.hole19.domain.wear.usecases.GetStartRoundWatchDataUseCase
import hole19.core.flow.H19FlowDispatchers
import hole19.shared.domain.models.round.HoleMultiplayerInput
import hole19.shared.ui.BaseServiceController
import hole19.sharedLegacy.logging.Log
import hole19.wcp.api.dtos.WearStartRoundDTO
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
// The per-change step of observePlayerSettingsChanges (PlayerSettingsChanges.kt), which the member of that name hides
import com.dramebex.hole19.wearables.observePlayerSettingsChanges as sendPlayerSettings

class RoundWearablesController @Inject constructor(
    private val wearablesFinder: WatchFinder,
    private val getStartRoundWatchDataUseCase: GetStartRoundWatchDataUseCase,
    private val roundPhoneToWearWCPChannel: RoundPhoneToWearWCPChannel,
    internal val roundRepository: RoundRepository,
    dispatchers: H19FlowDispatchers
) : BaseServiceController(dispatchers.default) {

    /**
     * Keyed by identifier(), so each watch holds at most one entry. It is a concurrent map because
     * the finder coroutine writes to it while observer coroutines iterate over it.
     */
    private val watchInteractors: MutableMap<String, RoundWearableInteractor> = ConcurrentHashMap()

    /**
     * across all interactors, do
     */
    internal fun actOnInteractors(action: (action: RoundWearableInteractor) -> Unit) {
        // Iterating a ConcurrentHashMap view never throws on concurrent change; an interactor
        // registered mid-loop may or may not get this action. With an empty map the action runs
        // nowhere, so a change sent through here before any watch registers reaches none.
        watchInteractors.values.forEach { watchInteractor -> action(watchInteractor) }
    }

    fun findInteractors() {
        launch {
            wearablesFinder.watchInteractors().forEach {
                // Registering before starting the round lets updates from the observers reach this
                // watch from then on.
                register(it)
                startRoundOnWatch(it)
            }
        }
    }

    fun observeClubRecommendationsChanges() {
        launch {
            // collectLatest cancels the handling of a value still running when a newer one
            // arrives, so only the latest value is sure to finish; the same holds for every
            // observer below.
            roundPhoneToWearWCPChannel.isClubRecommendationActive.collectLatest { isActive ->
                applyClubRecommendationActive(isActive)
            }
        }
    }

    fun observeDistanceUnitChanges() {
        launch {
            roundPhoneToWearWCPChannel.onDistanceUnitUpdate.collectLatest { distanceUnit ->
                actOnInteractors { it.updateDistanceUnit(distanceUnit) }
            }
        }
    }

    fun observeGolfClubChanges() {
        launch {
            roundPhoneToWearWCPChannel.onGolfClubsUpdate.collectLatest { golfClubs ->
                applyGolfClubList(golfClubs)
            }
        }
    }

    fun observeHoleChanges() {
        launch {
            // The same hole emitted twice in a row is applied only once.
            roundPhoneToWearWCPChannel.onHoleUpdate
                .distinctUntilChanged()
                .collectLatest { hole ->
                    applyHoleChange(hole)
                }
        }
    }

    fun observeMultiplayerInputUpdates() {
        launch {
            MultiplayerInputUpdatesFlow(roundPhoneToWearWCPChannel.onMultiplayerInputUpdate)
                .collectLatest { multiplayerInput ->
                    applyMultiplayerInputUpdates(multiplayerInput)
                }
        }
    }

    fun observePlayerSettingsChanges() {
        launch {
            roundPhoneToWearWCPChannel.onPlayerSettingsUpdate.collectLatest {
                // The emitted value is ignored; each emission just triggers the aliased step.
                sendPlayerSettings()
            }
        }
    }

    fun observePlaysLikeChanges() {
        launch {
            // This resolves to the one-argument overload, not this method, so it does not recurse;
            // the same goes for the calls in the show-round-score and simple-input observers.
            roundPhoneToWearWCPChannel.isPlaysLikeActive.collectLatest { isActive ->
                observePlaysLikeChanges(isActive)
            }
        }
    }

    fun observeScoringModeChanges() {
        launch {
            roundPhoneToWearWCPChannel.onScoringModeUpdate.collectLatest { scoringMode ->
                actOnInteractors { it.updateScoringMode(scoringMode) }
            }
        }
    }

    fun observeShowRoundScoreStatusChanges() {
        launch {
            roundPhoneToWearWCPChannel.onShowRoundScoreStatusUpdate.collectLatest { showRoundScore ->
                observeShowRoundScoreStatusChanges(showRoundScore)
            }
        }
    }

    fun observeSimpleInputUpdates() {
        launch {
            SimpleInputUpdatesFlow(roundPhoneToWearWCPChannel.onSimpleInputUpdate)
                .collectLatest { simpleInput ->
                    observeSimpleInputUpdates(simpleInput)
                }
        }
    }

    fun register(watchInteractor: RoundWearableInteractor) {
        // Example: registering two interactors whose identifier() is "w1" leaves one entry, the
        // later one, so the logged count stays 1.
        if (watchInteractors.containsKey(watchInteractor.identifier())) {
            Log.d("This interactor is already registered. Will replace it!")
            watchInteractors.remove(watchInteractor.identifier())
        }

        watchInteractors[watchInteractor.identifier()] = watchInteractor
        Log.d("A watch interactor has registered! Number of registered interactors: ${watchInteractors.size}")
    }

    fun start() {
        // Each call only launches a coroutine and returns, so the order here does not order their
        // work.
        findInteractors()
        observeHoleChanges()
        observeSimpleInputUpdates()
        observeMultiplayerInputUpdates()
        observeScoringModeChanges()
        observeDistanceUnitChanges()
        observeShowRoundScoreStatusChanges()
        observeGolfClubChanges()
        observeClubRecommendationsChanges()
        observePlayerSettingsChanges()
        observePlaysLikeChanges()
    }

    private fun startRoundOnWatch(watchInteractor: RoundWearableInteractor) {
        // Each watch gets its own coroutine, so a slow round lookup for one watch does not hold up
        // registering the next.
        launch {
            val round: RoundRealm =roundRepository.findOpenRound()
            val watchData: WearStartRoundDTO = getStartRoundWatchDataUseCase(round)
            watchInteractor.startRound(watchData)
        }
    }

    override fun stop() {
        super.stop()
        // Cleared after the base stop; a later register fills it again.
        watchInteractors.clear()
    }

    fun userBecamePremium() {
        // Builds fresh start-round data from the open round for each watch registered at this
        // moment.
        actOnInteractors {
            startRoundOnWatch(it)
        }
    }
}
