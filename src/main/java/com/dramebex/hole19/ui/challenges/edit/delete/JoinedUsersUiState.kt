/*
 * Holds the list of users who joined a challenge, with loading, paging and error flags from which
 * success and emptiness are derived.
 */
package com.dramebex.hole19.ui.challenges.edit.delete

import com.dramebex.hole19.domain.challenges.models.ChallengeJoinedUserUi
import com.dramebex.hole19.domain.exceptions.H19Exception

data class JoinedUsersUiState(
    val items: List<ChallengeJoinedUserUi> = emptyList(),
    val isLoading: Boolean = true,
    val isPaging: Boolean = false,
    val error: H19Exception? = null
) {
    /**
     * isSuccess needs items and no error, load or page in progress; isEmpty checks only the list.
     */
    val isSuccess get() = error == null && !isLoading && !isPaging && items.isNotEmpty()
    val isEmpty get() = items.isEmpty()
}
