/*
 * Function object that writes its fixed enabled value into an account's advanced-input tutorial
 * flag.
 */
package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm

class AdvancedInputTutorialModeSetter(private val enabled: Boolean) : (UserAccountRealm) -> Unit {
  override fun invoke(accountRealm: UserAccountRealm) {
    accountRealm.isAdvancedInputTutorialMode = enabled
  }
}
