/*
 * Builds the photo share image: a background picture with an overlay showing the course, the
 * players, the match play result and an optional sponsor logo. Each setter updates the overlay
 * views and also writes the value into the public data object, so data mirrors what is shown.
 * setup applies a whole ShareRoundPhotoOverlayUi, hides the progress bar, and then posts a
 * one-time scale of the overlay to the container width before showing it. toggleTextColor switches
 * the overlay between black and white text and swaps the logo to match.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.common.ui.widget.Scale
import com.dramebex.hole19.databinding.LayoutRoundShareImageBinding
import com.dramebex.hole19.databinding.RoundShareImageOverlayBinding
import com.dramebex.hole19.ui.rounds.common.models.ShareRoundPhotoOverlayUi
import hole19.core.extensions.dpToPxF
import hole19.sharedLegacy.logging.Log
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible

class RoundShareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), ShareRoundItem {

    /**
     * Resolved lazily because colours can only be read through the context. setTextColor and
     * toggleTextColor compare against these values.
     */
    private val colorWhite by lazy { context.getColor(R.color.ui_white) }
    private val colorBlack by lazy { context.getColor(R.color.ui_black) }

    private val binding =
        LayoutRoundShareImageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Binds the included overlay layout, so its child views can be reached directly.
     */
    private val overlayViewBinding by lazy {
        RoundShareImageOverlayBinding.bind(binding.overlayView.root)
    }

    private var isOverlayScaled = false
    /**
     * Reference overlay width: 415dp converted to pixels, cut to a whole number and used as a
     * float divisor in scaleView.
     */
    private val defaultOverlaySize by lazy { 415.dpToPxF.toInt().toFloat() }
    /**
     * Holds the values applied through the setters. The setters write to this field. Inside setup,
     * the name data refers to the parameter instead.
     */
    val data = ShareRoundPhotoOverlayUi()

    private fun scaleView() {
        if (!isOverlayScaled) {
            val scale = binding.imageContainer.width / defaultOverlaySize
            Scale.scaleViewAndChildren(overlayViewBinding.root, scale, 0)
            isOverlayScaled = true
        }
    }

    private fun setMatchPlayInfo(matchPlayInfo: ShareRoundPhotoOverlayUi.MatchPlayUi) {
        overlayViewBinding.matchPlayContainer.toVisible()
        overlayViewBinding.teamAPlayers.text = matchPlayInfo.teamAPlayers.joinToString()
        overlayViewBinding.teamBPlayers.text = matchPlayInfo.teamBPlayers.joinToString()
        overlayViewBinding.matchPlayScore.text = matchPlayInfo.score.toFinalScoreString()

        // Team A's indicator shows on a win and team B's on a loss. When the score is neither, no
        // indicator is shown.
        if (matchPlayInfo.score.isWinner) {
            overlayViewBinding.teamAWinnerIndicator.toVisible()
        } else if (matchPlayInfo.score.isLoser) {
            overlayViewBinding.teamBWinnerIndicator.toVisible()
        }
        data.matchPlayInfo = matchPlayInfo
    }

    private fun setPlayersInfo(list: List<ShareRoundPhotoOverlayUi.PlayerUi>) {
        // An empty list leaves the player rows hidden and does not change data.playersInfo.
        if (list.isEmpty()) return

        with(binding) {
            overlayView.playersContainer.toVisible()

            val playerContainers = listOf(
                overlayView.player1,
                overlayView.player2,
                overlayView.player3,
                overlayView.player4
            )

            // Entries are matched by position to the four fixed rows, and each row is shown only
            // when an entry fills it.
            list.forEachIndexed { index, ui ->
                playerContainers[index].run {
                    playerName.text = ui.name
                    playerScore.text = ui.score
                    playerScoreLabel.text = ui.labelScore
                    root.toVisible()
                }
            }
        }
        data.playersInfo = list.toMutableList()
    }

    private fun setTextColor(@ColorInt c: Int) {
        with(overlayViewBinding) {
            // The black logo is used only for an exact match with colorBlack. Any other colour
            // gets the white logo.
            hole19Logo.setImageResource(
                if (c == colorBlack) {
                    R.drawable.ic_hole19_logo_with_name_black
                } else {
                    R.drawable.ic_hole19_logo_with_name_white
                }
            )
            val playerContainers = listOf(
                player1,
                player2,
                player3,
                player4
            )

            courseName.setTextColor(c)
            courseLocation.setTextColor(c)

            playerContainers.forEach {
                it.playerName.setTextColor(c)
                it.playerScore.setTextColor(c)
                it.playerScoreLabel.setTextColor(c)
            }

            teamAPlayers.setTextColor(c)
            teamBPlayers.setTextColor(c)
            matchPlayScore.setTextColor(c)

            teamAWinnerIndicator.setTextColor(c)
            teamBWinnerIndicator.setTextColor(c)

            data.textColor = c
        }
    }

    fun setCourseInfo(courseName: String?, courseLocation: String?) {
        // A null name or location is passed straight to the views, but it is stored in data as an
        // empty string.
        overlayViewBinding.courseName.text = courseName
        overlayViewBinding.courseLocation.text = courseLocation
        data.courseName = courseName.orEmpty()
        data.courseLocation = courseLocation.orEmpty()
    }

    fun setShareImage(imageUrl: String) {
        // Loaded with the cache off, so the given URL is always fetched again.
        binding.shareImage.loadUrl(imageUrl,useCache = false)
        data.imageUrl = imageUrl
    }

    fun setup(data: ShareRoundPhotoOverlayUi) {
        // Null or blank image and sponsor URLs are skipped, so those views keep what they already
        // show.
        data.imageUrl?.takeIf { it.isNotBlank() }?.also { setShareImage(it) }
        data.sponsorLogoUrl?.takeIf { it.isNotBlank() }?.also { setupSponsorship(it) }
        setCourseInfo(data.courseName, data.courseLocation)
        setPlayersInfo(data.playersInfo)
        data.matchPlayInfo?.also(::setMatchPlayInfo)
        // With no stored text colour, the overlay uses white text.
        setTextColor(data.textColor ?: colorWhite)
        stopLoading()

        // Runs after layout, so imageContainer has a measured width to scale against. The overlay
        // is hidden until it has been scaled.
        post {
            scaleView()
            overlayViewBinding.root.toVisible()
        }
    }

    fun setupSponsorship(logoUrl: String) {
        Log.d("Loaded sponsorship logo")
        overlayViewBinding.sponsorLogo.loadUrl(logoUrl, useCache = false)
        data.sponsorLogoUrl = logoUrl
    }

    fun stopLoading() {
        binding.progressBar.toGone()
        binding.imageContainer.toVisible()
    }

    fun toggleTextColor() {
        // Only an exact black switches to white. Anything else, including an unset colour,
        // switches to black.
        if (data.textColor == colorBlack) {
            setTextColor(colorWhite)
        } else {
            setTextColor(colorBlack)
        }
    }

}
