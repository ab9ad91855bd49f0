/*
 * Turns user interactions on social feed posts into analytics events and one-shot navigation or
 * error effects, then carries out those effects on the Android side. A screen passes each
 * PostEvent to PostEventDelegate.onPostEvent, which tracks it, picks at most one
 * PostEventDelegateSideEffect and emits it on sideEffects. The screen collects that flow and calls
 * handle with its Context and FragmentManager to start activities, open the share dialog or report
 * errors. Taps on rounds and leaderboards in the user's own posts first fetch the round through
 * GetOrDownloadRoundUseCase. isLoading is raised while that runs, and a failed fetch falls back to
 * a web leaderboard or club house destination. The mapTo helpers translate the three post
 * interaction screens into the screen enum each destination's analytics expects.
 */
package com.dramebex.hole19.ui.social.common.ui

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.CourseProfileSource
import com.dramebex.hole19.analytics.LeaderboardsFromScreen
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.OutboundShareType
import com.dramebex.hole19.analytics.PostInteractionFromScreen
import com.dramebex.hole19.analytics.RoundSummaryFromScreen
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.analytics.mappers.toAnalyticsPostType
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.usecases.GetOrDownloadRoundUseCase
import com.dramebex.hole19.domain.social.models.PostRoundData
import com.dramebex.hole19.domain.social.usecases.feed.PostPropertiesChanges
import com.dramebex.hole19.domain.social.usecases.feed.UpdatePostLocallyUseCase
import com.dramebex.hole19.domain.social.usecases.posts.UpdatePostLikeStateUseCase
import com.dramebex.hole19.system.deeplink.routes.LeaderboardAppLink
import com.dramebex.hole19.ui.livescoring.LeaderboardActivity
import com.dramebex.hole19.ui.livescoring.LeaderboardWebViewActivity
import com.dramebex.hole19.ui.rounds.summary.ResolveRoundSummaryDestinationUseCase
import com.dramebex.hole19.ui.rounds.summary.RoundSummaryNavigationArgs
import com.dramebex.hole19.ui.rounds.summary.RoundSummaryPostArgs
import com.dramebex.hole19.ui.rounds.summary.sharing.outbound.ShareRoundDialog
import com.dramebex.hole19.ui.social.posts.RoundPostInfoActivity
import com.dramebex.hole19.ui.social.posts.likes.LikesListActivity
import com.dramebex.hole19.ui.user.profile.UserProfileActivity
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileActivity
import hole19.core.extensions.openUrl
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Executes one side effect on the caller's Context. launchPostDetails defaults to a no-op, so
 * NavigateToPostDetails has no visible result unless the caller supplies that lambda.
 */
@PublishedApi
internal fun PostEventDelegateSideEffect.handle(
        context: Context,
        fragmentManager: FragmentManager,
        onError: (H19Exception, PostEvent) -> Unit,
        launchPostDetails: (String, String) -> Unit = { _, _ -> }
) = when (this) {
    is PostEventDelegateSideEffect.NavigateToPostDetails -> {
        launchPostDetails(postId, authorName)
    }

    is PostEventDelegateSideEffect.OpenUrl -> {
        context.openUrl(url)
    }

    is PostEventDelegateSideEffect.NavigateToUserProfile -> {
        context.startActivity(UserProfileActivity.buildStartIntent(context, userId, fromScreen))
    }

    is PostEventDelegateSideEffect.NavigateToLikes -> {
        context.startActivity(LikesListActivity.buildStartIntent(context, postId, fromScreen))
    }
    is PostEventDelegateSideEffect.ShowShareDialog -> {
        ShareRoundDialog
                .newInstance(roundPublicId, mediaUrl, fromScreen, shareType)
                .launch(fragmentManager)
    }

    is PostEventDelegateSideEffect.NavigateToClubHouse -> {
        context.startActivity(
                RoundPostInfoActivity.buildStartIntent(context, postLink)
        )
    }

    is PostEventDelegateSideEffect.NavigateToRoundSummary -> {
        context.startActivity(destination.buildIntent(context))
    }

    is PostEventDelegateSideEffect.NavigateToWebLeaderboard -> {

        // A null slug cannot be opened in the web view, so the user gets a generic error toast
        // instead of navigation.
        leaderboardSlug?.let { leaderboardSlug ->
            context.startActivity(
                LeaderboardWebViewActivity.buildStartIntent(
                    context,
                    leaderboardSlug,
                    leaderboardFromScreen
                )
            )
        } ?: run {
            ToastUtils.showShortToast(context.getString(R.string.error_something_went_wrong))
        }

    }

    is PostEventDelegateSideEffect.NavigateToLeaderboard -> {
        context.startActivity(
            LeaderboardActivity.buildIntent(
                context,
                leaderboardsFromScreen,
                localRoundId,
                roundGroupSlug
            )
        )
    }

    is PostEventDelegateSideEffect.NavigateToFacilityProfile -> {
        context.startActivity(
            FacilityProfileActivity.buildIntentByFacilityId(
                context,
                facilityId,
                source
            )
        )
    }

    is PostEventDelegateSideEffect.ShowError -> {
        // Nothing is displayed here; the caller's onError receives the exception together with the
        // event that caused it and decides how to report it.
        onError(exception, postEvent)
    }
}

