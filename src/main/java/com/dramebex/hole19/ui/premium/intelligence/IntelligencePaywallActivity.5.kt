package com.dramebex.hole19.ui.premium.intelligence

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.typography

// region Composables

@Composable
fun PricingCard(
    product: IntelligencePaywallProduct,
    isSelected: Boolean,
    onClick: (IntelligencePaywallProduct) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Unselected cards keep the same hue at 85% alpha with a 1dp border.
    val borderColor = if (isSelected) colors.intelligenceSolid1 else colors.intelligenceSolid1.copy(alpha = 0.85f)
    val textColor = if (isSelected) colors.white else colors.greySolid4
    val borderWidth = if (isSelected) 2.dp else 1.dp

    // The outer Box stacks the badge over the card. The card is clipped to its shape before the
    // click modifier, so touch feedback follows the rounded corners.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Card
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shapes.medium)
                .h19clickable { onClick(product) }
                .border(
                    width = borderWidth,
                    color = borderColor,
                    shape = shapes.medium,
                )
                .padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 15.dp),
        ) {
            PricingCardContent(
                product = product,
                textColor = textColor,
            )
        }

        // Badge at the top center of the card
        if (product.isSmartestChoice) {
            // Declared after the card so it draws on top of the card's top border.
            SmartestChoiceBadge(
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }
    }
}

@Composable
fun PricingCardContent(
    product: IntelligencePaywallProduct,
    textColor: Color,
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = product.titleResId),
            style = typography.subhead.bold,
            color = textColor,
            maxLines = 1,
        )

        Spacer(modifier = Modifier.height(5.dp))

        // With a monthly price, the per-month string is the headline and the full price moves to
        // the footnote below. Without one, the full price is the headline and there is no
        // footnote.
        val displayPrice = if (product.monthlyPrice != null) {
            stringResource(R.string.premium_plans_pricePerMonth, product.monthlyPrice)
        } else {
            product.price
        }

        // Step-based auto size shrinks long prices to fit one line and never goes above title3
        // size.
        BasicText(
            text = displayPrice,
            style = typography.title3.bold,
            maxLines = 1,
            color = { textColor },
            autoSize = TextAutoSize.StepBased(maxFontSize = typography.title3.bold.fontSize),
        )

        // Same condition as displayPrice, so the full price is shown only once.
        if (product.monthlyPrice != null) {
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = product.price,
                style = typography.footnote.medium,
                color = textColor,
                maxLines = 1,
            )
        }
    }
}

// endregion
