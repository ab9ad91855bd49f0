/*
 * Builds the share dialog for a round's scorecard: a full-width dialog shows a header with a close
 * icon, a preview of the scorecard, and a row of share targets. Picking a target passes a
 * ShareOption value to the caller's onOptionSelect, and nothing here dismisses the dialog, so
 * closing it after a choice is up to the caller. The close icon and the dialog's own dismiss
 * request both call the same onDismiss.
 */
package com.dramebex.hole19.ui.rounds.summary2.share

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.summary.scorecard.RoundSummaryScorecardData

import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

/**
 * Renders one share target as an icon above a centred caption, and the whole column responds to
 * the click, not only the icon.
 */
@Composable
fun ShareOptionItem(
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.h19clickable(bounded = false, onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Color.Unspecified keeps the drawable's own colours instead of Icon's default
        // content-colour tint; with contentDescription null, the caption below is the item's only
        // label.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(56.dp)
                .aspectRatio(1f),
            tint = Color.Unspecified
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(textRes),
            style = typography.caption2.medium,
            color = colors.textPrimary,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun ShareOptionsRow(
    onOptionSelect: (ShareOption) -> Unit,
    modifier: Modifier = Modifier
) {
    // SpaceEvenly gives the three items equal gaps, and Top alignment keeps the icons level even
    // if the captions wrap to different heights.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // Each item reports exactly one ShareOption value, so a new target needs both an item here
        // and a matching ShareOption value.
        ShareOptionItem(
            iconRes = R.drawable.ic_share_hole19,
            textRes = R.string.app_name,
            onClick = { onOptionSelect(ShareOption.HOLE19) }
        )

        ShareOptionItem(
            iconRes = R.drawable.ic_share_whatsapp,
            textRes = R.string.general_whatsapp,
            onClick = { onOptionSelect(ShareOption.WHATSAPP) }
        )

        ShareOptionItem(
            iconRes = R.drawable.ic_share_more,
            textRes = R.string.general_more,
            onClick = { onOptionSelect(ShareOption.MORE_OPTIONS) }
        )
    }
}

@Composable
fun ShareScorecardOptionsDialog(
    data: RoundSummaryScorecardData,
    onDismiss: () -> Unit,
    onOptionSelect: (ShareOption) -> Unit,
    modifier: Modifier = Modifier
) {
    // With usePlatformDefaultWidth = false the platform's default dialog width is not applied, so
    // the content and its modifier decide the width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // The caller's modifier goes to the content surface, because Dialog itself takes no
        // modifier.
        ShareScorecardOptionsDialogContent(
            data = data,
            onOptionSelect = onOptionSelect,
            onDismiss = onDismiss,
            modifier = modifier
        )
    }
}

@Composable
private fun ShareScorecardOptionsDialogContent(
    data: RoundSummaryScorecardData,
    onOptionSelect: (ShareOption) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    ShareScorecardDialogSurface(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The close icon comes from the design-system resources R, not the app's R class
            // imported above.
            ShareScorecardDialogHeader(
                iconRes = hole19.design.resources.R.drawable.ic_ds19_close_small,
                contentDescription = null,
                title = stringResource(R.string.round_share),
                onNavigationClick = onDismiss
            )

            ScorecardPreview(scorecardData = data)
            // The vertical padding of 20.dp spaces the row from the preview above and from the
            // bottom of the dialog.
            ShareOptionsRow(
                onOptionSelect = onOptionSelect,
                modifier = Modifier.padding(vertical = 20.dp)
            )
        }
    }
}

@Preview
@Composable
fun ShareScorecardOptionsPreview() {
    H19ThemePreview {
    }
}
