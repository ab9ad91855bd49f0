/*
 * Renders scramble-mode score input: two team score views inflated from a binding, plus a Compose
 * ad slot placed below them. The host supplies three things: the hole through setup, the ad config
 * through setAdConfig, and an event callback through setAdEvent. The ad content is composed in
 * onAttachedToWindow and disposed on detach. holeSequence and the callback are plain fields read
 * at composition time, so they must be set before the view is attached. adConfig is Compose state,
 * so it can change at any time.
 */
package com.dramebex.hole19.ui.rounds.play.input.scramble

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.common.ads.AdConfig
import com.dramebex.hole19.common.ads.ReachCampaignAdEvent
import com.dramebex.hole19.common.ads.compose.AdLoadState
import com.dramebex.hole19.common.ads.compose.ReachCampaignAd
import com.dramebex.hole19.common.ads.compose.rememberReachCampaignAdState
import com.dramebex.hole19.common.ads.midRoundAdSlot
import com.dramebex.hole19.databinding.ViewScoreInputScrambleBinding
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.ui.rounds.play.input.SharedScoreInputRenderer
import com.dramebex.hole19.ui.rounds.play.input.gamemodes.SharedTeamScoreInputView
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.layoutInflater
import hole19.design.compose.extensions.setComposableContent

@AndroidEntryPoint
class ScrambleScoreInputView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : Hilt_ScrambleScoreInputView(context, attributeSet), SharedScoreInputRenderer {

    private val binding: ViewScoreInputScrambleBinding =
        ViewScoreInputScrambleBinding.inflate(context.layoutInflater, this)
    /**
     * Defaults to 1 until setup runs. A change made after the ad has composed does not reach it
     * until the view is detached and reattached.
     */
    private var holeSequence: Int = 1
    /**
     * Held as Compose state so that setAdConfig after attachment recomposes the ad with the new
     * config. Until then the ad slot gets NoAds.
     */
    private val adConfig: MutableState<AdConfig> =
        mutableStateOf(AdConfig.NoAds)
    /**
     * The no-op default drops ad events if setAdEvent has not run before the content composes.
     */
    private var onAdEvent: (ReachCampaignAdEvent) -> Unit = {}

    override val scoreInputAnchorView: View
        get() = binding.myTeamScoreView.strokesButtonView
    override val teamALayout: SharedTeamScoreInputView
        get() = binding.myTeamScoreView
    override val teamBLayout: SharedTeamScoreInputView
        get() = binding.opponentTeamScoreView

    /**
     * Replaces only the bottom padding and keeps the container's current left, top and right
     * values.
     */
    override fun setContentBottomPadding(bottomPadding: Int) {
        binding.layoutContainer.setPadding(
            binding.layoutContainer.paddingLeft,
            binding.layoutContainer.paddingTop,
            binding.layoutContainer.paddingRight,
            bottomPadding
        )
    }

    fun setup(holeId: HoleId) {
        holeSequence = holeId.sequence
    }

    fun setAdConfig(config: AdConfig) {
        adConfig.value = config
    }

    fun setAdEvent(onAdEvent: (ReachCampaignAdEvent) -> Unit) {
        this.onAdEvent = onAdEvent
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // DisposeOnDetachedFromWindow tears the composition down on detach. This method rebuilds
        // it on each reattach, picking up the current holeSequence and onAdEvent.
        binding.adComposeView.setComposableContent(
            strategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow,
        ) {
            val adState = rememberReachCampaignAdState()
            Column {
                // Adds the 20dp gap only once an ad has loaded, so an empty or failed slot takes
                // no extra space.
                if (adState.loadState is AdLoadState.Loaded) {
                    Spacer(modifier = Modifier.height(20.dp))
                }
                ReachCampaignAd(
                    slot = midRoundAdSlot(holeSequence),
                    adConfig = adConfig.value,
                    onEvent = onAdEvent,
                    state = adState,
                )
            }
        }
    }
}
