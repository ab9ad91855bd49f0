/*
 * Starts the user profile screen for one user and turns its finishing result into a parcelable
 * result object, or null, so a caller can register it for activity results.
 */
package com.dramebex.hole19.ui.user.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.dramebex.hole19.analytics.UserProfileFromScreen

class UserProfileFollowStateContract :
    ActivityResultContract<UserProfileFollowStateContract.UserProfileParams, UserProfileResult?>() {

    override fun createIntent(context: Context, input: UserProfileParams): Intent = UserProfileActivity.buildStartIntent(
        context = context,
        userPublicId = input.userPublicId,
        fromScreen = input.fromScreen,
    )

    override fun parseResult(resultCode: Int, intent: Intent?): UserProfileResult? = when (resultCode) {
        // A missing intent or a missing extra under this key gives null, the same as any non-OK
        // code such as a cancel.
        Activity.RESULT_OK -> intent?.getParcelableExtra("UserProfileFollowState") as UserProfileResult?
        else -> null
    }

    /**
     * Both values are packed into one object because the contract accepts a single input.
     */
    data class UserProfileParams(
        val userPublicId: String,
        val fromScreen: UserProfileFromScreen,
    )
}
