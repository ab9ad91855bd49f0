/*
 * Shows the rounds chosen for a handicap calculation and passes every user action to
 * HandicapCalculatorViewModel. The screen redraws from three view-model flows: the round list with
 * its highlights, the loading flag, and one-off side effects. Each flow is collected in its own
 * coroutine. Played rounds are reloaded on every resume, and a successful calculation replaces
 * this screen with the teaser screen. The extra written by buildIntent is read back from a
 * SavedStateHandle by getFromScreen under the same key.
 */
package com.dramebex.hole19.ui.handicapcalculator.calculator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.HcpCalcFromScreen
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.ActivityHandicapCalculatorBinding
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.ui.handicapcalculator.rounds.adapter.HandicapRoundsListAdapter
import com.dramebex.hole19.ui.handicapcalculator.teaser.HandicapCalculatorTeaserActivity
import com.dramebex.hole19.ui.rounds.list.RoundItemUi
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.dimen
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HandicapCalculatorActivity : Hilt_HandicapCalculatorActivity<ActivityHandicapCalculatorBinding>() {

    @Inject lateinit var qaPreferences: QAPreferences

    /**
     * viewModels scopes the view model to this activity, so it outlives configuration changes.
     */
    private val viewModel by viewModels<HandicapCalculatorViewModel>()

    private val adapter: HandicapRoundsListAdapter by lazy {
        HandicapRoundsListAdapter()
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityHandicapCalculatorBinding {
        return ActivityHandicapCalculatorBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pads the list's bottom by the system bar inset plus a margin so the last row can scroll
        // clear of the bars.
        onSystemBarsInsets(true) { insets ->
            binding.roundsList.updatePadding(
                bottom = insets.bottom + dimen(R.dimen.activity_vertical_margin)
            )
        }

        binding.backButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.calculateButton.setOnClickListener {
            viewModel.calculateHandicap()
        }

        binding.roundsList.adapter = adapter
        // Rows here are shown read-only, so the adapter starts outside edit mode.
        adapter.setIsInEditMode(false)

        binding.addRoundsButton.setOnClickListener {
            // The activity's simple class name is used as the fragment tag.
            with(HandicapCalculatorAddRoundsBottomSheet()) {
                show(supportFragmentManager, this@HandicapCalculatorActivity::class.java.simpleName)
            }
        }

        lifecycleScope.launch {
            // With CREATED, collection keeps running while the activity is stopped and is
            // cancelled only when it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest drops an unfinished update when a newer value arrives; rounds are
                // set before highlights so highlighting applies to the current list.
                viewModel.handicapCalculatorRounds.collectLatest {
                    setRounds(it.rounds)
                    highlightRounds(it.highlightedRounds)
                    showEmptyScreen(it.rounds.isEmpty())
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
                        is HandicapCalculatorSideEffect.ShowError -> showError(it.message)
                        is HandicapCalculatorSideEffect.ShowHandicapTeaserScreen -> showHandicapTeaserScreen(it.handicap)
                    }
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so the list is fetched
        // again whenever the screen returns.
        viewModel.getUserPlayedRounds()
    }

    private fun highlightRounds(rounds: HashSet<Long>) {
        adapter.setHighlightedRounds(rounds)
    }

    private fun setRounds(rounds: List<RoundItemUi>) {
        adapter.listItems = rounds

        // Twenty rounds count as full: 15 rounds give 75f, shown and drawn as 75, while more than
        // 20 would exceed 100.
        val percentage = (rounds.size.toFloat() / 20f) * 100f
        binding.selectedRoundsText.text = String.format(getString(R.string.general_xOutOfTotal), rounds.size, 20)
        // The success image appears only at exactly 20 rounds.
        binding.successImage.isVisible = rounds.size == 20
        binding.accuracyText.text = String.format(getString(R.string.handicapCalculator_accuracy), percentage.roundToInt())
        binding.progressView.setProgress(percentage.roundToInt())
    }

    private fun showEmptyScreen(show: Boolean) {
        // With no rounds the motion transition is switched off, and the hint text replaces the
        // list, its title and the calculate button.
        binding.motionLayout.getTransition(R.id.hcp_calculator_transition).isEnabled = !show
        binding.calculateButton.isVisible = !show
        binding.roundsListTitle.isVisible = !show
        binding.roundsList.isVisible = !show
        binding.addRoundsText.isVisible = show
    }

    private fun showError(message: String?) {
        // A null message falls back to the generic error text.
        ToastUtils.showLongToast(message ?: getString(R.string.general_genericError))
    }

    private fun showHandicapTeaserScreen(handicap: Float) {
        startActivity(HandicapCalculatorTeaserActivity.buildIntent(this, handicap))
        // Finishing here means back from the teaser does not return to the calculator.
        finish()
    }

    private fun showLoader(show: Boolean) {
        binding.progressBar.isVisible = show
        // Both action buttons stay disabled for as long as loading is shown.
        binding.addRoundsButton.isEnabled = !show
        binding.calculateButton.isEnabled = !show
    }

    companion object {
        const val BUNDLE_FROM_SCREEN = "from_screen"

        fun buildIntent(context: Context, fromScreen: HcpCalcFromScreen): Intent {
            return Intent(context, HandicapCalculatorActivity::class.java).putExtras(
                bundleOf(BUNDLE_FROM_SCREEN to fromScreen)
            )
        }

        fun getFromScreen(savedStateHandle: SavedStateHandle): HcpCalcFromScreen {
            // The non-null assertion throws if the key is absent, so the screen must be opened
            // through buildIntent.
            return savedStateHandle.get<HcpCalcFromScreen>(BUNDLE_FROM_SCREEN)!!
        }
    }
}
