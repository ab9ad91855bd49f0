/*
 * Builds the launch Intent for the add-player screen from AddPlayerArgs and reads back an optional
 * AddPlayerResult stored under the "result_player_added" extra.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.dramebex.hole19.ui.rounds.play.addplayer.guests.AddPlayerArgs

class AddPlayerActivityContract : ActivityResultContract<AddPlayerArgs, AddPlayerResult?>() {
    override fun createIntent(context: Context, input: AddPlayerArgs): Intent {
        return AddPlayerActivity.buildIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): AddPlayerResult? {
        return when {
            // Any code other than RESULT_OK, cancellation included, yields null even when the
            // returned Intent carries a result.
            resultCode != Activity.RESULT_OK -> null
            intent != null -> {
                // From API 33 the typed overload is used; older levels use the untyped call plus a
                // safe cast, so an extra of another type gives null instead of throwing.
                if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra(
                        "result_player_added",
                        AddPlayerResult::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>("result_player_added") as? AddPlayerResult
                }
            }

            else -> null
        }
    }
}
