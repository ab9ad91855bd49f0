/*
 * Drives a single feed post card. bind stores the post and the screen it sits on, then passes the
 * view to a renderer chosen by post type. A like tap animates the view at once, logs analytics and
 * calls the like use case on an IO thread. On success the shared post object is updated on the
 * main thread and written to the local cache. On failure the like state is put back and an error
 * is shown. bind must run before any like call, because post and fromScreen are lateinit.
 */
package com.dramebex.hole19.ui.social.feed.common

import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.PostInteractionFromScreen
import com.dramebex.hole19.analytics.mappers.toAnalyticsPostType
import com.dramebex.hole19.common.app.internals.presenters.BaseViewPresenter
import com.dramebex.hole19.domain.exceptions.NoConnectionException
import com.dramebex.hole19.domain.social.models.PostType
import com.dramebex.hole19.domain.social.usecases.feed.PostPropertiesChanges
import com.dramebex.hole19.domain.social.usecases.feed.UpdatePostLocallyUseCase
import com.dramebex.hole19.ui.social.common.BasePostView
import com.dramebex.hole19.ui.social.common.renderers.CheckInPostRenderer
import com.dramebex.hole19.ui.social.common.renderers.HcpUpdatePostRenderer
import com.dramebex.hole19.ui.social.common.renderers.RoundGroupRankPostRender
import com.dramebex.hole19.ui.social.common.renderers.RoundPostRenderer
import com.dramebex.hole19.ui.social.common.renderers.SimplePostRenderer
import com.dramebex.hole19.ui.social.common.renderers.StructuredPostRenderer
import com.dramebex.hole19.ui.social.common.renderers.TrackedShotPostRenderer
import com.dramebex.hole19.ui.social.common.ui.PostEvent
import com.dramebex.hole19.ui.social.posts.ChangePostLikeUseCase
import hole19.core.extensions.addTo
import hole19.core.extensions.subscribeOnIo
import hole19.sharedLegacy.logging.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class PostCardPresenter @Inject constructor(
    val updatePostLocallyUseCase: UpdatePostLocallyUseCase,
    val changePostLikeUseCase: ChangePostLikeUseCase,
    val analyticsTracker: AnalyticsTracker
): BaseViewPresenter<BasePostView>() {

    /**
     * Set by bind and changed in place by the like callbacks, so the view text and the cache read
     * the same count and flag.
     */
    lateinit var post: PostUi
    lateinit var fromScreen: PostInteractionFromScreen

    fun bind(
        post: PostUi,
        fromScreen: PostInteractionFromScreen,
        onPostEvent: (PostEvent) -> Unit
    ) {
        this.post = post
        this.fromScreen = fromScreen

        // ROUND and MATCHPLAY_ROUND share one renderer, as do both tracked-shot types. Any other
        // type falls back to the simple renderer. The tracked-shot and simple renderers get no
        // event callback.
        val renderer: StructuredPostRenderer = when (post.type) {
            PostType.ROUND,
            PostType.MATCHPLAY_ROUND -> RoundPostRenderer(post, onPostEvent)
            PostType.CHECK_IN -> CheckInPostRenderer(post, onPostEvent)
            PostType.HCP_UPDATE -> HcpUpdatePostRenderer(post, onPostEvent)
            PostType.TRACKED_SHOT,
            PostType.TRACKED_SHOT_V2 -> TrackedShotPostRenderer(post)
            PostType.ROUND_GROUP_RANKING -> RoundGroupRankPostRender(post, onPostEvent)
            else -> SimplePostRenderer(post)
        }

        renderer.render(view)
    }

    fun likePost(postId: String) {
        changePostLikeUseCase(postId, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs only after the request succeeds. For example, 4 likes become 5 and isLiked
                // turns true, then the text shows 5 with the post author's name.
                post.likesCount++
                post.isLiked = true

                view.setLikesText(post.likesCount, post.isLiked, post.user.name)

                // Keeps the cached copy of the post in step with the new count and flag.
                updateCachedPost(PostPropertiesChanges(post.isLiked, post.likesCount))

            }, { e ->
                Log.e(e)

                // Reverts the animation from onLikeClick back to not liked.
                view.setLikeState(false)
                when (e) {
                    is NoConnectionException -> view.alertOfflineError()
                    else -> view.alertUnknownError()
                }
            })
            .addTo(disposables)
    }

    fun onLikeClick() {
        // Shows the toggled state before the request ends; the like callbacks later keep or revert
        // it.
        view.animateLikeState(!post.isLiked)

        // Analytics
        analyticsTracker.trackPostLiked(
            post.id,
            fromScreen,
            post.type.toAnalyticsPostType()
        )

        // Reads isLiked before any callback changes it, so a post that is not liked gets liked and
        // a liked post gets unliked.
        if (post.isLiked.not()) {
            likePost(post.id)
        } else {
            unlikePost(post.id)
        }
    }

    fun unlikePost(postId: String) {
        changePostLikeUseCase(postId, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Mirrors likePost: for example, 5 likes drop to 4 and isLiked becomes false.
                post.likesCount--
                post.isLiked = false

                view.setLikesText(post.likesCount, post.isLiked, post.user.name)

                updateCachedPost(PostPropertiesChanges(post.isLiked, post.likesCount))

            }, { e ->
                Log.e(e)

                // Restores the liked look that the animation cleared.
                view.setLikeState(true)
                when (e) {
                    is NoConnectionException -> view.alertOfflineError()
                    else -> view.alertUnknownError()
                }
            })
            .addTo(disposables)
    }

    /**
     * Saves the changes under the bound post's id on an IO thread. A failure is only logged, so
     * the card keeps its updated state.
     */
    fun updateCachedPost(changes: PostPropertiesChanges) {
        rxSingle { updatePostLocallyUseCase(post.id, changes) }
            .subscribeOnIo()
            .subscribe({
                Log.d("Cached post with success.")
            }, { e ->
                Log.e(e)
            })
            .addTo(disposables)
    }
}
