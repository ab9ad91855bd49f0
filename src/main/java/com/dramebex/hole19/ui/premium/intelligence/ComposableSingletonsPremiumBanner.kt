/*
 * Holds four shared composable lambdas, each drawing a premium banner for one fixed PremiumTier
 * with two empty callbacks, so each is built once and reused.
 */
package com.dramebex.hole19.ui.premium.intelligence

import androidx.compose.runtime.Composable
import com.dramebex.hole19.uilegacy.premium.PremiumTier

internal object `ComposableSingletons$PremiumBannerKt` {
    internal val `lambda$_665123261`: @Composable () -> Unit = { PremiumProBanner(PremiumTier.Pro, {}, {}) }
    internal val `lambda$2020141043`: @Composable () -> Unit =
        { PremiumProBanner(PremiumTier.NonPremium, {}, {}) }
    internal val `lambda$1471135619`: @Composable () -> Unit =
        { PremiumIntelligenceBanner(PremiumTier.Intelligence, {}, {}) }
    /**
     * Draws the Intelligence banner for the Pro tier rather than the Intelligence tier.
     */
    internal val `lambda$_1204318722`: @Composable () -> Unit =
        { PremiumIntelligenceBanner(PremiumTier.Pro, {}, {}) }
}
