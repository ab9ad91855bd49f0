/*
 * Loads the group's suggested members page by page and publishes them to the screen as a single
 * state flow. Each loaded page is appended to currentList, and the whole accumulated list is
 * emitted again. The repository's next-page URL is kept between calls, and loadNextPage follows
 * it. Sending an invite does not touch the flow: it updates the member in currentList and returns
 * the refreshed list inside its own result.
 */
package com.dramebex.hole19.ui.community.groups.addmembers

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.repository.GroupsRepository
import com.dramebex.hole19.domain.social.models.GroupMember
import com.dramebex.hole19.ui.community.groups.models.GroupMemberUiModel
import com.dramebex.hole19.ui.community.groups.models.toGroupMemberUiModel

import dagger.hilt.android.lifecycle.HiltViewModel

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AddGroupMembersViewModel @Inject constructor(
    private val groupsRepository: GroupsRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Mutable source behind addGroupMembersUiState; every state change goes through update on this
     * flow.
     */
    private val _addGroupMembersUiState =
        MutableStateFlow<AddGroupMembersUiState>(AddGroupMembersUiState.Loading)
    private val groupPublicId: String? = savedStateHandle.get<String>("extra_group_publicId")

    /**
     * WhileSubscribed keeps the upstream collected only while the UI observes it, and Loading is
     * shown until a value arrives.
     */
    val addGroupMembersUiState: StateFlow<AddGroupMembersUiState> =
        _addGroupMembersUiState.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = AddGroupMembersUiState.Loading
        )

    /**
     * A null value means there is no further page, so loadNextPage does nothing.
     */
    @VisibleForTesting
    var nextUrl: String? = null
    /**
     * Holds every member loaded so far, across all pages; invite results replace entries in place.
     */
    var currentList: MutableList<GroupMember> = mutableListOf()

    init {
        // The first page is requested as soon as the view model is created.
        fetchAddMembers()
    }

    /**
     * Appends before mapping, so a 20-member page followed by a 10-member page emits Success with
     * all 30.
     */
    private fun emitSuccessList(list: List<GroupMember>) {
        currentList.addAll(list)

        _addGroupMembersUiState.update {
            AddGroupMembersUiState.Success(
                currentList.map { it.toGroupMemberUiModel() })
        }
    }

    /**
     * Rebuilds the list with only the matching member changed, and always clears its isLoading; if
     * no id matches, the contents stay the same.
     */
    private fun filterCurrentList(userPublicId: String?, isInviteSent: Boolean = false) {
        currentList = currentList.map {
            if (it.publicId == userPublicId) {
                it.copy(hasInviteSent = isInviteSent, isLoading = false)
            } else {
                it
            }
        }.toMutableList()
    }

    fun fetchAddMembers() {
        // The handler cannot suspend, so it launches a new coroutine to emit Error after logging.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Log.e(exception)
            viewModelScope.launch {
                _addGroupMembersUiState.update {
                    AddGroupMembersUiState.Error(exception.asH19Exception())
                }
            }
        }
        viewModelScope.launch(exceptionHandler) {
            val (result, next) = groupsRepository.getGroupSuggestedMembers(
                groupId = groupPublicId.orEmpty()
            )
            // The cursor is saved before branching, so a later loadNextPage can continue from this
            // response.
            nextUrl = next

            // An empty first page shows Empty and leaves currentList unchanged.
            if (result.isEmpty()) {
                _addGroupMembersUiState.update {
                    AddGroupMembersUiState.Empty
                }
            } else {
                emitSuccessList(result)
            }
        }
    }

    fun loadNextPage() {
        if (nextUrl == null) return

        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Log.e(exception)
            viewModelScope.launch {
                _addGroupMembersUiState.update {
                    AddGroupMembersUiState.Error(exception.asH19Exception())
                }
            }
        }
        viewModelScope.launch(exceptionHandler) {
            // FooterLoading temporarily replaces the Success list; a non-empty page then emits
            // Success again with the full list.
            _addGroupMembersUiState.update {
                AddGroupMembersUiState.FooterLoading
            }
            val (result, next) = groupsRepository.getGroupSuggestedMembersByUrl(
                url = nextUrl!!
            )
            nextUrl = next

            // An empty page ends the list display, while nextUrl still holds whatever the response
            // returned.
            if (result.isEmpty()) {
                _addGroupMembersUiState.update {
                    AddGroupMembersUiState.EndOfPagination
                }
            } else {
                emitSuccessList(result)
            }
        }
    }

    suspend fun sendGroupInviteToBuddy(groupMember: GroupMemberUiModel): GroupInviteUiState {
        return runCatching {
            groupsRepository.sendGroupInviteToBuddy(
                buddyId = groupMember.publicId,
                groupPublicId = groupPublicId.orEmpty()
            )
        }.onFailure {
            // Cancellation must propagate instead of being reported as an error
            if (it is CancellationException) throw it
        }.fold(
            onSuccess = {
                filterCurrentList(groupMember.publicId, true)
                GroupInviteUiState.Success(currentList.map { it.toGroupMemberUiModel() })
            },
            onFailure = {
                filterCurrentList(groupMember.publicId)
                GroupInviteUiState.Error(
                    currentList.map { it.toGroupMemberUiModel() },
                    it.asH19Exception()
                )
            }
        )
    }
}
