/*
 * Bridges the rounds list screen to the Activity Result API: the rounds list intent is built from
 * the filter and round count passed in, and a chosen filter is returned.
 */
package com.dramebex.hole19.ui.rounds.list

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter

class RoundsListResultContract : ActivityResultContract<RoundsListArgs, CustomStatisticsFilter?>() {
    override fun parseResult(resultCode: Int, intent: Intent?): CustomStatisticsFilter? =
        if (resultCode == Activity.RESULT_OK) intent?.getParcelableExtra("roundsFilter") else null
    override fun createIntent(context: Context, input: RoundsListArgs): Intent =
        RoundsListActivity.buildRoundsIntent(context, input.filter, input.roundsCount)
}
