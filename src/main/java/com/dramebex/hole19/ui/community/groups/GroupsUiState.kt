/*
 * Models the group list screen as loading, a non-empty list of headers, a failure carrying its
 * exception, or nothing to show.
 */
package com.dramebex.hole19.ui.community.groups

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.domain.social.models.GroupHeader

sealed interface GroupsUiState {
    data object Loading : GroupsUiState

    data class Success(
        val groupHeaders: List<GroupHeader>
    ) : GroupsUiState

    data class Error(val error: H19Exception): GroupsUiState
    data object Empty: GroupsUiState
}
