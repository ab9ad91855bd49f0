package com.dramebex.hole19.ui.performance.shared.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography

/**
 * Column header for a performance card: an optional title, then the value with an optional
 * subtitle and label beneath. A null value shows "-". A card that isn't highlighted shows its
 * value in a dimmer grey.
 */
@Composable
fun PerformanceCardHeader(
    title: String?,
    value: String?,
    modifier: Modifier = Modifier,
    headerSubtitle: String? = null,
    label: String? = null,
    highlighted: Boolean = true,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is ellipsized and capped at two lines.
        title?.let {
            Text(
                text = it,
                color = colors.greySolid2,
                style = typography.subhead.bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = value ?: "-",
            color = if (highlighted) colors.greySolid2 else colors.greySolid4,
            style = typography.title2.bold,
        )
        // The second gap appears only when something follows the value.
        if (headerSubtitle != null || label != null) {
            Spacer(modifier = Modifier.height(4.dp))
        }
        headerSubtitle?.let {
            Text(
                text = it,
                color = colors.greySolid3,
                style = typography.caption2.medium,
            )
        }
        label?.let {
            Text(
                text = it,
                color = colors.greySolid4,
                style = typography.caption2.semiBold,
            )
        }
    }
}
