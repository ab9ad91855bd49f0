/*
 * Builds a group name from a localized prefix string, a space, and today's date in short form.
 */
package com.dramebex.hole19.data.providers

import android.content.Context
import androidx.annotation.StringRes
import com.dramebex.hole19.R
import hole19.core.extensions.shortFormat
import java.time.LocalDate

class DateRoundGroupNameGenerator(
    private val context: Context,
    @StringRes private val prefixResId: Int = R.string.general_leaderboard
) : RoundGroupNameGenerator {
    /**
     * The date is read again on each call.
     */
    override fun generate(): String =
        with(LocalDate.now().shortFormat()) { "${context.getString(prefixResId)} $this" }
}
