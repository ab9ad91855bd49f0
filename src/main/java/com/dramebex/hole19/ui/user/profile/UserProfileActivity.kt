/*
 * Hosts a user profile screen. The start intent carries the user's public id, the screen it was
 * opened from and an optional auto-follow flag, and on first creation launchFragment passes all
 * three to a new UserProfileFragment. The remaining public methods switch the toolbar's
 * round-notification and remove-follower menu items and show long snackbars on the root view.
 */
package com.dramebex.hole19.ui.user.profile

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.common.app.internals.activities.H19FragmentActivity
import com.dramebex.hole19.common.ui.SnackbarDisplayer
import com.dramebex.hole19.common.util.SnackbarUtils
import com.dramebex.hole19.databinding.ActivityUserProfileBinding
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.TAG

@AndroidEntryPoint
class UserProfileActivity : Hilt_UserProfileActivity<ActivityUserProfileBinding>(R.id.profile_fragment_container), SnackbarDisplayer {

    /**
     * Throws on first access if the extra is missing or, before API 33, not a
     * UserProfileFromScreen, so the activity must be started with buildStartIntent or
     * buildAutoFollowIntent.
     */
    val fromScreen: UserProfileFromScreen by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_FROM_SCREEN, UserProfileFromScreen::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_FROM_SCREEN) as? UserProfileFromScreen
        }!!
    }
    /**
     * Also throws on first access when the id extra is absent.
     */
    val userPublicId: String by lazy {
        intent.getStringExtra(USER_PUBLIC_ID)!!
    }

    fun launchFragment() {
        // Auto-follow defaults to false, so only an intent from buildAutoFollowIntent turns it on.
        addFragment(UserProfileFragment.newInstance(userPublicId = userPublicId, isHomeFragment = false, fromScreen = fromScreen, shouldAutoFollow = intent.getBooleanExtra(EXTRA_USER_PROFILE_AUTO_FOLLOW, false)), UserProfileFragment.TAG)
    }

    fun setRoundNotificationsVisibility(value: Boolean) {
        binding.toolbarLayout.doOnMenuItem(R.id.menu_action_round_notifications) { it.isVisible = value }
    }

    override fun inflateViewBinding(inflater: LayoutInflater) = ActivityUserProfileBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbarLayout = binding.toolbarLayout
        setToolbarLayout(toolbarLayout)

        // Adds the fragment only on a fresh start. After recreation the fragment manager has
        // already restored it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            launchFragment()
        }
    }

    override fun showSnackbar(string: String) {
        SnackbarUtils.longShow(binding.rootView, string)
    }

    fun showToolbarMenuItems(canRemoveFollower: Boolean) {
        binding.toolbarLayout.apply {
            // Round notifications are always shown here; only the remove-follower item depends on
            // the argument.
            doOnMenuItem(R.id.menu_action_round_notifications) { it.isVisible = true }
            doOnMenuItem(R.id.menu_action_remove_follower) { it.isVisible = canRemoveFollower }
        }
    }

    /**
     * The icon always follows isSubscribed, and the snackbar is optional: for example,
     * isSubscribed true with showMessage false sets the active icon without a message.
     */
    fun toggleRoundNotifications(isSubscribed: Boolean, showMessage: Boolean) =
        binding.toolbarLayout.doOnMenuItem(R.id.menu_action_round_notifications) { item ->
        val messageId: Int
        if (isSubscribed) {
            messageId = R.string.notifications_round_subscribed
            item.setIcon(R.drawable.ic_ds19_notification_active)
        } else {
            messageId = R.string.notifications_round_unsubscribed
            item.setIcon(R.drawable.ic_ds19_notification)
        }

        if (showMessage) {
            SnackbarUtils.longShow(binding.rootView, messageId)
        }
    }

    companion object {
        const val USER_PUBLIC_ID = "userId"
        const val EXTRA_FROM_SCREEN = "from_screen_extra"
        const val EXTRA_USER_PROFILE_AUTO_FOLLOW = "extra_userProfile_autoFollow"

        fun buildStartIntent(context: Context, userPublicId: String, fromScreen: UserProfileFromScreen): Intent =
                Intent(context, UserProfileActivity::class.java).putExtras(bundleOf(USER_PUBLIC_ID to userPublicId, EXTRA_FROM_SCREEN to fromScreen))

        /**
         * Same extras as buildStartIntent, plus the auto-follow flag set to true.
         */
        fun buildAutoFollowIntent(context: Context, userId: String, fromScreen: UserProfileFromScreen): Intent =
                buildStartIntent(context, userId, fromScreen)
                    .putExtra(EXTRA_USER_PROFILE_AUTO_FOLLOW, true)
    }
}
