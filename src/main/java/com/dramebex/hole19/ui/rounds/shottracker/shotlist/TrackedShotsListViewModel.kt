/*
 * Loads a round's tracked shots into a flat list for display, and handles staged deletion and
 * single-shot refresh. On creation it reads the round's grouped shots and turns each non-empty
 * group into a title, one item per shot in the user's distance unit, and a divider. It publishes
 * that list through a state flow. The screen stages shots with add and remove calls, then commits
 * them with deleteShots or discards them with onShotDeleteCancel.
 */
package com.dramebex.hole19.ui.rounds.shottracker.shotlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.data.repository.ShotTrackerRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.rounds.usecases.play.RoundChange
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase
import com.dramebex.hole19.ui.rounds.shottracker.save.toUi
import com.dramebex.hole19.ui.rounds.shottracker.shotlist.adapters.ShotTrackerShotAdapterItem
import com.dramebex.hole19.ui.rounds.shottracker.shotlist.adapters.ShotTrackerShotListDivider
import com.dramebex.hole19.ui.rounds.shottracker.shotlist.adapters.ShotTrackerShotListItem
import com.dramebex.hole19.ui.rounds.shottracker.shotlist.adapters.ShotTrackerShotListTitle

import dagger.hilt.android.lifecycle.HiltViewModel

import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel

class TrackedShotsListViewModel @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val shotTrackerRepository: ShotTrackerRepository,
    private val updateRoundFromUserInputUseCase: UpdateRoundFromUserInputUseCase,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : SideEffectViewModel<TrackedShotsListSideEffect>() {

    private val localRoundId = TrackedShotsListActivity.getLocalRoundId(savedStateHandle)

    /**
     * Shots staged for deletion. They are cleared only after a successful delete or a cancel, so a
     * failed delete leaves them staged.
     */
    private val deletedShots by lazy {
        mutableListOf<ShotTrackerShotListItem>()
    }
    private val _shotTrackerShots: MutableStateFlow<List<ShotTrackerShotAdapterItem>> = MutableStateFlow(listOf())
    val shotTrackerShots: Flow<List<ShotTrackerShotAdapterItem>> = _shotTrackerShots.asStateFlow()

    init {
        getTrackedShotsList()
    }

    fun addToDeletedItems(item: ShotTrackerShotListItem) {
        this.deletedShots.add(item)
    }

    fun removeFromDeletedItems(item: ShotTrackerShotListItem) {
        // Removal uses the item's equality and drops only the first match.
        this.deletedShots.remove(item)
    }

    fun deleteShots() {
        // Logs the failure, then reports the failed deletion in a new coroutine
        val coroutineErrorHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
            viewModelScope.launch {
                emitSideEffect(TrackedShotsListSideEffect.ShotDeleted(false))
            }
        }

        // If the use case throws, the later steps are skipped and the handler above emits
        // ShotDeleted(false).
        viewModelScope.launch(coroutineErrorHandler) {
            updateRoundFromUserInputUseCase(localRoundId, RoundChange.DeleteTrackedShots(deletedShots.map { it.trackedShot.shotId }))
            // Starts the reload in its own coroutine without waiting for it, so the success side
            // effect can be emitted before the new list is published.
            getTrackedShotsList()
            emitSideEffect(TrackedShotsListSideEffect.ShotDeleted(true))
            // Must run before the clear below, or it would report zero deleted shots.
            roundAnalyticsTracker.incrementPhoneNumberOfShotsDeleted(deletedShots.size)
            deletedShots.clear()
        }
    }

    fun getDeletedItemsCount(): Int {
        return deletedShots.size
    }

    fun getTrackedShotsList() {
        val coroutineErrorHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
        }
        viewModelScope.launch(coroutineErrorHandler) {
            val unit = userAccountRepository.getDistanceUnit()
            val data = shotTrackerRepository.findAll(localRoundId, true)
            val shots = buildList {
                data.forEach { entry ->
                    if (entry.value.isEmpty()) return@forEach
                    add(ShotTrackerShotListTitle(entry.key))
                    addAll(entry.value.map { ShotTrackerShotListItem(it.toUi(unit)) })
                    add(ShotTrackerShotListDivider)
                }
            }
            // Replaces the whole list in one assignment, so collectors never see a half-built
            // list.
            _shotTrackerShots.value = shots
        }
    }

    fun onShotDeleteCancel() {
        deletedShots.clear()

    }

    fun updateShot(shotId: String) {
        val coroutineErrorHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
        }
        viewModelScope.launch(coroutineErrorHandler) {
            val shot = shotTrackerRepository.find(shotId)
            val item = _shotTrackerShots.value
                .filterIsInstance<ShotTrackerShotListItem>()
                .first { it.trackedShot.shotId == shotId }

            val updated = shot.toUi(userAccountRepository.getDistanceUnit())
            // Mutates the existing row object rather than the flow's list, so shotTrackerShots
            // emits nothing new. The UpdateListItem side effect is what tells the screen to redraw
            // that row.
            item.trackedShot = updated
            emitSideEffect(TrackedShotsListSideEffect.UpdateListItem(item))
        }
    }
}
