/*
 * Shows the assistant settings screen. The activity sets Compose content and supplies navigation
 * callbacks that start the what's-new and intelligence paywall activities. The public composable
 * gets its view model from Hilt, collects the settings state and routes refresh and the
 * auto-generate toggle to that view model. The private overload draws a banner and then a loading,
 * error or success body. It also owns a result launcher, so a purchase on the consumables paywall
 * triggers a refresh. Settings builds the report balance group, the auto-generate switch and the
 * about card; previews render each state.
 */
package com.dramebex.hole19.ui.aiassistant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.analytics.WhatsNewSource
import com.dramebex.hole19.ui.premium.intelligence.IntelligencePaywallActivity
import com.dramebex.hole19.ui.whatsnew.WhatsNewActivity
import com.dramebex.hole19.ui.whatsnew.WhatsNewContent
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposeContent
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.ConsumablesPaywallContext
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.aiassistant.models.OttoSettingsUi
import com.dramebex.hole19.ui.aiassistant.models.OttoSettingsUiState
import com.dramebex.hole19.ui.premium.H19CellItemPremiumFeature
import hole19.design.compose.components.H19Scaffold
import hole19.design.compose.components.cell.H19CellGroup
import hole19.design.compose.components.cell.items.H19CellItemAction
import hole19.design.compose.components.cell.items.H19CellItemBasic
import hole19.design.compose.components.cell.items.H19CellItemSwitch
import hole19.design.compose.components.container.H19CardContainer
import hole19.design.compose.components.container.H19ContainerTitle
import hole19.design.compose.components.error.H19ErrorWithRetry
import hole19.design.compose.components.loading.H19CircularProgress
import hole19.design.compose.components.topappbar.H19SimpleTopAppBar
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.Spacing
import hole19.design.compose.utils.H19ThemePreview
import hole19.design.compose.utils.PreviewLocale

/**
 * Marked as a Hilt entry point so that hiltViewModel() in OttoSettingsScreen can resolve the view
 * model for this activity.
 */
@AndroidEntryPoint
class OttoSettingsActivity : Hilt_OttoSettingsActivity() {

    /**
     * Each callback captures the activity: back calls finish(), and the what's-new and
     * intelligence paywall screens are started without waiting for a result, unlike the buy-more
     * path below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContent {
            OttoSettingsScreen(
                onNavigateBack = { finish() },
                openWhatsNew = {
                    startActivity(
                        WhatsNewActivity.buildIntent(
                            context = this,
                            source = WhatsNewSource.OTTO_SETTINGS,
                            content = WhatsNewContent.OTTO,
                        ),
                    )
                },
                openIntelligencePaywall = {
                    startActivity(
                        IntelligencePaywallActivity.buildIntent(
                            context = this,
                            sourceScreen = PremiumFromScreen.OTTO_SETTINGS,
                            premiumFeature = PremiumFeature.UNLIMITED_ASSISTANT_REPORTS,
                        ),
                    )
                },
            )
        }
    }

    companion object {
        /**
         * The extras bundle is empty, so the screen needs no arguments from its caller.
         */
        fun buildIntent(context: Context): Intent =
            Intent(context, OttoSettingsActivity::class.java).putExtras(bundleOf())
    }
}

/**
 * Stateful entry: the view model defaults to the Hilt-scoped instance, and the screen's events are
 * turned into view model calls before the stateless overload is invoked.
 */
@Composable
fun OttoSettingsScreen(
    onNavigateBack: () -> Unit,
    openWhatsNew: () -> Unit,
    openIntelligencePaywall: () -> Unit,
    model: OttoSettingsViewModel = hiltViewModel(),
) {
    // Recomposes on each new state value; collection pauses while the lifecycle is below STARTED.
    val ottoSettingsUiState by model.ottoSettingsUiState.collectAsStateWithLifecycle()

    OttoSettingsScreen(
        state = ottoSettingsUiState,
        onNavigateBack = onNavigateBack,
        onRefresh = { model.fetchOttoUserProfile() },
        openWhatsNew = openWhatsNew,
        openIntelligencePaywall = openIntelligencePaywall,
        onAutoGenerateReportChanged = { enabled ->
            model.setAutoGenerateReportEnabled(enabled)
        },
    )
}

