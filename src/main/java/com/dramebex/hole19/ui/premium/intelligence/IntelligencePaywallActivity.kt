/*
 * Shows the Intelligence paywall. An activity reads the source screen and the optional features
 * from its intent extras and hosts a Compose screen. The screen collects product and comparison
 * state from a Hilt view model and routes the model's one-shot side effects to callbacks that
 * finish the activity, open the welcome subscription screen, open the manage-subscription web page
 * or show a toast. A two-page pager shows the showcased feature and a comparison table above a
 * product list, and a purchase tap hands the product id and the hosting Activity to the view
 * model. One gradient brush and one set of column weights are shared, so colours and table columns
 * line up across the composables.
 */
package com.dramebex.hole19.ui.premium.intelligence

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.ui.premium.welcomepremium.WelcomeSubscriptionActivity
import com.dramebex.hole19.ui.premium.welcomepremium.WelcomeSubscriptionArgs
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposeContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.tooling.preview.Preview
import com.dramebex.hole19.domain.premium.models.Price
import com.dramebex.hole19.ui.webview.H19WebViewActivity
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import com.dramebex.hole19.uilegacy.premium.getPaywallImage
import hole19.design.compose.theme.Spacing
import hole19.design.compose.utils.H19ThemePreview
import java.math.BigDecimal
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.theme.shapes
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import hole19.design.compose.components.button.H19Button
import hole19.design.compose.components.button.H19ButtonStyle
import hole19.design.compose.components.dialog.H19Dialog
import hole19.design.compose.components.dialog.H19DialogUi
import androidx.compose.foundation.pager.PagerState
import hole19.design.compose.components.H19Scaffold
import hole19.design.compose.components.topappbar.ContentColor
import hole19.design.compose.components.topappbar.TopBarContent
import hole19.design.compose.components.topappbar.H19TopAppBar
import hole19.design.compose.utils.ObserveAsEvents
import hole19.core.utils.TextResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import java.util.Locale
import android.view.View
import android.text.TextUtils

/**
 * Hilt injects this activity through the generated base class it extends; the paywall's content is
 * set once in onCreate.
 */
@AndroidEntryPoint
class IntelligencePaywallActivity : Hilt_IntelligencePaywallActivity() {

    companion object {
        /**
         * These keys are written by buildIntent and read back in onCreate, and EXTRA_SOURCE_SCREEN
         * is also read by getFromScreen, so renaming one on only one side makes that read return
         * null.
         */
        const val EXTRA_PREMIUM_FEATURE = "extra_premium_feature"
        const val EXTRA_SHOWCASE_FEATURE = "extra_showcase_feature"
        const val EXTRA_SOURCE_SCREEN = "extra_source_screen"

        /**
         * The source screen is always put in the bundle. The two feature extras are stored as null
         * when omitted, and onCreate reads that back as null, which makes the screen open on the
         * comparison list.
         */
        fun buildIntent(
            context: Context,
            sourceScreen: PremiumFromScreen,
            premiumFeature: PremiumFeature? = null,
            showcaseFeature: IntelligenceShowcaseFeature? = null
        ): Intent =
            Intent(context, IntelligencePaywallActivity::class.java).putExtras(
                bundleOf(
                    EXTRA_SOURCE_SCREEN to sourceScreen,
                    EXTRA_PREMIUM_FEATURE to premiumFeature,
                    EXTRA_SHOWCASE_FEATURE to showcaseFeature
                )
            )

        /**
         * Reads the source screen from a SavedStateHandle, which for a view model of this activity
         * starts out holding the intent extras. The key must hold a non-null value, as buildIntent
         * always provides; otherwise the !! throws a NullPointerException.
         */
        fun getFromScreen(savedStateHandle: SavedStateHandle): PremiumFromScreen {
            return savedStateHandle.get<PremiumFromScreen>(EXTRA_SOURCE_SCREEN)!!
        }
    }

