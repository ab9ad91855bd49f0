package com.dramebex.hole19.common.ads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.LayoutAdPreferencesActivityBinding
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AdPreferencesActivity : Hilt_AdPreferencesActivity<LayoutAdPreferencesActivityBinding>() {

    @Inject
    lateinit var preemptivePromptDelegate: PreemptivePromptDelegate
    companion object {

        fun buildIntent(context: Context): Intent {
            return Intent(context, AdPreferencesActivity::class.java).putExtras(bundleOf())
        }
    }


    val viewModel: AdPreferencesViewModel by viewModels()

    override fun inflateViewBinding(
        inflater: LayoutInflater
    ): LayoutAdPreferencesActivityBinding = LayoutAdPreferencesActivityBinding.inflate(inflater, null, false)

    private var submitJob: Job? = null

    /**
     * Back and toolbar-up both route to submitForm, so the screen closes only after the chosen
     * options have been submitted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarLayout(binding.toolbarLayout)

        // The UI state is collected only while the activity is at least STARTED, and collection
        // restarts on each return to that state, so the checkboxes and switch are re-applied from
        // the latest state.
        lifecycleScope.launch {
            viewModel.adsUiState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(this@AdPreferencesActivity::handleAdsUiState)
        }
        // Skip the switch's initial state and only react to user changes
        binding.adsSwitchCell.asStateFlow(false)
            .debounce(500L)
            .drop(1)
            .onEach { switchOn ->
                if (switchOn) {
                    val uiState = viewModel.onDisableAds()
                    if (uiState is DisableAdsUiState.ShowPremiumTeaser) {
                        showPremiumTeaserDialog()
                        // If the teaser was shown, the switch is set back to off so the form
                        // cannot submit ads as disabled. The off value takes no action here.
                        setAdsOption(false)
                    }
                }
            }
            .launchIn(lifecycleScope)

        // While this callback is registered, back no longer finishes the activity directly; finish
        // happens in submitForm once the submission returns.
        onBackPressedDispatcher.addCallback(this) { submitForm() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            submitForm()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Any state other than Ads leaves the controls unchanged.
     */
    fun handleAdsUiState(adsUiState: AdsUiState) {
        if (adsUiState is AdsUiState.Ads) {
            setAdsType(adsUiState.adsType)
            setAdsOption(adsUiState.adsDisabled)
        }
    }

    /**
     * The switch's checked value is the ads-disabled flag, as handleAdsUiState passes adsDisabled
     * here.
     */
    fun setAdsOption(enabled: Boolean) {
        binding.adsSwitchCell.isChecked = enabled
    }

    /**
     * Exactly one checkbox is checked for TARGETED or GENERIC. Any other type clears both.
     */
    fun setAdsType(adsType: AdsType) {
        when (adsType) {
            AdsType.TARGETED -> {
                binding.targetedAdsCheckbox.isChecked = true
                binding.genericAdsCheckbox.isChecked = false

            }
            AdsType.GENERIC -> {
                binding.targetedAdsCheckbox.isChecked = false
                binding.genericAdsCheckbox.isChecked = true
            }
            else -> {
                binding.targetedAdsCheckbox.isChecked = false
                binding.genericAdsCheckbox.isChecked = false
            }
        }
    }

    fun showPremiumTeaserDialog() {
        startActivity(
            ProPaywallActivity.buildIntent(this, PremiumFeature.NO_ADS, PremiumFromScreen.AD_PREFERENCES)
        )
    }

    /**
     * The bundle is read from the widgets at the moment of the call, not from the view model's
     * last state.
     */
    fun submitForm() {
        val bundle = AdPreferenceBundle(
            isTargetedAds = binding.targetedAdsCheckbox.isChecked,
            isGenericAds = binding.genericAdsCheckbox.isChecked,
            isAdsDisabled = binding.adsSwitchCell.isChecked
        )

        // Repeated back or up presses cancel the pending submission, so only the most recent
        // snapshot is sent and finish runs once for it.
        submitJob?.cancel()
        submitJob = lifecycleScope.launch {
            val uiState = viewModel.submitOptions(bundle)
            when (uiState) {
                is SubmitAdsUiState.Completed -> finish()
                is SubmitAdsUiState.Error -> {
                    // On error the user sees a generic message, but the activity still finishes,
                    // so the screen is not kept open for a retry.
                    ToastUtils.showToast(R.string.general_genericError, Toast.LENGTH_LONG)
                    finish()
                }
            }
        }

    }
}
