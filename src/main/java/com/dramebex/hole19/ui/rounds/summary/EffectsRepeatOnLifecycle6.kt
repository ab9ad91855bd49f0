/*
 * Collects round summary side effects while the activity is at least minActiveState and turns each
 * effect into one UI action on the round summary activity. An effect can call an activity method,
 * show a dialog or error, show a toast, or start another screen. Collection stops when the
 * lifecycle falls below the state and starts again from a fresh collect when it returns.
 */
package com.dramebex.hole19.ui.rounds.summary

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.ui.rounds.play.RoundPlayActivity
import com.dramebex.hole19.ui.rounds.playbyplay.PlayByPlayActivity
import com.dramebex.hole19.ui.social.posts.create.CreatePostActivity
import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingActivity
import hole19.core.extensions.newTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class EffectsRepeatOnLifecycle6(
    private val componentActivity: ComponentActivity,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<RoundSummarySideEffect>,
    private val roundActivity: RoundSummaryActivity
) {
    /**
     * Suspends until the activity is destroyed, so the caller has to launch it in its own
     * coroutine rather than run other work after it.
     */
    suspend fun collect() {
        // Ties collection to the lifecycle so that no effect is handled while the activity is
        // below minActiveState.
        componentActivity.repeatOnLifecycle(minActiveState) {
            // collectLatest cancels an unfinished handler when the next effect arrives. Each
            // effect takes exactly one branch. Most pass their payload to a RoundSummaryActivity
            // method. Round review, share post and course rating build start intents instead:
            // round review passes localRoundId with true, and the share post intent is marked by
            // newTask.
            source.collectLatest { effect ->
                when (effect) {
                    is RoundSummarySideEffect.Finish -> roundActivity.finish(effect.roundFinishData)
                    is RoundSummarySideEffect.UpdateRoundDate -> roundActivity.setDate(effect.date)
                    is RoundSummarySideEffect.ShowEditRoundDateDialog -> roundActivity.showSetDateDialog(effect.date)
                    is RoundSummarySideEffect.ShowUnknownError -> roundActivity.alertUnknownError()
                    is RoundSummarySideEffect.ShowShareScorecardError -> roundActivity.alertShareScorecardError()
                    is RoundSummarySideEffect.ShowError -> roundActivity.showError(effect.message)
                    is RoundSummarySideEffect.OpenUpdateMappingRequest -> roundActivity.openUpdateMappingRequest(effect.coursePublicId)
                    is RoundSummarySideEffect.OpenAggregateScoreDialog -> roundActivity.showAggregateScore(
                        effect.score,
                        effect.category,
                        effect.holes,
                        effect.categoriesPar,
                    )
                    is RoundSummarySideEffect.OpenShareMultiplayerScorecardDialog -> roundActivity.shareMultiplayerScorecard(effect.players)
                    is RoundSummarySideEffect.OpenRoundReview -> roundActivity.startActivity(
                        RoundPlayActivity.buildStartIntent(
                            roundActivity,
                            roundActivity.localRoundId,
                            true,
                        ),
                    )
                    is RoundSummarySideEffect.OpenCreateSharePost -> roundActivity.startActivity(
                        CreatePostActivity.buildSharePostStartIntent(
                            roundActivity,
                            roundActivity.localRoundId,
                            effect.shareId,
                        ).newTask(),
                    )
                    is RoundSummarySideEffect.OpenCourseRating -> roundActivity.startActivity(
                        CourseRatingActivity.buildStartIntent(
                            roundActivity,
                            effect.facilityId,
                            effect.facilityName,
                            effect.courseRating,
                            effect.courseReview,
                        ),
                    )
                    is RoundSummarySideEffect.OnRoundPostSaved -> {
                        // The toast is shown whether or not the activity finishes afterwards.
                        ToastUtils.showToast(R.string.round_share_roundPosted, Toast.LENGTH_LONG)
                        // shouldFinishAfterSave decides whether the summary screen stays open
                        // after a post is saved.
                        if (effect.shouldFinishAfterSave) {
                            // Calls the plain finish with no round data, unlike the Finish effect,
                            // which passes roundFinishData.
                            roundActivity.finish()
                        }
                    }
                    is RoundSummarySideEffect.OpenClubhouse -> roundActivity.openClubHouse(effect.link)
                    is RoundSummarySideEffect.OpenPlayByPlay -> roundActivity.startActivity(
                        PlayByPlayActivity.buildIntent(
                            roundActivity,
                            effect.localRoundId,
                            effect.courseVersionPublicId,
                            effect.teeId,
                            effect.distanceUnit,
                        ),
                    )
                }
            }
        }
    }
}
