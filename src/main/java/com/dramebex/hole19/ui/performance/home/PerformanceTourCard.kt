/*
 * Draws a bordered tour card with a header row (an icon plus a caption), a title, a description
 * and an optional row of action buttons aligned to the end. A caller-supplied icon replaces the
 * default tooltip drawable in the header. Each button appears only when its inputs are given, and
 * the whole button row and its spacer are left out when neither button would show. Colours come
 * from TourCardColors and the design theme.
 */
package com.dramebex.hole19.ui.performance.home

import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.dramebex.hole19.R
import hole19.design.compose.components.button.H19Button
import hole19.design.compose.components.button.H19ButtonStyle
import hole19.design.compose.components.container.H19CardContainer
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview
import androidx.compose.ui.unit.dp

/**
 * The primary button needs both onPrimary and primaryActionTextRes; passing only one of them shows
 * no primary button. The dismiss button needs only onDismiss and always uses the general dismiss
 * string.
 */
@Composable
fun PerformanceTourCard(
    cardHeader: String,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    onPrimary: (() -> Unit)? = null,
    @StringRes primaryActionTextRes: Int? = null,
    onDismiss: (() -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null
) {
    // The border uses the tooltip colour at 20% alpha with the medium theme shape, giving a faint
    // outline in the accent colour around the container background.
    H19CardContainer(
        modifier = modifier.border(
            width = 1.dp,
            color = TourCardColors.tooltip.copy(alpha = 0.2f),
            shape = shapes.medium
        ),
        color = TourCardColors.containerBackground
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp, vertical = 10.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The fixed 14dp box keeps the header caption in the same place whichever icon is
                // shown. A custom icon is centred in the box, while the default icon is stretched
                // to fill it.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier.size(14.dp)
                ) {
                    if (icon != null) {
                        icon()
                    } else {
                        // Color.Unspecified leaves the drawable's own colours untinted, and the
                        // null content description marks the icon as decorative for accessibility
                        // services.
                        Icon(
                            painter = painterResource(R.drawable.ic_ds19_tour_tooltip),
                            contentDescription = null,
                            tint = Color.Unspecified,
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
                Text(
                    text = cardHeader,
                    style = typography.caption2.semiBold,
                    color = TourCardColors.tooltip,
                )
            }

            Spacer(modifier = Modifier.height(10.dp))

            Text(
                text = title,
                style = typography.body.bold,
                color = colors.black.copy(alpha = 0.7F)
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = description,
                style = typography.footnote.semiBold,
                color = colors.black.copy(alpha = 0.55f)
            )

            // This repeats the two button conditions below, so the 10dp spacer appears only when
            // at least one button will render. For example, with onPrimary set,
            // primaryActionTextRes null and no onDismiss, the card ends at the description with no
            // trailing gap.
            if (onDismiss != null || (onPrimary != null && primaryActionTextRes != null)) {
                Spacer(modifier = Modifier.height(10.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (onDismiss != null) {
                        H19Button(
                            textRes = R.string.general_dismiss,
                            onClick = onDismiss,
                            style = H19ButtonStyle.Small.Custom(
                                backgroundColor = Color.Transparent,
                                contentColor = TourCardColors.tooltip,
                                textStyle = typography.caption.bold
                            ),
                            testTag = "DismissActionButton",
                        )

                        // The 10dp gap is added only after the dismiss button, so a primary button
                        // shown alone sits flush against the end edge.
                        Spacer(modifier = Modifier.width(10.dp))
                    }

                    // The test tags on both buttons let UI tests find each button without
                    // depending on its localized label.
                    if (onPrimary != null && primaryActionTextRes != null) {
                        H19Button(
                            textRes = primaryActionTextRes,
                            onClick = onPrimary,
                            style = H19ButtonStyle.Small.Custom(
                                backgroundColor = TourCardColors.tooltip,
                                contentColor = colors.white,
                                textStyle = typography.caption.bold
                            ),
                            testTag = "PrimaryActionButton",
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun PerformanceTourCardPreview() {
    H19ThemePreview {
    }
}
