/*
 * Shows a bottom sheet that finishes a round. It reads its parcelable args from the arguments
 * bundle, hosts a composable bound to the view model, and reacts to one-off side effects from that
 * view model. Saving or deleting the round opens the home screen at a chosen section and closes
 * the current activity stack. An error shows a toast and dismisses the sheet. newInstance stores
 * the args under ARG_ROUND_FINISH, the same key that args and getArgs read back.
 */
package com.dramebex.hole19.ui.rounds.play.roundfinish

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.dramebex.hole19.analytics.LeaderboardsFromScreen
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.DialogRoundFinishBinding
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection
import com.dramebex.hole19.ui.home.SubSection
import com.dramebex.hole19.ui.livescoring.LeaderboardActivity

import dagger.hilt.android.AndroidEntryPoint

import hole19.design.compose.extensions.setComposableContent

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RoundFinishBottomSheetFragment :
    Hilt_RoundFinishBottomSheetFragment<DialogRoundFinishBinding>() {

    val viewModel: RoundFinishBottomSheetViewModel by viewModels()

    /**
     * Resolved on first access. On API 33 and up it uses the typed getParcelable; older versions
     * cast the untyped result. Both branches give null when the key is missing or holds another
     * type, and the !! then throws.
     */
    val args: RoundFinishArgs by lazy {
        (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable(
                    RoundFinishBottomSheetFragment.ARG_ROUND_FINISH,
                    RoundFinishArgs::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable(RoundFinishBottomSheetFragment.ARG_ROUND_FINISH) as? RoundFinishArgs
            }
        )!!
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogRoundFinishBinding {
        return DialogRoundFinishBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.setComposableContent {
            // The leaderboard callback passes the ids it receives, together with this round's
            // localRoundId, to LeaderboardActivity.
            RoundFinishBottomSheet(
                viewModel = viewModel,
                onLeaderboardClick = { playerIds ->
                    startActivity(
                        LeaderboardActivity.buildIntent(
                            context = requireActivity(),
                            leaderboardsFromScreen = LeaderboardsFromScreen.SCORE_CONFIRMATION,
                            localRoundId = args.localRoundId,
                            leaderboardEntryId = playerIds
                        ),
                    )
                },
            )
        }
    }

    override fun bindFlows() {
        // Returns without starting any collector when the fragment is not attached, since the
        // handlers below rely on the view lifecycle owner and a context.
        if (!isAdded) return

        val sideEffects = viewModel.sideEffects
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and starts again each time
            // it returns there. collectLatest cancels the handling of an earlier effect when a new
            // one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sideEffects.collectLatest { sideEffect ->
                    when (sideEffect) {
                        is RoundFinishSideEffect.RoundSaved -> finishAndGoHome(HomeSection.Performance)
                        is RoundFinishSideEffect.RoundDeleted -> finishAndGoHome(HomeSection.PlayGolf)
                        is RoundFinishSideEffect.ShowError -> {
                            ToastUtils.showShortToast(sideEffect.throwable.asH19Exception().displayMessage(requireContext()))
                            // dismissAllowingStateLoss lets the sheet close even after its state
                            // has been saved.
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
        }
    }

    fun finishAndGoHome(section: HomeSection, subSection: SubSection? = null) {
        startActivity(
            HomeActivity.buildRedirectToSectionIntent(
                requireActivity(),
                section,
                subSection,
            )
        )
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity, so the home screen started above is left in place of the round.
        requireActivity().finishAffinity()
    }

    companion object {
        const val ARG_ROUND_FINISH = "RoundFinishArgs"
        fun newInstance(args: RoundFinishArgs): RoundFinishBottomSheetFragment =
            RoundFinishBottomSheetFragment().apply {
                arguments = bundleOf(ARG_ROUND_FINISH to args)
            }

        /**
         * Throws IllegalArgumentException when the handle holds no value for ARG_ROUND_FINISH.
         */
        fun getArgs(savedStateHandle: SavedStateHandle): RoundFinishArgs =
            requireNotNull(savedStateHandle.get<RoundFinishArgs>(ARG_ROUND_FINISH))
    }
}
