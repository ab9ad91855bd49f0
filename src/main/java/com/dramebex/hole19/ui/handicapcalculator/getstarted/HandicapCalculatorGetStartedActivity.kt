/*
 * Shows an intro screen for the handicap calculator whose main button either opens the calculator
 * or a paywall, depending on feature access. onCreate sets inset-based margins and the back and
 * know-more buttons, then watches the view model's hasAccessToFeature flow. Each emitted value
 * picks setupWithFeatureAccess or setupAsPremiumTeaser, which swap the get-started click listener.
 * The entry screen is passed in through buildIntent and read lazily by fromScreen, which forwards
 * it to the calculator.
 */
package com.dramebex.hole19.ui.handicapcalculator.getstarted

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.HcpCalcFromScreen
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity
import com.dramebex.hole19.databinding.ActivityHandicapCalculatorGetStartedBinding
import com.dramebex.hole19.ui.handicapcalculator.calculator.HandicapCalculatorActivity
import com.dramebex.hole19.ui.webview.H19WebViewActivity
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate
import hole19.core.extensions.dimen
import hole19.ui.extensions.updateMargins
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HandicapCalculatorGetStartedActivity :
    Hilt_HandicapCalculatorGetStartedActivity<ActivityHandicapCalculatorGetStartedBinding>() {

    @Inject
    lateinit var preemptivePromptDelegate: PreemptivePromptDelegate

    /**
     * Lazy, so the intent is read only when the calculator is first opened. The extra must be
     * present, as buildIntent puts it, or the non-null assertion throws.
     */
    val fromScreen: HcpCalcFromScreen by lazy {
        // Android 13 and later use the typed overload; older releases only have the deprecated
        // untyped call, cast here.
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            (intent.getSerializableExtra(BUNDLE_FROM_SCREEN) as? HcpCalcFromScreen)!!
        } else {
            intent.getSerializableExtra(
                BUNDLE_FROM_SCREEN,
                HcpCalcFromScreen::class.java
            )!!
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater) =
        ActivityHandicapCalculatorGetStartedBinding.inflate(inflater, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Insets are added to the base margin so the buttons clear the system bars, e.g. a 24px
        // top inset plus a 16px margin gives 40px above the back button.
        onSystemBarsInsets { insets ->
            val marginLeftRight = insets.top + dimen(R.dimen.activity_vertical_margin)
            binding.backButton.updateMargins(top = marginLeftRight)
            binding.knowMoreButton.updateMargins(
                bottom = insets.bottom + dimen(R.dimen.activity_vertical_margin)
            )
        }

        binding.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.knowMoreButton.setOnClickListener {
            startActivity(
                H19WebViewActivity.newIntent(this, KNOW_MORE_URL, R.string.general_knowMore)
            )
        }

        val hasAccessToFeature = viewModel.hasAccessToFeature
        lifecycleScope.launch {
            // CREATED keeps collection running from creation until the activity is destroyed, also
            // while it is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each value replaces the get-started listener, so the button always follows the
                // latest access state.
                hasAccessToFeature.collectLatest { hasAccess ->
                    if (hasAccess) setupWithFeatureAccess()
                    else setupAsPremiumTeaser()
                }
            }
        }
    }

    fun setupAsPremiumTeaser() {
        // This screen is not finished, so it stays under the paywall in the back stack.
        binding.getStartedButton.setOnClickListener {
            startActivity(
                ProPaywallActivity.buildIntent(
                    this,
                    PremiumFeature.HANDICAP_CALCULATOR,
                    PremiumFromScreen.HCP_CALCULATOR
                )
            )
        }
    }

    fun setupWithFeatureAccess() {
        binding.getStartedButton.setOnClickListener {
            startActivity(HandicapCalculatorActivity.buildIntent(this, fromScreen))
            // Finishing removes this intro from the back stack, so going back from the calculator
            // skips it.
            finish()
        }
    }

    companion object {
        const val BUNDLE_FROM_SCREEN = "from_screen"
        const val KNOW_MORE_URL = "https://support.example/hc/en-us/articles/4403394696722"

        /**
         * Stores fromScreen under the key that the fromScreen property reads back.
         */
        fun buildIntent(context: Context, fromScreen: HcpCalcFromScreen): Intent =
            Intent(context, HandicapCalculatorGetStartedActivity::class.java).putExtras(
                bundleOf(BUNDLE_FROM_SCREEN to fromScreen)
            )
    }

    /**
     * Created on first access in onCreate and scoped to this activity.
     */
    val viewModel: HandicapCalculatorGetStartedViewModel by viewModels()
}
