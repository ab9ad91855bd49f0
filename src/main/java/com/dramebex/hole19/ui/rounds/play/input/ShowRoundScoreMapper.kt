/*
 * Reads from a user account whether round scores should be shown.
 */
package com.dramebex.hole19.ui.rounds.play.input

import com.dramebex.hole19.domain.user.models.UserAccount

class ShowRoundScoreMapper : (UserAccount) -> Boolean {
    override fun invoke(model: UserAccount): Boolean {
        return model.showRoundScore
    }

}
