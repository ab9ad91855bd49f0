/*
 * Shows the user's premium subscription status and offers upgrades. The activity hosts the
 * internal PremiumSubscriptionScreen, which collects the view model's UI state and side effects
 * and hands the state to a private stateless overload. That overload renders the Loading,
 * NoSubscription or SubscriptionDetails content. Navigation callbacks are implemented by the
 * activity as activity starts or a dialog. A tap on manage goes to the view model, and the view
 * model answers with an OpenSubscriptionManagement side effect that the activity forwards to
 * PremiumSubscriptionUtil. The previews render the stateless pieces with fixed subscriptions, one
 * for each visual branch.
 */
package com.dramebex.hole19.ui.home.more.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.ActivatePremiumScreen
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.common.util.premium.PremiumSubscriptionUtil
import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionPlan
import com.dramebex.hole19.domain.premium.models.PremiumPlanType
import com.dramebex.hole19.domain.premium.models.PremiumProduct
import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionStore
import com.dramebex.hole19.domain.user.models.UserPremiumSubscription
import com.dramebex.hole19.domain.user.usecases.PremiumSubscriptionManager
import com.dramebex.hole19.ui.premium.intelligence.IntelligencePaywallActivity
import com.dramebex.hole19.ui.premium.intelligence.PremiumIntelligenceBanner
import com.dramebex.hole19.ui.premium.intelligence.PremiumProBanner
import com.dramebex.hole19.ui.premium.redeem.RedeemCodeDialog
import com.dramebex.hole19.ui.premium.welcomepremium.WelcomeSubscriptionActivity
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.PremiumShowcaseActivity
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.longFormat
import hole19.core.extensions.newTask
import hole19.core.extensions.setFragmentResultListener
import hole19.design.compose.components.H19Scaffold
import hole19.design.compose.components.cell.H19CellGroup
import hole19.design.compose.components.cell.items.H19CellItemAction
import hole19.design.compose.components.container.H19CardContainer
import hole19.design.compose.components.loading.H19CircularProgress
import hole19.design.compose.components.topappbar.H19TopAppBar
import hole19.design.compose.components.topappbar.TopBarContent
import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.extensions.setComposeContent
import hole19.design.compose.theme.Spacing
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview
import hole19.design.compose.utils.ObserveAsEvents
import java.time.LocalDateTime

/**
 * Only hosts the compose screen. All state comes from the Hilt-provided view model, and every
 * outgoing navigation is wired here as a lambda.
 */
@AndroidEntryPoint
class PremiumSubscriptionActivity : Hilt_PremiumSubscriptionActivity() {