    /**
     * All three extras are read the same way: on API 33 and later through the typed
     * getSerializableExtra, and earlier through the untyped call plus a safe cast, so a missing
     * extra or one of another type gives null rather than a crash.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val premiumFeature =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    EXTRA_PREMIUM_FEATURE,
                    PremiumFeature::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(EXTRA_PREMIUM_FEATURE) as? PremiumFeature
            }

        val showcaseFeature =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    EXTRA_SHOWCASE_FEATURE,
                    IntelligenceShowcaseFeature::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(EXTRA_SHOWCASE_FEATURE) as? IntelligenceShowcaseFeature
            }

        // Can be null when the activity was started without buildIntent; it is handed to the
        // welcome screen's arguments as it is.
        val sourceScreen =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    EXTRA_SOURCE_SCREEN,
                    PremiumFromScreen::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(EXTRA_SOURCE_SCREEN) as? PremiumFromScreen
            }

        // The callbacks tie the screen to this activity. Plans starts the welcome subscription
        // screen in its Intelligence mode and then finishes, so back does not return to the
        // paywall. The toast callback shows nothing when the resource or its resolved string is
        // null.
        setComposeContent {
            IntelligencePaywallScreen(
                premiumFeature = premiumFeature,
                showcaseFeature = showcaseFeature,
                onDismiss = { finish() },
                onPlansClick = {
                    startActivity(
                        WelcomeSubscriptionActivity.buildStartIntent(
                            context = this,
                            welcomeSubscriptionArgs = WelcomeSubscriptionArgs(
                                isIntelligenceTier = true,
                                sourceScreen = sourceScreen
                            )
                        )
                    )
                    finish()
                },
                showToast = { toast ->
                    toast?.asString(resources)?.let { ToastUtils.showLongToast(it) }
                },
            )
        }
    }
}


/**
 * Collects the view model's products and feature comparison for the paywall. The view model's
 * one-shot effects leave the screen (finish, or the plans of the welcome screen), open the manage
 * subscription page or show a toast.
 */
@Composable
fun IntelligencePaywallScreen(
    premiumFeature: PremiumFeature?,
    showcaseFeature: IntelligenceShowcaseFeature?,
    onDismiss: () -> Unit,
    onPlansClick: () -> Unit,
    showToast: (TextResource?) -> Unit,
    viewModel: IntelligencePaywallViewModel = hiltViewModel(),
) {
    // Both flows are collected only while the lifecycle is at least STARTED, and each new value
    // recomposes the stateless screen below.
    val comparisons by viewModel.featuresComparisonState.collectAsStateWithLifecycle()
    val uiState by viewModel.paywallProductsState.collectAsStateWithLifecycle()
    // The composition's context is captured here because the effect handler needs it to launch the
    // web view activity and the purchase flow needs it as an Activity.
    val context = LocalContext.current
    // Each side effect is handled once as it arrives, rather than held as state that would replay
    // on recomposition.
    ObserveAsEvents(viewModel.sideEffects) { effect ->
        handleIntelligencePaywallEffect(onPlansClick, onDismiss, showToast, context, effect)
    }
    // The stateless overload takes plain state and lambdas, which is what lets the preview below
    // render the screen without a view model.
    IntelligencePaywallScreen(
        uiState = uiState,
        premiumFeature = premiumFeature,
        showcaseFeature = showcaseFeature,
        comparisons = comparisons,
        onWelcomePremium = onPlansClick,
        onPurchase = { productId -> requestIntelligencePurchase(context, viewModel, productId) },
        onRestore = { restoreSubscriptionClick(viewModel) },
        onTransfer = { transferSubscriptionClick(viewModel) },
        onCancelTransfer = { cancelTransferSubscriptionClick(viewModel) },
    )
}

/**
 * The paywall's two pages, in pager order: the showcased feature, then the feature comparison.
 */
enum class IntelligencePaywallPage {
    /**
     * The ordinal is the pager page index, so reordering these entries swaps which page shows at
     * index 0.
     */
    FEATURE,
    FEATURE_LIST,
}

/**
 * The three Intelligence colours across the content, starting [inset] in from the leading edge; in a
 * right-to-left layout the colours run the other way.
 */
internal fun intelligenceContentTritoneGradient(inset: Dp, isLtr: Boolean): Brush {
    // The order is start, mid, end; for right-to-left layouts it is reversed below, so the start
    // colour always sits at the leading edge.
    val colors = listOf(
        IntelligenceGradientColors.GradientStart,
        IntelligenceGradientColors.GradientMid,
        IntelligenceGradientColors.GradientEnd,
    )
    // Converts dp to pixels with the system display density, not a composition density. For
    // example, 16dp at a density of 2.625 gives 42px.
    val insetPx = inset.value * Resources.getSystem().displayMetrics.density
    // The shader is rebuilt from the size it is drawn at, so one brush fits every box it fills,
    // whatever that box's width.
    return object : ShaderBrush() {
        override fun createShader(size: Size): Shader {
            // With an inset of 42px on a 1000px-wide box: left to right, the gradient runs from
            // x=42 to x=1000; right to left, it runs from x=0 to x=958 with the colours reversed.
            // The inset strip is filled with the nearest end colour, because the shader's default
            // tile mode clamps.
            val startX = if (isLtr) insetPx else 0f
            val endX = if (isLtr) size.width else size.width - insetPx
            return LinearGradientShader(
                from = Offset(startX, 0f),
                to = Offset(endX, 0f),
                colors = if (isLtr) colors else colors.reversed(),
            )
        }
    }
}

/**
 * Whether the default locale reads left to right.
 */
internal fun isLtr(): Boolean =
    TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR

/**
 * The paywall's colours that the design theme doesn't hold.
 */
object HCColor {
    object Intelligence {
        /**
         * A fixed dark navy used behind the toolbar, independent of the theme palette.
         */
        val headerBackground = Color(0xFF17203B)
    }
}

/**
 * The paywall's top bar: the title on the given background, in white, with no navigation button.
 */
@Composable
internal fun PaywallToolbar(
    backgroundColor: Color,
    title: @Composable () -> Unit,
) {
    // style = null and the custom title content give a bar with only the passed title; the white
    // content colour keeps it readable on the dark header background.
    H19TopAppBar(
        topBarContent = TopBarContent.Custom(title),
        style = null,
        containerColor = backgroundColor,
        color = ContentColor.WHITE,
    )
}

/**
 * A line of white bold text, for titles on the paywall's dark background.
 */
@Composable
internal fun H19Text(text: String) {
    // Takes an already resolved String, so callers resolve string resources themselves.
    Text(text = text, color = colors.white, style = typography.body.bold)
}

// Column weights of the feature comparison table.
const val FEATURE_WEIGHT = 0.5f
/**
 * The three weights add up to 1.0, so on a 360dp-wide row the columns are 180dp, 108dp and 72dp.
 * The header and the table both use these values, which keeps their columns aligned.
 */
const val INTELLIGENCE_WEIGHT = 0.3f
const val COMPARED_LEVEL_WEIGHT = 0.2f

@Composable
internal fun CheckIcon(
  checked: Boolean,
) {
  // The unchecked state is an empty bordered box, drawn larger (22dp) than the 13dp check mark, in
  // grey rather than the Intelligence colour.
  val vectorRes = if (checked) R.drawable.ic_ds19_check else R.drawable.ic_ds19_rectangle_with_borders
  val color = if (checked) colors.intelligenceSolid1 else colors.greySolid4
  val size = if (checked) 13.dp else 22.dp
  Icon(
    painter = painterResource(id = vectorRes),
    contentDescription = null,
    modifier = Modifier.size(size),
    tint = color,
  )
}

@Composable
internal fun FeatureComparisonHeader() {
  // The row repeats the table's column layout so its two labels sit centred over the Intelligence
  // and compared-tier columns.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .background(colors.transparent)
      .padding(vertical = 12.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    // Leaves the feature-name column of the header blank.
    Spacer(Modifier.weight(FEATURE_WEIGHT))
    Text(
      text = stringResource(id = R.string.intelligence_title).uppercase(),
      color = colors.greySolid5,
      modifier = Modifier.weight(INTELLIGENCE_WEIGHT),
      style = typography.caption.bold,
      textAlign = TextAlign.Center,
    )
    Text(
      text = stringResource(id = R.string.premium_title).uppercase(),
      color = colors.greySolid5,
      modifier = Modifier.weight(COMPARED_LEVEL_WEIGHT),
      style = typography.caption.bold,
      textAlign = TextAlign.Center,
    )
  }
}

@Composable
internal fun FeatureComparisonTable(
  featuresComparison: List<IntelligenceFeatureComparison>,
  modifier: Modifier = Modifier,
) {
  // Children of a Box are drawn in order, so the highlight row is painted first and the
  // LazyColumn's rows scroll on top of it.
  Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    // Highlighted background behind the intelligence column
    Row(
      modifier = Modifier.fillMaxSize(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      Spacer(Modifier.weight(FEATURE_WEIGHT))
      // fillMaxHeight makes the tinted strip span the table's whole height, whatever number of
      // rows the list holds; only its top corners are rounded.
      Box(
        modifier = Modifier
          .weight(INTELLIGENCE_WEIGHT)
          .fillMaxHeight()
          .clip(
            RoundedCornerShape(
              topStart = 10.dp,
              topEnd = 10.dp,
            ),
          )
          .background(colors.intelligenceAlpha1),
      )
      Spacer(Modifier.weight(COMPARED_LEVEL_WEIGHT))
    }
    // The list fills the same bounds as the highlight row, so its columns line up with the tinted
    // strip when its rows use the same weights.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
      addFeatureComparisonItems(featuresComparison)
    }
  }
}