/**
 * Picks one of three values by the screen the interaction came from; for example POST_DETAILS
 * returns detailsValue. The when has no else branch, so a new PostInteractionFromScreen value must
 * be handled here before the mappers below compile.
 */
internal fun <T> PostInteractionFromScreen.mapTo(feedValue: T, detailsValue: T, profileValue: T) =
        when (this) {
            PostInteractionFromScreen.FEED -> feedValue
            PostInteractionFromScreen.POST_DETAILS -> detailsValue
            PostInteractionFromScreen.USER_PROFILE -> profileValue
        }

/**
 * FEED and POST_DETAILS map to the two feed post leaderboard screens and USER_PROFILE to the
 * profile screen; both the web and the native leaderboard effects use this mapping.
 */
@PublishedApi
internal fun PostInteractionFromScreen.toLeaderboardsFromScreen(): LeaderboardsFromScreen =
        mapTo(LeaderboardsFromScreen.FEED_POST_LEADERBOARD,
                LeaderboardsFromScreen.FEED_POST_LEADERBOARD_DETAILS,
                LeaderboardsFromScreen.USER_PROFILE)

internal fun PostInteractionFromScreen.toOutboundShareFromScreen() =
        mapTo(
                OutboundShareFromScreen.FEED,
                OutboundShareFromScreen.FEED_POST_DETAILS,
                OutboundShareFromScreen.USER_PROFILE
        )

internal fun PostInteractionFromScreen.toRoundSummaryFromScreen() =
        mapTo(
                RoundSummaryFromScreen.FEED,
                RoundSummaryFromScreen.FEED_POST_DETAILS,
                RoundSummaryFromScreen.USER_PROFILE
        )

/**
 * The profile case maps to USER_PROFILE_FEED, and onPostEvent also reuses this mapping as the
 * screen value for the likes list destination.
 */
internal fun PostInteractionFromScreen.toUserProfileFromScreen() =
        mapTo(
                UserProfileFromScreen.FEED,
                UserProfileFromScreen.FEED_POST_DETAILS,
                UserProfileFromScreen.USER_PROFILE_FEED
        )


/**
 * Routes [PostEvent]s to analytics tracking and navigation side effects.
 */
