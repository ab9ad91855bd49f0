/*
 * Shows the score input for one hole and switches between individual, foursomes and match-play
 * layouts. The hole and game mode come from the argument bundle built by newInstance.
 * onViewCreated starts the right team container, connects both concede buttons to the view model
 * and hosts a mid-round ad in a compose view. It then starts two collectors on the view lifecycle:
 * one sets whether the multiplayer list is visible, and the other redraws team names, scores and
 * concede buttons on each match-play state.
 */
package com.dramebex.hole19.ui.rounds.play.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.common.ads.midRoundAdSlot
import com.dramebex.hole19.common.ads.compose.AdLoadState
import com.dramebex.hole19.common.ads.compose.ReachCampaignAd
import com.dramebex.hole19.common.ads.compose.rememberReachCampaignAdState
import com.dramebex.hole19.databinding.SimpleInputViewBinding
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.input.widgets.ScoreInputFieldsLayout
import com.dramebex.hole19.ui.rounds.play.input.widgets.ScoreInputPlayerLayout
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposableContent
import hole19.sharedLegacy.domain.models.MatchplayTeamLabel
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isFoursomes
import hole19.sharedLegacy.domain.models.isMatchPlay
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SimpleInputFragment : Hilt_SimpleInputFragment<SimpleInputViewBinding>(),
    IndividualScoreInputRenderer {

    override val playerLayout: ScoreInputPlayerLayout get() = binding.userScoreInputPlayerLayout

    override val scoreInputFieldsLayout: ScoreInputFieldsLayout get() = binding.inputFieldsLayout

    /**
     * Foursomes anchors on the plus view inside the foursomes container, and every other mode
     * anchors on the strokes button. The property is nullable because findViewById returns null
     * when no child has that id.
     */
    override val scoreInputAnchorView: View?
        get() = when (args.gameMode) {
            RoundGameMode.FOURSOMES -> binding.foursomesContainer.findViewById<View>(R.id.plus)

            else -> binding.inputFieldsLayout.strokesButtonView
        }

    private val viewModel: SimpleInputViewModel by viewModels()

    /**
     * The lazy delegate reads the arguments on first use, after newInstance has attached them.
     * requireArguments throws if the fragment was created without a bundle.
     */
    private val args: SimpleInputArgs by lazy { SimpleInputArgs.fromBundle(requireArguments()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val holeId = args.holeId

        binding.multiplayersView.setup(holeId)

        // Foursomes is tested first, so at most one team container is given the hole sequence and
        // started.
        if (args.gameMode.isFoursomes) {
            binding.foursomesContainer.setHoleSequence(holeId.sequence)
            binding.foursomesContainer.start()
        } else if (args.gameMode.isMatchPlay()) {
            binding.matchplayContainer.holeSequence = holeId.sequence
            binding.matchplayContainer.start()
        }

        // Each concede button sends its value together with a fixed team label. The view model
        // therefore learns which side conceded.
        binding.concedeHoleTeamAButton.setListener { viewModel.updateConcedeHole(it, TeamLabel.TEAM_A) }
        binding.matchplayContainer.concedeHoleTeamBButton.setListener {
            viewModel.updateConcedeHole(it, TeamLabel.TEAM_B)
        }

        binding.adComposeView.setComposableContent {
            val adConfig by viewModel.adsDelegate.adConfig.collectAsStateWithLifecycle()
            val adState = rememberReachCampaignAdState()

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The 20dp spacer is added only after the ad has loaded, so no empty gap shows
                // when no ad is present.
                if (adState.loadState is AdLoadState.Loaded) {
                    Spacer(Modifier.height(20.dp))
                }
                ReachCampaignAd(
                    slot = midRoundAdSlot(viewModel.holeSequence),
                    adConfig = adConfig,
                    onEvent = viewModel.adsDelegate::handleEvent,
                    state = adState,
                )
            }
        }

        // CREATED keeps both collectors running from view creation until the view is destroyed,
        // including while the fragment is stopped.
        val minActiveState = Lifecycle.State.CREATED

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
                // Null values are dropped, so the container keeps its layout default until the
                // view model emits a real choice.
                viewModel.showMultiplayerList.filterNotNull().collectLatest { showList ->
                    binding.multiplayerSimpleInputContainer.isVisible = showList
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
                // Every emission repeats the setup, so a later state with new team names or modes
                // overwrites the earlier one. Null names leave the current labels as they are.
                viewModel.matchplayState.collectLatest { state ->
                    if (state.isFoursomes) {
                        setupFoursomes(state.myTeamName, state.opponentTeamName)
                    } else {
                        setupMatchplay(state.myTeamName, state.opponentTeamName)
                    }
                    updateMatchplayScore(state.myTeamScore, state.opponentTeamScore)
                    binding.concedeHoleTeamAButton.update(state.isConcededByMyTeam)
                    binding.matchplayContainer.concedeHoleTeamBButton.update(state.isConcededByOpponentTeam)
                    // A team cannot concede a hole the other team has already conceded
                    binding.concedeHoleTeamAButton.visibility =
                        if (state.isConcededByOpponentTeam) View.INVISIBLE else View.VISIBLE
                    // INVISIBLE keeps the button's space in the layout. For example, if my team
                    // has conceded, team B's button disappears but the layout does not shift.
                    binding.matchplayContainer.concedeHoleTeamBButton.visibility =
                        if (state.isConcededByMyTeam) View.INVISIBLE else View.VISIBLE
                }
            }
        }
    }

    /**
     * The padding goes on the inner container, so content can scroll clear of anything overlapping
     * the bottom.
     */
    override fun setContentBottomPadding(bottomPadding: Int) {
        binding.layoutContainer.updatePadding(bottom = bottomPadding)
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = SimpleInputViewBinding.inflate(inflater, container, false)

    /**
     * Hides the individual stroke fields and player layout so that only the shared team input is
     * shown.
     */
    private fun setupFoursomes(teamAName: String?, teamBName: String?): Unit = with(binding) {
        inputFieldsLayout.toGone()
        userScoreInputPlayerLayout.toGone()
        foursomesContainer.toVisible()
        teamAName?.let { foursomesContainer.setTeamName(it, MatchplayTeamLabel.TEAM_A) }
        teamBName?.let { foursomesContainer.setTeamName(it, MatchplayTeamLabel.TEAM_B) }
    }

    /**
     * This also hides the multiplayer container, which the showMultiplayerList collector sets as
     * well. Whichever collector runs later decides its visibility.
     */
    private fun setupMatchplay(teamAName: String?, teamBName: String?) = with(binding) {
        teamAContainer.toVisible()
        teamAName?.let { matchplayTeamALabel.text = it }
        teamBName?.let { matchplayContainer.setTeamName(it) }
        matchplayContainer.toVisible()
        userScoreInputPlayerLayout.setScoreVisibility(false)
        multiplayerSimpleInputContainer.toGone()
    }

    /**
     * A null score hides that team's score view and clears its text. A non-null score shows the
     * view and sets the text.
     */
    private fun updateMatchplayScore(myTeamScore: String?, opponentTeamScore: String?) = with(binding) {
        matchplayTeamAScore.visibility = if (myTeamScore != null) View.VISIBLE else View.GONE
        matchplayTeamAScore.text = myTeamScore

        matchplayContainer.matchplayTeamBScore.visibility =
            if (opponentTeamScore != null) View.VISIBLE else View.GONE
        matchplayContainer.matchplayTeamBScore.text = opponentTeamScore
    }

    companion object {
        /**
         * Packs the hole id and game mode into the bundle that the args property later reads.
         */
        fun newInstance(holeId: HoleId, roundGameMode: RoundGameMode) = SimpleInputFragment().apply {
            arguments = SimpleInputArgs(holeId, roundGameMode).toBundle()
        }
    }
}
