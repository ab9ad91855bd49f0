package com.dramebex.hole19.ui.rounds.summary2

import androidx.compose.runtime.Composable

/**
 * The empty lambda makes any action on this sample card do nothing.
 */
internal val ottoAutoGenerationOffCardSample: @Composable () -> Unit = {
    OttoAutoGenerationOffCard(
        { },
    )
}
