/*
 * Shows a round's status as a 24dp spinner, a tinted icon, or nothing. RoundStateIcon decides from
 * the round state and the inProgress flag, reusing CircularProgress for the spinner cases and
 * mapping the remaining states to drawables.
 */
package com.dramebex.hole19.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.list.RoundState

import hole19.design.compose.components.loading.H19CircularProgress
import hole19.design.compose.components.loading.H19CircularProgressStyle
import hole19.design.compose.theme.colors
import hole19.design.compose.utils.H19ThemePreview

@Composable
fun CircularProgress() {
    // The fixed 24dp box matches the icon size, so the spinner and the icons take up the same
    // space.
    Box(
        modifier = Modifier.size(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        H19CircularProgress(style = H19CircularProgressStyle.Small)
    }
}

@Composable
fun RoundStateIcon(
    state: RoundState,
    inProgress: Boolean,
    modifier: Modifier = Modifier,
    showArrow: Boolean = true
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Order matters: the DELETING case must come before the general inProgress branch, or a
        // deletion would show nothing.
        when {
            inProgress && state == RoundState.DELETING -> CircularProgress()
            // While an operation is in progress, any other state shows no icon.
            inProgress -> {}
            state == RoundState.DOWNLOADING -> CircularProgress()
            else -> {
                val iconRes = when (state) {
                    // With showArrow false, a synced round draws nothing.
                    RoundState.SYNCED -> if (showArrow) R.drawable.ic_ds19_right_arrow_rounded_24 else null
                    RoundState.NOT_SYNCED -> R.drawable.ic_sync_problem
                    RoundState.NOT_LOCAL -> R.drawable.ic_ds19_download
                    else -> null
                }
                // Null also covers unmapped states, such as DELETING while no operation is in
                // progress.
                iconRes?.let {
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = colors.greySolid4,
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun RoundStateIconPreview() {
    // The preview renders only the spinner inside the theme wrapper.
    H19ThemePreview {
        CircularProgress()
    }
}
