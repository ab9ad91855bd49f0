/*
 * Loads the synced facilities through the use case into a state flow that moves from Loading to
 * EmptyState, Success or Error, and keeps a mutable copy of the mapped list. Deletions prune that
 * list by publicId and announce the result as a one-off effect instead of a new state.
 * fetchSyncedFacilities must succeed before onFacilitiesDeleted has anything to remove.
 */
package com.dramebex.hole19.ui.playgolf.syncedfacilities

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.domain.courses.usecases.GetSyncedFacilitiesUseCase
import com.dramebex.hole19.ui.facilities.mappers.toUi
import com.dramebex.hole19.ui.facilities.models.FacilityUi
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SyncedFacilitiesViewModel @Inject constructor(
    private val getSyncedFacilitiesUseCase: GetSyncedFacilitiesUseCase
) : BaseViewModel() {

    private val _syncedCoursesUiState =
        MutableStateFlow<SyncedCoursesUiState>(SyncedCoursesUiState.Loading)
    val syncedCoursesUiState = _syncedCoursesUiState.asStateFlow()

    private val _syncedCourseViewEffects = MutableSharedFlow<SyncedCourseViewEffect>()
    val syncedCourseViewEffects = _syncedCourseViewEffects.asSharedFlow()

    /**
     * Replaced on each successful fetch; onFacilitiesDeleted removes from it in place.
     */
    private var syncedFacilities = mutableListOf<FacilityUi>()

    fun fetchSyncedFacilities() {
        // Logs anything thrown in the coroutine outside the Result handling instead of letting it
        // propagate.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Log.e(exception)
        }

        viewModelScope.launch(exceptionHandler) {
            // Each call resets to Loading, so a retry after Error shows loading again.
            _syncedCoursesUiState.update { SyncedCoursesUiState.Loading }
            val result = getSyncedFacilitiesUseCase()
            result.onSuccess {
                syncedFacilities = it.map { it.toUi() }.toMutableList()
                // Zero facilities gives EmptyState, not Success with an empty list.
                if (it.isEmpty()) {
                    _syncedCoursesUiState.update { SyncedCoursesUiState.EmptyState }
                } else {
                    _syncedCoursesUiState.update {
                        SyncedCoursesUiState.Success(syncedFacilities)
                    }
                }
            }.onFailure { exception ->
                Log.e(exception)
                _syncedCoursesUiState.update {
                    val error = exception.asH19Exception()
                    SyncedCoursesUiState.Error(error)
                }
            }
        }
    }

    fun onFacilitiesDeleted(facilitiesDeleted: List<String>) {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Log.e(exception)
        }
        viewModelScope.launch(exceptionHandler) {
            // Drops every facility whose publicId is in facilitiesDeleted; unknown ids are
            // ignored.
            syncedFacilities.removeIf {
                facilitiesDeleted.contains(it.publicId)
            }
            // The shared flow has no replay, so an effect emitted while nothing collects is lost.
            _syncedCourseViewEffects.emit(SyncedCourseViewEffect.OnFacilityDeleted(syncedFacilities))
        }
    }

    /**
     * Reloads from scratch and replaces the whole list.
     */
    fun onRetryClicked() {
        fetchSyncedFacilities()
    }

}
