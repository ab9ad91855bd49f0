/*
 * Holds four fixed composable lambdas. Each builds one OttoPaywallUiState and passes it to
 * OttoPaywallScreen with six empty callbacks, so the screen renders with no user action wired to
 * anything. The two success lambdas list the same three products, at 5, 10 and 25 questions, with
 * only the 25-question one marked as most popular. They differ in tier, in sign-in and in whether
 * formattedPrice is set. As properties of a Kotlin object, the lambdas are created once, on first
 * use of the object.
 */
package com.dramebex.hole19.ui.aiassistant

import androidx.compose.runtime.Composable
import com.dramebex.hole19.R
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.aiassistant.models.OttoPaywallProductUi
import com.dramebex.hole19.ui.aiassistant.models.OttoPaywallUi
import com.dramebex.hole19.ui.aiassistant.models.OttoPaywallUiState
import com.dramebex.hole19.uilegacy.premium.PremiumTier

/**
 * Preview content of OttoPaywallScreen: success for a Pro user, success for a non-premium user,
 * loading and error.
 */
object `ComposableSingletons$OttoPaywallActivityKt` {

    /**
     * Signed-in Pro state with 3 free questions left, where every product has both a full price
     * and a per-month price. For example, 25 questions cost €19.99, or €9.99 per month, all in
     * EUR.
     */
    internal val `lambda$1523715734`: @Composable () -> Unit = {
        val ottoPaywallUi = OttoPaywallUi(
            freeQuestionsRemaining = 3,
            currentTier = PremiumTier.Pro,
            products = listOf(
                OttoPaywallProductUi(
                    productId = "productId1",
                    label = R.string.otto_productInitiate,
                    questionCount = 5,
                    formattedPrice = "€5.99",
                    formattedPricePerMonth = "€2.99",
                    isMostPopular = false,
                    currencyCode = "EUR"
                ),
                OttoPaywallProductUi(
                    productId = "productId2",
                    label = R.string.otto_productImprove,
                    questionCount = 10,
                    formattedPrice = "€9.99",
                    formattedPricePerMonth = "€5.99",
                    isMostPopular = false,
                    currencyCode = "EUR"
                ),
                OttoPaywallProductUi(
                    productId = "productId3",
                    label = R.string.otto_productUpgrade,
                    questionCount = 25,
                    formattedPrice = "€19.99",
                    formattedPricePerMonth = "€9.99",
                    isMostPopular = true,
                    currencyCode = "EUR"
                )
            ),
            isSignedIn = true
        )
        val uiState = OttoPaywallUiState.Success(ottoPaywallUi)
        OttoPaywallScreen(
            uiState,
            { },
            { },
            { },
            { },
            { },
            { }
        )
    }

    /**
     * Same three products and 3 free questions as the Pro case, but signed out. formattedPrice is
     * null on every product, so the screen gets only per-month prices such as €2.99 for 5
     * questions.
     */
    internal val `lambda$1409078415`: @Composable () -> Unit = {
        val ottoPaywallUi = OttoPaywallUi(
            freeQuestionsRemaining = 3,
            currentTier = PremiumTier.NonPremium,
            products = listOf(
                OttoPaywallProductUi(
                    productId = "productId1",
                    label = R.string.otto_productInitiate,
                    questionCount = 5,
                    formattedPrice = null,
                    formattedPricePerMonth = "€2.99",
                    isMostPopular = false,
                    currencyCode = "EUR"
                ),
                OttoPaywallProductUi(
                    productId = "productId2",
                    label = R.string.otto_productImprove,
                    questionCount = 10,
                    formattedPrice = null,
                    formattedPricePerMonth = "€5.99",
                    isMostPopular = false,
                    currencyCode = "EUR"
                ),
                OttoPaywallProductUi(
                    productId = "productId3",
                    label = R.string.otto_productUpgrade,
                    questionCount = 25,
                    formattedPrice = null,
                    formattedPricePerMonth = "€9.99",
                    isMostPopular = true,
                    currencyCode = "EUR"
                )
            ),
            isSignedIn = false
        )
        val uiState = OttoPaywallUiState.Success(ottoPaywallUi)
        OttoPaywallScreen(
            uiState,
            { },
            { },
            { },
            { },
            { },
            { }
        )
    }

    /**
     * Loading is used without being constructed and carries no data, so this case needs no
     * products. The six callbacks stay empty as in the other cases.
     */
    internal val `lambda$_135091172`: @Composable () -> Unit = {
        val uiState = OttoPaywallUiState.Loading
        OttoPaywallScreen(
            uiState,
            { },
            { },
            { },
            { },
            { },
            { }
        )
    }

    /**
     * The error wraps an H19Exception built from one fixed message string. How that message
     * appears is decided inside OttoPaywallScreen, not here.
     */
    internal val `lambda$_1882135154`: @Composable () -> Unit = {
        val uiState = OttoPaywallUiState.Error(H19Exception("Unable to load products. Please try again later."))
        OttoPaywallScreen(
            uiState,
            { },
            { },
            { },
            { },
            { },
            { }
        )
    }
}
