/*
 * Defines the closed set of one-off events the saved-account flow can emit, covering navigation,
 * alerts and errors. Some events carry a string resource id, others a TextResource.
 */
package com.dramebex.hole19.uilegacy.authentication.savedaccount

import androidx.annotation.StringRes

import hole19.core.utils.TextResource

sealed interface SavedAccountSideEffect {
    data object NavigateToHome : SavedAccountSideEffect
    data object NavigateToLanding : SavedAccountSideEffect
    data object AlertSuccessfulReset : SavedAccountSideEffect
    data class ShowPasswordError(@StringRes val messageId: Int) : SavedAccountSideEffect
    data class ShowErrorAndForgetAccount(@StringRes val messageId: Int) : SavedAccountSideEffect
    data class ShowError(val message: TextResource) : SavedAccountSideEffect
    /**
     * The message is nullable here, unlike in ShowError.
     */
    data class AlertFailedReset(val message: TextResource?) : SavedAccountSideEffect
}
