/*
 * Renders one social feed post as a card and turns taps on it into PostEvent values for the
 * caller. onBind stores the post and source screen, then picks a renderer by post type. The
 * renderer calls back into the BasePostView setters here to fill the matching sections and make
 * them visible. onBind then wires the header, body, container, footer and URL-preview listeners.
 * The post and fromScreen fields are read again inside listeners created by the setters, so those
 * listeners see whichever post was bound most recently. Like taps change the bound PostUi in place
 * before the event is sent.
 */
package com.dramebex.hole19.ui.social.common.ui

import javax.inject.Inject
import com.dramebex.hole19.ui.social.feed.common.PostCardPresenter
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.CourseProfileSource
import com.dramebex.hole19.analytics.PostInteractionFromScreen
import com.dramebex.hole19.common.app.ErrorDisplay
import com.dramebex.hole19.databinding.ViewPostBinding
import com.dramebex.hole19.domain.rounds.models.LeaderboardRanking
import com.dramebex.hole19.domain.social.models.Mention
import com.dramebex.hole19.domain.social.models.PostType
import com.dramebex.hole19.domain.social.models.UrlPreview
import com.dramebex.hole19.ui.rounds.list.RoundItemUi
import com.dramebex.hole19.ui.rounds.summary.GPSOnlyPostData
import com.dramebex.hole19.ui.social.common.BasePostView
import com.dramebex.hole19.ui.social.common.MediaProperties
import com.dramebex.hole19.ui.social.common.UserUi
import com.dramebex.hole19.ui.social.common.renderers.CheckInPostRenderer
import com.dramebex.hole19.ui.social.common.renderers.HcpUpdatePostRenderer
import com.dramebex.hole19.ui.social.common.renderers.RoundGroupRankPostRender
import com.dramebex.hole19.ui.social.common.renderers.RoundPostRenderer
import com.dramebex.hole19.ui.social.common.renderers.SimplePostRenderer
import com.dramebex.hole19.ui.social.common.renderers.TrackedShotPostRenderer
import com.dramebex.hole19.ui.social.feed.common.PostCourseUi
import com.dramebex.hole19.ui.social.feed.common.PostScorecardUi
import com.dramebex.hole19.ui.social.feed.common.PostUi
import com.dramebex.hole19.ui.social.feed.common.RoundGroupRankingUi
import com.dramebex.hole19.ui.social.feed.common.TrackedShotPostData
import com.dramebex.hole19.ui.social.feed.common.TrackedShotPostData.TrackedShotVersion
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.dpToPxF
import hole19.core.utils.TextResource
import hole19.ui.extensions.addClickableSpan
import hole19.ui.extensions.addColorSpan
import hole19.ui.extensions.getString
import hole19.ui.extensions.toVisible
import java.time.LocalDateTime

/**
 * Hilt generates the Hilt_H19PostView superclass, and that superclass injects the presenter into
 * this view.
 */
