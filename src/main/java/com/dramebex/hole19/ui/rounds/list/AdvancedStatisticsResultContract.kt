/*
 * Launches the advanced statistics screen with a statistics filter and returns the filter it sends
 * back under the "roundsFilter" extra, or null when there is none.
 */
package com.dramebex.hole19.ui.rounds.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.ui.home.performance.advancedstatistics.AdvancedStatisticsActivity

class AdvancedStatisticsResultContract : ActivityResultContract<StatisticsFilter, StatisticsFilter?>() {
    override fun createIntent(context: Context, input: StatisticsFilter): Intent {
        return AdvancedStatisticsActivity.buildAdvancedStatisticsIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): StatisticsFilter? {
        return when {
            // Any result code other than RESULT_OK yields null, even if the intent carries a
            // filter.
            resultCode != Activity.RESULT_OK -> null
            else -> intent?.getParcelableExtra("roundsFilter")
        }
    }
}
