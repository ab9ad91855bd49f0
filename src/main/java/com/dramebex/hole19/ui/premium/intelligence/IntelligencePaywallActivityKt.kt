package com.dramebex.hole19.ui.premium.intelligence

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography

// Content of the comparison table's lazy column: a header item followed by one row per feature.
private fun LazyListScope.addFeatureComparisonItems(
    list: List<IntelligenceFeatureComparison>
) {

    item { FeatureComparisonTableHeader() }

    items(
        list
    ) { compare ->
        FeatureRow(stringResource(id = compare.titleRes), compare.tier)
    }
}

@Composable
fun FeatureRow(title: String, tier: PremiumTier) {
    // The column weights 0.5, 0.3 and 0.2 add up to 1, so the title takes half the row and the two
    // check columns share the rest.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(0.5F)
                .padding(start = 15.dp, top = 0.dp, end = 12.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = colors.white,
                maxLines = 2,
                style = typography.subhead.semiBold
            )
        }

        Box(
            modifier = Modifier.weight(0.3F),
            contentAlignment = Alignment.Center
        ) {
            // The middle column is checked for every feature, whatever the tier.
            CheckIcon(true)
        }

        Box(
            modifier = Modifier.weight(0.2F),
            contentAlignment = Alignment.Center
        ) {
            // The last column is checked only for features whose tier is Pro.
            CheckIcon(tier == PremiumTier.Pro)
        }
    }
}

@Composable
fun IntelligenceFeatureListPage(
    list: List<IntelligenceFeatureComparison>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val intelligenceTitle = stringResource(id = R.string.intelligence_title)
        // The product name is passed as the format argument, which lets indexOf find it in the
        // formatted title.
        val title = stringResource(
            id = R.string.intelligence_paywall_featuresTitle,
            intelligenceTitle
        )
        // Highlight the product name inside the title when it appears there.
        val annotatedTitle = buildAnnotatedString {
            append(title)
            // indexOf gives the first match only, or -1 when the translated title does not contain
            // the product name, in which case the title is shown without a highlight. The end
            // index is exclusive: a 12-character name found at index 5 is styled over 5 until 17.
            val start = title.indexOf(intelligenceTitle)
            if (start != -1) {
                addStyle(
                    style = SpanStyle(color = colors.intelligenceSolid1),
                    start = start,
                    end = start + intelligenceTitle.length
                )
            }
        }
        Text(
            text = annotatedTitle,
            color = colors.white,
            style = typography.title2.bold,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(20.dp))

        FeatureComparisonTable(
            list = list,
            Modifier.fillMaxSize()
        )
    }
}
