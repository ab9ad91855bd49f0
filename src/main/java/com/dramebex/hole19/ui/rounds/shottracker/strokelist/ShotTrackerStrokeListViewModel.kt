/*
 * Loads the shot-tracker strokes of one local round into a flat list of adapter items and tracks
 * which strokes are marked for deletion. On creation it loads the round, read from saved state,
 * and publishes title, stroke and divider items through a state flow. Callers mark or unmark
 * items, then either cancel, which clears the marks, or call deleteStrokes. That deletes by local
 * id, reloads, reports the outcome as a side effect, records analytics and broadcasts a delete
 * result. updateStroke refreshes one row's club and lie in place and emits it for a single-row
 * redraw.
 */
package com.dramebex.hole19.ui.rounds.shottracker.strokelist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.data.repository.ShotTrackerStrokesRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.rounds.models.Distance
import com.dramebex.hole19.domain.shottracker.usecases.GetShotTrackerStrokeUseCase
import com.dramebex.hole19.domain.shottracker.usecases.GetShotTrackerStrokesUseCase
import com.dramebex.hole19.ui.rounds.play.distances.RoundStateBroadcaster
import com.dramebex.hole19.ui.rounds.shottracker.ShotTrackerResult
import com.dramebex.hole19.ui.rounds.shottracker.strokelist.adapters.ShotTrackerStrokeAdapterItem
import com.dramebex.hole19.ui.rounds.shottracker.strokelist.adapters.ShotTrackerStrokeListDivider
import com.dramebex.hole19.ui.rounds.shottracker.strokelist.adapters.ShotTrackerStrokeListItem
import com.dramebex.hole19.ui.rounds.shottracker.strokelist.adapters.ShotTrackerStrokeListTitle
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

@HiltViewModel
class ShotTrackerStrokeListViewModel @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val getShotTrackerStrokesUseCase: GetShotTrackerStrokesUseCase,
    private val getShotTrackerStrokeUseCase: GetShotTrackerStrokeUseCase,
    private val shotTrackerStrokesRepository: ShotTrackerStrokesRepository,
    private val roundStateBroadcaster: RoundStateBroadcaster,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    savedStateHandle: SavedStateHandle,
) : SideEffectViewModel<ShotTrackerStrokeListSideEffect>() {

    /**
     * Marks live here until a delete succeeds or is cancelled; it is a list, so marking the same
     * item twice counts it twice.
     */
    private val deletedStrokes: MutableList<ShotTrackerStrokeListItem> by lazy { mutableListOf() }
    /**
     * Read once at construction, so every reload targets the same round.
     */
    private val localRoundId = ShotTrackerStrokeListActivity.getLocalRoundId(savedStateHandle)

    /**
     * Starts empty, so collectors see no rows until the first load finishes.
     */
    private val _shotTrackerStrokes =
        MutableStateFlow<List<ShotTrackerStrokeAdapterItem>>(emptyList())
    val shotTrackerStrokes: Flow<List<ShotTrackerStrokeAdapterItem>> = _shotTrackerStrokes.asStateFlow()

    init {
        getShotTrackerStrokesList()
    }

    fun addToDeletedItems(item: ShotTrackerStrokeListItem) {
        deletedStrokes.add(item)
    }

    fun deleteStrokes() {
        // On failure the marks are kept, so the delete can be retried or cancelled; the handler is
        // not a suspending context, so the failure side effect is sent from a new coroutine.
        val handler = CoroutineExceptionHandler { _, exception ->
            Log.e(exception)
            viewModelScope.launch {
                emitSideEffect(ShotTrackerStrokeListSideEffect.StrokeDeleted(false))
            }
        }
        viewModelScope.launch(handler) {
            val localStrokesIds = deletedStrokes.map { it.localId }
            shotTrackerStrokesRepository.delete(localStrokesIds)
            // The reload launches its own coroutine, so the success side effect may be emitted
            // before the refreshed list is published.
            getShotTrackerStrokesList()
            emitSideEffect(ShotTrackerStrokeListSideEffect.StrokeDeleted(true))
            // Read before the clear below: three marked strokes add 3.
            roundAnalyticsTracker.incrementPhoneNumberOfShotsDeleted(deletedStrokes.size)
            deletedStrokes.clear()
            roundStateBroadcaster.broadcastShotTrackerDistance(ShotTrackerResult.Delete)
        }
    }

    fun getDeletedItemsCount(): Int {
        return deletedStrokes.size
    }

    fun getShotTrackerStrokesList() {
        val handler = CoroutineExceptionHandler { _, exception ->
            Log.e(exception)
        }
        viewModelScope.launch(handler) {
            // Fetched on each reload, so distances follow the current unit setting.
            val unit = userAccountRepository.getDistanceUnit()
            val strokes = getShotTrackerStrokesUseCase(localRoundId).await()

            // Each non-empty group becomes a title, its strokes and a divider
            val items = mutableListOf<ShotTrackerStrokeAdapterItem>()
            strokes.forEach { (title, value) ->
                if (value.isEmpty()) {
                    return@forEach
                }
                items.add(ShotTrackerStrokeListTitle(title))
                // A stroke without a club throws here; the handler logs it and the previous list
                // stays published.
                items.addAll(value.map { stroke ->
                    ShotTrackerStrokeListItem(
                        localId = stroke.id,
                        distance = Distance(stroke.distance(), unit),
                        club = stroke.club!!.abbreviation,
                        lie = stroke.lie?.key)
                })
                items.add(ShotTrackerStrokeListDivider)
            }

            // The whole list is set in one assignment, so collectors never see a half-built list.
            _shotTrackerStrokes.value = items
        }
    }

    fun onStrokeDeleteCancel() {
        deletedStrokes.clear()
    }

    fun removeFromDeletedItems(item: ShotTrackerStrokeListItem) {
        // Removes only the first equal entry.
        deletedStrokes.remove(item)
    }

    fun updateStroke(strokeId: String) {
        val handler = CoroutineExceptionHandler { _, exception ->
            Log.e(exception)
        }

        viewModelScope.launch(handler) {
            val shotTrackerStroke = getShotTrackerStrokeUseCase(strokeId).await()
            // Searches the currently published rows; an unknown id makes first throw, which is
            // only logged, and no side effect is sent.
            val strokeItem = _shotTrackerStrokes.value.filterIsInstance<ShotTrackerStrokeListItem>().first { it.localId == strokeId }
            // The item is changed in place and the flow's list reference is unchanged, so the flow
            // does not re-emit; the side effect is what tells the screen.
            strokeItem.club = shotTrackerStroke.club!!.abbreviation
            strokeItem.lie = shotTrackerStroke.lie?.key
            emitSideEffect(ShotTrackerStrokeListSideEffect.UpdateListItem(strokeItem))
        }
    }
}
