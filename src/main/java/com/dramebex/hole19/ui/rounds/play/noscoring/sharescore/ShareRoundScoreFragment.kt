/*
 * Shows a round's score image, fading it in when data arrives, lets the user share a bitmap of it
 * through an activity started for result, and tells the parent they are done through a fragment
 * result. The view model's score data is collected as a flow, and each emission rebinds the image
 * and replaces the share click handler, so sharing uses the latest data.
 */
package com.dramebex.hole19.ui.rounds.play.noscoring.sharescore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.databinding.FragmentShareScoreBinding
import com.dramebex.hole19.ui.rounds.common.util.RoundImageShare
import com.dramebex.hole19.ui.widgets.RoundScoreImageView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShareRoundScoreFragment : Hilt_ShareRoundScoreFragment<FragmentShareScoreBinding>() {

    private val viewModel: ShareRoundScoreViewModel by viewModels()

    @Inject
    lateinit var roundImageShare: RoundImageShare

    /**
     * Registered as a field so it exists before the fragment starts; whatever the result code,
     * cleanUp runs afterwards.
     */
    private val shareRoundIntentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        lifecycleScope.launch {
            roundImageShare.cleanUp()
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentShareScoreBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding

        // Hidden until the first emission, which fades it to full opacity.
        binding.roundScoreImageView.alpha = 0f

        binding.doneButton.setOnClickListener {
            // The bundle is empty; the key alone signals that the user finished.
            setFragmentResult(FRAGMENT_RESULT_KEY, bundleOf())
        }

        val roundScoreData = viewModel.roundScoreData

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts only if the view lifecycle drops below CREATED, so it continues
            // while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                roundScoreData.collectLatest { ui ->
                    binding.roundScoreImageView.bind(ui)
                    binding.roundScoreImageView.animate().alpha(1f).start()

                    binding.shareButton.setOnClickListener {
                        // Uses the fragment's scope rather than the view's, so the share work is
                        // not tied to the view's lifecycle.
                        lifecycleScope.launch {
                            // Builds a separate view from the data instead of capturing the
                            // on-screen one.
                            val view = RoundScoreImageView.shareableView(requireContext(), ui)
                            roundImageShare.shareViewAsBitmap(
                                view,
                                shareRoundIntentLauncher,
                                RoundImageShare.ShareType.SCORE
                            )
                        }

                        // Runs right after the coroutine is launched, before sharing finishes.
                        viewModel.onShareClicked()
                    }

                }
            }
        }

    }

    companion object {
        const val FRAGMENT_RESULT_KEY = "ShareRoundScoreFragment"

        const val ARG_ROUND_ID = "RoundId"

        fun getRoundId(savedStateHandle: SavedStateHandle): Long {
            // Reads the Long stored by newInstance under ARG_ROUND_ID and throws if it is absent.
            return savedStateHandle.get<Long>(ARG_ROUND_ID) ?: throw IllegalArgumentException("RoundId required")
        }

        fun newInstance(roundId: Long): ShareRoundScoreFragment {
            return ShareRoundScoreFragment().apply {
                arguments = bundleOf(
                    ARG_ROUND_ID to roundId
                )
            }
        }

    }

}
