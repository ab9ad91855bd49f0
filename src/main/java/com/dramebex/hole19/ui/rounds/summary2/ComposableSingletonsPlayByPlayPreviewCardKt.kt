/*
 * Holds three composable lambdas, each stored once as a field of an object so every reader gets
 * the same instance. The first shows UpgradeToPremiumCard and ignores taps. The second lays out a
 * locked play-by-play card by hand: a header row, the shot tracker description and a premium
 * call-to-action row. The third builds a fixed Preview content state and hands it to PreviewCard
 * with empty callbacks.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import com.dramebex.hole19.domain.courses.models.HoleId
import hole19.design.compose.theme.getColors
import hole19.design.compose.theme.getTypography
import hole19.sharedLegacy.domain.models.DistanceUnit

internal object `ComposableSingletons$PlayByPlayPreviewCardKt` {
    /**
     * The empty lambda is the card's action, so tapping it does nothing.
     */
    internal val `lambda$1092606697`: @Composable () -> Unit = {
        UpgradeToPremiumCard({})
    }

    internal val `lambda$-1412107531`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.Start
        ) {
            // Header row: the title on the left and a small arrow icon on the right.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Companion.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.roundSummary_playByPlay),
                    color = getColors().greySolid2,
                    style = getTypography().subhead.bold
                )
                // weight(1f) takes all the leftover width in the row, which pushes the arrow icon
                // to the right edge.
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    painter = painterResource(R.drawable.ic_ds19_right_arrow_rounded_24),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = getColors().greySolid4
                )
            }
            // The fixed 25dp gap separates the header from the description below.
            Spacer(modifier = Modifier.height(25.dp))
            Text(
                text = stringResource(R.string.premium_shotTracker_description),
                color = getColors().greySolid2,
                style = getTypography().footnote.semiBold
            )
            // The 20dp top padding keeps the call-to-action row apart from the description text
            // above it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Companion.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_ds19_premium_star_rounded),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = getColors().unspecified
                )
                // The row runs from left to right as the star icon, a 14dp gap, a 22dp-tall
                // divider, a 10dp gap and then the upgrade text, all centred vertically.
                Spacer(modifier = Modifier.width(14.dp))
                VerticalDivider(
                    modifier = Modifier.height(22.dp),
                    thickness = 1.dp,
                    color = getColors().primaryAlpha4
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = stringResource(R.string.roundSummary_playByPlay_upgradeCta),
                    color = getColors().primarySolid2,
                    style = getTypography().footnote.semiBold
                )
            }
        }
    }

    /**
     * Every argument is fixed: zeroed numbers, an empty string, imperial units and a list holding
     * a single hole entry. The five empty lambdas passed to PreviewCard make every interaction a
     * no-op.
     */
    internal val `lambda$-958332120`: @Composable () -> Unit = {
        val contentState = PlayByPlayPreviewContent.Preview(
            0L, 0L, "", 0L, DistanceUnit.IMPERIAL,
            listOf(PlayByPlayPreviewHoleUi(HoleId(null, 1), 4, 1, 0, false)),
            0, null, emptyList(), null, 0, true
        )
        PreviewCard(
            contentState,
            {},
            {},
            {},
            {},
            {}
        )
    }
}
