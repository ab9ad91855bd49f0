/*
 * Shows the paginated list of users who joined a challenge and lets the editor remove them. The
 * pagination manager's items flow feeds joinedUsers, minus any users removed in this session. init
 * starts the manager with the challenge id from saved state. loadNextPage and refresh set the
 * paging and loading flags around manager calls, and their failures go into the state's error
 * field. removeUser deletes through the repository and reports failure as a ShowError side effect
 * instead.
 */
package com.dramebex.hole19.ui.challenges.edit.delete

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.repository.ChallengesRepository
import com.dramebex.hole19.domain.challenges.models.ChallengeJoinedUserUi
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EditChallengeDeleteUserViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val challengesRepository: ChallengesRepository,
    private val editChallengeDeleteUserPaginationManager: EditChallengeDeleteUserPaginationManager,
) : SideEffectViewModel<EditChallengeDeleteUserSideEffect>() {

    /**
     * Throws NullPointerException during construction if the argument is absent; the same id is
     * used for pagination and every deletion.
     */
    private val challengePublicId: String = savedStateHandle.get<String>("extra_challengePublicId")!!

    /**
     * Ids deleted so far, which also back hasChanges. Re-emitted pages are filtered against it, so
     * after removing "a" a refresh that returns [a, b] shows only [b].
     */
    private val removedUserIds: MutableSet<String> = mutableSetOf()

    private val _joinedUsers = MutableStateFlow(JoinedUsersUiState())
    val joinedUsers: StateFlow<JoinedUsersUiState> = _joinedUsers.asStateFlow()

    val hasChanges: Boolean
        get() = removedUserIds.isNotEmpty()

    init {
        // Any emission clears both the loading and paging flags, whichever call caused it.
        editChallengeDeleteUserPaginationManager.items
            .onEach { items ->
                val result = items.filterNot { removedUserIds.contains(it.publicId) }
                _joinedUsers.update {
                    it.copy(items = result, isLoading = false, isPaging = false)
                }
            }
            .launchIn(viewModelScope)

        viewModelScope.launch(InitExceptionHandler(this) { exception ->
            _joinedUsers.update { it.copy(isLoading = false, error = exception.asH19Exception()) }
        }) { editChallengeDeleteUserPaginationManager.init(challengePublicId) }
    }

    fun loadNextPage() {
        viewModelScope.launch(LoadNextPageExceptionHandler(this) { exception ->
            _joinedUsers.update { it.copy(isPaging = false, error = exception.asH19Exception()) }
        }) {
            // Clears the previous error so a retry starts clean.
            _joinedUsers.update { it.copy(isPaging = true, error = null) }

            editChallengeDeleteUserPaginationManager.requestNextPage()

            // Cleared again once requestNextPage returns, so the flag drops even when the items
            // flow emits nothing.
            _joinedUsers.update { it.copy(isPaging = false) }
        }
    }

    fun refresh() {
        viewModelScope.launch(RefreshExceptionHandler(this) { exception ->
            _joinedUsers.update { it.copy(isLoading = false, error = exception.asH19Exception()) }
        }) {
            _joinedUsers.update { it.copy(isLoading = true, error = null) }

            editChallengeDeleteUserPaginationManager.refresh()

            _joinedUsers.update { it.copy(isLoading = false) }
        }
    }

    fun removeUser(user: ChallengeJoinedUserUi) {
        viewModelScope.launch(RemoveUserExceptionHandler(this) { exception ->
            emitSideEffect(EditChallengeDeleteUserSideEffect.ShowError(exception.asH19Exception()))
        }) {
            // If the deletion throws, the steps below are skipped and the list stays unchanged.
            challengesRepository.deleteUser(
                challengePublicId,
                user.publicId,
            )

            removedUserIds.add(user.publicId)

            // Drops the user from the shown list at once rather than waiting for the manager to
            // emit again.
            _joinedUsers.update { state -> state.copy(items = state.items.filterNot { it.publicId == user.publicId }) }
        }
    }
}
