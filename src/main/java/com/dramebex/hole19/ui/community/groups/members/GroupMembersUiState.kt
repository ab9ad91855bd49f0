/*
 * Sealed states for the group members screen: first load, a loaded member list, footer loading
 * while paging, no members, end of paging, and failure carrying an H19Exception.
 */
package com.dramebex.hole19.ui.community.groups.members

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.community.groups.models.GroupMemberUiModel

sealed interface GroupMembersUiState {
	data object Loading : GroupMembersUiState

	data class  Success(val groupMemberUiModel: List<GroupMemberUiModel>) : GroupMembersUiState

	data object FooterLoading : GroupMembersUiState

	data object Empty : GroupMembersUiState

	data object EndOfPagination : GroupMembersUiState

	data class Error(val error: H19Exception) : GroupMembersUiState
}
