/*
 * Supplies the confirm and cancel button labels for the round-date edit dialog as composable row
 * content, each showing a localized string.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.dramebex.hole19.R

/**
 * Shows the shared OK string, so the text follows the device locale.
 */
internal val editRoundDateOkLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.general_ok)
    )
}

/**
 * Shows the shared Cancel string, matching the OK label's style.
 */
internal val editRoundDateCancelLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.general_cancel)
    )
}
