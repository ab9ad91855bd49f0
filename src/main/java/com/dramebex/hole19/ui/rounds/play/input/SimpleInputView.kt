/*
 * An Android view for entering one hole's score. User edits go to an injected SimpleInputPresenter
 * as SimpleInputUpdate values, and the presenter drives the view back through the
 * SimpleInputPresenter.View methods. setup(holeId) must run before the view is attached, because
 * onAttachedToWindow reads holeId, starts the presenter and wires the listeners; detaching clears
 * the Rx subscriptions and stops the presenter. Three layouts share this view: plain scoring with
 * an optional multiplayer list, matchplay with two concede buttons that lock each other, and
 * foursomes, which hides the regular input fields.
 */
package com.dramebex.hole19.ui.rounds.play.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.LeaderboardsFromScreen
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.databinding.LayoutSimpleInputScratchedScoreBinding
import com.dramebex.hole19.databinding.SimpleInputContainerViewBinding
import com.dramebex.hole19.databinding.SimpleInputFairwayViewBinding
import com.dramebex.hole19.databinding.SimpleInputViewBinding
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.domain.rounds.models.rounds.HoleInput
import com.dramebex.hole19.ui.livescoring.LeaderboardActivity

import dagger.hilt.android.AndroidEntryPoint

import hole19.shared.domain.models.round.SimpleInputUpdatedField
import hole19.sharedLegacy.domain.models.MatchplayTeamLabel
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.rounds.Fairways
import hole19.ui.extensions.dimen
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

@AndroidEntryPoint
class SimpleInputView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Hilt_SimpleInputView(context, attrs), SimpleInputPresenter.View {

    // Injected by Hilt through the generated Hilt_SimpleInputView base, so it is ready once
    // construction finishes; setup and the attach callbacks both depend on it.
    @Inject lateinit var presenter: SimpleInputPresenter

    // Holds the count-button subscriptions. It is cleared on detach rather than disposed, so a
    // later attach can add fresh subscriptions to the same container.
    private val subscriptions by lazy { CompositeDisposable() }
    // Inflated and attached to this view during construction, so the child views exist before
    // setup or any presenter call.
    private val binding = SimpleInputViewBinding.inflate(LayoutInflater.from(context), this, true)
    // The nested bindings are bound on first use from views of the main binding. Each one is
    // created once and reused on every later call.
    private val simpleInputContainerBinding by lazy {
        SimpleInputContainerViewBinding.bind(binding.inputFieldsContainer.rootView)
    }
    private val scratchedScoreBinding by lazy {
        LayoutSimpleInputScratchedScoreBinding.bind(simpleInputContainerBinding.scratchedStrokesContainer.rootView)
    }
    private val fairwayViewBinding by lazy {
        SimpleInputFairwayViewBinding.bind(simpleInputContainerBinding.fairwayView.rootView)
    }

    // lateinit: onAttachedToWindow reads holeId.sequence, so attaching before setup throws
    // UninitializedPropertyAccessException.
    private lateinit var holeId: HoleId

    // Gives the presenter both the view and the hole before it is started in onAttachedToWindow.
    // The leaderboard click goes through the presenter, which calls navigateToLeaderboard(roundId,
    // holeSequence) back on this view.
    fun setup(holeId: HoleId) {
        this.holeId = holeId
        presenter.view = this
        presenter.holeId = holeId
        binding.leaderboardButton.setOnClickListener {
            presenter.navigateToLeaderboard()
        }
    }

    // With differential scoring the label reads as points, otherwise as to-par. The score text is
    // shown exactly as the presenter formatted it.
    override fun setUserScore(score: String, isDiffScoring: Boolean) {
        binding.userScoreLabel.text = context.getString(
            if(isDiffScoring) R.string.round_points
            else R.string.round_toPar
        )
        binding.userRoundScore.text = score
    }

    override fun setDiffScoring(diffScoring: Boolean) {
        binding.userRoundScoreContainer.visibility = if (diffScoring) View.VISIBLE else View.GONE
    }

