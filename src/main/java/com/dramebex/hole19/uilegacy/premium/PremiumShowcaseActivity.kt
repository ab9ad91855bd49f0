/*
 * Renders a premium-features screen from PremiumShowcaseViewModel's premiumUiState flow. onCreate
 * shows the subscribed notices and wires the close button. Then, for each state emission, it
 * appends banner and feature views and sets the title from the formatted plan. buildStartIntent
 * stores the source screen under SOURCE_SCREEN_EXTRA, and getFromScreen reads it back from a
 * SavedStateHandle filled from the launching intent's extras.
 */
package com.dramebex.hole19.uilegacy.premium

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.databinding.ActivityPremiumShowcaseBinding
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.setSystemBarsTheme
import hole19.ui.extensions.toVisible
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PremiumShowcaseActivity : Hilt_PremiumShowcaseActivity<ActivityPremiumShowcaseBinding>() {

    val viewModel: PremiumShowcaseViewModel by viewModels()

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityPremiumShowcaseBinding {
        return ActivityPremiumShowcaseBinding.inflate(inflater, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSystemBarsTheme(false)
        // The bottom system-bar inset becomes the scroll view's bottom padding, so the last
        // content can scroll clear of the bar.
        onSystemBarsInsets(true) { insets ->
            binding.scrollView.updatePadding(bottom = insets.bottom)
        }
        setupSubscribedState()
        // Close reports RESULT_OK before finishing, while the home-up path in
        // onOptionsItemSelected finishes without setting a result.
        binding.closeButton.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        lifecycleScope.launch {
            // With CREATED, collection runs from here until the activity is destroyed, including
            // while it is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest cancels an unfinished block when a newer state arrives, and
                // addView appends, so each emission adds to whatever the containers already hold.
                viewModel.premiumUiState.collectLatest {
                    setFeatureBanners(it.bannerFeatures)
                    setFeatureList(it.otherFeatures)
                    binding.premiumShowcaseTitle.text =
                        getString(
                            R.string.space_separated_string,
                            getString(R.string.premium_title),
                            it.formattedPremiumPlan
                        )

                }
            }
        }
    }

    fun onFinish() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each feature gets a new banner view appended in list order, and an empty list adds nothing.
     */
    fun setFeatureBanners(features: List<PremiumFeature>) = features.forEach {
        val banner = PremiumProFeatureBannerView(this)
        banner.bind(it)
        binding.bannerPremiumFeaturesContainer.addView(banner)
    }

    fun setFeatureList(features: List<PremiumFeature>) = features.forEach {
        val proFeatureView = PremiumFeatureView(this)
        proFeatureView.bind(it, PremiumFeatureView.Style.PRO)
        binding.otherPremiumFeaturesContainer.addView(proFeatureView)
    }

    /**
     * onCreate calls this on every launch, whatever the state, so both views are always shown.
     */
    fun setupSubscribedState() {
        binding.subscribedNotice.toVisible()
        binding.manageSubscriptionDisclaimer.toVisible()
    }

    companion object {
        const val SOURCE_SCREEN_EXTRA = "SOURCE_SCREEN"
        fun buildStartIntent(context: Context, sourceScreen: PremiumFromScreen): Intent {
            return Intent(context, PremiumShowcaseActivity::class.java)
                .putExtra(SOURCE_SCREEN_EXTRA, sourceScreen)
        }

        /**
         * The !! throws NullPointerException when the handle has no value under
         * SOURCE_SCREEN_EXTRA, as with an intent not built by buildStartIntent.
         */
        fun getFromScreen(savedStateHandle: SavedStateHandle): PremiumFromScreen {
            return savedStateHandle[SOURCE_SCREEN_EXTRA]!!
        }
    }
}
