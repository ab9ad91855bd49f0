/*
 * Shows a freshly computed handicap and lets the user save it to their profile. Callers launch it
 * with buildIntent, which stores the handicap as a float extra. onCreate renders that value, then
 * collects three view model flows. The first is a variation state that restyles the header and the
 * previous-handicap row. The second is a loading flag that toggles the spinner and the button. The
 * third carries one-off side effects that show a toast, close the screen after saving, or switch
 * to first-handicap wording. getNewHandicap reads the same key from a SavedStateHandle.
 */
package com.dramebex.hole19.ui.handicapcalculator.teaser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.ActivityHandicapCalculatorTeaserBinding
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.dimen
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.extensions.updateMargins
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HandicapCalculatorTeaserActivity : Hilt_HandicapCalculatorTeaserActivity<ActivityHandicapCalculatorTeaserBinding>() {

    /**
     * viewModels() creates the instance lazily on first access and keeps it across configuration
     * changes of this activity.
     */
    val viewModel: HandicapCalculatorTeaserViewModel by viewModels()

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityHandicapCalculatorTeaserBinding {
        return ActivityHandicapCalculatorTeaserBinding.inflate(inflater, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to 0.0, so a badly built intent shows a zero handicap instead
        // of failing here.
        val handicap: Float = intent.getFloatExtra(BUNDLE_HANDICAP, .0f)

        binding.proHandicapText.text = GolfUtils.toUserReadableHandicap(handicap)

        binding.updateProfileButton.setOnClickListener {
                viewModel.updateProfile()
        }

        // The bottom margin is the activity margin plus the system bar inset, so a 48 margin over
        // a 126 bar gives 174 in the same units, keeping the button above the navigation bar.
        onSystemBarsInsets { bars ->
            binding.updateProfileButton.updateMargins(bottom = dimen(R.dimen.activity_vertical_margin) + bars.bottom)
        }

        lifecycleScope.launch {
            // CREATED keeps collecting while the activity is stopped and cancels only on destroy;
            // collectLatest drops an unfinished handler when a newer value arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Null values are skipped, so the inflated layout stays untouched until a
                // variation is known.
                viewModel.handicapVariationState.filterNotNull().collectLatest {
                    setHandicapVariation(
                        it.variation,
                        it.previousHandicap,
                        it.variationValue
                    )
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.isLoading.collectLatest {
                    showLoader(it)
                }
            }
        }


        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sideEffects.collectLatest {
                    when (it) {
                        is HandicapCalculatorTeaserSideEffect.ShowError -> showError(it.message)
                        // A successful profile update ends the screen.
                        HandicapCalculatorTeaserSideEffect.HandicapUpdated -> finish()
                        HandicapCalculatorTeaserSideEffect.NewHandicap -> newHandicap()
                    }
                }
            }
        }
    }

    fun showError(message: String?) {
        ToastUtils.showLongToast(message ?: getString(R.string.general_genericError))
    }

    fun showLoader(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        // Disabling the button while loading stops updateProfile from being triggered again
        // mid-request.
        binding.updateProfileButton.isEnabled = !show
    }

    fun newHandicap() {
        // Only the title and the index views change here; previousHcpLayout keeps whatever
        // visibility it already had.
        binding.proHcpText.text = getString(R.string.handicapCalculator_yourProHcp)
        binding.proHcpSubtitleText.toGone()
        binding.hcpIndexImage.toGone()
        binding.hcpIndexText.toGone()
    }

    fun setHandicapVariation(
        variation: HandicapVariation,
        previousHandicap: Float,
        variationValue: String?
    ) {
        // Title and subtitle text come from resource ids carried by the variation enum itself.
        binding.proHcpText.text = getString(variation.titleId)

        binding.proHcpSubtitleText.toVisible()
        binding.proHcpSubtitleText.text = getString(variation.subtitleId)

        when (variation) {
            // An unchanged handicap hides the previous value and the change indicator entirely.
            HandicapVariation.MAINTAINED_HCP -> {
                binding.previousHcpLayout.toGone()
                binding.hcpIndexText.toGone()
                binding.hcpIndexImage.toGone()
            }
            // An increase shows the previous handicap plus a red up-indicator whose text is the
            // already formatted variationValue.
            HandicapVariation.INCREASED_HCP -> {
                binding.previousHcpLayout.toVisible()
                binding.previousHcpText.text = GolfUtils.toUserReadableHandicap(previousHandicap)

                val red = getColor(R.color.ui_red)
                binding.hcpIndexImage.setColorFilter(red)
                binding.hcpIndexText.setTextColor(red)

                binding.hcpIndexImage.setImageResource(R.drawable.ic_hcp_increase)
                binding.hcpIndexText.text = variationValue
            }
            // A decrease mirrors the increase branch but uses blue and the decrease icon.
            HandicapVariation.DECREASED_HCP -> {
                binding.previousHcpLayout.toVisible()
                binding.previousHcpText.text = GolfUtils.toUserReadableHandicap(previousHandicap)

                val blue = getColor(R.color.ui_blue_3)
                binding.hcpIndexImage.setColorFilter(blue)
                binding.hcpIndexText.setTextColor(blue)

                binding.hcpIndexImage.setImageResource(R.drawable.ic_hcp_decrease)
                binding.hcpIndexText.text = variationValue
            }
        }
    }

    companion object {
        const val BUNDLE_HANDICAP = "bundle_handicap"

        fun getNewHandicap(savedStateHandle: SavedStateHandle): Float {
            // The non-null assertion throws if the key is absent or holds a null, so this must
            // only run where the intent was built by buildIntent.
            return savedStateHandle.get<Float>(BUNDLE_HANDICAP)!!
        }

        /**
         * The extra uses BUNDLE_HANDICAP, the same key read in onCreate and getNewHandicap.
         */
        fun buildIntent(context: Context, handicap: Float): Intent {
            return Intent(context, HandicapCalculatorTeaserActivity::class.java)
                .putExtras(bundleOf(BUNDLE_HANDICAP to handicap))
        }
    }
}