    companion object {
        /**
         * Builds an explicit intent to this activity with an empty extras bundle. The screen reads
         * no arguments.
         */
        fun buildIntent(context: Context): Intent {
            return Intent(context, PremiumSubscriptionActivity::class.java)
                .putExtras(bundleOf())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lambdas below are the only place the screen leaves this activity. Each one maps a UI
        // event to an activity start, a dialog, or the management helper.
        setComposeContent {
            PremiumSubscriptionScreen(
                onNavigateBack = { finish() },
                openSubscriptionManagement = {
                    PremiumSubscriptionUtil.openPremiumSubscriptionManagement(this@PremiumSubscriptionActivity, it)
                },
                subscribeNow = {
                    startActivity(
                        ProPaywallActivity.buildIntent(this@PremiumSubscriptionActivity, null, PremiumFromScreen.SUBSCRIBE_NOW_IN_SUBSCRIPTION)
                    )
                },
                redeemCode = {
                    RedeemCodeDialog.newInstance(ActivatePremiumScreen.ME_SUBSCRIPTION).launch(supportFragmentManager)
                    setFragmentResultListener("resultKey_redeemCodeDialog") {
                        // The dialog reports its outcome through the fragment result key
                        // registered just above. The welcome screen opens only when
                        // redeemCode_result is true, and any other result does nothing.
                        if (getBoolean("redeemCode_result")) startActivity(WelcomeSubscriptionActivity.buildStartIntent(this@PremiumSubscriptionActivity))
                    }
                },
                openShowcase = { fromScreen ->
                    startActivity(PremiumShowcaseActivity.buildStartIntent(this@PremiumSubscriptionActivity, fromScreen).newTask())
                },
                openIntelligencePaywall = { fromScreen, feature ->
                    startActivity(IntelligencePaywallActivity.buildIntent(this@PremiumSubscriptionActivity, fromScreen, feature))
                },
                openProPaywall = { fromScreen ->
                    startActivity(ProPaywallActivity.buildIntent(this@PremiumSubscriptionActivity, null, fromScreen))
                }
            )
        }
    }
}

/**
 * Renders just the details card for an intelligence plan ending tomorrow, with management enabled.
 * This shows the dark card with the two-colour title.
 */
@Preview
@Composable
private fun IntelligenceSubscriptionPreview() {
    H19ThemePreview {
        SubscriptionDetails(
            subscription = UserPremiumSubscription(
                id = 0L,
                plan = PremiumSubscriptionPlan.INTELLIGENCE,
                store = PremiumSubscriptionStore.STRIPE,
                endedAt = LocalDateTime.now().plusDays(1),
                productId = PremiumProduct.PRO_YEARLY.id,
            ),
            allowManagement = true,
            onManage = {},
        )
    }
}

/**
 * Covers the NoSubscription branch: the Pro banner followed by the subscribe and redeem actions.
 */
@Preview
@Composable
private fun NoSubscriptionPreview() {
    H19ThemePreview {
        PremiumSubscriptionScreen(
            state = PremiumSubscriptionUiState.NoSubscription,
            onNavigateBack = { },
            onManage = { },
            subscribeNow = { },
            redeemCode = { },
            openShowcase = { },
            openIntelligencePaywall = { _, _ -> },
            openProPaywall = { },
        )
    }
}

/**
 * Here allowManagement is false, so the manage row has no click handler and both its text and its
 * icon are drawn in the disabled grey.
 */
@Preview
@Composable
private fun NotManageableSubscriptionPreview() {
    H19ThemePreview {
        PremiumSubscriptionScreen(
            state = PremiumSubscriptionUiState.SubscriptionDetails(
                subscription = UserPremiumSubscription(
                    id = 0L,
                    plan = PremiumSubscriptionPlan.PRO,
                    store = PremiumSubscriptionStore.APPLE,
                    endedAt = LocalDateTime.now().plusDays(1),
                    productId = PremiumProduct.PRO_YEARLY.id,
                ),
                allowManagement = false,
            ),
            onNavigateBack = { },
            onManage = { },
            subscribeNow = { },
            redeemCode = { },
            openShowcase = { },
            openIntelligencePaywall = { _, _ -> },
            openProPaywall = { },
        )
    }
}

/**
 * Here productId is null, so the card skips the store/origin line and goes straight from the title
 * to the date line.
 */
@Preview
@Composable
private fun NotRenewableSubscriptionPreview() {
    H19ThemePreview {
        PremiumSubscriptionScreen(
            state = PremiumSubscriptionUiState.SubscriptionDetails(
                subscription = UserPremiumSubscription(
                    id = 0L,
                    plan = PremiumSubscriptionPlan.INTELLIGENCE,
                    store = PremiumSubscriptionStore.APPLE,
                    endedAt = LocalDateTime.now().plusDays(1),
                    productId = null,
                ),
                allowManagement = true,
            ),
            onNavigateBack = { },
            onManage = { },
            subscribeNow = { },
            redeemCode = { },
            openShowcase = { },
            openIntelligencePaywall = { _, _ -> },
            openProPaywall = { },
        )
    }
}

/**
 * A manageable Pro plan with a product id. This exercises the white card, the store line and the
 * Intelligence upsell banner below it.
 */
@Preview
@Composable
private fun PremiumSubscriptionPreview() {
    H19ThemePreview {
        PremiumSubscriptionScreen(
            state = PremiumSubscriptionUiState.SubscriptionDetails(
                subscription = UserPremiumSubscription(
                    id = 0L,
                    plan = PremiumSubscriptionPlan.PRO,
                    store = PremiumSubscriptionStore.STRIPE,
                    endedAt = LocalDateTime.now().plusDays(1),
                    productId = PremiumProduct.PRO_YEARLY.id,
                ),
                allowManagement = true,
            ),
            onNavigateBack = { },
            onManage = { },
            subscribeNow = { },
            redeemCode = { },
            openShowcase = { },
            openIntelligencePaywall = { _, _ -> },
            openProPaywall = { },
        )
    }
}

/**
 * Stateless screen: it renders whatever state it is given and reports user actions only through
 * the callbacks. This lets the previews drive it without a view model.
 */
@Composable
private fun PremiumSubscriptionScreen(
    state: PremiumSubscriptionUiState,
    onNavigateBack: () -> Unit,
    onManage: () -> Unit,
    subscribeNow: () -> Unit,
    redeemCode: () -> Unit,
    openShowcase: (PremiumFromScreen) -> Unit,
    openIntelligencePaywall: (PremiumFromScreen, PremiumFeature?) -> Unit,
    openProPaywall: (PremiumFromScreen) -> Unit,
) {
    H19Scaffold(
        topBar = {
            H19TopAppBar(topBarContent = TopBarContent.Text(stringResource(R.string.premium_subscription)), onNavigationClick = onNavigateBack)
        },
    ) { innerPadding: PaddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = Spacing.Screen.horizontal),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The content is chosen entirely by the state type. Loading shows a full-size spinner,
            // and the other two states each fill the column with their own layout.
            when (state) {
                PremiumSubscriptionUiState.Loading ->
                    H19CircularProgress(modifier = Modifier.fillMaxSize())

                is PremiumSubscriptionUiState.NoSubscription ->
                    NoSubscriptionContent(
                        modifier = Modifier.fillMaxSize(),
                        subscribeNow = subscribeNow,
                        redeemCode = redeemCode,
                        openShowcase = openShowcase,
                        openProPaywall = openProPaywall,
                    )

                is PremiumSubscriptionUiState.SubscriptionDetails ->
                    SubscriptionDetailsContent(
                        details = state,
                        onManage = onManage,
                        openShowcase = openShowcase,
                        openIntelligencePaywall = openIntelligencePaywall,
                        openProPaywall = openProPaywall,
                        modifier = Modifier.fillMaxSize(),
                    )
            }
        }
    }
}

