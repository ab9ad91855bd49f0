package com.dramebex.hole19.ui.social.friendshiprequests

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the friendship requests screen and returns the friendship request count it reports back, if any.
 */
class FriendshipRequestResultContract: ActivityResultContract<Unit, Int?>() {
    override fun createIntent(context: Context, input: Unit): Intent = FriendshipRequestsActivity.buildStartIntent(context)

    override fun parseResult(resultCode: Int, intent: Intent?): Int? {
        // resultCode is ignored. This gives null when no intent comes back and 0 when the count
        // extra is absent.
        return intent?.getIntExtra("result_friendshipRequestCount", 0)
    }
}
