/*
 * Loads the members of one group for display and publishes the screen state as a StateFlow that
 * starts in Loading. On construction it reads the group id from the saved state and fetches the
 * first page. Each fetch stores the repository's next-page URL in nextUrl, and loadNextPage
 * follows that URL. Results become Empty, EndOfPagination, Success or Error, and failures travel
 * through a coroutine exception handler.
 */
package com.dramebex.hole19.ui.community.groups.members

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.repository.GroupsRepository
import com.dramebex.hole19.ui.community.groups.models.toGroupMemberUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class GroupMembersViewModel @Inject constructor(
    private val groupsRepository: GroupsRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val _groupMembersUiState: MutableStateFlow<GroupMembersUiState> =
        MutableStateFlow(GroupMembersUiState.Loading)
    /**
     * stateIn shares the private flow in viewModelScope only while collectors are subscribed, and
     * uses Loading as the value before any update arrives.
     */
    val groupMembersUiState: StateFlow<GroupMembersUiState> = _groupMembersUiState
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            GroupMembersUiState.Loading
        )

    /**
     * Null when the key is absent from the saved state.
     */
    private val groupPublicId: String? = savedStateHandle.get("extra_group_publicId")

    /**
     * Holds the second element of the last page result; null means there is no further page, so
     * loadNextPage returns at once.
     */
    @VisibleForTesting
    var nextUrl: String? = null

    init {
        // Fetching in init means the state leaves Loading without any call from the screen.
        fetchMembers()
    }

    fun fetchMembers() {
        // Replaces whatever state is shown with an Error that wraps the throwable converted by
        // asH19Exception.
        val onError: suspend (Throwable) -> Unit = { throwable: Throwable ->
            _groupMembersUiState.update {
                GroupMembersUiState.Error(throwable.asH19Exception())
            }
        }
        // Logs the failure, then reports it through onError in a new coroutine
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
            // The handler itself is not a suspend context, so the suspend onError has to run in a
            // freshly launched coroutine.
            viewModelScope.launch { onError(throwable) }
        }
        viewModelScope.launch(exceptionHandler) {
            // The repository answers with a pair: first is the member list, second is the URL of
            // the next page or null.
            val groupMemberWrapper = groupsRepository.getGroupMembers(groupPublicId ?: "")
            val members = groupMemberWrapper.first
            nextUrl = groupMemberWrapper.second
            // An empty first page becomes Empty instead of a Success with no rows.
            if (members.isEmpty()) {
                _groupMembersUiState.update { GroupMembersUiState.Empty }
            } else {
                _groupMembersUiState.update {
                    GroupMembersUiState.Success(members.map { it.toGroupMemberUiModel() })
                }
            }
        }
    }

    fun loadNextPage() {
        // Without a stored URL there is nothing to request, and the current state is left as it
        // is.
        if (nextUrl == null) return
        val onError: suspend (Throwable) -> Unit = { throwable: Throwable ->
            _groupMembersUiState.update {
                GroupMembersUiState.Error(throwable.asH19Exception())
            }
        }
        // Logs the failure, then reports it through onError in a new coroutine
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
            viewModelScope.launch { onError(throwable) }
        }

        viewModelScope.launch(exceptionHandler) {
            // FooterLoading is set before the request so it stays separate from the initial full
            // Loading state.
            _groupMembersUiState.update { GroupMembersUiState.FooterLoading }
            // The non-null assertion relies on the null check at the top of this method.
            val groupMemberWrapper = groupsRepository.getGroupMembersByUrl(nextUrl!!)
            val members = groupMemberWrapper.first
            nextUrl = groupMemberWrapper.second
            if (members.isEmpty()) {
                // An empty later page reports EndOfPagination rather than Empty.
                _groupMembersUiState.update { GroupMembersUiState.EndOfPagination }
            } else {
                // The Success state holds only the members of this page, each mapped to a UI
                // model.
                _groupMembersUiState.update {
                    GroupMembersUiState.Success(members.map { it.toGroupMemberUiModel() })
                }
            }
        }
    }
}
