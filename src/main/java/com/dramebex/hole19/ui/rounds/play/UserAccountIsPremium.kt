/*
 * Function object that maps a user account to its isPremium flag.
 */
package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.domain.user.models.UserAccount

class UserAccountIsPremium : (UserAccount) -> Boolean
{
    override fun invoke(it: UserAccount) = it.isPremium
}
