/*
 * Shows a bottom-sheet dialog for a round that ended without a score, offering to delete it, save
 * it without a score, or enter a score. Button taps show a loading overlay and call the view
 * model, whose results arrive through roundFinishResult, collected in bindFlows while the view is
 * started. A deleted round, or a score-less save with no prompts, opens the home screen and
 * finishes the activity stack. Any other result opens NoScoreRoundFinishActivity with this
 * dialog's arguments. Failures hide the overlay and show a toast, unless the cause is a
 * NoConnectionException.
 */
package com.dramebex.hole19.ui.rounds.play.noscoring.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.DialogRoundFinishNoScoreBinding
import com.dramebex.hole19.domain.exceptions.NoConnectionException
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection
import com.dramebex.hole19.ui.home.SubSection
import com.dramebex.hole19.ui.rounds.play.noscoring.NoScoreRoundFinishActivity
import com.dramebex.hole19.ui.rounds.play.noscoring.NoScoreRoundFinishData
import com.dramebex.hole19.ui.rounds.play.noscoring.NoScoreRoundFinishResult

import dagger.hilt.android.AndroidEntryPoint

import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.widgets.dialogs.DialogOpacity
import hole19.ui.widgets.dialogs.alert.H19AlertDialog

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NoScoreRoundDialog :
    Hilt_NoScoreRoundDialog<DialogRoundFinishNoScoreBinding>() {

    companion object {
        /**
         * The same key writes the data into the fragment arguments and reads it back in getArgs,
         * because a viewModels-created SavedStateHandle is seeded with those arguments.
         */
        const val ARG_ROUND_FINISH_DATA = "RoundFinishNoScoreData"

        fun newInstance(
            noScoreRoundFinishData: NoScoreRoundFinishData,
        ): NoScoreRoundDialog =
            NoScoreRoundDialog().apply {
                arguments = bundleOf(
                    ARG_ROUND_FINISH_DATA to noScoreRoundFinishData
                )
            }

        /**
         * Throws a NullPointerException if the arguments lack the finish data, so the dialog must
         * be created through newInstance.
         */
        fun getArgs(savedStateHandle: SavedStateHandle): NoScoreRoundFinishData =
            savedStateHandle.get<NoScoreRoundFinishData>(ARG_ROUND_FINISH_DATA)!!
    }

    val viewModel: NoScoreRoundViewModel by viewModels()

    val args: NoScoreRoundFinishData by lazy {
        val bundle = requireArguments()
        // From API 33 the typed getParcelable is used; older versions use the deprecated untyped
        // call with a safe cast, so a wrong type gives null and fails at the !! below.
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(ARG_ROUND_FINISH_DATA, NoScoreRoundFinishData::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(ARG_ROUND_FINISH_DATA) as? NoScoreRoundFinishData
        }
        parcelable!!
    }

    /**
     * Built once, on the first delete tap; confirming calls deleteRound, whose outcome comes back
     * through roundFinishResult as RoundDeleted.
     */
    private val deleteConfirmationDialog: H19AlertDialog by lazy {
        H19AlertDialog.Builder().apply {
            title(R.string.round_deleteRound)
            message(R.string.round_deleteRoundConfirmation)
            positiveButton(R.string.general_delete) { viewModel.deleteRound() }
            negativeButton(R.string.general_cancel)
            dangerousButtonStyle()
            opacity(DialogOpacity.High)
        }.build()
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogRoundFinishNoScoreBinding = DialogRoundFinishNoScoreBinding
        .inflate(inflater, container, false)

    override fun bindFlows() {
        // Skips collecting when the fragment is not attached, since the collector calls
        // requireContext and requireActivity.
        if (!isAdded) return

        val roundFinishResult = viewModel.roundFinishResult

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // stops; collectLatest drops handling of an older value once a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                roundFinishResult.collectLatest {
                    // Only failures hide the overlay; a success leaves it visible while navigation
                    // happens.
                    if (it.isFailure) binding.loadingLayout.toGone()
                    // The check is on the cause, so a NoConnectionException thrown directly, not
                    // wrapped, still produces a toast.
                    it.exceptionOrNull()
                        ?.takeIf { e -> e.cause !is NoConnectionException }
                        ?.let { e ->
                            ToastUtils.showShortToast(
                                e.asH19Exception().displayMessage(requireContext())
                            )
                        }

                    it.getOrNull()
                        ?.let { result ->
                            if (result is NoScoreRoundFinishResult.RoundDeleted) {
                                finishAndGoToHome(HomeSection.PlayGolf)
                            } else if (result is NoScoreRoundFinishResult.RoundSavedWithoutScore &&
                                !result.showAnyPrompt()) {
                                finishAndGoToHome(HomeSection.Performance)
                            } else {
                                startActivity(
                                    NoScoreRoundFinishActivity.buildIntent(
                                        requireActivity(),
                                        result is NoScoreRoundFinishResult.ScoreInputNeeded,
                                        result.askCourseReview(),
                                        result.ratePromptData(),
                                        args
                                    )
                                )
                                // Dismisses even after state has been saved, where a plain dismiss
                                // would throw.
                                dismissAllowingStateLoss()
                            }
                        }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outdated rounds cannot be cancelled away, so the user must choose one of the three
        // buttons.
        setBottomSheetCancelable(!args.isOutdatedRound)

        binding.deleteRoundButton.setOnClickListener {
            deleteConfirmationDialog.launch(parentFragmentManager)
        }

        binding.saveWithoutScoreButton.setOnClickListener {
            binding.loadingLayout.toVisible()
            viewModel.saveWithoutScore()
        }

        binding.saveWithScoreButton.setOnClickListener {
            binding.loadingLayout.toVisible()
            viewModel.askUserForScore()
        }
    }

    fun finishAndGoToHome(
        section: HomeSection,
        subSection: SubSection? = null
    ) {
        startActivity(
            HomeActivity.buildRedirectToSectionIntent(
                requireActivity(), section, subSection, clearBackStack = false
            )
        )
        // Although clearBackStack is false, finishAffinity closes the host activity and those
        // below it with the same affinity, leaving the home activity.
        requireActivity().finishAffinity()
    }
}
