/*
 * Whether an edited challenge field was saved, with the confirmation message's string resource
 * once it is.
 */
package com.dramebex.hole19.ui.challenges.creation

import androidx.annotation.StringRes

sealed interface CreateChallengeEditParamsSavedUiState {
    data object NotSaved : CreateChallengeEditParamsSavedUiState

    /**
     * A plain class, so two Saved states compare equal only when they are the same instance.
     */
    class Saved(@StringRes val message: Int) : CreateChallengeEditParamsSavedUiState
}