public class PostEventDelegate @Inject constructor(
    private val getOrDownloadRoundUseCase: GetOrDownloadRoundUseCase,
    private val updatePostLocallyUseCase: UpdatePostLocallyUseCase,
    private val updatePostLikeStateUseCase: UpdatePostLikeStateUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val resolveRoundSummaryDestinationUseCase: ResolveRoundSummaryDestinationUseCase,
) {
    // Set to true only inside downloadRound while a round is being fetched or turned into a
    // destination; every exit path of downloadRound resets it.
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    // Created with no replay and no buffer, so emit suspends until every current collector has
    // taken the effect. An effect emitted while nothing is collecting is dropped rather than
    // delivered later.
    private val _sideEffects = MutableSharedFlow<PostEventDelegateSideEffect>()
    val sideEffects: SharedFlow<PostEventDelegateSideEffect> = _sideEffects.asSharedFlow()

    /**
     * Emits a side effect to the delegate's shared flow.
     */
    private suspend fun emitSideEffect(effect: PostEventDelegateSideEffect) {
        _sideEffects.emit(effect)
    }

    /**
     * Downloads a round and executes the provided callback if successful.
     */
    private suspend fun downloadRound(
        shouldTryDownload: Boolean,
        roundPublicId: String,
        onFailure: () -> PostEventDelegateSideEffect,
        onDownloaded: suspend (RoundGroup) -> PostEventDelegateSideEffect,
    ): PostEventDelegateSideEffect {
        // When no download is attempted, the fallback is returned at once and isLoading is never
        // raised.
        if (!shouldTryDownload) return onFailure()

        _isLoading.value = true

        // Cancellation is rethrown so the calling coroutine stops instead of navigating to the
        // fallback; the finally block still clears isLoading.
        val result = try {
            // requireNotNull turns a null round into an IllegalArgumentException, so a missing
            // round takes the same onFailure path as a thrown error.
            runCatching { requireNotNull(getOrDownloadRoundUseCase(roundPublicId)) }
                .onFailure { if (it is CancellationException) throw it }
                .map { roundGroup ->
                    val sideEffectResult = onDownloaded(roundGroup)
                    _isLoading.value = false
                    sideEffectResult
                }.getOrElse {
                    _isLoading.value = false
                    onFailure()
                }
        } finally {
            // Covers the paths that skip the inner resets: a rethrown cancellation, and an
            // exception from onDownloaded, which map does not catch and which therefore propagates
            // out of this method.
            _isLoading.value = false
        }

        return result
    }

    /**
     * Builds the appropriate leaderboard side effect based on whether the post
     * belongs to the current user or is from the community.
     */
    private suspend fun leaderboardSideEffect(
        leaderboardUrl: String?,
        isUserPost: Boolean,
        fromScreen: PostInteractionFromScreen,
        roundPublicId: String,
        roundGroupSlug: String? = null,
    ): PostEventDelegateSideEffect {
        // Built up front as the fallback for both a failed download and a community post without a
        // group slug; a null leaderboardUrl hands a null Uri to the slug parser.
        val webLeaderboard =
            PostEventDelegateSideEffect.NavigateToWebLeaderboard(
                leaderboardSlug =
                    LeaderboardAppLink.getLeaderboardSlug(
                        leaderboardUrl?.let { Uri.parse(it) },
                    ),
                leaderboardFromScreen = fromScreen.toLeaderboardsFromScreen(),
            )

        // The cases are checked in order. The user's own post tries the round and navigates with
        // its local id. Another user's post with a round group slug opens the native leaderboard
        // by slug. Anything else opens the web leaderboard, which handle turns into an error toast
        // when the slug is null.
        return when {
            isUserPost -> {
                downloadRound(
                    shouldTryDownload = true,
                    roundPublicId = roundPublicId,
                    onFailure = { webLeaderboard },
                    onDownloaded = { roundGroup ->
                        PostEventDelegateSideEffect.NavigateToLeaderboard(
                            localRoundId = roundGroup.userRound.localId,
                            leaderboardsFromScreen = fromScreen.toLeaderboardsFromScreen(),
                        )
                    },
                )
            }

            !isUserPost && roundGroupSlug != null -> {
                PostEventDelegateSideEffect.NavigateToLeaderboard(
                    roundGroupSlug = roundGroupSlug,
                    leaderboardsFromScreen = fromScreen.toLeaderboardsFromScreen(),
                )
            }

            else -> {
                webLeaderboard
            }
        }
    }

    // Carries the post id and the author's name, which handle passes on to the caller's
    // launchPostDetails.
    private fun postDetailsSideEffect(event: PostEvent): PostEventDelegateSideEffect.NavigateToPostDetails =
        PostEventDelegateSideEffect.NavigateToPostDetails(
            postId = event.post.id,
            authorName = event.post.user.name,
        )

    // Only the user's own posts are downloaded. For other posts, or when the download fails or
    // returns null, the post's club house link is opened instead. On success, the round's local
    // id, the mapped screen and the no-scoring flag go to ResolveRoundSummaryDestinationUseCase,
    // and the club house link travels along in the post args.
    private suspend fun roundDetailsSideEffect(
        roundData: PostRoundData,
        isUserPost: Boolean,
        fromScreen: PostInteractionFromScreen,
    ): PostEventDelegateSideEffect =
        downloadRound(
            shouldTryDownload = isUserPost,
            roundPublicId = roundData.roundPublicId,
            onFailure = {
                PostEventDelegateSideEffect.NavigateToClubHouse(
                    postLink = roundData.link,
                )
            },
            onDownloaded = { roundGroup ->
                val args =
                    RoundSummaryNavigationArgs(
                        localRoundId = roundGroup.userRound.localId,
                        fromScreen = fromScreen.toRoundSummaryFromScreen(),
                        isNoScoringMode = roundGroup.inputMode.isNoScoring(),
                        postArgs =
                            RoundSummaryPostArgs(
                                clubHouseLink = roundData.link,
                            ),
                    )
                val destination = resolveRoundSummaryDestinationUseCase(args)
                PostEventDelegateSideEffect.NavigateToRoundSummary(destination)
            },
        )

    // Tracks the event first, then resolves at most one side effect and emits it. The call
    // suspends during round downloads and until collectors receive the effect. A successful like
    // and a share click on a non-round post emit nothing.
    public suspend fun onPostEvent(event: PostEvent) {
        trackPostEvent(event)

        val sideEffect =
            when (event) {
                is PostEvent.Interaction -> {
                    when (event) {
                        is PostEvent.Interaction.OnPostClick -> {
                            // Own round posts open the round summary and own leaderboard posts
                            // open the leaderboard; every other post, including another user's
                            // round post, opens post details.
                            when {
                                event.post.isUserPost &&
                                    event.post.type.isRoundPost() ->
                                    roundDetailsSideEffect(
                                        roundData = event.post.postRoundData,
                                        isUserPost = event.post.isUserPost,
                                        fromScreen = event.fromScreen,
                                    )

                                event.post.isUserPost &&
                                    event.post.type.isLeaderboardPost() ->
                                    leaderboardSideEffect(
                                        leaderboardUrl = event.post.leaderboardUrl,
                                        isUserPost = event.post.isUserPost,
                                        fromScreen = event.fromScreen,
                                        roundPublicId = event.post.postRoundData.roundPublicId,
                                        roundGroupSlug = event.post.roundGroupSlug,
                                    )

                                else ->
                                    postDetailsSideEffect(
                                        event = event,
                                    )
                            }
                        }

                        is PostEvent.Interaction.OnCommentsClick ->
                            postDetailsSideEffect(
                                event = event,
                            )

                        is PostEvent.Interaction.OnLikeClick -> {
                            // Analytics, the like state update and the local update run in this
                            // order inside one runCatching. A failure in any step skips the later
                            // ones, so the local copy changes only after the like state update
                            // succeeds.
                            runCatching {
                                analyticsTracker.trackPostLiked(
                                    postId = event.post.id,
                                    fromScreen = event.fromScreen,
                                    type = event.post.type.toAnalyticsPostType(),
                                )
                                // The like flag and likes count are taken from the event's post as
                                // given; this method does not toggle or recount them.
                                updatePostLikeStateUseCase(
                                    postId = event.post.id,
                                    like = event.post.isLiked,
                                )
                                updatePostLocallyUseCase(
                                    postId = event.post.id,
                                    changes =
                                        PostPropertiesChanges(
                                            isLiked = event.post.isLiked,
                                            likesCount = event.post.likesCount,
                                        ),
                                )
                            }.onFailure {
                                // Cancellation propagates; any other failure becomes a ShowError
                                // carrying the original event, and success yields null so nothing
                                // is emitted.
                                if (it is CancellationException) throw it
                            }.fold(
                                onSuccess = { null },
                                onFailure = {
                                    PostEventDelegateSideEffect.ShowError(
                                        exception = it.asH19Exception(),
                                        postEvent = event,
                                    )
                                },
                            )
                        }

                        is PostEvent.Interaction.OnLikedByClick ->
                            PostEventDelegateSideEffect.NavigateToLikes(
                                postId = event.post.id,
                                fromScreen = event.fromScreen.toUserProfileFromScreen(),
                            )
                    }
                }

                is PostEvent.OnCheckInClick ->
                    PostEventDelegateSideEffect.NavigateToFacilityProfile(
                        facilityId = event.facilityId,
                        source = CourseProfileSource.ROUND_POST,
                    )

                is PostEvent.RoundEvent -> {
                    when (event) {
                        is PostEvent.RoundEvent.OnRoundPostClick -> {
                            // Another user's round is never downloaded; its post link opens the
                            // club house screen directly.
                            if (event.post.isUserPost) {
                                roundDetailsSideEffect(
                                    roundData = event.post.postRoundData,
                                    isUserPost = event.post.isUserPost,
                                    fromScreen = event.fromScreen,
                                )
                            } else {
                                PostEventDelegateSideEffect.NavigateToClubHouse(
                                    postLink = event.post.postRoundData.link,
                                )
                            }
                        }

                        is PostEvent.RoundEvent.OnLeaderboardPostClick -> {
                            leaderboardSideEffect(
                                leaderboardUrl = event.post.leaderboardUrl,
                                isUserPost = event.post.isUserPost,
                                fromScreen = event.fromScreen,
                                roundPublicId = event.post.postRoundData.roundPublicId,
                                roundGroupSlug = event.post.roundGroupSlug,
                            )
                        }
                    }
                }

                is PostEvent.UserAction -> {
                    // Every UserAction subtype lands here and opens the profile of event.userId.
                    PostEventDelegateSideEffect.NavigateToUserProfile(
                        userId = event.userId,
                        fromScreen = event.fromScreen.toUserProfileFromScreen(),
                    )
                }

                is PostEvent.ExternalAction -> {
                    when (event) {
                        is PostEvent.ExternalAction.OnShareClick -> {
                            // Only round posts can be shared; the dialog gets the round public id
                            // and the post's media url.
                            if (event.post.type.isRoundPost()) {
                                PostEventDelegateSideEffect.ShowShareDialog(
                                    roundPublicId = event.post.postRoundData.roundPublicId,
                                    mediaUrl = event.post.mediaUrl,
                                    fromScreen = event.fromScreen.toOutboundShareFromScreen(),
                                    shareType = OutboundShareType.ROUND,
                                )
                            } else {
                                // Any other post type is logged with the author's public id and
                                // the post id and produces no effect.
                                Log.w("PostEvent: Invalid share click for user ${event.post.user.publicId}. Post id: ${event.post.id}")
                                null
                            }
                        }

                        is PostEvent.ExternalAction.OnUrlClick -> {
                            PostEventDelegateSideEffect.OpenUrl(event.url)
                        }
                    }
                }
            }

        sideEffect?.let { emitSideEffect(it) }
    }

    // Post taps, check-in taps and taps on round or leaderboard posts are tracked as FeedPostTap.
    // Ranking avatar taps on leaderboard posts are tracked separately, and likes are tracked in
    // onPostEvent. Every other event sends nothing from here.
    private fun trackPostEvent(event: PostEvent) {
        val analyticsEvent =
            when (event) {
                is PostEvent.UserAction.OnUserClick -> {
                    // An avatar tap is tracked only on a leaderboard post and only when the event
                    // carries a position; for example, position 3 becomes
                    // PostRankingAvatar(position = 3).
                    if (event.post.type.isLeaderboardPost()) {
                        event.position?.let { AnalyticsEvent.PostRankingAvatar(position = it) }
                    } else {
                        null
                    }
                }

                is PostEvent.RoundEvent.OnLeaderboardPostClick,
                is PostEvent.OnCheckInClick,
                is PostEvent.Interaction.OnPostClick,
                is PostEvent.RoundEvent.OnRoundPostClick,
                -> {
                    AnalyticsEvent.FeedPostTap(
                        source = event.fromScreen,
                        postType = event.post.type.toAnalyticsPostType(),
                        isMyPost = event.post.isUserPost,
                    )
                }

                else -> {
                    null
                }
            }

        analyticsEvent?.let { analyticsTracker.track(it) }
    }
}