/**
 * Two tappable cells for users without a subscription: one to start a subscription and one to
 * redeem a code, which also shows a subtitle.
 */
@Composable
private fun SubscriptionActions(subscribeNow: () -> Unit, redeemCode: () -> Unit) {
    H19CellGroup(
        items = listOf(
            H19CellItemAction(
                title = stringResource(R.string.premium_subscribeAction),
                onClick = subscribeNow,
            ),
            H19CellItemAction(
                title = stringResource(R.string.premium_manageSubscription_redeemCodeTitle),
                subtitle = stringResource(R.string.premium_manageSubscription_redeemCodeSubtitle),
                onClick = redeemCode,
            ),
        ),
        true,
    )
}

@Composable
private fun SubscriptionDetails(
    subscription: UserPremiumSubscription,
    allowManagement: Boolean,
    onManage: () -> Unit,
) {
    // The intelligence flag drives the card colour, the title styling, the secondary text colours
    // and the manage-row colours throughout this card.
    val isIntelligenceSubscription = subscription.plan.tier.isIntelligence()
    H19CardContainer(
        color = if (isIntelligenceSubscription) {
            colors.intelligenceSolid3
        } else {
            colors.white
        },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(15.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            val tierName = subscription.plan.asFormattedString()

            // An intelligence plan gets a two-colour title, the app name in white, a space, then
            // the tier name in intelligenceSolid1; for a tier named "X" this gives "<app name> X".
            // Because both spans set their own colour, textPrimary only shows on the plain
            // template used for other tiers.
            Text(
                text = if (isIntelligenceSubscription) {
                    buildAnnotatedString {
                        withStyle(style = SpanStyle(color = colors.white)) { append(stringResource(R.string.app_name)) }
                        append(" ")
                        withStyle(style = SpanStyle(color = colors.intelligenceSolid1)) { append(tierName) }
                    }
                } else {
                    AnnotatedString(stringResource(R.string.premium_subscription_tier, tierName))
                },
                color = colors.textPrimary,
                style = typography.title3.bold,
            )

            // The store line appears only when the subscription has a product id. If the id
            // resolves to a product with a title resource, it reads as that title via the store.
            // Otherwise it falls back to the origin label followed by the store text. A null store
            // contributes an empty string.
            subscription.productId?.let { productId ->
                val product = PremiumProduct.fromId(productId)
                val titleRes = product?.titleRes
                val store = subscription.store
                Spacer(Modifier.height(5.dp))
                Text(
                    text = if (titleRes == null) {
                        "${stringResource(R.string.premium_subscription_origin)} ${store?.text.orEmpty()}"
                    } else {
                        stringResource(R.string.premium_subscription_via_platform, stringResource(titleRes), store?.text.orEmpty())
                    },
                    color = if (isIntelligenceSubscription) colors.greySolid6 else colors.textSecondary,
                    style = typography.subhead.semiBold,
                )
            }
            Spacer(Modifier.height(15.dp))
            // The non-renewing check comes first, so an expiring plan always gets the "expiring"
            // text in the danger colour, even on an intelligence card. Renewing plans differ only
            // in grey tone by card type. The date is endedAt in long format, or "-" when endedAt
            // is null.
            val (titleRes, color) = when {
                subscription.isNonRenewingPlan -> R.string.premium_subscription_expiring to colors.dangerSolid1
                isIntelligenceSubscription -> R.string.premium_subscription_renews to colors.greySolid5
                else -> R.string.premium_subscription_renews to colors.textSecondary
            }

            Text(
                text = stringResource(titleRes, subscription.endedAt?.toLocalDate()?.longFormat() ?: "-"),
                color = color,
                style = typography.caption.semiBold,
            )
        }

        HorizontalDivider(
            modifier = Modifier.padding(start = 15.dp),
            thickness = 0.5.dp,
            color = colors.separator,
        )
        // The click handler is attached only when management is allowed. It is added before the
        // padding, so the padded area is part of the tappable row.
        Row(
            modifier = Modifier
                .run {
                    if (allowManagement) {
                        this.h19clickable { onManage() }
                    } else this
                }
                .padding(15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Text colour rule: white when manageable on the dark intelligence card, primary when
            // manageable on a white card, and grey when management is disabled. The icon below
            // uses the same rule, so both must be changed together.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.premium_subscription_manage),
                style = typography.body.medium,
                color = when {
                    isIntelligenceSubscription && allowManagement -> colors.white
                    allowManagement -> colors.primarySolid2
                    else -> colors.greySolid5
                },
            )
            Icon(
                painter = painterResource(R.drawable.ic_ds19_external_link),
                contentDescription = stringResource(R.string.premium_manage),
                tint = when {
                    isIntelligenceSubscription && allowManagement -> colors.white
                    allowManagement -> colors.primarySolid2
                    else -> colors.greySolid5
                },
            )
        }
    }
}