@Composable
internal fun IntelligencePaywallScreen(
    uiState: IntelligencePaywallUiState,
    premiumFeature: PremiumFeature?,
    showcaseFeature: IntelligenceShowcaseFeature?,
    comparisons: List<IntelligenceFeatureComparison>,
    onWelcomePremium: () -> Unit,
    onPurchase: (String?) -> Unit,
    onRestore: () -> Unit,
    onTransfer: () -> Unit,
    onCancelTransfer: () -> Unit
) {
    // Page count comes from the enum, so the page index maps directly to
    // IntelligencePaywallPage.entries and follows their declared order. Without a feature to
    // showcase, the pager opens on the feature list.
    val initialPage = if (premiumFeature == null && showcaseFeature == null) IntelligencePaywallPage.FEATURE_LIST.ordinal else 0
    // The saved pager state keeps the current page across recreation; initialPage only applies the
    // first time the state is created.
    val pagerState = rememberPagerState(initialPage = initialPage) { IntelligencePaywallPage.entries.size }
    // The brush is created once and kept for the life of this composition, so the layout direction
    // read by isLtr() at that moment stays fixed for it.
    val brush = remember { intelligenceContentTritoneGradient(Spacing.Base, isLtr()) }

    // The transparent container colour lets the black background and the glow painted behind the
    // Scaffold show through its content.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            // The see-through gradient glows over black, the dark ground the white texts are set on.
            .background(colors.black)
            .drawBehind {
                // Radial glow centred on the right edge, half-way down
                val w = size.width * 1f
                // For a 1080×2000 screen the glow is centred at (1080, 1000) with a radius of
                // 1188px, so it reaches just past the opposite edge; the colour stops sit at 0,
                // 40% and 100% of that radius.
                val h = size.height * 0.5f
                drawRect(
                    brush = Brush.radialGradient(
                        *arrayOf(
                            0f to IntelligenceGradientColors.GradientStart,
                            0.4f to IntelligenceGradientColors.GradientMid,
                            1f to IntelligenceGradientColors.GradientEnd,
                        ),
                        center = Offset(w, h),
                        radius = w * 1.1f
                    )
                )
            },
        topBar = {
            PaywallToolbar(
                backgroundColor = HCColor.Intelligence.headerBackground,
                title = { H19Text(stringResource(R.string.general_textHole19Intelligence)) }
            )
        },
        containerColor = Color.Transparent
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = Spacing.Screen.horizontal, vertical = Spacing.Screen.verticalSmall)
        ) {
            // The weight gives the pager all the height the products list below does not take.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f),
                // Swiping is only possible when there is a feature page to show
                userScrollEnabled = premiumFeature != null || showcaseFeature != null,
            ) { page ->
                when (IntelligencePaywallPage.entries[page]) {
                    IntelligencePaywallPage.FEATURE -> {
                        // A showcase feature takes precedence over the premium feature; with both
                        // null this page is never shown (the pager opens on the list, swiping off).
                        if (showcaseFeature != null) {
                            IntelligenceFeaturePage(
                                stringResource(showcaseFeature.title),
                                stringResource(showcaseFeature.description),
                                painterResource(showcaseFeature.paywallImage),
                                brush
                            )
                        } else if (premiumFeature != null) {
                            IntelligenceFeaturePage(
                                stringResource(premiumFeature.title),
                                stringResource(premiumFeature.description),
                                painterResource(premiumFeature.getPaywallImage()),
                                brush
                            )
                        }
                    }

                    // The 5dp padding applies inside the page, on top of the column's screen
                    // padding.
                    IntelligencePaywallPage.FEATURE_LIST -> IntelligenceFeatureListPage(comparisons, modifier = Modifier.padding(5.dp))
                }
            }

            // The selected product's id travels up through onPurchase to
            // requestIntelligencePurchase; the transfer callbacks are passed in with dismiss
            // mapped to cancel and confirm mapped to transfer.
            ProductsList(
                state = uiState,
                brush = brush,
                onProductSelected = onPurchase,
                onRestore = onRestore,
                onTransferDismiss = onCancelTransfer,
                onTransferConfirm = onTransfer,
            )
        }
    }
}