@Composable
private fun OttoSettingsScreen(
    state: OttoSettingsUiState,
    onNavigateBack: () -> Unit,
    onRefresh: () -> Unit,
    openWhatsNew: () -> Unit,
    openIntelligencePaywall: () -> Unit,
    onAutoGenerateReportChanged: (Boolean) -> Unit,
) {
    // Reload the profile once the paywall reports a completed purchase.
    val paywallLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Any other result code, such as a cancelled paywall, leaves the current state
            // untouched.
            onRefresh()
        }
    }

    H19Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            H19SimpleTopAppBar(
                title = stringResource(R.string.aiAssistant_title),
                onNavClick = onNavigateBack,
            )
        },
        containerColor = colors.backgroundDefault,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = Spacing.Screen.horizontal),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The banner sits above every state, so the loading, error and success content all
            // appear below it.
            OttoBannerCard(
                titleRes = R.string.aiAssistant_description,
                modifier = Modifier.padding(top = 7.dp),
            )

            // Read once here and used both for formatting the error message and for building the
            // paywall intent.
            val context = LocalContext.current
            when (state) {
                // Loading is matched by value, while Error and Success are matched with is because
                // they carry data.
                OttoSettingsUiState.Loading -> {
                    H19CircularProgress(modifier = Modifier.fillMaxSize())
                }

                is OttoSettingsUiState.Error -> {
                    // Retrying calls onRefresh, which the public overload maps to
                    // fetchOttoUserProfile.
                    H19ErrorWithRetry(
                        modifier = Modifier.fillMaxSize(),
                        message = state.error.displayMessage(context),
                        onRetryClick = onRefresh,
                    )
                }

                is OttoSettingsUiState.Success -> {
                    // Buy-more goes through paywallLauncher so its result returns here; the
                    // premium feature row instead uses openIntelligencePaywall, whose result is
                    // not observed.
                    Settings(
                        ui = state.ottoSettingsUi,
                        onBuyMoreClick = {
                            paywallLauncher.launch(
                                OttoPaywallActivity.buildIntent(
                                    context,
                                    consumablesPaywallContext = ConsumablesPaywallContext.OTTO_SETTINGS,
                                ),
                            )
                        },
                        onAboutClick = openWhatsNew,
                        onAutoGenerateChanged = onAutoGenerateReportChanged,
                        onPremiumFeatureClick = openIntelligencePaywall
                    )
                }
            }
        }
    }
}

@Composable
fun Settings(
    ui: OttoSettingsUi,
    onBuyMoreClick: () -> Unit,
    onAboutClick: () -> Unit,
    onAutoGenerateChanged: (Boolean) -> Unit,
    onPremiumFeatureClick: () -> Unit = {},
) {
    Spacer(modifier = Modifier.height(35.dp))
    val header = stringResource(R.string.aiAssistant_paywallReports)
    H19ContainerTitle(header)
    H19CellGroup(
        buildList {
            // The balance shows the unlimited label, or the nLeft string formatted with
            // availableReports; for example, 3 reports yields that string filled with 3.
            add(
                H19CellItemBasic(
                    title = stringResource(R.string.aiAssistant_balance),
                    value = if (ui.hasUnlimitedReports) stringResource(R.string.general_unlimited)
                    else stringResource(R.string.aiAssistant_nLeft, ui.availableReports)
                )
            )
            // Buy-more and the unlimited-reports upsell appear only for limited users, so an
            // unlimited user sees the balance row alone.
            if (!ui.hasUnlimitedReports) {
                add(
                    H19CellItemAction(
                        title = stringResource(R.string.aiAssistant_buyMore),
                        onClick = onBuyMoreClick
                    )
                )
                add(
                    H19CellItemPremiumFeature(
                        feature = PremiumFeature.UNLIMITED_ASSISTANT_REPORTS,
                        onClick = onPremiumFeatureClick,
                    )
                )
            }
        },
        true,
    )
    Spacer(modifier = Modifier.height(20.dp))
    // Seeded once from ui and not keyed, so the switch flips at once on tap without waiting for
    // the view model. A later ui with a different flag does not reset it while Settings stays
    // composed.
    val checked = remember { mutableStateOf(ui.isAutoGenerateReportEnabled) }
    H19CardContainer {
        H19CellItemSwitch(
            title = stringResource(R.string.aiAssistant_settings_autoGenerateTitle),
            subtitle = stringResource(R.string.aiAssistant_settings_autoGenerateSubtitle),
            checked = checked.value,
            onCheckedChange = remember(onAutoGenerateChanged) { { enabled: Boolean ->
                checked.value = enabled
                onAutoGenerateChanged(enabled)
            } },
        ).Render()
    }
    Spacer(modifier = Modifier.height(20.dp))
    H19CardContainer {
        // Tapping the about row opens the what's-new screen through the callback from the
        // activity.
        H19CellItemBasic(
            title = stringResource(R.string.aiAssistant_about),
            onClick = remember(onAboutClick) { { onAboutClick() } },
        ).Render()
    }
}

/**
 * Success with 3 reports and no unlimited plan, so the balance shows 3 left, both upsell rows
 * appear and the switch starts checked.
 */
@Composable
@PreviewLocale
private fun SettingsScreenPreview() {
    H19ThemePreview {
        OttoSettingsScreen(
            state = OttoSettingsUiState.Success(
                ottoSettingsUi = OttoSettingsUi(
                    availableReports = 3,
                    hasUnlimitedReports = false,
                    isAutoGenerateReportEnabled = true,
                )
            ),
            onNavigateBack = {},
            onRefresh = {},
            openWhatsNew = {},
            openIntelligencePaywall = {},
            onAutoGenerateReportChanged = {},
        )
    }
}

@Composable
@Preview
private fun SettingsErrorScreenPreview() {
    // The error message comes from displayMessage on the exception, shown with a retry button that
    // does nothing here.
    H19ThemePreview {
        OttoSettingsScreen(
            state = OttoSettingsUiState.Error(H19Exception("Something went wrong")),
            onNavigateBack = {},
            onRefresh = {},
            openWhatsNew = {},
            openIntelligencePaywall = {},
            onAutoGenerateReportChanged = {},
        )
    }
}

@Composable
@Preview
private fun SettingsLoadingScreenPreview() {
    // Shows the banner followed by the full-size progress indicator.
    H19ThemePreview {
        OttoSettingsScreen(
            state = OttoSettingsUiState.Loading,
            onNavigateBack = {},
            onRefresh = {},
            openWhatsNew = {},
            openIntelligencePaywall = {},
            onAutoGenerateReportChanged = {},
        )
    }
}
