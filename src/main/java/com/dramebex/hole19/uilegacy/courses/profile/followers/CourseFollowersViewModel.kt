/*
 * Drives the course followers screen: it reads the facility id from saved state, starts the
 * pagination manager with the user's public id, and copies each list the manager emits into one
 * state flow that the screen observes. Init, paging and refresh failures are logged and stored as
 * an error in that state. Follow failures are sent once as a side effect instead. Follow changes
 * rewrite the follower list in place until the manager's next emission replaces it.
 */
package com.dramebex.hole19.uilegacy.courses.profile.followers

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.exceptions.NoConnectionException
import com.dramebex.hole19.domain.social.FollowUserDelegate
import com.dramebex.hole19.ui.social.common.ui.FollowButtonAction
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CourseFollowersViewModel @Inject constructor(
    private val courseFollowersPaginationManager: CourseFollowersPaginationManager,
    private val userAccountRepository: UserAccountRepository,
    private val followUserDelegate: FollowUserDelegate,
    savedStateHandle: SavedStateHandle,
) : SideEffectViewModel<CourseFollowersSideEffect>() {

    private val facilityId = CourseFollowersActivity.getFacilityId(savedStateHandle)

    private val _courseFollowersState = MutableStateFlow(CourseFollowersState())
    val courseFollowersState: StateFlow<CourseFollowersState> = _courseFollowersState.asStateFlow()

    init {
        // The handler runs outside the failed coroutine, so it launches a new one to write the
        // error state.
        viewModelScope.launch(CoroutineExceptionHandler { _, error ->
            Log.e(error)
            viewModelScope.launch { handleOnError(error) }
        }) {
            val userPublicId = userAccountRepository.getUserPublicId()
            courseFollowersPaginationManager.init(facilityId, userPublicId)
        }
        // This coroutine runs separately from init, so collection starts even if init fails;
        // errors here are only logged, never shown.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, error ->
                Log.e(error)
            }
        ) {
            // collectLatest drops work for an older list when a newer one arrives; totalCount is
            // read on each emission, so the total comes from the manager and not from the list
            // size.
            courseFollowersPaginationManager.items.collectLatest { items ->
                _courseFollowersState.update {
                    it.copy(
                        courseFollowers = CourseFollowersUi(
                            followers = items,
                            totalFollowers = courseFollowersPaginationManager.totalCount,
                        ),
                        isLoading = false,
                    )
                }
            }
        }
    }

    /**
     * Loading is cleared too, so a failed first load or refresh does not leave the spinner
     * showing.
     */
    private fun handleOnError(throwable: Throwable) {
        val exception = throwable.asH19Exception()
        _courseFollowersState.update {
            it.copy(
                isLoading = false,
                error = exception,
            )
        }
    }

    fun loadNextPage() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, error ->
                Log.e(error)
                viewModelScope.launch { handleOnError(error) }
            }
        ) {
            courseFollowersPaginationManager.requestNextPage()
        }
    }

    /**
     * The delegate gets the current followers (empty when none are loaded) and returns the updated
     * list. On failure the state is left untouched and a side effect reports whether the cause was
     * a missing connection.
     */
    fun onFollowButtonAction(action: FollowButtonAction) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, error ->
                Log.e(error)
                viewModelScope.launch {
                    emitSideEffect(CourseFollowersSideEffect.ShowError(error is NoConnectionException))
                }
            }
        ) {
            val followers = _courseFollowersState.value.courseFollowers?.followers.orEmpty()
            val followResult = followUserDelegate.onFollowButtonAction(action, followers)
            _courseFollowersState.update {
                // When nothing has loaded yet, the total falls back to the returned list size,
                // e.g. 3 users gives totalFollowers 3.
                it.copy(
                    courseFollowers = it.courseFollowers?.copy(
                        followers = followResult.usersList
                    ) ?: CourseFollowersUi(
                        followers = followResult.usersList,
                        totalFollowers = followResult.usersList.size,
                    )
                )
            }
        }
    }

    fun onRefresh() {
        viewModelScope.launch(CoroutineExceptionHandler { _, error ->
            Log.e(error)
            viewModelScope.launch { handleOnError(error) }
        }) {
            // Refresh keeps the current followers and clears any earlier error until the items
            // collector emits again.
            _courseFollowersState.update { it.copy(isLoading = true, error = null) }
            // If this throws, the reset below is skipped and the handler clears loading and sets
            // the error instead.
            courseFollowersPaginationManager.refresh()
            // This only ends loading; the followers are kept and the items collector
            // replaces the list.
            _courseFollowersState.update { it.copy(isLoading = false) }
        }
    }
}
