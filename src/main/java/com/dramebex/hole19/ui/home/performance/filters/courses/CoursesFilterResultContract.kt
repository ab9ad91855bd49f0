/*
 * Lets a caller open CoursesFilterActivity with the current StatisticsFilter and get the edited
 * filter back.
 */
package com.dramebex.hole19.ui.home.performance.filters.courses

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.dramebex.hole19.domain.performance.models.StatisticsFilter

class CoursesFilterResultContract : ActivityResultContract<StatisticsFilter, StatisticsFilter>() {

    override fun createIntent(context: Context, input: StatisticsFilter): Intent =
        CoursesFilterActivity.buildIntent(context, input)

    /**
     * Only a RESULT_OK result yields a filter, read from the "courses_new_filter" extra. Any other
     * result code, or an absent intent or extra, gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): StatisticsFilter? {
        return if (resultCode == Activity.RESULT_OK) {
            intent?.getParcelableExtra("courses_new_filter")
        } else {
            null
        }
    }
}
