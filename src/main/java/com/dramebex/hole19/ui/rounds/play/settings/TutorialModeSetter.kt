package com.dramebex.hole19.ui.rounds.play.settings

import com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm

/** Sets the advanced input tutorial mode on the given user account. */
class TutorialModeSetter(private val enabled: Boolean) :
    (UserAccountRealm) -> Unit {

    /**
     * Only assigns the field. Opening any Realm write transaction is left to the caller.
     */
    override fun invoke(userAccount: UserAccountRealm) {
        userAccount.isAdvancedInputTutorialMode = enabled
    }
}