@AndroidEntryPoint
class H19PostView constructor(context: Context, attrs: AttributeSet? = null) : Hilt_H19PostView(
    context, attrs
), BasePostView {

    @Inject
    lateinit var presenter: PostCardPresenter

    /**
     * Assigned at the start of onBind and read when a click happens, not when the listener is
     * created. Reading it before the first onBind throws UninitializedPropertyAccessException.
     */
    lateinit var post: PostUi
    lateinit var fromScreen: PostInteractionFromScreen

    /**
     * Inflated with attachToParent set to true, so the card's child views are added to this view
     * during construction and every setter works through this binding.
     */
    val binding = ViewPostBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Same footer call as setLikeState, but with the animate flag set. Used for taps, while
     * setLikeState is for plain state restores.
     */
    override fun animateLikeState(isLiked: Boolean) {
        binding.postFooter.setIsLiked(isLiked, true)
    }

    override fun alertOfflineError() {
        ErrorDisplay.showOfflineConnectionSnackbar(this)
    }

    /**
     * Only the header is reset here. The other sections depend on the visibility setters being
     * called on the next bind.
     */
    override fun reset() {
        binding.postHeader.reset()
    }

    override fun alertUnknownError() {
        ErrorDisplay.showGenericErrorSnackbar(this)
    }

    /**
     * The fields are assigned before the renderer runs, so any listener a setter builds during
     * render refers to the new post. The when branches are checked top to bottom and the first
     * match wins. Tracked-shot and simple posts get renderers without onPostEvent, so their
     * sections emit no events of their own. Any type not matched earlier falls back to
     * SimplePostRenderer.
     */
    fun onBind(
        post: PostUi,
        fromScreen: PostInteractionFromScreen,
        onPostEvent: (PostEvent) -> Unit
    ) {
        this.post = post
        this.fromScreen = fromScreen

        when {
            post.type.isRoundPost() -> {
                RoundPostRenderer(post, onPostEvent)
            }

            post.type == PostType.CHECK_IN -> {
                CheckInPostRenderer(post, onPostEvent)
            }

            post.type == PostType.HCP_UPDATE -> {
                HcpUpdatePostRenderer(post, onPostEvent)
            }

            post.type == PostType.TRACKED_SHOT || post.type == PostType.TRACKED_SHOT_V2 -> {
                TrackedShotPostRenderer(post)
            }

            post.type.isLeaderboardPost() -> {
                RoundGroupRankPostRender(post, onPostEvent)
            }

            else -> {
                SimplePostRenderer(post)
            }
        }.render(this)
        // These listeners are set again on every bind, so a reused card drops the callbacks from
        // its previous post.
        with(binding) {
            postHeader.onUserClickListener = {
                onPostEvent(
                    PostEvent.UserAction.OnUserClick(
                        userId = post.user.publicId,
                        fromScreen = fromScreen,
                        post = post
                    )
                )
            }
            // Body taps go through onPostClick, so they are ignored for non-interactive posts,
            // just like container taps.
            postBody.setPostEvents(
                onBodyClick = {
                    onPostClick(post, fromScreen, onPostEvent)
                },
                onMentionClick = { userPublicId ->
                    onPostEvent(
                        PostEvent.UserAction.OnMentionClick(
                            userId = userPublicId,
                            fromScreen = fromScreen,
                            post = post
                        )
                    )
                },
                onUrlClick = { urlClick ->
                    onPostEvent(
                        PostEvent.ExternalAction.OnUrlClick(
                            url = urlClick,
                            fromScreen = fromScreen,
                            post = post
                        )
                    )
                }
            )
            postContainer.setOnClickListener {
                onPostClick(post, fromScreen, onPostEvent)
            }
            with(postFooter) {
                // The share icon appears only on round posts that belong to the current user.
                shareIcon.isVisible = post.isUserPost && post.type.isRoundPost()
                shareIcon.setOnClickListener {
                    onPostEvent(PostEvent.ExternalAction.OnShareClick(post, fromScreen))
                }
                // For non-interactive posts the whole footer is hidden, which removes like,
                // comment, share and liked-by.
                this.isVisible = !post.isNonInteractive
                commentButton.setOnClickListener {
                    onPostEvent(
                        PostEvent.Interaction.OnCommentsClick(
                            post = post,
                            fromScreen = fromScreen
                        )
                    )
                }
                commentButton.toVisible()
                // Example: with isLiked false and likesCount 5, the new isLiked is true and the
                // count goes to 6, because the delta is read from the old isLiked before it is
                // overwritten. Updating isLiked first would reverse the delta. The event is sent
                // last, so its handler receives the already-toggled post.
                likeButton.setOnClickListener {
                    val isLiked = !post.isLiked
                    animateLikeState(isLiked = isLiked)
                    post.likesCount += if (post.isLiked) -1 else 1
                    val likes = post.likesCount
                    post.isLiked = isLiked
                    setLikesText(likes, isLiked, post.user.name)
                    onPostEvent(PostEvent.Interaction.OnLikeClick(post, fromScreen))

                }
                likedByText.setOnClickListener {
                    onPostEvent(
                        PostEvent.Interaction.OnLikedByClick(
                            post = post,
                            fromScreen = fromScreen
                        )
                    )
                }
            }

            with(postUrlPreview) {
                urlPreviewContainer.setOnClickListener {
                    // If the preview has no URL, the tap is silently ignored.
                    val url = urlPreview?.url ?: return@setOnClickListener
                    onPostEvent(
                        PostEvent.ExternalAction.OnUrlClick(
                            url = url,
                            fromScreen = fromScreen,
                            post = post
                        )
                    )
                }
            }
        }
    }

    /**
     * Used by both body and container taps. The non-interactive check lives here so that both
     * paths stay silent for those posts.
     */
    fun onPostClick(
        post: PostUi,
        screen: PostInteractionFromScreen,
        onPostEvent: (PostEvent) -> Unit
    ) {
        if (!post.isNonInteractive) {
            onPostEvent(PostEvent.Interaction.OnPostClick(post = post, fromScreen = screen))
        }
    }

    override fun setBodyVisibility(visible: Boolean) {
        with(binding) {
            postBody.isVisible = visible
        }
    }

    /**
     * Picks margins from the body's current visibility, so it must run after setBodyVisibility for
     * this bind. The round, scorecard, group-ranking and tracked-shot setters call it after
     * showing their section.
     */
    fun setBodyPostMargins() {
        if (binding.postBody.isVisible) {
            binding.postBody.applyBodyMediaMargins()
            binding.postBody.applyBodyTextMargins()
        } else {
            binding.postBody.applyBodyNormalMargins()
        }
    }


    /**
     * courseDetails is passed to the check-in view as the course avatar URL. The facility id for
     * the tap is read from the bound post when it is clicked.
     */
    override fun setCheckInInfo(
        courseName: String,
        courseLocation: String,
        courseDetails: String?,
        onPostEvent: (PostEvent) -> Unit
    ) {
        with(binding) {
            courseCheckInView.setData(
                GPSOnlyPostData(
                    courseName = courseName,
                    courseLocation = courseLocation,
                    courseAvatarUrl = courseDetails
                )
            )
            courseCheckInView.setOnClickListener {
                onPostEvent(
                    PostEvent.OnCheckInClick(
                        facilityId = post.postCourseUi.facilityId,
                        fromScreen = fromScreen,
                        post = post
                    )
                )
            }
        }
        setCheckInVisibility(true)
    }

    override fun setCheckInVisibility(visible: Boolean) {
        with(binding) {
            courseCheckInView.isVisible = visible
        }
    }

    override fun setCommentsCount(commentsCount: Int) {
        binding.postFooter.setCommentsCount(commentsCount)
    }

    /**
     * The click target depends on whether the post has a server-side round.
     */
    override fun setHcpUpdate(
        newHcp: String,
        previousHcp: String,
        onPostEvent: (PostEvent) -> Unit
    ) {
        with(binding.hcpUpdateView) {
            setHandicaps(previousHcp = previousHcp, newHcp = newHcp)
            // Only a positive serverId makes the handicap view open the round. A value of zero or
            // less removes the listener.
            if (post.postRoundData.serverId > 0) {
                setOnClickListener {
                    onPostEvent(PostEvent.RoundEvent.OnRoundPostClick(post = post, fromScreen))
                }
            } else {
                // On an Android View, setting a listener, even null, marks the view clickable.
                // That is why isClickable is reset after this call.
                setOnClickListener(null)
                isClickable = false
            }
            setHcpUpdateVisibility(true)
        }
    }

    override fun setHcpUpdateVisibility(visible: Boolean) {
        with(binding) {
            hcpUpdateView.isVisible = visible
        }
    }

    override fun setLeaderboardRanking(
        leaderboardRanking: LeaderboardRanking,
        onPostEvent: (PostEvent) -> Unit
    ) {
        with(binding) {
            // The lambda is the ranking view's tap callback and sends a leaderboard event for the
            // bound post.
            leaderboardRankingView.bind(leaderboardRanking) {
                onPostEvent(PostEvent.RoundEvent.OnLeaderboardPostClick(post = post, fromScreen))
            }
        }
    }

    override fun setLeaderboardRankingVisibility(visible: Boolean) {
        with(binding) {
            leaderboardRankingView.isVisible = visible
        }
    }

    override fun setLikeState(isLiked: Boolean) {
        binding.postFooter.setIsLiked(isLiked)
    }

    override fun setLikesText(likesCount: Int, isLiked: Boolean, postUserName: String) {
        binding.postFooter.setLikesCount(likesCount, isLiked, postUserName)
    }

    override fun setMediaVisibility(visible: Boolean) {
        with(binding) {
            postBody.setMediaVisibility(visible)
        }
    }

    override fun setMentions(mentions: List<Mention>) {
        with(binding) {
            postBody.setMentionsOnPost(mentions)
        }
    }

    override fun setPostDate(postDate: LocalDateTime) {
        with(binding) {
            postHeader.setPostDate(postDate)
        }
    }

    override fun setPostMedia(mediaProperties: MediaProperties) {
        with(binding) {
            postBody.setMedia(mediaProperties)
        }
    }

    override fun setPostText(text: String?, hasMedia: Boolean) {
        with(binding) {
            postBody.setText(text, hasMedia)
        }
    }

    /**
     * The TextResource is resolved against this view's resources before it reaches the header.
     */
    override fun setPostTitle(title: TextResource) {
        with(binding) {
            postHeader.setPostTitle(title.asString(resources))
        }
    }

    override fun setRoundDataVisibility(visible: Boolean) {
        with(binding) {
            roundPostView.isVisible = visible
        }
    }

    /**
     * Adds a click span and a color span for the facility name within the title. A tap on the name
     * opens the facility profile straight from this view's context with the ROUND_POST source,
     * without going through onPostEvent.
     */
    fun createSpannableString(
        titleText: String,
        courseUi: PostCourseUi
    ): SpannableStringBuilder {
        val courseName = courseUi.facilityName
        val color = context.getColor(R.color.ui_blue_2)

        val spannableBuilder = SpannableStringBuilder(titleText)

        spannableBuilder.addClickableSpan(courseName) {
            val intent = FacilityProfileActivity.buildIntentByFacilityId(
                context = context,
                facilityId = courseUi.facilityId,
                source = CourseProfileSource.ROUND_POST
            )
            context.startActivity(intent)
        }

        spannableBuilder.addColorSpan(courseName, color)

        return spannableBuilder
    }

    /**
     * Builds the header title in three cases. If it is the user's own post, it uses the current
     * user's rank. If the current user appears in the ranking but does not own the post, it uses
     * the owner's name and rank. Otherwise it uses a buddy or group wording. A missing rank
     * becomes an empty string.
     */
    override fun setRoundGroupRanking(
        groupRanking: RoundGroupRankingUi,
        onPostEvent: (PostEvent) -> Unit
    ) {
        with(binding) {
            val user = groupRanking.userRoundRankList.firstOrNull { it.isCurrentUser }
            val textTitle = when {
                groupRanking.isUserPost -> String.format(
                    getString(R.string.feed_leaderboardPost_rankUserOwner),
                    user?.rank ?: "",
                    groupRanking.course.facilityName
                )

                user != null -> String.format(
                    getString(R.string.feed_leaderboardPost_rankUser),
                    groupRanking.postOwner.name,
                    groupRanking.postOwnerRank ?: "",
                    groupRanking.course.facilityName
                )

                else -> {
                    // Example: with totalUsers 5, the arguments are owner name, first user, 3 (the
                    // others beyond the two named) and the facility name. With totalUsers 2, they
                    // are owner name, first user, the facility name and an empty string.
                    val totalUsers = groupRanking.totalUsers
                    val textFormat =
                        if (totalUsers > 2) {
                            R.string.feed_leaderboardPost_rankMultipleUsers
                        } else {
                            R.string.feed_leaderboardPost_rankBuddyAndUser
                        }
                    String.format(
                        getString(textFormat),
                        groupRanking.postOwner.name,
                        groupRanking.firstUser?.userName,
                        if (totalUsers <= 2) groupRanking.course.facilityName else totalUsers - 2,
                        if (totalUsers > 2) groupRanking.course.facilityName else "",
                    )
                }
            }

            // The title goes through createSpannableString so the course name inside it can be
            // tapped.
            postHeader.setGroupRankingTitle(createSpannableString(textTitle, groupRanking.course))
            // Each user tap carries that user's rank as the event position.
            roundGroupPostView.bind(
                groupRanking = groupRanking,
                onUserClick = { userPublicId, rank ->
                    onPostEvent(
                        PostEvent.UserAction.OnUserClick(
                            userId = userPublicId,
                            fromScreen = fromScreen,
                            post = post,
                            position = rank
                        )
                    )
                },
                onLeaderboardClick = {
                    onPostEvent(
                        PostEvent.RoundEvent.OnLeaderboardPostClick(
                            post = post,
                            fromScreen
                        )
                    )
                }
            )
            // The section is shown first so that the margin step runs against the final layout.
            setRoundGroupVisibility(true)
            setBodyPostMargins()
        }
    }

    override fun setRoundGroupVisibility(visible: Boolean) {
        with(binding) {
            roundGroupPostView.isVisible = visible
        }
    }

    override fun setRoundInfo(
        roundItemUi: RoundItemUi,
        onPostEvent: (PostEvent) -> Unit
    ) {
        with(binding) {
            // showDetails is false, so the feed card shows the compact round view, and a tap on it
            // opens the round post.
            roundPostView.bind(
                round = roundItemUi,
                showDetails = false
            ) {
                onPostEvent(PostEvent.RoundEvent.OnRoundPostClick(post = post, fromScreen))
            }
            setRoundDataVisibility(true)
            setBodyPostMargins()
        }
    }

    override fun setRoundPostScorecard(
        postScorecardUi: PostScorecardUi,
        onPostEvent: (PostEvent) -> Unit
    ) {
        with(binding) {
            // A radius of 10 dp is converted to pixels and truncated to an integer for the
            // scorecard view.
            postScorecard.setCornerRadius(10.dpToPxF.toInt())
            // The scorecard can be edited only outside the details screen and only when
            // showEditPost allows it.
            postScorecard.bind(
                data = postScorecardUi.scorecardData,
                editable = !post.isDetails && postScorecardUi.showEditPost,
                scores = postScorecardUi.postMatchplayScores,
                onClick = {
                    onPostEvent(
                        PostEvent.RoundEvent.OnRoundPostClick(
                            post = post,
                            fromScreen
                        )
                    )
                },
            )
            setRoundPostScorecardVisibility(true)
            setBodyPostMargins()
        }
    }

    override fun setRoundPostScorecardVisibility(visible: Boolean) {
        with(binding) {
            postScorecard.isVisible = visible
        }
    }

    override fun setTitleCourseInfo(facilityId: String, courseFullName: String) {
        with(binding) {
            postHeader.setTitleCourseInfo(
                facilityId = facilityId,
                facilityName = courseFullName
            )
        }
    }

    override fun setTrackedShot(trackedShotData: TrackedShotPostData) {
        // After either branch, exactly one of the two tracked-shot views is visible, depending on
        // the data version.
        when (trackedShotData.version) {
            TrackedShotVersion.V1 -> {
                setBodyPostMargins()
                with(binding.trackedShotView) {
                    setData(trackedShotData)
                    isVisible = true
                }
                binding.trackedShotV2View.isVisible = false
            }

            TrackedShotVersion.V2 -> {
                binding.trackedShotV2View.showShot(trackedShotData)
                binding.trackedShotView.isVisible = false
                binding.trackedShotV2View.isVisible = true
                setBodyPostMargins()
            }
        }
    }

    /**
     * Toggles both tracked-shot views together. Showing one version alone is done by
     * setTrackedShot.
     */
    override fun setTrackedShotVisibility(visible: Boolean) {
        with(binding) {
            trackedShotView.isVisible = visible
            trackedShotV2View.isVisible = visible
        }
    }

    override fun setUser(user: UserUi) {
        with(binding) {
            postHeader.setUserAvatar(user)
        }
    }

    /**
     * Only fills the preview view. Its tap listener is set in onBind and reads the preview's URL
     * when tapped.
     */
    override fun setupUrlPreview(urlPreview: UrlPreview) {
        with(binding) {
            postUrlPreview.setupView(urlPreview)
        }
    }
}
