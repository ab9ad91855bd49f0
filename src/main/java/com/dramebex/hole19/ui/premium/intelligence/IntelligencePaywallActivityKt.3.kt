package com.dramebex.hole19.ui.premium.intelligence

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.animation.animateContentSize
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.common.extensions.displayMessage
import hole19.design.compose.components.loading.H19CircularProgress
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography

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
        // Every card gets weight 1f, so three products each take a third of the row after the 6dp
        // gaps. A card is highlighted only when its id equals selectedId. If none match, no card
        // is highlighted.
        products.forEach { product ->
            PricingCard(
                product = product,
                selected = product.id == selectedId,
                onSelect = { onSelect(it.id) },
                modifier = Modifier.weight(1f),
            )
        }
    }
}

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
    // animateContentSize animates the height change when the state switches, for example from the
    // spinner to the product list.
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
                    H19CircularProgress()
                }
            }
            is IntelligencePaywallUiState.DisplayProducts -> {
                // This resolves to a different ProductsList overload (brush, product list,
                // callback), not a recursive call into this one.
                ProductsList(brush, state.paywallProducts, onProductSelected)
            }
            is IntelligencePaywallUiState.RestorePurchase -> {
                RestorePurchase(brush, onRestore, modifier = Modifier.padding(top = 5.dp))
            }
            is IntelligencePaywallUiState.TransferSubscription -> {
                // The message may be null; it is resolved against the current resources so it
                // follows the active locale.
                TransferSubscriptionDialog(
                    message = state.state.message?.asString(LocalResources.current),
                    onConfirm = { onTransferConfirm() },
                    onDismiss = { onTransferDismiss() },
                )
            }
            is IntelligencePaywallUiState.Error -> {
                // The error is turned into text using the current Context.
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