/**
 * Maps each effect to a callback. Navigating to the welcome screen runs the activity's plans
 * callback, which also finishes the paywall. Finish closes the activity. A subscription error goes
 * to the toast callback with its message, which may be null. An external-browser effect opens the
 * manage-subscription URL in the in-app web view, titled with the manage-subscription string.
 */
private fun handleIntelligencePaywallEffect(
    onWelcomePremium: () -> Unit,
    onFinish: () -> Unit,
    onError: (TextResource?) -> Unit,
    context: Context,
    effect: IntelligencePaywallSideEffect
) {
    when (effect) {
        IntelligencePaywallSideEffect.NavigateToWelcomePremium -> onWelcomePremium()
        IntelligencePaywallSideEffect.Finish -> onFinish()
        is IntelligencePaywallSideEffect.ShowSubscriptionError -> onError(effect.message)
        is IntelligencePaywallSideEffect.OpenExternalBrowser -> {
            H19WebViewActivity.launch(context, effect.externalSubscriptionUrl, R.string.premium_subscription_manage)
        }
    }
}

/**
 * The purchase needs an Activity. If the composition's context is not itself an Activity, the cast
 * gives null and nothing is requested.
 */
private fun requestIntelligencePurchase(
    context: Context,
    model: IntelligencePaywallViewModel,
    productId: String?
) {
    (context as? Activity)?.let { model.onIntelligencePurchaseRequested(it, productId) }
}

