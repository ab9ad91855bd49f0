/*
 * One-shot events for deleting a joined user; the only one shows an H19Exception.
 */
package com.dramebex.hole19.ui.challenges.edit.delete

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface EditChallengeDeleteUserSideEffect {
    data class ShowError(val exception: H19Exception) : EditChallengeDeleteUserSideEffect
}
