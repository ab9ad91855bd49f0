/*
 * Starts the game-modes filter screen with the current filter and reads back the filter it
 * returns. A null result means the caller should keep its existing filter.
 */
package com.dramebex.hole19.ui.home.performance.filters.gamemodes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.dramebex.hole19.domain.performance.models.StatisticsFilter

class GameModesFilterResultContract : ActivityResultContract<StatisticsFilter, StatisticsFilter?>() {

    override fun createIntent(context: Context, input: StatisticsFilter): Intent {
        return GameModesFilterActivity.buildIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): StatisticsFilter? {
        // Cancellation, or any result code other than OK, yields null.
        if (resultCode != Activity.RESULT_OK) {
            return null
        }
        if (intent == null) {
            return null
        }
        // API 33 and later use the typed getter. Older versions use the untyped one with a safe
        // cast, so an extra of another type gives null instead of throwing.
        return if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("extra_gameModesFilter_newFilter", StatisticsFilter::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("extra_gameModesFilter_newFilter") as? StatisticsFilter
        }
    }
}