    override fun setMultiplayerViewVisibility(visible: Boolean) {
        binding.multiplayerSimpleInputContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setUserInfo(player: String, avatarUrl: String?, hasPickUp: Boolean) {
        binding.userAvatar.setupAvatar(avatarUrl, player)
        binding.userAvatar.setPlayerLabel(MatchplayTeamLabel.TEAM_A, hasPickUp)
        binding.userName.text = player
    }

    // Switches to the matchplay layout: it shows both team areas and hides the personal score and
    // the multiplayer list. A null team name leaves that label's current text.
    override fun setupMatchplay(teamAName: String?, teamBName: String?) {
        binding.teamAContainer.toVisible()
        teamAName?.let {
            binding.matchplayTeamALabel.text = it
        }
        teamBName?.let {
            binding.matchplayContainer.setTeamName(it)
        }
        binding.matchplayContainer.toVisible()
        binding.userRoundScoreContainer.toGone()
        binding.multiplayerSimpleInputContainer.toGone()
        // Conceding for team A disables team B's concede button, and withdrawing the concession
        // enables it again, so at most one side can concede at a time. The change is then reported
        // to the presenter with the team label.
        binding.concedeHoleTeamAButton.setListener { concedeHole: Boolean ->
            binding.matchplayContainer.concedeHoleTeamBButton.enable(!concedeHole)
            presenter.updateConcedeHole(concedeHole, MatchplayTeamLabel.TEAM_A)
        }
        binding.matchplayContainer.concedeHoleTeamBButton.setListener { concedeHole: Boolean ->
            binding.concedeHoleTeamAButton.enable(!concedeHole)
            presenter.updateConcedeHole(concedeHole, MatchplayTeamLabel.TEAM_B)
        }
        binding.matchplayContainer.start()
    }

    // A null score hides that team's label and a non-null score shows it, so each team's score can
    // appear independently.
    override fun updateMatchplayScore(teamAScore: String?, teamBScore: String?) {
        binding.matchplayTeamAScore.visibility = if (teamAScore != null) View.VISIBLE else View.GONE
        binding.matchplayTeamAScore.text = teamAScore

        binding.matchplayContainer.matchplayTeamBScore.visibility = if (teamBScore != null) View.VISIBLE else View.GONE
        binding.matchplayContainer.matchplayTeamBScore.text = teamBScore
    }

    // Foursomes replaces the regular stroke inputs and the player score row with the foursomes
    // container. Team names are applied only when they are non-null.
    override fun setupFoursomes(teamAName: String?, teamBName: String?) {
        binding.foursomesContainer.start()
        binding.inputFieldsContainer.rootView.toGone()
        binding.playerScoreContainer.toGone()
        binding.foursomesContainer.toVisible()
        teamAName?.let {
            binding.foursomesContainer.setTeamName(it, MatchplayTeamLabel.TEAM_A)
        }
        teamBName?.let {
            binding.foursomesContainer.setTeamName(it, MatchplayTeamLabel.TEAM_B)
        }
    }

    // Mirrors concede state coming from the presenter onto the button for the given team.
    override fun setConcedeHole(concedeHole: Boolean, label: MatchplayTeamLabel) {
        when(label) {
            MatchplayTeamLabel.TEAM_A -> binding.concedeHoleTeamAButton.update(concedeHole)
            MatchplayTeamLabel.TEAM_B -> binding.matchplayContainer.concedeHoleTeamBButton.update(concedeHole)
        }
    }

    override fun navigateToLeaderboard(roundId: Long, holeSequence: Int) {
        context.startActivity(
            LeaderboardActivity.buildIntent(
                context,
                LeaderboardsFromScreen.INPUT,
                OutboundShareFromScreen.FLYOVER,
                roundId = roundId,
                holeSequence = holeSequence
            )
        )
    }

    override fun setExtraInputFieldsVisibility(visible: Boolean) {
        simpleInputContainerBinding.extraInputFieldsContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setFairwaysVisibility(visible: Boolean) {
        simpleInputContainerBinding.fairwayView.rootView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // Turns all four fairway choices on or off together. The radio group's checked state is left
    // as it is.
    override fun setFairwaysEnabled(isEnabled: Boolean) {
        listOf(
            fairwayViewBinding.fairwayMissLeft,
            fairwayViewBinding.fairwayMissRight,
            fairwayViewBinding.fairwayHit,
            fairwayViewBinding.fairwayMissShort,
        ).forEach {
            it.isEnabled = isEnabled
        }
    }

    override fun setGirSwitchOperability(isEnabled: Boolean) {
        simpleInputContainerBinding.girToggle.isEnabled = isEnabled
    }

    // Bottom padding equals score_input_bottom_padding, plus flyover_button_size_big while the
    // leaderboard button shows. For example, with 16px and 56px it is 72px when visible and 16px
    // when hidden. The other three sides keep their current padding.
    override fun setLeaderboardButtonVisibility(isVisible: Boolean) {
        binding.leaderboardButton.visibility = if (isVisible) View.VISIBLE else View.GONE

        val padding = binding.layoutContainer.run {
            var value = this@SimpleInputView.dimen(R.dimen.score_input_bottom_padding)
            if (isVisible) {
                value += this@SimpleInputView.dimen(R.dimen.flyover_button_size_big)
            }
            value
        }
        binding.layoutContainer.setPadding(
            binding.layoutContainer.paddingLeft,
            binding.layoutContainer.paddingTop,
            binding.layoutContainer.paddingRight,
            padding
        )
    }

    override fun setPickUpSwitchVisibility(visible: Boolean) {
        binding.pickUpView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setSandSaveSwitchOperability(isEnabled: Boolean) {
        simpleInputContainerBinding.sandSaveToggle.isEnabled = isEnabled
    }

    // A scratched (picked-up) hole shows the scratched panel with the separate strokes argument
    // and hides the strokes button. The button still receives data.strokes and the label view
    // model, so it is current if the pick-up is undone.
    override fun setSimpleInputData(
        data: HoleInput,
        strokes: Int,
        simpleInputStrokesLabelViewModel: SimpleInputStrokesLabelViewModel,
    ) {
        scratchedScoreBinding.rootView.visibility = if (data.scratched) View.VISIBLE else View.GONE
        simpleInputContainerBinding.strokesButton.visibility = if (!data.scratched) View.VISIBLE else View.GONE

        if (data.scratched) {
            scratchedScoreBinding.scratchedStrokesValue.text = strokes.toString()
        }

        simpleInputContainerBinding.strokesButton.setCount(
            count = data.strokes,
            viewModel = simpleInputStrokesLabelViewModel
        )
        simpleInputContainerBinding.puttsButton.count = data.putts
        simpleInputContainerBinding.sandshotsButton.count = data.sandShots
        simpleInputContainerBinding.penaltiesButton.count = data.penalties

        // A null fairways value checks nothing, so any fairway already checked stays checked. Each
        // enum value maps to one radio button, and OTHER maps to the miss-short button.
        data.fairways?.also {
            when(it) {
                Fairways.LEFT -> fairwayViewBinding.fairwayMissLeft.isChecked = true
                Fairways.RIGHT -> fairwayViewBinding.fairwayMissRight.isChecked = true
                Fairways.HIT -> fairwayViewBinding.fairwayHit.isChecked = true
                Fairways.OTHER -> fairwayViewBinding.fairwayMissShort.isChecked = true
            }
        }

        simpleInputContainerBinding.girToggle.isChecked = data.gir
        simpleInputContainerBinding.sandSaveToggle.isChecked = data.sandSaves
        simpleInputContainerBinding.upAndDownToggle.isChecked = data.upAndDown
        // The pick-up control mirrors data.scratched, with isSwipeable set to false.
        binding.pickUpView.update(isChecked = data.scratched, isSwipeable = false)
    }

    // Only the false case does anything: it disables all three toggles. Passing true leaves them
    // unchanged, so enabling happens per switch through the operability methods.
    override fun setSwitchesEnabled(isEnabled: Boolean) {
        if (!isEnabled) {
            simpleInputContainerBinding.girToggle.isEnabled = false
            simpleInputContainerBinding.sandSaveToggle.isEnabled = false
            simpleInputContainerBinding.upAndDownToggle.isEnabled = false
        }
    }

    override fun setUpAndDownSwitchOperability(isEnabled: Boolean) {
        simpleInputContainerBinding.upAndDownToggle.isEnabled = isEnabled
    }

    // The presenter starts before the listeners are wired. The child containers then get the hole
    // and its sequence, which requires holeId from setup.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.start()
        setBindingListeners()
        binding.multiplayersView.setup(holeId)
        binding.matchplayContainer.setHoleSequence(holeId.sequence)
        binding.foursomesContainer.setHoleSequence(holeId.sequence)
    }

    // Subscriptions are cleared before the presenter stops, so no count emission reaches the
    // presenter after it has stopped.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        subscriptions.clear()
        presenter.stop()
    }

    // Every user edit is sent as a field tag plus an untyped value: an Int count, a Boolean toggle
    // state, a Fairways value or null, or the pick-up state.
    private fun processUpdate(field: SimpleInputUpdatedField, value: Any?) {
        presenter.updateSimpleInputData(
            SimpleInputUpdate(field, value)
        )
    }

    // Count buttons report through their publish subjects and are tracked in subscriptions. The
    // toggles use click listeners that send the toggle's isChecked at click time. Because this
    // runs on every attach, listeners are replaced rather than stacked, and the Rx subscriptions
    // rely on the clear done at detach.
    private fun setBindingListeners() {
        subscriptions.add(
            simpleInputContainerBinding.strokesButton.countPublishSubject.subscribe(
                { processUpdate(SimpleInputUpdatedField.STROKES, it) }
            )
        )
        subscriptions.add(
            simpleInputContainerBinding.puttsButton.countPublishSubject.subscribe(
                { processUpdate(SimpleInputUpdatedField.PUTTS, it) }
            )
        )
        subscriptions.add(
            simpleInputContainerBinding.sandshotsButton.countPublishSubject.subscribe(
                { processUpdate(SimpleInputUpdatedField.SANDSHOTS, it) }
            )
        )
        subscriptions.add(
            simpleInputContainerBinding.penaltiesButton.countPublishSubject.subscribe(
                { processUpdate(SimpleInputUpdatedField.PENALTIES, it) }
            )
        )
        simpleInputContainerBinding.girToggle.setOnClickListener {
            processUpdate(SimpleInputUpdatedField.GIR, simpleInputContainerBinding.girToggle.isChecked)
        }
        simpleInputContainerBinding.sandSaveToggle.setOnClickListener {
            processUpdate(SimpleInputUpdatedField.SANDSAVES, simpleInputContainerBinding.sandSaveToggle.isChecked)
        }
        simpleInputContainerBinding.upAndDownToggle.setOnClickListener {
            processUpdate(SimpleInputUpdatedField.UP_AND_DOWN, simpleInputContainerBinding.upAndDownToggle.isChecked)
        }

        // Removes any fairway selection each time the listeners are set up.
        simpleInputContainerBinding.fairwayView.radioGroupFairways.clearCheck()
        listOf(
            fairwayViewBinding.fairwayHit,
            fairwayViewBinding.fairwayMissRight,
            fairwayViewBinding.fairwayMissShort,
            fairwayViewBinding.fairwayMissLeft,
        ).forEach { button ->
            button.setOnClickListener {
                // The clicked button's id is turned into a Fairways value; an id outside the four
                // buttons yields null.
                processUpdate(SimpleInputUpdatedField.FAIRWAYS, getFairways(button.id))
            }
        }

        // A pick-up change is first stored as the SCRATCHED field and then reported to the
        // presenter separately.
        this.binding.pickUpView.setListener {
            processUpdate(SimpleInputUpdatedField.SCRATCHED, it)
            presenter.onPickUpSwitchChange(it)
        }
    }

    // Maps a fairway radio button id to its enum value: left, right, hit, and miss-short to OTHER.
    // Any other id returns null.
    private fun getFairways(id: Int): Fairways? {
        when(id) {
            fairwayViewBinding.fairwayMissLeft.id -> return Fairways.LEFT
            fairwayViewBinding.fairwayMissRight.id -> return Fairways.RIGHT
            fairwayViewBinding.fairwayHit.id -> return Fairways.HIT
            fairwayViewBinding.fairwayMissShort.id -> return Fairways.OTHER
        }
        return null
    }

    // Returns the plus control used as an anchor. In FOURSOMES it comes from the foursomes
    // container; every other mode, including a null mode, uses the strokes button.
    fun getScoreInputAnchorView(gameMode: RoundGameMode?): View? {
        return when(gameMode) {
            RoundGameMode.FOURSOMES -> binding.foursomesContainer.findViewById(R.id.plus)
            else -> binding.inputFieldsContainer.strokesButton.findViewById(R.id.plus)
        }
    }
}