/**
 * These wrappers only forward the click to the matching view model call.
 */
private fun restoreSubscriptionClick(model: IntelligencePaywallViewModel) = model.onRestoreSubscription()
private fun transferSubscriptionClick(model: IntelligencePaywallViewModel) = model.transferSubscription()
private fun cancelTransferSubscriptionClick(model: IntelligencePaywallViewModel) = model.cancelTransferSubscription()

@Preview
@Composable
private fun IntelligencePaywallSuccessScreenPreview() {
    // The prices are built from strings so that BigDecimal holds exactly 99.99 and so on, rather
    // than the binary expansion of the double.
    val products = IntelligencePaywallUiState.DisplayProducts(
        listOf(
            IntelligencePaywallProduct(
                id = "yearly",
                titleResId = R.string.premium_products_1yearDefaultTitle,
                price = "€99.99",
                isSmartestChoice = true,
                priceDueNow = Price(BigDecimal(99.99.toString()), "EUR"),
            ),
            IntelligencePaywallProduct(
                id = "6months",
                titleResId = R.string.premium_products_6monthsDefaultTitle,
                price = "€59.99",
                isSmartestChoice = false,
                priceDueNow = Price(BigDecimal(59.99.toString()), "EUR"),
            ),
            IntelligencePaywallProduct(
                id = "monthly",
                titleResId = R.string.premium_products_1monthDefaultTitle,
                price = "€9.99",
                isSmartestChoice = false,
                priceDueNow = Price(BigDecimal(9.99.toString()), "EUR"),
            )
        )
    )
    // Every feature is marked as Intelligence tier, which is enough to fill the comparison page in
    // the preview.
    val comparisons = PremiumFeature.allFeatures().map { IntelligenceFeatureComparison(it.title, PremiumTier.Intelligence) }

    H19ThemePreview {
        IntelligencePaywallScreen(
            uiState = products,
            premiumFeature = PremiumFeature.STROKES_GAINED,
            showcaseFeature = null,
            comparisons = comparisons,
            onWelcomePremium = {},
            onPurchase = {},
            onRestore = {},
            onTransfer = {},
            onCancelTransfer = {}
        )
    }
}

