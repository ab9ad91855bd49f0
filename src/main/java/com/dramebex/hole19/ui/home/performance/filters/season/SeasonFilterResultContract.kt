/*
 * Launches the season filter screen with the current statistics filter and reads back the chosen
 * filter. A result of RESULT_OK yields the filter stored under "season_new_filter". Any other
 * result code, or a missing intent, yields null.
 */
package com.dramebex.hole19.ui.home.performance.filters.season

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.dramebex.hole19.domain.performance.models.StatisticsFilter

class SeasonFilterResultContract : ActivityResultContract<StatisticsFilter, StatisticsFilter?>() {
    override fun createIntent(context: Context, input: StatisticsFilter): Intent {
        return SeasonFilterActivity.buildIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): StatisticsFilter? {
        return when (resultCode) {
            // The key must match the one the screen uses when it sets its result.
            Activity.RESULT_OK -> intent?.getParcelableExtra("season_new_filter")
            else -> null
        }
    }
}
