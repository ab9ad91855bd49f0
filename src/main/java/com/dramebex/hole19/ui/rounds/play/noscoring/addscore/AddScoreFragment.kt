/*
 * Shows a screen where the player types one total score for a round played without per-hole
 * scoring, and saves that round. The fragment reads the round's finish data from its arguments,
 * derives a valid score range from the hole count and par, and enables the continue button only
 * for numbers in that range. The entered number goes to the view model, which answers through the
 * loading flow and the side-effect flow. A SaveRound effect renders the score as an image, which
 * is sent back for saving; RoundSaved publishes a fragment result carrying rate-prompt data.
 */
package com.dramebex.hole19.ui.rounds.play.noscoring.addscore

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.FragmentAddScoreBinding
import com.dramebex.hole19.ui.rounds.common.models.TotalScore
import com.dramebex.hole19.ui.rounds.play.noscoring.NoScoreRoundFinishData
import com.dramebex.hole19.ui.rounds.summary.sharing.RoundPostBundle
import com.dramebex.hole19.ui.widgets.RoundScoreImageView
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.getColor
import hole19.core.extensions.hideSoftInput
import hole19.ui.extensions.setVisible
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddScoreFragment : Hilt_AddScoreFragment<FragmentAddScoreBinding>() {
    val viewModel: AddScoreViewModel by viewModels()

    @Suppress("DEPRECATION")
    private fun setUserInputValidation() {
        // The finish data must be present; the `!!` throws otherwise, so this relies on the
        // fragment being created through newInstance.
        val bundle = requireArguments()
        // The typed getParcelable overload is only available from API 33
        val noScoreRoundFinishData: NoScoreRoundFinishData = (if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(ARG_ROUND_FINISH_DATA, NoScoreRoundFinishData::class.java)
        } else {
            bundle.getParcelable(ARG_ROUND_FINISH_DATA) as? NoScoreRoundFinishData
        })!!
        val totalRoundScore = TotalScore(
            noScoreRoundFinishData.numHoles,
            noScoreRoundFinishData.fullRoundPar,
        )

        // The hint names the allowed range, such as its minimum and maximum values, and it stays
        // visible all the time. Only its colour changes below.
        binding.saveScoreErrorText.text = getString(
            R.string.round_finish_saveScore_errorMessage,
            totalRoundScore.minValidValue,
            totalRoundScore.maxValidValue,
        )

        // The button starts disabled and is re-enabled only by the text listener, so it stays off
        // until the first edit produces a valid number.
        binding.continueButton.isEnabled = false
        binding.scoreText.addOnTextChangeListener {
            // Empty or non-numeric text is treated as 0 and judged by isValid like any other
            // number.
            val isValid = totalRoundScore.isValid(it.toIntOrNull() ?: 0)
            binding.continueButton.isEnabled = isValid
            binding.saveScoreErrorText.setTextColor(
                if (isValid) getColor(R.color.ui_grey_4) else getColor(
                    R.color.ui_danger
                )
            )
        }
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.scoreText.requestFocus()

        binding.continueButton.setOnClickListener {
            // Text that does not parse as an Int, such as an empty field, makes the click do
            // nothing.
            val totalRoundScore = binding.scoreText.text.toIntOrNull() ?: return@setOnClickListener
            requireActivity().hideSoftInput()
            viewModel.setRoundTotalScore(totalRoundScore)
        }

        // This read is nullable, unlike the one in setUserInputValidation. Missing data here only
        // leaves the back button visible.
        val roundFinishData: NoScoreRoundFinishData? = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(ARG_ROUND_FINISH_DATA, NoScoreRoundFinishData::class.java)
            } else {
                bundle.getParcelable(ARG_ROUND_FINISH_DATA) as? NoScoreRoundFinishData
            }
        }
        // The back button is hidden only when the data exists and marks the round as outdated.
        binding.toolbar.backButtonVisibility(
            !(roundFinishData?.isOutdatedRound ?: false)
        )

        setUserInputValidation()

        val isLoading = viewModel.isLoading
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and stops when the view
            // is destroyed. collectLatest cancels the handling of a value once a newer one
            // arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                isLoading.collectLatest { loading ->
                    binding.loadingLayout.root.setVisible(loading)
                }
            }
        }

        val sideEffects = viewModel.sideEffects
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                sideEffects.collectLatest { sideEffect ->
                    when (sideEffect) {
                        is AddScoreSideEffect.SaveRound -> {
                            // The feed view is built from the score alone, and its bitmap becomes
                            // the photo of the post that saveRound receives.
                            val feedView = RoundScoreImageView.feedView(
                                requireContext(),
                                sideEffect.roundTotalScore
                            )
                            viewModel.saveRound(
                                RoundPostBundle(
                                    photo = RoundPostBundle.Photo(
                                        feedView.drawToBitmap(),
                                        true
                                    )
                                ),
                            )
                        }

                        AddScoreSideEffect.ShowError -> {
                            ToastUtils.showShortToast(R.string.round_finish_saveScore_errorMessage)
                        }

                        is AddScoreSideEffect.RoundSaved -> {
                            // Any listener registered for FRAGMENT_RESULT_KEY receives the
                            // rate-prompt data under RESULT_RATE_PROMPT.
                            setFragmentResult(
                                FRAGMENT_RESULT_KEY,
                                bundleOf(
                                    RESULT_RATE_PROMPT to sideEffect.ratePromptData
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAddScoreBinding {
        // The binding is not attached to the container, because the fragment manager adds the
        // returned view itself.
        return FragmentAddScoreBinding.inflate(
            inflater,
            container,
            false
        )
    }

    companion object {
        const val ARG_ROUND_FINISH_DATA = "RoundFinishData"
        const val RESULT_RATE_PROMPT = "RatePrompt"
        const val FRAGMENT_RESULT_KEY = "AddScoreFragment"

        /**
         * The data is stored under ARG_ROUND_FINISH_DATA, the same key that the argument reads and
         * getRoundData use.
         */
        fun newInstance(noScoreRoundFinishData: NoScoreRoundFinishData) = AddScoreFragment().apply {
            arguments = bundleOf(
                ARG_ROUND_FINISH_DATA to noScoreRoundFinishData,
            )
        }

        /**
         * This reads the same argument from a SavedStateHandle, which viewModels fills with the
         * fragment's arguments. It throws instead of returning null when the data is absent.
         */
        fun getRoundData(savedStateHandle: SavedStateHandle): NoScoreRoundFinishData =
            savedStateHandle.get<NoScoreRoundFinishData>(ARG_ROUND_FINISH_DATA)
                ?: throw IllegalArgumentException("RoundData required")
    }
}
