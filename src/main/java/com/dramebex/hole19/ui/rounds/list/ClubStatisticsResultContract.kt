/*
 * Opens the club statistics detail screen through its premium intent builder with a statistics
 * filter, and reads the filter back from the "roundsFilter" extra only when the result is
 * RESULT_OK.
 */
package com.dramebex.hole19.ui.rounds.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.ui.home.performance.clubs.details.ClubStatisticsDetailActivity

class ClubStatisticsResultContract : ActivityResultContract<StatisticsFilter, StatisticsFilter?>() {
    override fun createIntent(context: Context, input: StatisticsFilter): Intent {
        return ClubStatisticsDetailActivity.buildPremiumIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): StatisticsFilter? {
        return when {
            // A null intent or a missing extra also yields null.
            resultCode != Activity.RESULT_OK -> null
            else -> intent?.getParcelableExtra("roundsFilter")
        }
    }
}
