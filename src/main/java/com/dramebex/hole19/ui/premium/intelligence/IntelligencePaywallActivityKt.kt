/*
 * Builds the Compose pieces of a paywall screen: a comparison list, a titled feature-list page,
 * single feature pages, a pricing selector and a products area that changes with the screen's UI
 * state. The comparison list feeds a header and one FeatureRow per entry into a caller's lazy
 * column, while IntelligenceFeatureListPage puts a title above FeatureComparisonTable.
 * PricingSelector keeps no selection of its own: the caller passes the selected id in and gets new
 * ids back through onSelect. ProductsList picks one body per state and sends every user action out
 * through its callbacks. The two previews render the screen in its loading and error states.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import hole19.design.compose.theme.shapes
import hole19.design.compose.utils.H19ThemePreview
import androidx.compose.animation.animateContentSize
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import com.dramebex.hole19.common.extensions.displayMessage
import hole19.design.compose.components.loading.H19CircularProgress

// Content of the comparison table's lazy column: a header item followed by one row per feature.
internal fun LazyListScope.addFeatureComparisonItems(
    list: List<IntelligenceFeatureComparison>
) {

    // The header is an ordinary item, so it is the first entry of the list and scrolls away with
    // the rows rather than staying pinned.
    item { FeatureComparisonHeader() }

    // No key is given, so rows are tracked by position; reordering the list rebinds rows by index
    // rather than moving them.
    items(
        list
    ) { compare ->
        FeatureRow(stringResource(id = compare.titleResId), compare.premiumTier)
    }
}

/**
 * Lays out three columns that take 0.5, 0.3 and 0.2 of the row width. The middle column's check is
 * hard-coded on, and the last column is on only for PremiumTier.Pro, so a feature of any other
 * tier shows one check.
 */
@Composable
fun FeatureRow(title: String, tier: PremiumTier) {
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
            // Titles longer than two lines are cut off at the second line.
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
            CheckIcon(true)
        }

        Box(
            modifier = Modifier.weight(0.2F),
            contentAlignment = Alignment.Center
        ) {
            CheckIcon(tier == PremiumTier.Pro)
        }
    }
}

/**
 * Resolves the product name and a title string that embeds it, colours the name inside the title,
 * then puts the comparison table below to fill the rest of the space.
 */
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
        val title = stringResource(
            id = R.string.intelligence_paywall_featuresTitle,
            intelligenceTitle
        )
        // Highlight the product name inside the title when it appears there.
        val annotatedTitle = buildAnnotatedString {
            append(title)
            // indexOf finds only the first match, so later repeats stay plain. For example, with
            // title "Unlock Intelligence" and name "Intelligence", start is 7 and the span covers
            // 7 until 19. A translation without the name gives -1 and no highlight.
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

        // The modifier is passed positionally as the second argument, so it must stay in that
        // position in FeatureComparisonTable's signature.
        FeatureComparisonTable(
            featuresComparison = list,
            Modifier.fillMaxSize()
        )
    }
}

// --- Feature Page -----------------------------------------------------------

@Composable
fun IntelligenceFeaturePage(
    title: String,
    description: String,
    image: Painter,
    background: Brush,
    modifier: Modifier = Modifier
) {
    // Stacks a gradient badge, a title, a dimmed description and an image down the centre of the
    // page. The caller supplies the brush, so each page can have its own badge colour.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Badge with the feature-set title on the page's gradient
        Box(
            modifier = Modifier
                .background(background, shape = shapes.extraSmall),
            contentAlignment = Alignment.Center
        ) {
            // uppercase() with no argument follows the device's default locale.
            Text(
                text = stringResource(R.string.intelligence_title).uppercase(),
                modifier = Modifier.padding(7.dp, 6.dp),
                color = colors.white,
                style = typography.footnote.bold
            )
        }
        Spacer(modifier = Modifier.height(18.dp))

        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = colors.white,
            style = typography.title2.bold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(5.dp))

        Text(
            text = description,
            color = colors.white.copy(alpha = 0.7f),
            style = typography.body.semiBold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(14.dp))

        // weight(1f) gives the image whatever height is left after the texts and spacers. Crop
        // scales it to fill that space and trims the overflow, and the null description leaves it
        // out of accessibility.
        Image(
            painter = image,
            modifier = Modifier.weight(1f),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
    }
}

// --- Previews ---------------------------------------------------------------

@Preview
@Composable
fun IntelligencePaywallLoadingScreenPreview() {
    // Renders the loading state with a fixed feature, a null third argument, an empty list and
    // five no-op callbacks.
    val state = IntelligencePaywallUiState.Loading
    H19ThemePreview {
        IntelligencePaywallScreen(
            state,
            PremiumFeature.STROKES_GAINED,
            null,
            listOf(),
            {},
            {},
            {},
            {},
            {},
        )
    }
}

@Preview
@Composable
fun IntelligencePaywallErrorScreenPreview() {
    // Same arguments as the loading preview, but the state wraps a literal H19Exception so the
    // error text path is shown.
    val state = IntelligencePaywallUiState.Error(
        error = H19Exception("An error occurred")
    )
    H19ThemePreview {
        IntelligencePaywallScreen(
            state,
            PremiumFeature.STROKES_GAINED,
            null,
            listOf(),
            {},
            {},
            {},
            {},
            {},
        )
    }
}

/**
 * Each product gets an equal-width card. A card is marked selected when its id equals selectedId,
 * so duplicate ids mark several cards, and an id that matches none marks no card.
 */
@Composable
fun PricingSelector(
    products: List<IntelligencePaywallProduct>,
    selectedId: String,
    onSelect: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top,
    ) {
        products.forEach { product ->
            PricingCard(
                product = product,
                isSelected = product.id == selectedId,
                onClick = { onSelect(it.id) },
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * Chooses one body per UI state: a spinner, the product list, a restore option, a transfer dialog
 * or an error message.
 */
@Composable
fun ProductsList(
    state: IntelligencePaywallUiState,
    brush: Brush,
    onProductSelected: (String?) -> Unit,
    onRestore: () -> Unit,
    onTransferDismiss: () -> Unit,
    onTransferConfirm: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        when (state) {
            is IntelligencePaywallUiState.Loading -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 50.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The 50dp bottom padding gives the loading spinner some height of its own.
                    H19CircularProgress()
                }
            }
            is IntelligencePaywallUiState.DisplayProducts -> {
                // Passes the products to a different ProductsList overload that takes the brush,
                // the product list and the selection callback.
                ProductsList(brush, state.paywallProducts, onProductSelected)
            }
            is IntelligencePaywallUiState.RestorePurchase -> {
                RestorePurchase(brush, onRestore, modifier = Modifier.padding(top = 5.dp))
            }
            is IntelligencePaywallUiState.TransferSubscription -> {
                // The dialog is placed inside the box, and a null message gives a null
                // description. Both buttons only forward to the caller, which must change the
                // state to close the dialog.
                TransferSubscriptionDialog(
                    noActiveSubscriptionDescription = state.state.message?.asString(LocalResources.current),
                    confirm = { onTransferConfirm() },
                    dismiss = { onTransferDismiss() },
                )
            }
            is IntelligencePaywallUiState.Error -> {
                // The error is turned into user-facing text with the current Context, then shown
                // dimmed and centred.
                val errorText = state.error.displayMessage(LocalContext.current)
                Text(
                    text = errorText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 20.dp),
                    style = typography.body.bold,
                    color = colors.white.copy(alpha = 0.7f),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
