/*
 * Composable getters that turn time presets and time filters into display text. Preset labels come
 * from string resources or, for a year, from the year number itself. Custom ranges are formatted
 * from their dates.
 */
@file:JvmName("TimeFilterKt")

package com.dramebex.hole19.domain.performance.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.dramebex.hole19.R

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * For a Year preset this shows the plain year number, unlike TimeFilter.displayName, which shows a
 * season label for years.
 */
val TimePreset.displayName: String
    @Composable
    get() = when (this) {
        is TimePreset.Last30Days -> stringResource(R.string.performance_filters_last30days)
        is TimePreset.Last90Days -> stringResource(R.string.performance_filters_last90days)
        is TimePreset.Year -> year.toString()
    }

val TimeFilter.displayName: String
    @Composable
    get() = when (this) {
        is TimeFilter.Preset -> {
            val titleRes = when (preset) {
                is TimePreset.Last30Days -> R.string.performance_filters_last30days
                is TimePreset.Last90Days -> R.string.performance_filters_last90days
                is TimePreset.Year -> {
                    // Only the current year gets the this-season label. Every other year, even a
                    // future one, gets the last-season label.
                    if (preset.year == LocalDate.now().year) {
                        R.string.performance_filters_thisSeason
                    } else {
                        R.string.performance_filters_lastSeason
                    }
                }
            }

            stringResource(titleRes)
        }
        is TimeFilter.Custom -> {
            // The pattern uses the default locale: the day has no zero padding, the month is
            // abbreviated, and the year has four digits.
            val formatter = DateTimeFormatter.ofPattern("d MMM yyyy")
            var result = from.format(formatter)

            // When there is no end date, only the start date is shown. Otherwise the two dates are
            // joined with a spaced hyphen.
            to?.format(formatter)?.let {
                result = "$result - $it"
            }

            result
        }
    }
