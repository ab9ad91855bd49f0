/*
 * Shows a one-row summary of which custom statistics filters are set, with a reset action. Each
 * non-null filter field becomes a localized label, the labels are joined into a locale-aware list
 * inside a "filtered by" sentence, and each label is bolded where it appears. Taps on the reset
 * label go to the caller's callback; the bar keeps no state.
 */
package com.dramebex.hole19.ui.performance.filters.components

import android.icu.text.ListFormatter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

@Composable
fun ActiveFiltersBar(
    customFilter: CustomStatisticsFilter,
    reset: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This order fixes the order in the sentence: date range, courses played, then game modes.
    // When all three are null the list is empty and nothing is highlighted.
    val activeFilters = buildList {
        if (customFilter.timeFilter != null) {
            add(stringResource(R.string.performance_filters_dateRange))
        }
        if (customFilter.courseFilter != null) {
            add(stringResource(R.string.performance_filters_coursesPlayed))
        }
        if (customFilter.gameModeFilter != null) {
            add(stringResource(R.string.performance_filters_gameModes))
        }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 30.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val filteredByText = run {
            val builder = AnnotatedString.Builder()
            // Joins by the device locale, so three labels become e.g. "A, B, and C" in English
            // before being put into the sentence template.
            val formattedFilters = ListFormatter.getInstance().format(activeFilters)
            val filteredBy = stringResource(R.string.performance_filters_filteredBy, formattedFilters)
            builder.append(filteredBy)
            // Highlight each active filter name inside the sentence
            activeFilters.forEach {
                // indexOf finds only the first match, so a label that also occurs earlier in the
                // template gets styled there. A label not found is skipped.
                val index = filteredBy.indexOf(it)
                if (index >= 0) {
                    builder.addStyle(
                        SpanStyle(
                            color = colors.greySolid4,
                            fontWeight = FontWeight.Bold,
                        ),
                        start = index,
                        end = index + it.length,
                    )
                }
            }
            builder.toAnnotatedString()
        }

        Text(
            text = filteredByText,
            style = typography.footnote.medium,
            color = colors.greySolid4,
            modifier = Modifier.weight(1f),
        )

        Spacer(modifier = Modifier.width(5.dp))

        Text(
            text = stringResource(R.string.general_reset),
            style = typography.footnote.bold,
            color = colors.primarySolid2,
            modifier = Modifier.h19clickable(
                onClick = reset,
            ),
        )
    }
}

@Preview
@Composable
fun ActiveFiltersBarPreview() {
    H19ThemePreview {
    }
}
