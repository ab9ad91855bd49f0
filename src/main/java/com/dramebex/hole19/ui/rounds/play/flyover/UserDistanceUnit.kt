/*
 * Function object mapping a user account to its distance unit, usable as a plain function.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.domain.user.models.UserAccount
import hole19.sharedLegacy.domain.models.DistanceUnit

object UserDistanceUnit : (UserAccount) -> DistanceUnit {
    override fun invoke(it: UserAccount): DistanceUnit {
        return it.distanceUnit
    }
}