// region Composables

@Composable
fun PricingCard(
    product: IntelligencePaywallProduct,
    isSelected: Boolean,
    onClick: (IntelligencePaywallProduct) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A selected card has a full-strength 2dp border and white text. An unselected card has a 1dp
    // border at 85% alpha and grey text.
    val borderColor = if (isSelected) colors.intelligenceSolid1 else colors.intelligenceSolid1.copy(alpha = 0.85f)
    val textColor = if (isSelected) colors.white else colors.greySolid4
    val borderWidth = if (isSelected) 2.dp else 1.dp

    // The outer Box exists so the badge can be placed over the card rather than inside its
    // padding.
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
            // Drawn after the card, so it sits on top of the border at the top centre.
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

        // With a monthly price, the large line shows the per-month string and the full price
        // follows in smaller text. Without one, the full price is the large line and nothing
        // follows.
        val displayPrice = if (product.monthlyPrice != null) {
            stringResource(R.string.premium_plans_pricePerMonth, product.monthlyPrice)
        } else {
            product.price
        }

        // StepBased auto-size shrinks the price from the title3 size until it fits on one line, so
        // long localised prices are not cut off.
        BasicText(
            text = displayPrice,
            style = typography.title3.bold,
            maxLines = 1,
            color = { textColor },
            autoSize = TextAutoSize.StepBased(maxFontSize = typography.title3.bold.fontSize),
        )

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

@Composable
fun RestorePurchase(
    primaryGradient: Brush,
    restoreSubscription: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The disclaimer comes first, then a 20dp gap, then the restore button.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Explanation label
        Text(
            text = stringResource(R.string.premium_unregisteredPurchaseDisclaimer),
            color = colors.white.copy(alpha = 0.7f),
            textAlign = TextAlign.Center,
            style = typography.body.bold
        )

        Spacer(modifier = Modifier.height(20.dp))

        // Restore Button
        Box(
            modifier = Modifier
                .clip(shapes.medium)
                .background(primaryGradient),
            contentAlignment = Alignment.TopStart
        ) {
            // The button's own background is transparent so the clipped gradient of the
            // surrounding Box shows as its fill.
            H19Button(
                textRes = R.string.premium_restoreSubscription,
                onClick = restoreSubscription,
                style = H19ButtonStyle.Large.Custom(
                    backgroundColor = Color.Transparent,
                    contentColor = colors.white,
                ),
                modifier = Modifier.fillMaxWidth(),
                testTag = "restore_subscription_button"
            )
        }
    }
}
@Composable
fun SmartestChoiceBadge(modifier: Modifier = Modifier) {
    // The negative offset lifts the badge 8dp above where it would sit, so in PricingCard it
    // straddles the card's top edge.
    Box(
        modifier = modifier
            .offset(y = (-8).dp)
            .clip(shapes.extraSmall)
            .background(colors.intelligenceSolid1)
            .padding(horizontal = 5.dp, vertical = 3.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(R.string.general_smartest).uppercase(),
            color = colors.white,
            style = typography.caption2.bold
        )
    }
}
@Composable
fun TransferSubscriptionDialog(
    noActiveSubscriptionDescription: String?,
    dismiss: () -> Unit,
    confirm: () -> Unit
) {
    // Visibility is saved, so a dialog the user cancelled stays hidden after recreation.
    var visible by rememberSaveable { mutableStateOf(true) }

    if (visible) {
        // Confirm does not clear visible, so after OK the dialog stays shown until the caller
        // stops composing it. Cancel and an outside dismiss hide it locally and then call dismiss.
        // A null description falls back to the default no-active-subscription text.
        H19Dialog(
            state = H19DialogUi.Default(
                content = H19DialogUi.Content.Default(
                    title = stringResource(R.string.premium_transferSubscriptionDescription),
                    message = noActiveSubscriptionDescription ?: stringResource(R.string.premium_subscription_noActiveDescription)
                ),
                actions = H19DialogUi.Actions.VerticalButtons(
                    primary = H19DialogUi.Button(
                        text = R.string.general_ok,
                        onClick = { confirm() },
                        testTag = "confirm_transfer_subscription_button"
                    ),
                    secondary = H19DialogUi.Button(
                        text = R.string.general_cancel,
                        onClick = {
                            visible = false
                            dismiss()
                        },
                        type = H19DialogUi.Button.Type.Secondary,
                        testTag = "cancel_button"
                    )
                )
            ),
            onDismissRequest = {
                visible = false
                dismiss()
            }
        )
    }
}

