/*
 * Suspends until the repository returns a user account, then returns that same account to the
 * caller.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers

import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.user.models.UserAccount

suspend fun fetchUserAccount(userAccountRepository: UserAccountRepository) : UserAccount {
  return userAccountRepository.getUserAccount()
}
