/*
 * Renders the app's "more" menu, where each cell opens an activity, a web view or a URL, or calls
 * the view model. Two coroutines scoped to the view lifecycle react to the view model's output.
 * One redraws the watch status cell from watchAppStatus. The other carries out the one-shot side
 * effects the view model emits. Watch information reaches the view model through two listeners:
 * companion discovery, registered on resume and removed on pause, and the Wearable data client,
 * added in onViewCreated and removed in onDestroy.
 */
package com.dramebex.hole19.ui.home.more

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.Wearable
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.MoreFromScreen
import com.dramebex.hole19.analytics.MyBagFromScreen
import com.dramebex.hole19.common.ads.AdPreferencesActivity
import com.dramebex.hole19.common.app.internals.fragments.H19BaseFragment
import com.dramebex.hole19.databinding.FragmentMoreBinding
import com.dramebex.hole19.domain.wear.models.WatchAppStatus
import com.dramebex.hole19.qa.DebugSettingsActivity
import com.dramebex.hole19.qa.featureguard.FeatureGuardActivity
import com.dramebex.hole19.ui.aiassistant.OttoSettingsActivity
import com.dramebex.hole19.ui.home.CompanionDiscoverability
import com.dramebex.hole19.ui.home.more.subscription.PremiumSubscriptionActivity
import com.dramebex.hole19.ui.mybag.MyBagActivity
import com.dramebex.hole19.ui.ratedialog.RateDialogFlow
import com.dramebex.hole19.ui.settings.ProfileSettingsActivity
import com.dramebex.hole19.ui.utils.CustomerSupportUtils
import com.dramebex.hole19.ui.webview.H19WebViewActivity
import com.dramebex.hole19.wearables.CompanionAppDialog
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.openAppLocaleSettings
import hole19.core.extensions.openUrl
import hole19.core.extensions.restartApp
import hole19.core.utils.AndroidVersionUtils
import hole19.sharedLegacy.logging.Log
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.utils.CellPosition
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import hole19.wcp.api.WcpPath
import hole19.wcp.utils.extensions.forEachWatchEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment<FragmentMoreBinding>(),
    CompanionDiscoverability.CompanionDiscoverabilityListener, DataClient.OnDataChangedListener {

    companion object {
        const val TAG = "MoreFragment"

        /**
         * Stores the source screen in the fragment arguments under the key "from_screen", so the
         * value is kept when the system recreates the fragment.
         */
        fun newInstance(fromScreen: MoreFromScreen) = MoreFragment().apply {
            arguments = bundleOf("from_screen" to fromScreen)
        }
    }

    @Inject
    lateinit var dialogFlow: RateDialogFlow

    @Inject
    lateinit var companionDiscoverability: CompanionDiscoverability

    @Inject
    lateinit var customerSupportUtils: CustomerSupportUtils

    private val viewModel: MoreViewModel by viewModels()
    /**
     * Assigned in onViewCreated from the hosting activity. The fragment itself is the registered
     * data listener, and onDestroy takes it off again.
     */
    private lateinit var dataClient: DataClient

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMoreBinding {
        // Passing false for attach lets the fragment machinery add the returned view to the
        // container itself.
        return FragmentMoreBinding.inflate(inflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends delivery of wearable data events to onDataChanged, which were added in
        // onViewCreated.
        dataClient.removeListener(this)
    }

    override fun onPause() {
        super.onPause()
        // Companion discovery runs only while the fragment is resumed. Its results arrive through
        // onCompanionDiscovered.
        companionDiscoverability.removeListener()
    }

    override fun onResume() {
        super.onResume()
        // Restarts discovery each time the fragment resumes, pairing with the removal in onPause.
        companionDiscoverability.discover(this)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataClient = Wearable.getDataClient(requireActivity())
        dataClient.addListener(this)

        // The debug block starts hidden each time the view is created.
        _binding!!.debugSettingsContainer.visibility = View.GONE
        setupClickActions()
        // Only the bottom padding takes the system bar inset, so the last cells can scroll clear
        // of the navigation bar. The other three sides keep their layout padding.
        onSystemBarsInsets { insets ->
            val scrollView = _binding!!.scrollView
            scrollView.setPadding(
                scrollView.paddingLeft,
                scrollView.paddingTop,
                scrollView.paddingRight,
                insets.bottom
            )
        }

        // Collect while the view lifecycle is at least CREATED
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // With collectLatest, a newer status cancels any handling still in progress.
                // Because handleWatchStatus does not suspend, each status is effectively rendered
                // in full.
                viewModel.watchAppStatus.collectLatest { status ->
                    handleWatchStatus(status)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Side effects are handled once, as they arrive: a restart, a URL, a version label
                // or the rating prompt.
                viewModel.sideEffects.collectLatest { sideEffect ->
                    when (sideEffect) {
                        is MoreViewModel.SideEffect.OpenUrl -> openUrl(sideEffect.url)
                        is MoreViewModel.SideEffect.RestartApp -> requireContext().restartApp()
                        is MoreViewModel.SideEffect.SetAppVersion -> setAppVersion(sideEffect.version)
                        is MoreViewModel.SideEffect.LaunchRateDialog -> {
                            // The view model is told the user enjoys the app only when the prompt's
                            // positive answer is given.
                            dialogFlow.launch(
                                activity = requireActivity(),
                                onPositiveClick = { viewModel.onUserEnjoyingApp() },
                            )
                        }
                    }
                }
            }
        }
    }

    private fun openUrl(url: String) {
        requireContext().openUrl(url)
    }

    private fun openWebView(url: String, @StringRes titleRes: Int) {
        H19WebViewActivity.launch(requireContext(), url, titleRes)
    }

    private fun setAppVersion(appVersion: String) {
        // The general_appVersion string is a format with one placeholder. For example, a version
        // of "5.1.0" is inserted into that template.
        _binding!!.appVersionText.text = String.format(
            getString(R.string.general_appVersion),
            appVersion,
        )
    }

    private fun setupClickActions() {
        with(_binding!!) {
            // Both debug cells start their activities with an empty extras bundle.
            debugSettingsCell.setOnClickListener {
                startActivity(Intent(requireActivity(), DebugSettingsActivity::class.java).putExtras(bundleOf()))
            }
            debugFeatureGuardsCell.setOnClickListener {
                startActivity(Intent(requireActivity(), FeatureGuardActivity::class.java).putExtras(bundleOf()))
            }
            myProfileCell.setOnClickListener {
                startActivity(ProfileSettingsActivity.buildIntent(requireContext()))
            }
            myBagCell.setOnClickListener {
                startActivity(MyBagActivity.buildIntent(requireContext(), MyBagFromScreen.MORE))
            }
            subscriptionCell.setOnClickListener {
                startActivity(PremiumSubscriptionActivity.buildIntent(requireContext()))
            }
            adPreferencesCell.setOnClickListener {
                startActivity(AdPreferencesActivity.buildIntent(requireContext()))
            }
            emailSettingsCell.setOnClickListener {
                openWebView(viewModel.endpoint.notificationSettingsUrl, R.string.settings_emailAndNotifications)
            }
            helpCell.setOnClickListener {
                // The sheet gets two callbacks. The first forwards a help request to the view
                // model. The second sends a feedback email from a launched coroutine, using the
                // activity as context.
                SupportTypeBottomSheet
                    .newInstance(
                        { viewModel.onHelpClick() },
                        {
                            launch {
                                customerSupportUtils.sendFeedbackEmail(requireActivity())
                            }
                        },
                    )
                    .show(parentFragmentManager)
            }
            termsOfUseCell.setOnClickListener {
                openUrl(viewModel.endpoint.termsOfUseUrl)
            }
            privacyPolicyCell.setOnClickListener {
                openUrl(viewModel.endpoint.privacyPolicyUrl)
            }
            // Rate us, Instagram and blog only notify the view model. Any navigation comes back as
            // a side effect.
            rateUsCell.setOnClickListener { viewModel.onPressRateUs() }
            followInstagramCell.setOnClickListener { viewModel.onFollowInstagramClick() }
            blogCell.setOnClickListener { viewModel.onBlogClick() }
            signOutButton.setOnClickListener { showLogoutDialog() }
            ottoAiCell.setOnClickListener { startActivity(OttoSettingsActivity.buildIntent(requireContext())) }

            // Per-app language settings exist only from Android 13 (API 33). On older versions the
            // cell is hidden, and the email cell takes the last position so the group's styling
            // still ends on a visible cell.
            if (AndroidVersionUtils.isAndroid33OrHigher()) {
                languageSettingsCell.setOnClickListener { requireContext().openAppLocaleSettings() }
            } else {
                languageSettingsCell.toGone()
                emailSettingsCell.setupCell(CellPosition.LAST)
            }
        }
    }

    /**
     * NO_DEVICE hides the cell. Every other status shows it and makes it clickable. Because the
     * flow can emit again, a later NO_DEVICE hides a cell that was shown before.
     */
    private fun handleWatchStatus(status: WatchAppStatus) {
        when(status) {
            WatchAppStatus.NO_DEVICE -> _binding!!.watchStatusCell.toGone()
            else -> {
                setupWatchStatusCell(status)
                setupWatchStatusClick()
            }
        }
    }

    private fun setupWatchStatusCell(status: WatchAppStatus) {
        // drawableId, textId and colorId are nullable. The non-null assertions require every
        // status other than NO_DEVICE to define all three, or this throws.
        val icon = ResourcesCompat.getDrawable(
            resources,
            status.drawableId!!,
            null
        )
        val watchStatusCell = _binding!!.watchStatusCell
        watchStatusCell.toVisible()
        watchStatusCell.setCellImage(icon)
        // The subtitle colour is read from the cell's own context, so it follows that view's
        // theme.
        watchStatusCell.setCellSubtitle(
            getString(status.textId!!),
            drawableColor = watchStatusCell.context.getColor(status.colorId!!)
        )
    }

    private fun setupWatchStatusClick() {
        // The click listener is set again on every non-NO_DEVICE status. It only replaces the
        // previous one, so repeated statuses do not stack handlers.
        _binding!!.watchStatusCell.setIsFinalAction(false)
        _binding!!.watchStatusCell.setOnClickListener {
            // The dialog is shown on the activity's fragment manager, not the parent one, under
            // CompanionAppDialog.TAG.
            CompanionAppDialog().show(
                requireActivity().supportFragmentManager,
                CompanionAppDialog.TAG
            )
        }
    }

    /**
     * Discovery results are not handled here. The view model turns them into a new watchAppStatus
     * value, which flows back through handleWatchStatus.
     */
    override fun onCompanionDiscovered(status: CompanionDiscoverability.CompanionDiscoverabilityStatus) {
        viewModel.onCompanionDiscovery(status)
    }

    override fun onDataChanged(dataEvents: DataEventBuffer) {
        // Every watch event is logged. Only IsWatchAppOutdated payloads reach the view model,
        // through isMismatchVersion, and all other paths are ignored.
        dataEvents.forEachWatchEvent { watch, data ->
            Log.d("Analysing $watch")
            when (watch) {
                WcpPath.FromWatch.IsWatchAppOutdated -> viewModel.isMismatchVersion(data)
                else -> Unit
            }
        }
    }

    private fun showLogoutDialog() {
        // Logout runs only from the positive button, which gets the dangerous style. Cancel just
        // dismisses the dialog.
        H19AlertDialog.Builder()
            .message(R.string.settings_logoutConfirmation)
            .negativeButton(R.string.general_cancel)
            .positiveButton(R.string.auth_signOut, viewModel::logout)
            .dangerousButtonStyle()
            .show(parentFragmentManager)
    }
}
