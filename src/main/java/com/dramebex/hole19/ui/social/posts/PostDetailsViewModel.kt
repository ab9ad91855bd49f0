/*
 * Backs the post details screen for the post whose id comes from saved state. Init calls
 * loadPostInfo, which fetches the user account and the post, stores the post, starts the comment
 * fetch in the comments delegate and publishes a Success or Error state. Comment, follow and
 * post-event actions go to injected delegates, and their results come back as state flows and
 * side-effect flows. The stored post is shared by several methods, and createComment,
 * onCommentLongClick and the delete analytics need it to be loaded first.
 */
package com.dramebex.hole19.ui.social.posts

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.PostInteractionFromScreen
import com.dramebex.hole19.analytics.mappers.toAnalyticsPostType
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.network.models.requests.social.UserMentionFormat
import com.dramebex.hole19.data.repository.FeedRepository
import com.dramebex.hole19.data.repository.SocialRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.domain.social.FollowUserDelegate
import com.dramebex.hole19.domain.social.FollowUserUiState
import com.dramebex.hole19.domain.social.models.Post
import com.dramebex.hole19.domain.social.usecases.feed.GetPostItemInfoUseCase
import com.dramebex.hole19.ui.social.common.ui.FollowButtonAction
import com.dramebex.hole19.ui.social.common.ui.PostEvent
import com.dramebex.hole19.ui.social.common.ui.PostEventDelegate
import com.dramebex.hole19.ui.social.common.ui.PostEventDelegateSideEffect
import com.dramebex.hole19.ui.social.feed.common.toPostUi
import com.dramebex.hole19.ui.social.posts.comments.CommentUi
import com.dramebex.hole19.ui.social.posts.comments.CommentsSideEffect
import com.dramebex.hole19.ui.social.posts.comments.CommentsUiState
import com.dramebex.hole19.ui.social.posts.comments.PostItemCommentsDelegate
import com.dramebex.hole19.ui.social.posts.mentions.models.UserSuggestionUi
import com.dramebex.hole19.ui.social.posts.mentions.models.toListUserSuggestionUi
import com.dramebex.hole19.ui.social.posts.models.PostDetailsInfoUi
import com.dramebex.hole19.ui.user.profile.UserProfileResult
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PostDetailsViewModel @Inject constructor(
    private val commentsDelegate: PostItemCommentsDelegate,
    private val feedRepository: FeedRepository,
    private val getPostItemInfoUseCase: GetPostItemInfoUseCase,
    private val userAccountRepository: UserAccountRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val followUserDelegate: FollowUserDelegate,
    val postEventDelegate: PostEventDelegate,
    private val socialRepository: SocialRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Set only when loadPostInfo succeeds and null before that. The methods that read it with !!
     * need a successful load to have happened first.
     */
    private var post: Post? = null

    /**
     * Starts as Loading and is then replaced by Success or Error by loadPostInfo, deletePost and
     * handleOnFailure.
     */
    private val _postDetailsUiState = MutableStateFlow<PostDetailsUiState>(PostDetailsUiState.Loading)
    val postDetailsUiState: StateFlow<PostDetailsUiState> = _postDetailsUiState.asStateFlow()

    /**
     * No replay or buffer is set, so an event emitted while nothing is collecting is dropped and
     * not delivered later.
     */
    private val _postDetailsSideEffects = MutableSharedFlow<PostDetailsSideEffect>()
    val postDetailsSideEffects: SharedFlow<PostDetailsSideEffect> = _postDetailsSideEffects.asSharedFlow()

    /**
     * Holds the latest follow result until postCommentsSideEffects takes it. Null means there is
     * nothing to deliver.
     */
    private val followUserState = MutableStateFlow<FollowUserUiState?>(null)

    private val _suggestedMentions = MutableStateFlow<List<UserSuggestionUi>>(emptyList())
    private var suggestedMentionsJob: Job? = null
    val suggestedMentions: Flow<List<UserSuggestionUi>> = _suggestedMentions.asStateFlow()

    val postCommentsUiState: StateFlow<CommentsUiState> = commentsDelegate.state

    val postCommentsSideEffects: Flow<CommentsSideEffect> =
        merge(
            commentsDelegate.sideEffects,
            followUserState.filterNotNull().mapNotNull { state ->
                followUserState.compareAndSet(state, null)
                followUserStateToCommentSideEffect(state)
            },
        )

    /**
     * A missing "postId" argument makes requireNotNull throw while the view model is being
     * constructed.
     */
    private val postId: String = requireNotNull(savedStateHandle.get<String>("postId"))

    val postEventSideEffects: SharedFlow<PostEventDelegateSideEffect>
        get() = postEventDelegate.sideEffects

    val postEventState: StateFlow<Boolean>
        get() = postEventDelegate.isLoading

    init {
        // Loading starts as soon as the view model is created, so the UI only has to collect the
        // state flows.
        loadPostInfo()
    }

    fun createComment(text: String, userMentions: List<UserMentionFormat>) {
        // Reads the post type for analytics, so it needs loadPostInfo to have succeeded first.
        viewModelScope.launch { commentsDelegate.createComment(postId, text, userMentions, post!!.type.toAnalyticsPostType()) }
    }

    fun deleteComment(comment: CommentUi) {
        viewModelScope.launch { commentsDelegate.deleteComment(postId, comment) }
    }

    fun deletePost() {
        viewModelScope.launch {
            // Cancellation is rethrown, any other failure is reported through the UI state
            val result = try {
                feedRepository.deletePost(postId)
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result
                .onSuccess { deletePostOnSuccess() }
                .onFailure { throwable -> handleOnFailure(throwable.asH19Exception()) }
        }
    }

    private suspend fun deletePostOnSuccess() {
        // The analytics event is tracked before PostDeleted is emitted, and it needs the loaded
        // post for its type.
        analyticsTracker.trackPostDeleted(postId, PostInteractionFromScreen.POST_DETAILS, post!!.type.toAnalyticsPostType())
        _postDetailsSideEffects.emit(PostDetailsSideEffect.PostDeleted.INSTANCE)
    }

    /**
     * The post is mapped with the viewer's public id, not the author's, and marked as the details
     * variant before the Success state is built.
     */
    private fun displayInfo(userPublicId: String, fullName: String, avatarUrl: String?, post: Post) {
        val postUi = post.toPostUi(userPublicId)
        postUi.isDetails = true
        _postDetailsUiState.update { PostDetailsUiState.Success(PostDetailsInfoUi(postUi, fullName, avatarUrl)) }
    }

    /**
     * Returns a side effect only for FollowingUser and only when a loaded comment was written by
     * that user. For example, following user "u7" with a comment by "u7" in the list yields
     * ShowFollowUserFromComment with that user's name. Any other state, or no match, gives null,
     * which mapNotNull drops.
     */
    fun followUserStateToCommentSideEffect(state: FollowUserUiState): CommentsSideEffect? = when (state) {
        is FollowUserUiState.FollowingUser -> {
            val comment = (postCommentsUiState.value as? CommentsUiState.Success)?.comments?.firstOrNull {
                it.user.publicId == state.userPublicId
            }
            comment?.let {
                CommentsSideEffect.ShowFollowUserFromComment(it.user.name)
            }
        }
        else -> null
    }

    private fun handleOnFailure(exception: H19Exception) {
        // Any failure replaces the whole screen state with Error, including a failed delete of a
        // post that was already shown.
        Log.e(exception)
        _postDetailsUiState.update { PostDetailsUiState.Error(exception) }
    }

    fun loadNextPage() {
        viewModelScope.launch {
            // Falls back to an empty author id when the post has not loaded yet.
            commentsDelegate.loadNextPage(postId, post?.user?.publicId.orEmpty())
        }
    }

    fun loadPostInfo() {
        viewModelScope.launch {
            // Sets Loading again so that a retry after an Error shows progress.
            _postDetailsUiState.update { PostDetailsUiState.Loading }
            val userAccount = userAccountRepository.getUserAccount()
            getPostItemInfoUseCase(postId, userAccount.distanceUnit)
                .onSuccess { postItem ->
                    post = postItem
                    // Comments are fetched with the author's public id before the Success state is
                    // published.
                    commentsDelegate.fetchComments(postId, postItem.user.publicId)
                    displayInfo(userPublicId = userAccount.publicId, fullName = userAccount.fullName, avatarUrl = userAccount.avatarUrl, post = postItem)
                }
                .onFailure { throwable -> handleOnFailure(throwable.asH19Exception()) }
        }
    }

    /**
     * Returns a copy of the list in which only the comments by the user in the follow state get an
     * updated user. For example, SentFriendshipRequest for "u3" sets hasPendingFriendship to true
     * on each "u3" comment and leaves the others unchanged.
     */
    private fun mapUserCommentsList(
        currentCommentsUi: List<CommentUi>,
        updatedUserFollowState: FollowUserUiState,
    ): List<CommentUi> {
        // A state without a user id leaves the list as it is.
        val userPublicId = updatedUserFollowState.userPublicId() ?: return currentCommentsUi
        return currentCommentsUi.map { currentComment ->
            if (currentComment.user.publicId == userPublicId) {
                val updatedUser = when (updatedUserFollowState) {
                    is FollowUserUiState.CancelledFriendshipRequest -> currentComment.user.copy(hasPendingFriendship = false)
                    is FollowUserUiState.SentFriendshipRequest -> currentComment.user.copy(hasPendingFriendship = true)
                    is FollowUserUiState.FollowingUser -> currentComment.user.copy(isFollowing = true)
                    is FollowUserUiState.NotFollowingUser -> currentComment.user.copy(isFollowing = false)
                    else -> currentComment.user
                }
                currentComment.copy(user = updatedUser)
            } else {
                currentComment
            }
        }
    }

    fun onCommentLongClick(comment: CommentUi) {
        viewModelScope.launch {
            // Passes the viewer, the post author and the comment author. The delegate uses them to
            // decide whether deletion is offered.
            commentsDelegate.tryDeleteComment(userAccountRepository.getUserPublicId(), post!!.user.publicId, comment.user.publicId, comment)
        }
    }

    fun onFollowButtonAction(action: FollowButtonAction) {
        viewModelScope.launch {
            // The delegate performs the follow action and returns the resulting state for that
            // user.
            val followUserUiState = followUserDelegate.onFollowButtonAction(action)

            (postCommentsUiState.value as? CommentsUiState.Success)?.comments?.let { currentComments ->
                val newComments = mapUserCommentsList(currentComments, followUserUiState)
                // Patching happens only while comments are in the Success state. Otherwise the
                // list is left as it is and only the side effect below is raised.
                commentsDelegate.updateCurrentList(newComments)
            }

            // Published after the list update, so followUserStateToCommentSideEffect reads
            // comments that already reflect the new follow state.
            followUserState.update { followUserUiState }
        }
    }

    fun onPostEvent(event: PostEvent) {
        viewModelScope.launch {
            postEventDelegate.onPostEvent(event)
        }
    }

    fun updateUserFollowStatus(userProfileResult: UserProfileResult) {
        viewModelScope.launch {
            // Applies the follow status returned from a user profile screen to the comments held
            // by the delegate.
            commentsDelegate.updateUserFollowStatus(
                userProfileResult.userPublicId,
                userProfileResult.userFollowStatus,
                userProfileResult.isAFollower,
            )
        }
    }

    fun getSuggestedMentions(query: String) {
        // On the first call the job is null and nothing is cancelled.
        suggestedMentionsJob?.cancel()
        suggestedMentionsJob = viewModelScope.launch {
            // Each query starts its own coroutine and cancels the previous one, so only the
            // latest query sets the suggestions.
            val mentions = socialRepository.getMentions(query)
            // Replaces the whole suggestion list with the results for the latest query.
            _suggestedMentions.update {
                mentions.toListUserSuggestionUi()
            }
        }
    }
}
