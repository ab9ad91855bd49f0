/*
 * Lists the states of a group invite. Error carries the member list as well as the H19Exception,
 * just as Success does, so a consumer has the list in either outcome.
 */
package com.dramebex.hole19.ui.community.groups.addmembers

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.community.groups.models.GroupMemberUiModel

sealed interface GroupInviteUiState {
    data object Initial : GroupInviteUiState
    data class Success(val item: List<GroupMemberUiModel>) : GroupInviteUiState
    data class Error(
        val item: List<GroupMemberUiModel>,
        val error: H19Exception
    ) : GroupInviteUiState
}
