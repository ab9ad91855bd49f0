/*
 * Launch contract for the rounds date filter screen. It sends the current filter in and reads the
 * edited filter back from the rounds_new_filter extra. Any result code other than OK, or a missing
 * intent, yields null.
 */
package com.dramebex.hole19.ui.home.performance.filters.rounds

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.dramebex.hole19.domain.performance.models.StatisticsFilter

class TimeFilterResultContract : ActivityResultContract<StatisticsFilter, StatisticsFilter?>() {
    override fun createIntent(context: Context, input: StatisticsFilter): Intent {
        return RoundsFilterByDateActivity.buildIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): StatisticsFilter? {
        return when {
            resultCode != Activity.RESULT_OK -> null
            intent == null -> null
            // Android 13 and later use the typed extra overload. Older versions read an untyped
            // Parcelable and cast it with as?, which gives null if the extra is absent or of
            // another type.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getParcelableExtra(
                "rounds_new_filter",
                StatisticsFilter::class.java
            )
            else -> intent.getParcelableExtra<Parcelable>("rounds_new_filter") as? StatisticsFilter
        }
    }
}