/**
 * Lays out the details card followed by a tier-dependent upsell banner. The source screen passed
 * to each callback depends on which banner is shown.
 */
@Composable
private fun SubscriptionDetailsContent(
    details: PremiumSubscriptionUiState.SubscriptionDetails,
    onManage: () -> Unit,
    openShowcase: (PremiumFromScreen) -> Unit,
    openIntelligencePaywall: (PremiumFromScreen, PremiumFeature?) -> Unit,
    openProPaywall: (PremiumFromScreen) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SubscriptionDetails(
            subscription = details.subscription,
            allowManagement = details.allowManagement,
            onManage = onManage,
        )
        Spacer(Modifier.height(20.dp))
        // Lite tiers are offered Pro, with SUBSCRIPTION as the source. Any other non-intelligence
        // tier is offered Intelligence, with SUBSCRIBE_NOW_IN_SUBSCRIPTION as the source and no
        // specific feature. Intelligence tiers match neither branch and get no banner.
        val tier = details.subscription.plan.tier
        when {
            tier == PremiumTier.Lite -> PremiumProBanner(
                premiumTier = tier,
                openShowcase = { openShowcase(PremiumFromScreen.SUBSCRIPTION) },
                openProPaywall = { openProPaywall(PremiumFromScreen.SUBSCRIPTION) },
            )

            !tier.isIntelligence() -> PremiumIntelligenceBanner(
                premiumTier = tier,
                openShowcase = { openShowcase(PremiumFromScreen.SUBSCRIBE_NOW_IN_SUBSCRIPTION) },
                openIntelligencePaywall = { openIntelligencePaywall(PremiumFromScreen.SUBSCRIBE_NOW_IN_SUBSCRIPTION, null) },
            )
        }
    }
}

