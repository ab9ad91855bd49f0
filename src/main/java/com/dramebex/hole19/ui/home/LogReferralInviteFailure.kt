/*
 * Writes a failed referral invite's H19Exception to the error log.
 */
package com.dramebex.hole19.ui.home

import com.dramebex.hole19.domain.exceptions.H19Exception
import hole19.sharedLegacy.logging.Log

internal fun logReferralInviteFailure(exception: H19Exception) {
    Log.e(exception)
}
