/*
 * Keeps two composable slot lambdas for the round summary UI as single shared instances. One
 * supplies a cell's leading icon and the other supplies a footnote message placed inside an
 * animated visibility block.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dramebex.hole19.R

import hole19.design.compose.components.cell.H19CellLeadingIcon
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography

@Suppress("PrivatePropertyName")
internal object ComposableSingletonsRoundSummaryActivityKt {
    /**
     * The BoxScope receiver lets this fill a box-content slot. It draws the overall stats outline
     * icon tinted with the theme's primarySolid2.
     */
    val `lambda-203574564`: @Composable BoxScope.() -> Unit = {
        H19CellLeadingIcon(
            iconResId = R.drawable.ic_ds19_overall_stats_rectangle_outline,
            tint = colors.primarySolid2,
        )
    }

    /**
     * The AnimatedVisibilityScope receiver means this can only run as AnimatedVisibility content.
     * The two padding calls leave 15 dp left, right and bottom, and none on top.
     */
    val `lambda-1963166246`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(R.string.roundSummary_excludeStats_reengagement),
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .padding(bottom = 15.dp),
            color = colors.textSecondary,
            style = typography.footnote.semiBold,
        )
    }
}
