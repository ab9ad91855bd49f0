/*
 * A card view that shows one golf round's summary: a course image or user photo, the date, course
 * stats, the score or a matchplay result badge, and up to two lines of hole scores. bind is the
 * entry point. It calls setCourseData, which picks the compact or expanded image layout and then
 * either sets the photo or starts the remote image load. After that it sets which badge shows, the
 * matchplay result and the score lines. setCourseData, setPhoto and removePhoto share customPhoto
 * and hasCompactData, so removing a photo brings back the compact layout if the last bind chose
 * it. The companion builds detached instances for sharing, then measures them at 1080 px wide so
 * they can be drawn to a bitmap.
 */
package com.dramebex.hole19.ui.rounds.summary.scorecard

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.ShapeAppearanceModel
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.databinding.ViewRoundSummaryScorecardBinding
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.ui.rounds.labels.H19RoundLabelView
import com.dramebex.hole19.ui.social.feed.common.PostMatchplayScores
import hole19.core.extensions.dpToPxF
import hole19.core.extensions.mediumFormat
import hole19.core.extensions.orNow
import hole19.ui.extensions.getColor
import hole19.ui.extensions.getString
import hole19.ui.extensions.measureProgrammatically
import hole19.ui.extensions.setCardCorners
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toInvisible
import hole19.ui.extensions.toVisible
import java.time.LocalDate
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class RoundSummaryScorecardView(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {

    /**
     * Inflating with this card as parent attaches the layout directly into the card.
     */
    private val binding = ViewRoundSummaryScorecardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Returns the icon last passed to setPhoto, or null if none was set or removePhoto has cleared
     * it.
     */
    val photoIcon: Icon? get() = customPhoto
    private var customPhoto: Icon? = null
    /**
     * Set by setCourseData to record whether compact layout was chosen; removePhoto reads it to
     * restore that layout.
     */
    private var hasCompactData: Boolean = false

    init {
        // shareableView later swaps this styled shape for a default ShapeAppearanceModel, so
        // shared images do not use these style corners.
        shapeAppearanceModel = ShapeAppearanceModel.builder(
            context,
            R.style.ShapeAppearance_Hole19_SmallComponent,
            0
        ).build()

        // A 1 dp stroke converted to pixels and truncated to Int.
        strokeWidth = 1.dpToPxF.toInt()
        strokeColor = context.getColor(R.color.ui_grey_7)
    }

    companion object {
        /**
         * Bounds in sp for autosizing the course name; the text shrinks in 1 sp steps from 17 down
         * to 15.
         */
        const val COURSE_MAX_TEXT_SIZE = 17
        const val COURSE_MIN_TEXT_SIZE = 15
        /**
         * Bottom padding applied to whichever score line is the lowest one shown.
         */
        const val SCORE_LINE_BOTTOM_PADDING_DP = 10
        const val SHAREABLE_IMAGE_LOAD_TIMEOUT_MS = 1500L

        /**
         * Builds a detached scorecard for [data] and draws it to a bitmap.
         *
         * @param compact uses the compact layout when there is no custom image
         */
        suspend fun shareableBitmap(context: Context, data: RoundSummaryScorecardData, compact: Boolean = false): Bitmap =
            shareableView(context, data, compactMode = compact).drawToBitmap()

        /**
         * With an icon, binding shows the photo and starts no remote load, so it needs no waiting;
         * without one, binding waits for the course image.
         */
        suspend fun shareableView(
            context: Context,
            data: RoundSummaryScorecardData,
            icon: Icon? = null,
            compactMode: Boolean = false
        ): RoundSummaryScorecardView {
            val view = RoundSummaryScorecardView(context)
            view.shapeAppearanceModel = ShapeAppearanceModel()
            if (icon != null) {
                view.bind(data, icon = icon, compact = compactMode)
            } else {
                // bind and wait, up to the timeout, until the course image load finishes
                withTimeoutOrNull(SHAREABLE_IMAGE_LOAD_TIMEOUT_MS) {
                    // The isActive check keeps the continuation from being resumed twice or after
                    // the timeout has cancelled the wait. If the timeout hits first,
                    // withTimeoutOrNull returns null and the view is measured anyway, possibly
                    // still showing the placeholder.
                    suspendCancellableCoroutine<Unit> { cont ->
                        view.bind(data, compact = compactMode) {
                            if (cont.isActive) cont.resume(Unit)
                        }
                    }
                }
            }
            // The view is never attached to a window, so it must be measured and laid out here
            // before drawToBitmap can draw it.
            view.measureProgrammatically(width = 1080)
            return view
        }
    }

    fun hasPhoto(): Boolean {
        return customPhoto != null
    }

    val photo: Bitmap?
        get() {
            // drawToBitmap needs userImage to be laid out; in every other case this returns null.
            return if (hasPhoto()) binding.userImage.drawToBitmap() else null
        }

    /**
     * Wraps the two kinds of hole score list so setHoleScores can split either one; only
     * HoleScores carries a matchplay flag.
     */
    sealed interface ScoreType {
        data class HoleScores(val scores: List<Hole.Simple>, val isMatchplay: Boolean) : ScoreType

        data class PostMatchplayHoleScores(val scores: List<PostMatchplayScores.HoleScore>): ScoreType
    }

    /**
     * Binds the scorecard data to the UI
     * @param onClick If provided makes view clickable
     * @param icon The user photo to show instead of the course image
     * @param onCourseClick Invoked when loading the remote course image finishes, successfully or not
     */
    fun bind(
        data: RoundSummaryScorecardData,
        editable: Boolean = false,
        scores: PostMatchplayScores? = null,
        icon: Icon? = null,
        compact: Boolean = false,
        forceHoleScores: Boolean = false,
        onClick: (() -> Unit)? = null,
        onCourseClick: (() -> Unit)? = null
    ) {
        // number of played holes shown in the course stats
        val holesPlayedAndSubmitted = scores?.matchplayScores?.count { it.score != null }
            ?: data.holeScores.count { it.isPlayed }

        // Example: scores holds 18 matchplay holes, 12 with a score, so the stats show 12. When
        // scores is null, the count comes from the played holes in data.
        setCourseData(data, holesPlayedAndSubmitted, icon, compact, onCourseClick)
        setScoreVisibility(data.isMatchplay)
        binding.editRoundPost.isVisible = editable

        // Sets the score text and badge from round data; the scores branch below runs later and
        // can overwrite both.
        data.matchplayFinalScore?.let { score ->
            val matchResult = data.matchplayUserTeamLabel?.let { score.userMatchResult(it) } ?: score.matchResult()

            // With a team label, the result is worded from the user's team side; without one, the
            // generic match result is used.
            val label = getString(matchResult.labelResId)
            val color = ColorStateList.valueOf(getColor(score.winnerColorRes))

            setMatchplayResult(score.toFinalScoreString(), label, color)
        }

        // when the round has no hole scores get them from the scores object, not round data
        if (data.holeScores.isEmpty() && !forceHoleScores) {
            // Only holes with a non-null score decide whether a line shows; onBind ignores the
            // matchplay and bottom-line flags.
            scores?.matchplayScores?.let { matchplayHoleScores ->
                setHoleScores<PostMatchplayScores.HoleScore>(
                    ScoreType.PostMatchplayHoleScores(matchplayHoleScores),
                    predicate = { it.score != null },
                    onBind = { holeView, scores, _, _ -> holeView.bind(scores) }
                )
            }

            // Runs after the data.matchplayFinalScore block, so when both exist this result is the
            // one shown.
            scores?.matchPlayFinalScore?.let { score ->
                val badgeColor = ColorStateList.valueOf(score.badgeColor ?: getColor(R.color.ui_white_alpha16))
                setMatchplayResult(score.score, score.getResultBadge(context), badgeColor)
            }
        } else {
            // This branch is also taken with an empty holeScores list when forceHoleScores is
            // true; the top line is then shown even without played holes.
            setHoleScores<Hole.Simple>(
                ScoreType.HoleScores(data.holeScores, data.isMatchplay),
                predicate = { it.isPlayed },
                onBind = { holeView, scores, isMatchPlayRound, hasBottomLine ->
                    holeView.bind(data.scoringMode, scores, hasBottomLine, isMatchPlayRound)
                },
                isBottomLineAlwaysVisible = forceHoleScores
            )
        }

        // A listener set by an earlier bind stays in place when onClick is null.
        onClick?.let { setOnClickListener { onClick() } }
    }

    fun setCornerRadius(radiusPx: Int) {
        setCardCorners(radiusPx.toFloat())
    }

    fun setCourseData(data: RoundSummaryScorecardData, holesPlayedAndSubmitted: Int, icon: Icon?, compact: Boolean, onCourseClick: (() -> Unit)?) {
        // compact mode only applies when the round has no custom image
        val shouldUseCompactMode = compact && !data.hasCustomImage
        hasCompactData = shouldUseCompactMode

        // Compact layout needs both the compact request and no icon; passing an icon always gives
        // the expanded square image.
        if (shouldUseCompactMode && icon == null) {
            applyCompactMode()
        } else {
            applyExpandedMode()
        }

        if (icon != null) {
            setPhoto(icon)
        } else {
            // onCourseClick runs on success and on error alike, which is how shareableView learns
            // the load has ended.
            binding.facilityImage.loadUrl(
                data.courseAvatarUrl,
                placeholderRes = R.drawable.course_photo_placeholder,
                onSuccessCallback = { onCourseClick?.invoke() },
                onErrorCallback = { onCourseClick?.invoke() }
            )
        }

        setDate(data.roundDate.orNow())

        binding.courseInformation.text = context.getString(
            R.string.round_summary_scoreboard_courseStats,
            holesPlayedAndSubmitted,
            data.coursePar,
            data.tee.uppercaseFormattedString(context)
        )

        // setMatchplayResult may replace this text later in bind.
        binding.roundScore.text = data.score
        binding.scoreBadge.text = data.scoreDiff

        binding.roundLabels.setup(
            inputMode = data.inputMode,
            isMultiplayer = data.isMultiplayer,
            scoringMode = data.scoringMode,
            roundGameMode = data.roundGameMode,
            isHandicapRound = data.isHandicapRound,
            style = H19RoundLabelView.Style.White
        )

        binding.courseName.let { textView ->
            textView.text = data.courseName
            // Combined with the single-line limit below, long course names shrink from 17 to 15 sp
            // before the text is cut.
            textView.setAutoSizeTextTypeUniformWithConfiguration(
                COURSE_MIN_TEXT_SIZE,
                COURSE_MAX_TEXT_SIZE,
                1,
                TypedValue.COMPLEX_UNIT_SP,
            )

            textView.maxLines = 1
        }
    }

    fun applyCompactMode() {
        val image = binding.facilityImage
        // The changed params must be assigned back to layoutParams for the new constraints to take
        // effect.
        val params = image.layoutParams as ConstraintLayout.LayoutParams
        // Removing the 1:1 ratio and pinning the bottom to the parent stretches the image to the
        // card's height.
        params.dimensionRatio = null
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        image.layoutParams = params
    }

    fun applyExpandedMode() {
        val image = binding.facilityImage
        val params = image.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = "1:1"
        params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        image.layoutParams = params
        // Makes facilityImage visible; setPhoto calls this and then hides that image again.
        binding.facilityImage.toVisible()
    }

    fun setDate(date: LocalDate) {
        binding.roundDate.text = date.mediumFormat()
    }

    /**
     * Example: 18 holes with only the first 9 played gives a visible top line; the bottom line is
     * hidden unless isBottomLineAlwaysVisible is true.
     */
    fun <T> setHoleScores(
        data: ScoreType,
        predicate: (T) -> Boolean,
        onBind: (holeView: HoleScoresLineView, scores: List<T>, isMatchplayRound: Boolean, hasBottomLine: Boolean) -> Unit,
        isBottomLineAlwaysVisible: Boolean = false
    ) {
        // The two score types share no common class, so the list is cast to the caller's element type
        val holes: List<T> = when (data) {
            is ScoreType.HoleScores -> data.scores as List<T>
            is ScoreType.PostMatchplayHoleScores -> data.scores as List<T>
        }

        // The first nine holes go to the top line and the rest to the bottom; a 9-hole round
        // leaves the bottom list empty.
        val topScores = holes.take(9)
        val bottomScores = holes.drop(9)

        // When forced, any back-nine entries show the bottom line; otherwise at least one of them
        // must pass the predicate.
        val shouldShowBottomLine = if (isBottomLineAlwaysVisible) {
            bottomScores.isNotEmpty()
        } else {
            bottomScores.any(predicate)
        }

        setHoleScoreLine(binding.holeScoresLineTop, topScores, predicate, data, shouldShowBottomLine, onBind, isBottomLineAlwaysVisible)
        // The bottom line is forced visible only when it actually has entries.
        setHoleScoreLine(binding.holeScoresLineBottom, bottomScores, predicate, data, shouldShowBottomLine, onBind, isBottomLineAlwaysVisible && shouldShowBottomLine)

        // The padding goes on the lowest visible line, so the top line loses it whenever a bottom
        // line follows.
        binding.holeScoresLineTop.setHolesContainerBottomPadding(if (shouldShowBottomLine) 0 else SCORE_LINE_BOTTOM_PADDING_DP)
        if (shouldShowBottomLine) binding.holeScoresLineBottom.setHolesContainerBottomPadding(SCORE_LINE_BOTTOM_PADDING_DP)
    }

    fun <T> setHoleScoreLine(
        view: HoleScoresLineView,
        scores: List<T>,
        predicate: (T) -> Boolean,
        type: ScoreType,
        hasBottomLine: Boolean,
        onBind: (holeView: HoleScoresLineView, scores: List<T>, isMatchplayRound: Boolean, hasBottomLine: Boolean) -> Unit,
        isBottomLineAlwaysVisible: Boolean
    ) {
        // A line is shown when forced or when any hole passes the predicate; otherwise it is
        // removed from layout.
        val createAndBindView = isBottomLineAlwaysVisible || scores.any(predicate)

        if (createAndBindView) {
            view.toVisible()
            // Post-matchplay scores carry no matchplay flag, so they are always bound with false.
            val isMatchPlayRound = (type as? ScoreType.HoleScores)?.isMatchplay ?: false
            onBind(view, scores, isMatchPlayRound, hasBottomLine)
        } else {
            view.toGone()
        }
    }

    fun setMatchplayResult(resultText: String?, resultBadge: String, badgeColor: ColorStateList) {
        // Replaces the score text set in setCourseData.
        binding.roundScore.text = resultText

        binding.matchPlayResultBadge.run {
            text = resultBadge
            backgroundTintList = badgeColor
        }
    }

    private fun setScoreVisibility(isMatchplay: Boolean) {
        // Exactly one badge is visible: the score difference for stroke rounds, or the matchplay
        // result for matchplay rounds.
        binding.scoreBadge.isVisible = !isMatchplay
        binding.matchPlayResultBadge.isVisible = isMatchplay
    }

    fun setOnAddImageClickListener(onClickListener: () -> Unit) {
        binding.addImageIcon.setOnClickListener { onClickListener.invoke() }
        // The add-image icon only appears once a listener has been set.
        binding.addImageIcon.toVisible()
    }

    fun setPhoto(icon: Icon) {
        customPhoto = icon
        // applyExpandedMode makes facilityImage visible, so it must run before facilityImage is
        // hidden below.
        applyExpandedMode()
        binding.userImage.setImageIcon(icon)
        binding.userImage.toVisible()
        // Invisible rather than gone, so the course image still takes up its square space behind
        // the photo.
        binding.facilityImage.toInvisible()
    }

    /**
     * Clears the photo state read by hasPhoto, photo and photoIcon, and shows the course image
     * again.
     */
    fun removePhoto() {
        customPhoto = null
        binding.userImage.setImageIcon(null)
        binding.userImage.toGone()
        binding.facilityImage.toVisible()

        // if user photo was set with compact mode requirement
        if (hasCompactData) {
            applyCompactMode()
        }
    }
}
