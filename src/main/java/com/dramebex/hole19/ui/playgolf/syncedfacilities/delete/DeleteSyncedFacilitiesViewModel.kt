/*
 * Keeps the user's selection of synced facilities and deletes them through two injected use cases.
 * The screen calls select to build up the set, and each change emits the new count on a shared
 * flow. It then calls deleteFacilities, which deletes each selected facility and its plays like
 * map one by one. The outcome goes to a state flow that starts as Idle and becomes Success with
 * the deleted ids, or Error. The selection set is shared by both paths and is read and changed
 * from viewModelScope coroutines.
 */
package com.dramebex.hole19.ui.playgolf.syncedfacilities.delete

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.domain.courses.usecases.DeletePlaysLikeMapUseCase
import com.dramebex.hole19.domain.courses.usecases.DeleteSyncedFacilityUseCase
import com.dramebex.hole19.ui.facilities.models.FacilityUi
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DeleteSyncedFacilitiesViewModel @Inject constructor(
    private val deleteSyncedFacilityUseCase: DeleteSyncedFacilityUseCase,
    private val deletePlaysLikeMapUseCase: DeletePlaysLikeMapUseCase,
) : BaseViewModel() {

    /**
     * The set keys on FacilityUi equality, so selecting the same facility twice keeps one entry
     * and the count stays the same.
     */
    private val facilitiesToDelete: HashSet<FacilityUi> = HashSet()
    /**
     * With no replay, a count emitted while nothing collects is dropped, and a late collector sees
     * only later changes.
     */
    private val _numberOfFacilitiesToDelete: MutableSharedFlow<Int> = MutableSharedFlow()
    val numberOfFacilitiesToDelete: SharedFlow<Int> = _numberOfFacilitiesToDelete.asSharedFlow()

    private val _deleteFacilityUiState =
        MutableStateFlow<DeleteFacilityUiState>(DeleteFacilityUiState.Idle)
    val deleteFacilityUiState: StateFlow<DeleteFacilityUiState> = _deleteFacilityUiState.asStateFlow()

    /**
     * With an empty selection the loop does nothing and the state becomes Success with an empty id
     * list.
     */
    fun deleteFacilities() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
        }) {
            // A failure for one facility is logged and kept, and the loop moves on to the next, so
            // one bad id never blocks the rest.
            val selectedFacilities = facilitiesToDelete.toList()
            val deletedFacilities = mutableListOf<FacilityUi>()
            var failure: Throwable? = null
            // The loop walks a copy taken before it starts, so select calls made while deletions
            // are suspended do not change which facilities this run handles.
            for (facility in selectedFacilities) {
                try {
                    deleteFacility(facility)
                    deletedFacilities.add(facility)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e(e)
                    failure = e
                }
                // delete the plays like map as well, but don't worry if it fails
                try {
                    // This runs even when the facility delete above failed, and its own failure is
                    // dropped without logging or affecting the outcome.
                    deletePlaysLikeElevationMap(facility.publicId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                }
            }
            // Only the facilities actually deleted are reported and removed from the selection, so
            // a failed one stays listed; when none could be deleted, the error is shown instead.
            val error = failure
            _deleteFacilityUiState.update {
                // Example: of three selected, one fails, so the state is Success with two ids;
                // with one selected and it failing, the state is Error.
                if (error == null || deletedFacilities.isNotEmpty()) DeleteFacilityUiState.Success(deletedFacilities.map { it.publicId })
                else DeleteFacilityUiState.Error(error.asH19Exception())
            }
            // After this the selection holds only failed facilities, or ones selected during the
            // run, so a retry call handles them again.
            facilitiesToDelete.removeAll(deletedFacilities.toSet())
        }
    }

    private suspend fun deleteFacility(facility: FacilityUi) {
        deleteSyncedFacilityUseCase(facility.publicId)
    }

    private suspend fun deletePlaysLikeElevationMap(facilityPublicId: String) {
        deletePlaysLikeMapUseCase.invoke(facilityPublicId)
    }

    fun select(facility: FacilityUi, selected: Boolean) {
        if (selected) {
            facilitiesToDelete.add(facility)
        } else {
            facilitiesToDelete.remove(facility)
        }
        // The count is read when the coroutine runs rather than when select was called, so quick
        // toggles may emit the same size more than once.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
        }) {
            _numberOfFacilitiesToDelete.emit(facilitiesToDelete.size)
        }
    }
}
