/*
 * Lists the states of the add-members list as a sealed set, so a when over them needs no else
 * branch. Only Error and Success carry data: an H19Exception and the member list.
 */
package com.dramebex.hole19.ui.community.groups.addmembers

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.community.groups.models.GroupMemberUiModel

sealed interface AddGroupMembersUiState {
    data object Loading : AddGroupMembersUiState
    data object Empty : AddGroupMembersUiState
    data object EndOfPagination : AddGroupMembersUiState
    data class Error(val error: H19Exception) : AddGroupMembersUiState
    data class Success(val groupMemberUiModel: List<GroupMemberUiModel>) : AddGroupMembersUiState
    data object FooterLoading : AddGroupMembersUiState
}
