/*
 * Side effects for the notifications screen; ShowError carries the H19Exception to present.
 */
package com.dramebex.hole19.ui.social.notifications

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface NotificationsSideEffect {

    data class ShowError(val exception: H19Exception) : NotificationsSideEffect
}
