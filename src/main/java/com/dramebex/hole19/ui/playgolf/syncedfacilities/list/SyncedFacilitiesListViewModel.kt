/*
 * Exposes a shared course picker delegate's state and side-effect streams to the synced facilities
 * list screen, and forwards a tapped facility to it. Tapping a facility starts a coroutine in the
 * view model scope. That coroutine asks the delegate to pick a course for the facility's public
 * id, with the course preview action.
 */
package com.dramebex.hole19.ui.playgolf.syncedfacilities.list

import androidx.lifecycle.viewModelScope

import com.dramebex.hole19.ui.courses.picker.CoursePickerAction
import com.dramebex.hole19.ui.courses.picker.CoursePickerSideEffect
import com.dramebex.hole19.ui.courses.picker.CoursePickerUiDelegate
import com.dramebex.hole19.ui.courses.picker.CoursePickerUiState
import com.dramebex.hole19.ui.facilities.models.FacilityUi

import dagger.hilt.android.lifecycle.HiltViewModel

import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SyncedFacilitiesListViewModel @Inject constructor(
    val coursePickerUiDelegate: CoursePickerUiDelegate,
) : SideEffectViewModel<SyncedFacilitiesSideEffect>() {

    /**
     * Getters read through to the delegate on each access, so the screen observes the delegate's
     * own flows.
     */
    val pickCourseSideEffects: SharedFlow<CoursePickerSideEffect>
        get() = coursePickerUiDelegate.sideEffects

    val pickCourseUiState: StateFlow<CoursePickerUiState>
        get() = coursePickerUiDelegate.state

    fun onCoursePreview(item: FacilityUi) {
        // The handler logs anything `pick` throws, so a failed lookup does not crash the app.
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            Log.e(e)
        }) {
            coursePickerUiDelegate.pick(
                facilityId = item.publicId,
                action = CoursePickerAction.CoursePreview,
            )
        }
    }
}
