/*
 * Shows one hole of a play-by-play round as a flyover map with tee distance, tracked shots and
 * smart-trail data, plus a score badge. `newInstance` packs the hole id, play info and hole score
 * into the arguments bundle, and `args` reads them back. The fragment's own view model feeds the
 * map through flows. The activity-scoped view model is told when the map is ready and when shots
 * should be edited, and its course-download state gates the score badge. Every flow is collected
 * against the view lifecycle, so collection stops when the view is destroyed.
 */
package com.dramebex.hole19.ui.rounds.playbyplay.hole

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.common.extensions.toShortDistanceLabel
import com.dramebex.hole19.databinding.FragmentPlayByPlayHoleBinding
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.ui.rounds.play.common.ScoreClass
import com.dramebex.hole19.ui.rounds.playbyplay.CourseDownloadUiState
import com.dramebex.hole19.ui.rounds.playbyplay.PlayByPlayHoleScore
import com.dramebex.hole19.ui.rounds.playbyplay.PlayByPlayInfo
import com.dramebex.hole19.ui.rounds.playbyplay.PlayByPlayViewModel
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.getDrawable
import hole19.ui.extensions.toVisible
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlayByPlayHoleFragment : Hilt_PlayByPlayHoleFragment<FragmentPlayByPlayHoleBinding>() {

    /**
     * Scoped to this fragment, so each hole page gets its own instance.
     */
    val viewModel: PlayByPlayHoleViewModel by viewModels()
    /**
     * Scoped to the activity, so every hole fragment shares it.
     */
    val playByPlayViewModel: PlayByPlayViewModel by activityViewModels()
    /**
     * Lazy because arguments are only readable once set; `requireArguments` throws if the fragment
     * was built without `newInstance`.
     */
    val args: PlayByPlayHoleArgs by lazy { PlayByPlayHoleArgs.fromBundle(requireArguments()) }

    private fun setupViewFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collection running while the view exists, even when the fragment is
            // stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.flyoverHole.collectLatest { data ->
                    binding.flyoverMapView.setup(data) {
                        // Reports this hole's sequence as ready once the map finishes its setup.
                        playByPlayViewModel.readyToDisplay(args.holeId.sequence, true)
                    }

                    binding.distanceText.toVisible()
                    // The tee distance is converted into the round's unit and shown with plain
                    // `toString`, without rounding.
                    binding.distanceText.text = args.playByPlayInfo.distanceUnit.convert(data.teeDistance).toString()

                    binding.distanceUnitText.toVisible()
                    binding.distanceUnitText.text = args.playByPlayInfo.distanceUnit.toShortDistanceLabel(resources)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.shots.collectLatest { shotData ->
                    binding.flyoverMapView.setShots(shotData, distanceUnit = args.playByPlayInfo.distanceUnit)

                    // The listener is only attached after the first shots emission, and it is
                    // reattached on every later one.
                    binding.editShotsButton.setOnClickListener {
                        playByPlayViewModel.onTrackShotsClick()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Null values are skipped, so the map keeps the last trail it received.
                viewModel.smartTrail.filterNotNull().collectLatest { smartTrail ->
                    binding.flyoverMapView.setSmartTrailData(smartTrail)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                playByPlayViewModel.courseDownloadUiState.collectLatest { uiState ->
                    if (uiState is CourseDownloadUiState.Success) {
                        setupScoreBadge()
                        viewModel.onCourseDownloaded()
                    }
                }
            }
        }
    }

    private fun setupViews() {
        // The green is wired with empty callbacks, so its toggle triggers no reaction here.
        binding.flyoverMapView.setupGreen(binding.greenFlagButton, { _: Boolean -> }, {})

        binding.closeButton.setOnClickListener {
            // Closing ends the whole activity, not just this hole page.
            requireActivity().finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewFlows()
    }

    fun setupScoreBadge() {
        binding.scoreText.toVisible()

        // An unplayed hole shows "-" instead of a stroke count.
        val strokes = if (args.holeScore.isPlayed) args.holeScore.strokes else null
        val scoreText = strokes?.toString() ?: "-"
        binding.scoreText.text = scoreText

        // The score class is computed only for played holes; otherwise null is passed, and the
        // drawable depends only on the scratched flag.
        val scoreClass = args.holeScore.takeIf { it.isPlayed }?.let {
            ScoreClass.fromScore(it.strokes, it.par)
        }
        val scoreBadgeResId = ScoreClass.getScorecardBadgeDrawable(scoreClass, args.holeScore.isScratched)
        // A null resource id clears any previous badge.
        binding.scoreText.foreground = scoreBadgeResId?.let { getDrawable(it) }

        binding.scoreLabelText.toVisible()
    }

    companion object {
        fun newInstance(holeId: HoleId, playByPlayInfo: PlayByPlayInfo, holeScore: PlayByPlayHoleScore): PlayByPlayHoleFragment {
            return PlayByPlayHoleFragment().apply {
                // Arguments are set before the fragment is attached, which `args` relies on.
                arguments = PlayByPlayHoleArgs(
                    holeId = holeId,
                    playByPlayInfo = playByPlayInfo,
                    holeScore = holeScore
                ).toBundle()
            }
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPlayByPlayHoleBinding {
        // attachToParent is false because the fragment manager adds the returned view itself.
        return FragmentPlayByPlayHoleBinding.inflate(inflater, container, false)
    }
}
