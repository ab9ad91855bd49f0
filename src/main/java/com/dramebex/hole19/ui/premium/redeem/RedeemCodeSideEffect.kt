/*
 * Defines the one-off events a redeem-code screen can receive: success, an error message, or a
 * code to pre-fill, where only ShowError reports isError as true.
 */
package com.dramebex.hole19.ui.premium.redeem

import hole19.core.utils.TextResource

sealed interface RedeemCodeSideEffect {
    data object Success : RedeemCodeSideEffect {
        override val isError: Boolean = false
    }

    data class ShowError(val message: TextResource) : RedeemCodeSideEffect {
        override val isError: Boolean = true
    }

    data class PreFillCode(val code: String) : RedeemCodeSideEffect {
        override val isError: Boolean = false
    }

    val isError: Boolean get() = this is ShowError
}