@Composable
internal fun UnlockIntelligenceButton(
    brush: Brush,
    onUnlockClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The brush is painted in the medium shape behind a transparent button, so the gradient
    // becomes the button's fill.
    Box(
        modifier =
            modifier
                .background(
                    brush = brush,
                    shape = shapes.medium,
                ),
    ) {
        H19Button(
            textRes = R.string.intelligence_unlock,
            onClick = { onUnlockClick() },
            style =
                H19ButtonStyle.Large.Custom(
                    backgroundColor = Color.Transparent,
                    contentColor = colors.white,
                ),
            modifier = Modifier.fillMaxWidth(),
            testTag = "UnlockIntelligenceButton",
        )
    }
}

@Composable
fun ProductsList(
    brush: Brush,
    products: List<IntelligencePaywallProduct>,
    onProductSelected: (String) -> Unit,
) {
    // Starts on the first product's id, or on an empty string when the list is empty. The initial
    // value is computed only once, so later changes to products do not reset the selection, which
    // then also survives recreation.
    var selected by rememberSaveable {
        mutableStateOf(products.firstOrNull()?.id.orEmpty())
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PricingSelector(
            products = products,
            selectedId = selected,
            onSelect = { newSelected: String -> selected = newSelected },
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The button reports the selected id, not a product object, so with an empty list it
        // passes an empty string.
        UnlockIntelligenceButton(
            brush = brush,
            onUnlockClick = {
                onProductSelected(selected)
            },
        )
    }
}
