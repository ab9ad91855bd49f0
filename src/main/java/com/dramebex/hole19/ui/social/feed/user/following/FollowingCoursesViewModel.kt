/*
 * Drives a screen listing the courses a user follows, keeping one view state of facilities,
 * loading, error and whether the viewed user is the signed-in user. At start, one coroutine checks
 * that identity and starts the pagination manager, while a second copies each item list the
 * manager emits into state. Follow toggles, next-page loads and refreshes each run in their own
 * coroutine, with their own exception handler that logs the error and puts it into state or a side
 * effect.
 */
package com.dramebex.hole19.ui.social.feed.user.following

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.data.repository.courses.FacilitiesRepository
import com.dramebex.hole19.domain.exceptions.NoConnectionException
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.ViewStateViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class FollowingCoursesViewModel @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val followingCoursesPaginationManager: FollowingCoursesPaginationManager,
    private val facilitiesRepository: FacilitiesRepository,
    savedStateHandle: SavedStateHandle
) : ViewStateViewModel<FollowingCoursesState, FollowingCoursesSideEffect>(FollowingCoursesState()) {

    /**
     * The id of the user whose followed courses are shown, read once from the saved state.
     */
    private val userId: String = FollowingCoursesActivity.getUserId(savedStateHandle)

    init {
        // The handler callback is not a suspending context, so the failure state is set from a
        // newly launched coroutine.
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            Log.e(e)
            viewModelScope.launch {
                updateState { copy(isLoading = false, error = e.asH19Exception()) }
            }
        }) {
            // The viewed user is the current user only when the account's public id equals userId.
            val isCurrentUser = userAccountRepository.getUserAccount().publicId == userId
            updateState { copy(isLoading = true, isUserSelf = isCurrentUser) }
            followingCoursesPaginationManager.init(userId)
        }

        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            Log.e(e)
        }) {
            // Each emitted list replaces facilities and clears loading, so this collector also
            // ends the loading begun at start.
            followingCoursesPaginationManager.items.collectLatest {
                updateState { copy(facilities = it, isLoading = false) }
            }
        }
    }

    /**
     * Updates the row optimistically and rolls it back on failure; with follow = true the row
     * shows following at once, and if the call throws it returns to not following.
     */
    fun followCourse(facilityId: String, follow: Boolean) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            Log.e(e)
            viewModelScope.launch {
                // The flag tells the UI whether the failure was a missing connection.
                emitSideEffect(FollowingCoursesSideEffect.ShowError(e is NoConnectionException))
                updateState {
                    copy(
                        facilities = this.facilities.map {
                            if (it.identityId == facilityId) it.copy(isFollowing = !follow) else it
                        }
                    )
                }
            }
        }) {
            updateState {
                copy(
                    facilities = this.facilities.map {
                        if (it.identityId == facilityId) it.copy(isFollowing = follow) else it
                    }
                )
            }
            if (follow) {
                facilitiesRepository.follow(facilityId)
            } else {
                facilitiesRepository.unfollow(facilityId)
            }
        }
    }

    fun loadNextPage() {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            Log.e(e)
            viewModelScope.launch {
                updateState { copy(isLoading = false, error = e.asH19Exception()) }
            }
        }) {
            followingCoursesPaginationManager.requestNextPage()
        }
    }

    fun onRefresh() {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            Log.e(e)
            viewModelScope.launch {
                updateState { copy(isLoading = false, error = e.asH19Exception()) }
            }
        }) {
            // Loading is cleared after refresh returns; if refresh throws, the handler clears it
            // instead and sets the error.
            updateState { copy(isLoading = true, error = null) }
            followingCoursesPaginationManager.refresh()
            updateState { copy(isLoading = false) }
        }
    }
}
