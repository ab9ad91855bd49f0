/*
 * Renders the header for one month's group in the rounds list. It shows a title row with the month
 * label, a circular badge with the round count and an info button, followed by that month's
 * performance stats. Tapping the info button sets a local flag that shows MonthlyStatsInfoDialog.
 * The dialog's button and its dismiss request both clear that flag, so whether the dialog is open
 * lives only in this header's state.
 */
package com.dramebex.hole19.ui.rounds.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dramebex.hole19.R

import hole19.design.compose.components.dialog.H19Dialog
import hole19.design.compose.components.dialog.H19DialogUi
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

@Composable
fun RoundsMonthlyTitleHeader(
    item: RoundsListItem.Title,
    modifier: Modifier = Modifier,
) {
    // Held with remember, so it survives recomposition of this header. Unlike rememberSaveable, it
    // is not restored after a configuration change, so an open dialog closes then.
    var showInfoDialog by remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp)
                .padding(horizontal = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = item.date,
                color = colors.primarySolid3,
                style = typography.title3.bold
            )
            Spacer(Modifier.size(8.dp))
            // Fixed 22dp circle filled with the title colour, with the round count drawn centred
            // on it in white.
            Box(
                modifier = Modifier
                    .size(22.dp)
                    .background(colors.primarySolid3, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = item.roundsCount.toString(),
                    color = colors.white,
                    style = typography.caption.bold
                )
            }
            // A weighted spacer takes all the width left in the row, which pushes the info button
            // to the trailing edge.
            Spacer(Modifier.weight(1f))
            // The button gives a 32dp touch area around a 20dp icon. Setting the flag makes the
            // next recomposition add the dialog below the stats.
            IconButton(
                onClick = { showInfoDialog = true },
                modifier = Modifier.size(32.dp)
            ) {
                Icon(
                    painter = RoundsComposeIcons.Info.painter,
                    contentDescription = null,
                    tint = colors.primarySolid3,
                    modifier = Modifier.size(20.dp)
                )
            }
        }
        Spacer(Modifier.height(10.dp))
        // The stats render below the title row whether or not the dialog is open.
        MonthlyPerformanceStats(item.stats)
        // The dialog is composed only while the flag is true. Its OK button and its dismiss
        // request share one lambda that clears the flag, so every way of closing it hides it.
        if (showInfoDialog) {
            MonthlyStatsInfoDialog(
                onDismiss = { showInfoDialog = false }
            )
        }
    }
}

/**
 * Holds no state of its own. The caller must hide the dialog in onDismiss, which is wired both to
 * the single secondary-styled button and to onDismissRequest.
 */
@Composable
fun MonthlyStatsInfoDialog(onDismiss: () -> Unit) {
    H19Dialog(
        H19DialogUi.Default(
            content = H19DialogUi.Content.Custom {
                // The explanation text is capped at 15 lines with an ellipsis. It sits inside a
                // vertical scroll so it can move within the dialog.
                Text(
                    text = stringResource(R.string.title_rounds_monthlyStats_info),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 15,
                    modifier = Modifier.verticalScroll(rememberScrollState())
                )
            },
            actions = H19DialogUi.Actions.VerticalButtons(
                primary = H19DialogUi.Button(
                    text = R.string.general_okGotIt,
                    onClick = onDismiss,
                    type = H19DialogUi.Button.Type.Secondary
                )
            ),
            showCloseIcon = true
        ),
        onDismissRequest = onDismiss
    )
}

/**
 * Wraps the header in the design theme with fixed sample values so it can be viewed without app
 * data.
 */
@Preview
@Composable
fun RoundsMonthlyTitleHeaderPreview() {
    H19ThemePreview {
        RoundsMonthlyTitleHeader(
            item = RoundsListItem.Title(
                date = "January 2024",
                roundsCount = 5,
                stats = RoundsMonthlyStatsUi(
                    score = 2.50f,
                    fairways = 65.5f,
                    gir = 72.0f,
                    putts = 1.75f
                )
            )
        )
    }
}