/**
 * Shown when the user has no subscription: a Pro upsell treated as a NonPremium tier, with the
 * subscribe and redeem actions below it.
 */
@Composable
private fun NoSubscriptionContent(
    modifier: Modifier = Modifier,
    subscribeNow: () -> Unit,
    redeemCode: () -> Unit,
    openShowcase: (PremiumFromScreen) -> Unit,
    openProPaywall: (PremiumFromScreen) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PremiumProBanner(
            premiumTier = PremiumTier.NonPremium,
            openShowcase = { openShowcase(PremiumFromScreen.SUBSCRIPTION) },
            openProPaywall = { openProPaywall(PremiumFromScreen.SUBSCRIPTION) },
        )
        Spacer(Modifier.height(20.dp))
        SubscriptionActions(
            subscribeNow = subscribeNow,
            redeemCode = redeemCode,
        )
    }
}

/**
 * Stateful entry point: it binds the view model to the stateless overload above. The two overloads
 * are told apart only by their parameters (model versus state).
 */
@Composable
internal fun PremiumSubscriptionScreen(
    model: PremiumSubscriptionViewModel = hiltViewModel(),
    onNavigateBack: () -> Unit,
    openSubscriptionManagement: (PremiumSubscriptionManager) -> Unit,
    subscribeNow: () -> Unit,
    redeemCode: () -> Unit,
    openShowcase: (PremiumFromScreen) -> Unit,
    openIntelligencePaywall: (PremiumFromScreen, PremiumFeature?) -> Unit,
    openProPaywall: (PremiumFromScreen) -> Unit,
) {
    // The state is collected with lifecycle awareness, so updates stop while the activity is below
    // the started state and the screen recomposes on each new value.
    val state by model.premiumSubscriptionUiState.collectAsStateWithLifecycle()
    // Side effects are one-off events rather than state. OpenSubscriptionManagement hands its
    // manager to the activity, which opens the store-specific management flow.
    ObserveAsEvents(model.sideEffects) { sideEffect ->
        when (sideEffect) {
            is PremiumSubscriptionSideEffect.OpenSubscriptionManagement ->
                openSubscriptionManagement(sideEffect.subscriptionManagement)
        }
    }
    // Manage taps go to the view model instead of straight to the activity. The view model decides
    // whether and how to open management, and it replies through the side effect handled above.
    PremiumSubscriptionScreen(
        state = state,
        onNavigateBack = onNavigateBack,
        onManage = model::onSubscriptionManageClick,
        subscribeNow = subscribeNow,
        redeemCode = redeemCode,
        openShowcase = openShowcase,
        openIntelligencePaywall = openIntelligencePaywall,
        openProPaywall = openProPaywall,
    )
}
