/*
 * A Hilt-injected view with two buttons for one user's follow relationship, which turns taps on
 * them into FollowButtonAction commands. setup must be called first, and again whenever the user's
 * state changes. Each call styles both buttons from the user's follow status, shows exactly one of
 * them, replaces their click listeners and hides any loader that is running. The follow button
 * covers the two not-following states, and the requested button covers pending and following.
 * Pending requests and private follows are confirmed in a non-cancelable sheet first. Both loaders
 * share one start timestamp, so each stays visible for at least 250 ms.
 */
package com.dramebex.hole19.ui.social.common.ui

import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.FollowSource
import com.dramebex.hole19.databinding.ViewFollowButtonBinding
import com.dramebex.hole19.ui.social.common.SocialUserUi
import com.dramebex.hole19.ui.social.common.UserFollowStatus
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.buttons.H19SmallButton
import hole19.ui.extensions.getColor
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.widgets.bottomsheet.H19AlertBottomSheetFragment
import hole19.ui.widgets.dialogs.DialogUi

@AndroidEntryPoint
class H19FollowButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Hilt_H19FollowButton(context, attrs) {

    val binding = ViewFollowButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Elapsed-realtime millis from the last time a loader was shown. Both loaders share it. It is
     * 0 until the first tap, so the first hide happens at once.
     */
    private var lastLoadingTime = 0L

    /**
     * Following states get grey 3, pending gets grey 4 and not-following states get white. The
     * same color is used for both the stroke and the label.
     */
    private fun getFollowStatusColor(followStatus: UserFollowStatus) : ColorStateList =
        ColorStateList.valueOf(
            getColor(
                when (followStatus) {
                    UserFollowStatus.PRIVATE_FOLLOWING -> R.color.ui_grey_3
                    UserFollowStatus.PRIVATE_NOT_FOLLOWING -> R.color.ui_white
                    UserFollowStatus.PUBLIC_FOLLOWING -> R.color.ui_grey_3
                    UserFollowStatus.PUBLIC_NOT_FOLLOWING -> R.color.ui_white
                    UserFollowStatus.PENDING -> R.color.ui_grey_4
                }
            )
        )

    /**
     * Not-following states read follow back when isFollower is true and follow otherwise. Both
     * following states read following, and pending reads requested.
     */
    private fun getFollowStatusText(followStatus: UserFollowStatus, isFollower: Boolean): String =
        context.getString(
            when (followStatus) {
                UserFollowStatus.PRIVATE_FOLLOWING -> R.string.general_following
                UserFollowStatus.PRIVATE_NOT_FOLLOWING -> if (isFollower) R.string.general_followBack else R.string.general_follow
                UserFollowStatus.PUBLIC_FOLLOWING -> R.string.general_following
                UserFollowStatus.PUBLIC_NOT_FOLLOWING -> if (isFollower) R.string.general_followBack else R.string.general_follow
                UserFollowStatus.PENDING -> R.string.general_requested
            }
        )

    // shows a confirmation sheet and runs `function` once the user confirms
    private fun <T> promptAction(ui: DialogUi, function: () -> T) {
        H19AlertBottomSheetFragment
            .build(ui)
            .apply {
                positiveListener = { function.invoke() }
                // Because isCancelable is off, closing the sheet needs an explicit choice, and
                // function is invoked only from the positive listener.
                isCancelable = false
            }.show(this)
    }

    private fun setFollowStatus(
        followSource: FollowSource,
        socialUserUi: SocialUserUi,
        action: (FollowButtonAction) -> Unit
    ) {
        // The status is read once here and captured by the click listener, so a tap acts on the
        // status from the last setup call.
        val followStatus = socialUserUi.followStatus()

        binding.followButton.apply {
            text = getFollowStatusText(followStatus, socialUserUi.isFollower)
            strokeColor = getFollowStatusColor(followStatus)
            setTextColor(getFollowStatusColor(followStatus))
            // Hides the loader that a previous tap started, keeping its minimum display time. The
            // label was already restored a few lines above.
            showLoaderWithMinimumTime(false, binding.followLoadingBar)
        }

        // Visible only for the two not-following states. setRequestedStatus shows its button for
        // the other three, so one button shows per status.
        binding.followButton.isVisible =
            followStatus == UserFollowStatus.PUBLIC_NOT_FOLLOWING ||
                followStatus == UserFollowStatus.PRIVATE_NOT_FOLLOWING

        binding.followButton.setOnClickListener {
            showLoaderWithMinimumTime(true, binding.followLoadingBar)
            // Clearing the label leaves only the spinner visible. The text comes back when setup
            // runs again with the new state.
            binding.followButton.text = ""
            // A public user is followed directly, and a private one gets a friendship request.
            // Both carry the suggestion reason, which may be null.
            if (followStatus == UserFollowStatus.PUBLIC_NOT_FOLLOWING) {
                action.invoke(
                    FollowButtonAction.OnFollowUser(
                        userPublicId = socialUserUi.publicId,
                        followSource = followSource,
                        reason = socialUserUi.friendSuggestionReason
                    )
                )
            } else if (followStatus == UserFollowStatus.PRIVATE_NOT_FOLLOWING) {
                action.invoke(
                    FollowButtonAction.OnRequestFriendship(
                        userPublicId = socialUserUi.publicId,
                        followSource = followSource,
                        reason = socialUserUi.friendSuggestionReason
                    )
                )
            }
        }
    }

