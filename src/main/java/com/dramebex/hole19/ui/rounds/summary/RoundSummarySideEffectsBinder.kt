/*
 * Routes each side effect emitted by the round summary flow to an action on the activity:
 * finishing it, updating or editing the round date, showing errors and dialogs, or launching other
 * screens for round review, post sharing, course rating and play-by-play. Collection runs only
 * while the owner is at least in minActiveState and restarts whenever the owner re-enters that
 * state. Most branches call activity methods directly. The review branch goes through the
 * activity's editRoundIntentLauncher rather than startActivity, and the share-post intent is
 * passed through newTask before it is started.
 */
package com.dramebex.hole19.ui.rounds.summary

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.CourseReviewSource
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.ui.rounds.play.RoundPlayActivity
import com.dramebex.hole19.ui.rounds.playbyplay.PlayByPlayActivity
import com.dramebex.hole19.ui.social.posts.create.CreatePostActivity
import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingActivity
import hole19.core.extensions.newTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Observes the side effects of RoundSummaryOldActivity while the owner is at least in [minActiveState].
 */
internal class RoundSummarySideEffectsBinder(
    private val owner: ComponentActivity,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<RoundSummarySideEffect>,
    private val activity: RoundSummaryOldActivity
) {
    /**
     * Suspends until the owner's lifecycle reaches DESTROYED, because repeatOnLifecycle only
     * returns then, so the coroutine that calls this stays busy for the owner's whole lifetime.
     */
    suspend fun bind() {
        // Collection is cancelled each time the owner drops below minActiveState and starts again
        // on re-entry. Whether effects emitted in between are delivered later depends on how the
        // source flow buffers or replays them.
        owner.repeatOnLifecycle(minActiveState) {
            // collectLatest cancels a handler that is still running when a newer effect arrives,
            // so if handling ever suspends, only the most recent effect is sure to run to the end.
            source.collectLatest { sideEffect ->
                when (sideEffect) {
                    is RoundSummarySideEffect.Finish ->
                        activity.finish(sideEffect.roundFinishData)
                    is RoundSummarySideEffect.UpdateRoundDate ->
                        activity.setDate(sideEffect.date)
                    is RoundSummarySideEffect.ShowEditRoundDateDialog ->
                        activity.showSetDateDialog(sideEffect.date)
                    is RoundSummarySideEffect.ShowUnknownError ->
                        activity.alertUnknownError()
                    is RoundSummarySideEffect.ShowShareScorecardError ->
                        activity.alertShareScorecardError()
                    is RoundSummarySideEffect.ShowError ->
                        activity.showError(sideEffect.message)
                    is RoundSummarySideEffect.OpenUpdateMappingRequest ->
                        activity.openUpdateMappingRequest(sideEffect.coursePublicId)
                    is RoundSummarySideEffect.OpenAggregateScoreDialog ->
                        activity.showAggregateScore(sideEffect.score, sideEffect.category, sideEffect.holes, sideEffect.categoriesPar)
                    is RoundSummarySideEffect.OpenShareMultiplayerScorecardDialog ->
                        activity.shareMultiplayerScorecard(sideEffect.players)
                    is RoundSummarySideEffect.OpenRoundReview ->
                        activity.editRoundIntentLauncher.launch(
                            RoundPlayActivity.buildStartIntent(activity, activity.args.localRoundId, true)
                        )
                    is RoundSummarySideEffect.OpenCreateSharePost ->
                        activity.startActivity(
                            CreatePostActivity
                                .buildSharePostStartIntent(activity, activity.localRoundId, sideEffect.roundPublicId)
                                .newTask()
                        )
                    is RoundSummarySideEffect.OpenCourseRating ->
                        activity.startActivity(
                            CourseRatingActivity.buildStartIntent(
                                activity,
                                sideEffect.facilityId,
                                sideEffect.facilityName,
                                sideEffect.courseRating,
                                sideEffect.courseReview,
                                CourseReviewSource.ROUND_SUMMARY
                            )
                        )
                    is RoundSummarySideEffect.OnRoundPostSaved -> {
                        // The toast is issued before the finish check, so the posted confirmation
                        // is shown even when the activity closes right after.
                        ToastUtils.showToast(R.string.round_share_roundPosted, Toast.LENGTH_LONG)
                        // When shouldFinishAfterSave is false, the summary stays open after the
                        // post is saved.
                        if (sideEffect.shouldFinishAfterSave) {
                            // This is the no-argument finish, unlike the Finish branch, which
                            // passes roundFinishData to the activity's own overload.
                            activity.finish()
                        }
                    }
                    is RoundSummarySideEffect.OpenClubhouse -> activity.openClubHouse(sideEffect.link)
                    is RoundSummarySideEffect.OpenPlayByPlay ->
                        activity.startActivity(
                            PlayByPlayActivity.buildIntent(
                                activity,
                                sideEffect.localRoundId,
                                sideEffect.courseVersionPublicId,
                                sideEffect.teeId,
                                sideEffect.distanceUnit
                            )
                        )
                }
            }
        }
    }
}
