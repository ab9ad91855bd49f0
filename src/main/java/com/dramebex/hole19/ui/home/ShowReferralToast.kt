/*
 * Builds a referral toast side effect on HomeViewModel and emits it. The title is formatted with
 * the user's name, and the message is chosen by whether the account is private.
 */
package com.dramebex.hole19.ui.home

import com.dramebex.hole19.R
import com.dramebex.hole19.domain.social.FollowUserUiState
import hole19.core.utils.IdTextResource
import hole19.core.utils.TextResource

internal fun HomeViewModel.showReferralToast(
    state: FollowUserUiState,
    isPrivate: Boolean
) {
    val toast = HomeSideEffect.ShowUserReferralToast(
        TextResource.fromParams(
            R.string.inviteFriends_toast_inviteTitle,
            state.userName().orEmpty()
        ),
        if (isPrivate) {
            IdTextResource(R.string.inviteFriends_toast_friendshipMessage)
        } else {
            IdTextResource(R.string.inviteFriends_toast_followMessage)
        }
    )
    emitSideEffect(toast)
}