    private fun setRequestedStatus(socialUserUi: SocialUserUi, action: (FollowButtonAction) -> Unit) {
        val followStatus = socialUserUi.followStatus()
        val name = socialUserUi.name

        binding.requestedButton.apply {
            // Outlined, so the grey label and stroke below read on the screen's background.
            setButtonTheme(H19SmallButton.ButtonTheme.OutlinedTertiary)
            text = getFollowStatusText(followStatus, socialUserUi.isFollower)
            strokeColor = getFollowStatusColor(followStatus)
            setTextColor(getFollowStatusColor(followStatus))
            showLoaderWithMinimumTime(false, binding.requestedLoadingBar)
        }

        binding.requestedButton.isVisible =
            followStatus == UserFollowStatus.PENDING ||
                followStatus == UserFollowStatus.PRIVATE_FOLLOWING ||
                followStatus == UserFollowStatus.PUBLIC_FOLLOWING

        binding.requestedButton.setOnClickListener {
            // Pending requests and private follows emit only after confirmation, with the label
            // cleared and the loader shown. A public follow is unfollowed at once, without
            // touching the label or the loader. Not-following states do nothing, since this button
            // is hidden then.
            when (followStatus) {
                UserFollowStatus.PENDING -> {
                    val confirmationDialogUi = DialogUi(
                        message = context.getString(R.string.userProfile_unfollowConfirmation, name),
                        positiveButton = DialogUi.PositiveButton(
                            context.getString(R.string.userProfile_cancelRequest),
                            true
                        ),
                        negativeText = context.getString(R.string.general_cancel)
                    )
                    promptAction(confirmationDialogUi) {
                        binding.requestedButton.text = ""
                        showLoaderWithMinimumTime(true, binding.requestedLoadingBar)
                        action.invoke(FollowButtonAction.OnCancelFriendshipRequest(socialUserUi))
                    }
                }
                UserFollowStatus.PUBLIC_FOLLOWING,
                UserFollowStatus.PRIVATE_FOLLOWING -> {
                    val confirmationDialogUi = DialogUi(
                        message = context.getString(R.string.userProfile_unfollowConfirmation, name),
                        positiveButton = DialogUi.PositiveButton(
                            context.getString(R.string.userProfile_unfollow),
                            true
                        ),
                        negativeText = context.getString(R.string.general_cancel)
                    )

                    if (socialUserUi.isPrivate) {
                        promptAction(confirmationDialogUi) {
                            binding.requestedButton.text = ""
                            showLoaderWithMinimumTime(true, binding.requestedLoadingBar)
                            action.invoke(FollowButtonAction.OnUnfollowUser(socialUserUi))
                        }
                    } else {
                        action.invoke(FollowButtonAction.OnUnfollowUser(socialUserUi))
                    }
                }
                else -> { /* do nothing */ }
            }
        }
    }

    /**
     * Both helpers must run on every call. Each one restyles its button, shows or hides it, and
     * replaces its listener with one bound to this user, source and callback.
     */
    fun setup(
        userUi: SocialUserUi,
        followSource: FollowSource,
        action: (FollowButtonAction) -> Unit
    ) {
        setFollowStatus(followSource, userUi, action)
        setRequestedStatus(userUi, action)
    }

    // This ensures a loading indicator will always show for a minimum amount of time
    private fun showLoaderWithMinimumTime(show: Boolean, progressIndicator: CircularProgressIndicator) {
        // Example: a loader shown at 1000 ms and hidden at 1100 ms gives elapsed 100, so the hide
        // is posted to the main thread after 150 ms. At 1300 ms it would hide at once.
        if (show) {
            lastLoadingTime = SystemClock.elapsedRealtime()
            progressIndicator.toVisible()
        } else {
            val elapsed = SystemClock.elapsedRealtime() - lastLoadingTime
            val delay = 250L
            val action = fun() { progressIndicator.toGone() }

            if (elapsed < delay) {
                Handler(Looper.getMainLooper()).postDelayed(action, delay - elapsed)
            } else {
                action.invoke()
            }
        }
    }
}
