/*
 * One team's foursomes panel: two player avatars with a combined name line, a team title and score
 * badge in the team colour, a strokes counter, a pick-up toggle, a concede-hole button and a
 * scratched-score layout. The team comes from the foursomeTeam XML attribute, defaulting to
 * TEAM_A's ordinal. It is read in init before setupView because the title, the lazy color and the
 * tint all depend on teamLabel. Listener hooks report user changes with both the stroke count and
 * the pick-up flag. The update and set methods let the owner push state in from outside.
 */
package com.dramebex.hole19.ui.rounds.play.input.gamemodes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.LayoutSimpleInputScratchedScoreBinding
import com.dramebex.hole19.databinding.ViewInputFoursomesBinding
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputStrokesLabelUi
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.MultiplayerUi
import hole19.sharedLegacy.domain.models.MatchplayTeamLabel
import hole19.ui.extensions.withTypedArray

class FoursomesInputView(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * This is assigned only in init, from the XML attribute, and it must be set before color or
     * setupView is used.
     */
    lateinit var teamLabel: MatchplayTeamLabel
    private val binding = ViewInputFoursomesBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Bound on first use, which in practice means the first updateScratchedState call.
     */
    private val scratchedLayoutBinding: LayoutSimpleInputScratchedScoreBinding by lazy {
        LayoutSimpleInputScratchedScoreBinding.bind(binding.foursomesScratchedLayout.rootView)
    }
    /**
     * Resolved once on first access and cached afterwards.
     */
    private val color: Int by lazy {
        context.getColor(teamLabel.colorResId)
    }

    /**
     * Attributes are read before setupView so that teamLabel is initialised when setupView reads
     * it.
     */
    init {
        withTypedArray(attrs, R.styleable.FoursomesInputView) { ta ->
            setTeam(ta.getInt(R.styleable.FoursomesInputView_foursomeTeam, MatchplayTeamLabel.TEAM_A.ordinal))
        }
        setupView()
    }

    private fun setTeam(team: Int) {
        // The attribute integer is used as an index into entries, so a value outside the enum's
        // range throws IndexOutOfBoundsException.
        teamLabel = MatchplayTeamLabel.entries[team]
    }

    /**
     * The current counter value is added to each pick-up event, so the callback always receives
     * both values.
     */
    fun addPickupButtonListener(listener: (strokes: Int, pickedUp: Boolean) -> Unit) {
        binding.foursomesPickUpView.setListener { isPickedUp ->
            listener(binding.foursomesStrokesButton.count, isPickedUp)
        }
    }

    fun addStrokesButtonListener(listener: (strokes: Int, pickedUp: Boolean) -> Unit) {
        // This is a property assignment, so a second call replaces the earlier handler. The
        // current pick-up flag is sent along with each count.
        binding.foursomesStrokesButton.onCounterEvent = { count ->
            listener(count, binding.foursomesPickUpView.isPickedUp)
        }
    }

    /**
     * Both avatars get the same team label, so they share the team's styling.
     */
    fun bindPlayers(player1: MultiplayerUi, player2: MultiplayerUi) {
        binding.foursomesPlayer1Avatar.also {
            it.setupAvatar(player1.avatar, player1.name)
            it.setPlayerLabel(teamLabel, true)
        }
        binding.foursomesPlayer2Avatar.also {
            it.setupAvatar(player2.avatar, player2.name)
            it.setPlayerLabel(teamLabel, true)
        }
        binding.foursomesPlayersName.text = resources.getString(R.string.round_gameModes_foursomePlayers, player1.name, player2.name)
    }

    fun setConcedeHoleListener(listener: ((Boolean) -> Unit)) {
        binding.foursomesConcedeHoleButton.setListener(listener)
    }

    fun setPickupButtonVisibility(visible: Boolean) {
        binding.foursomesPickUpView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setPlayersScore(playersScore: String?) {
        // Null or empty input hides the label. For null, the return leaves the old text in place;
        // an empty string is still written.
        binding.foursomesPlayersScore.visibility = if (playersScore.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.foursomesPlayersScore.text = playersScore ?: return
    }

    fun setStrokesButtonVisibility(visible: Boolean) {
        binding.foursomesStrokesButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTeamName(name: String) {
        binding.foursomesTeamName.text = name
    }

    fun setupView() {
        binding.foursomesTeamName.text = resources.getString(teamLabel.titleResId)
        binding.foursomesTeamName.setTextColor(color)
        binding.foursomesTeamScore.backgroundTintList = ContextCompat.getColorStateList(context, teamLabel.colorResId)
    }

    fun updateConcededState(isConceded: Boolean) {
        binding.foursomesConcedeHoleButton.update(isConceded)
    }

    fun updatePickupState(isPickedUp: Boolean) {
        binding.foursomesPickUpView.update(isPickedUp, false)
    }

    fun updateScoreState(count: Int, strokesLabel: SimpleInputStrokesLabelUi) {
        binding.foursomesStrokesButton.setCount(count, strokesLabel)
    }

    /**
     * The stroke text is written only when scratched. The scratched layout and the pick-up view
     * are always shown one at a time, never both.
     */
    fun updateScratchedState(isScratched: Boolean, strokes: Int) {
        if (isScratched) {
            scratchedLayoutBinding.scratchedStrokesValue.text = strokes.toString()
        }
        scratchedLayoutBinding.root.visibility = if (isScratched) VISIBLE else GONE
        binding.foursomesPickUpView.visibility = if (!isScratched) VISIBLE else GONE
    }

    fun updateTeamScoreLabel(score: String?) {
        // A null score hides the badge, and its text is set to null as well.
        binding.foursomesTeamScore.visibility = if (score != null) View.VISIBLE else View.GONE
        binding.foursomesTeamScore.text = score
    }
}
