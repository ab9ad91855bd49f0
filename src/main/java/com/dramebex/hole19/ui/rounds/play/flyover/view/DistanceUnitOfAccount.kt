/*
 * A function object that maps a user account to the distance unit stored on it.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import com.dramebex.hole19.domain.user.models.UserAccount
import hole19.sharedLegacy.domain.models.DistanceUnit

private class DistanceUnitOfAccount : (UserAccount) -> DistanceUnit {
    override fun invoke(account: UserAccount): DistanceUnit = account.distanceUnit
}
