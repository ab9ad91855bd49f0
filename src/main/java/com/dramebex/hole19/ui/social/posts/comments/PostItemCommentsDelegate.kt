/*
 * Holds the comments state for one post: it loads comments in pages, creates and deletes comments,
 * and updates follow flags on cached comment authors. A private mutable list is the working copy.
 * Operations edit it and then publish an immutable copy to the StateFlow as Success, or as Empty
 * where the code checks for emptiness. Use-case errors are emitted as ShowError side effects on a
 * separate SharedFlow. Paging reads the cursor stored from the last response, so fetchComments has
 * to run before loadNextPage. After a create or a delete, the post is read again so its comment
 * count can be written to the locally stored post.
 */
package com.dramebex.hole19.ui.social.posts.comments

import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.PostInteractionFromScreen
import com.dramebex.hole19.analytics.PostType
import com.dramebex.hole19.common.extensions.addToFront
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.extensions.exclusiveBetween
import com.dramebex.hole19.data.network.models.requests.social.UserMentionFormat
import com.dramebex.hole19.data.network.models.response.social.CommentResponse
import com.dramebex.hole19.data.network.models.response.social.PostCommentsResponse
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.domain.social.models.Post
import com.dramebex.hole19.domain.social.usecases.feed.CreateCommentUseCase
import com.dramebex.hole19.domain.social.usecases.feed.DeleteCommentUseCase
import com.dramebex.hole19.domain.social.usecases.feed.GetPostCommentsUseCase
import com.dramebex.hole19.domain.social.usecases.feed.GetPostItemInfoUseCase
import com.dramebex.hole19.domain.social.usecases.feed.PostPropertiesChanges
import com.dramebex.hole19.domain.social.usecases.feed.UpdatePostLocallyUseCase
import com.dramebex.hole19.domain.user.usecases.GetRemoteUserProfileUseCase
import com.dramebex.hole19.ui.social.common.UserFollowStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException
import javax.inject.Inject

class PostItemCommentsDelegate @Inject constructor(
    val createCommentUseCase: CreateCommentUseCase,
    val deleteCommentUseCase: DeleteCommentUseCase,
    val getPostCommentsUseCase: GetPostCommentsUseCase,
    val updatePostLocallyUseCase: UpdatePostLocallyUseCase,
    val getPostItemInfoUseCase: GetPostItemInfoUseCase,
    val userAccountRepository: UserAccountRepository,
    val getRemoteUserProfileUseCase: GetRemoteUserProfileUseCase,
    val analyticsTracker: AnalyticsTracker
) {
    /**
     * The state starts as Loading until the first fetch completes.
     */
    private val _state = MutableStateFlow<CommentsUiState>(CommentsUiState.Loading)
    val state: StateFlow<CommentsUiState> = _state.asStateFlow()

    /**
     * The shared flow has no replay and no buffer, so an effect emitted while nothing is
     * collecting is dropped, and emit suspends until every active collector receives the effect.
     */
    private val _sideEffects = MutableSharedFlow<CommentsSideEffect>()
    val sideEffects: SharedFlow<CommentsSideEffect> = _sideEffects.asSharedFlow()
    /**
     * Only copies of this list are published, so later edits to it cannot change a state that was
     * already emitted.
     */
    private var commentsList: MutableList<CommentUi> = mutableListOf()

    /**
     * The cursor for the next page. Null means there is no further page, so loadNextPage does
     * nothing.
     */
    private var nextCursor: Long? = null
    private val commentResponseMapper = CommentResponseToViewModelMapper()

    /**
     * When the length fails the exclusiveBetween check against 0 and MAX_COMMENT_LENGTH,
     * createComment returns without a request or a side effect.
     */
    private fun isCommentValid(comment: String): Boolean {
        return comment.length.exclusiveBetween(0, MAX_COMMENT_LENGTH)
    }

    /**
     * A full reload clears the cached list and passes no cursor, so the first page replaces
     * everything that was loaded before.
     */
    suspend fun fetchComments(postId: String, postPublicId: String) {
        _state.update { CommentsUiState.Loading }
        commentsList.clear()
        commentsSource(postId = postId, postPublicId = postPublicId)
    }

    private suspend fun handleCommentsSuccess(
        commentsResponse: PostCommentsResponse,
        postId: String,
        postPublicId: String
    ) {
        // Each response overwrites the cursor. A response without paging data sets it to null, and
        // that ends paging.
        nextCursor = commentsResponse.paging?.nextCursor

        // Sorting newest-first applies only inside this page, and the page is appended after
        // earlier ones. Each comment is mapped in turn, with its own account and profile lookups.
        // Null comments give an empty page.
        val newComments = commentsResponse.comments?.map {
            it.toBaseComment(postId = postId, postPublicId = postPublicId)
        }?.sortedByDescending { comment -> comment.createdAt } ?: listOf()

        commentsList.addAll(newComments)
        _state.update {
            // The state only decides between Empty and Success on whether any comments are
            // loaded.
            if (commentsList.isNotEmpty()) CommentsUiState.Success(comments = commentsList.toList()) else CommentsUiState.Empty
        }
    }

    private suspend fun commentsSource(
        postId: String,
        postPublicId: String,
        nextCursor: Long? = null
    ) {
        // CancellationException is rethrown so that coroutine cancellation propagates and is not
        // reported as an error. Any other throwable becomes a failed Result.
        val response = try {
            Result.success(getPostCommentsUseCase(postId = postId, nextCursor = nextCursor, limit = COMMENTS_COUNT))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        response.onSuccess {
            handleCommentsSuccess(it, postId, postPublicId)
        }
        response.onFailure {
            // On failure, only the error effect is emitted. The state stays as it was, for example
            // Loading during a first fetch.
            handleOnFailure(it.asH19Exception())
        }
    }

    /**
     * Requests the page after the stored cursor and appends it through handleCommentsSuccess.
     */
    suspend fun loadNextPage(
        postId: String,
        postPublicId: String,
    ) {
        nextCursor?.let {
            commentsSource(
                postId = postId,
                postPublicId = postPublicId,
                nextCursor = it
            )
        }
    }

    suspend fun createComment(
        postId: String,
        comment: String,
        commentMentions: List<UserMentionFormat>,
        postType: PostType
    ) {
        if (isCommentValid(comment)) {
            val response = try {
                Result.success(
                    createCommentUseCase(
                        id = postId,
                        text = comment,
                        mentions = commentMentions
                    )
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            response.onSuccess {
                commentCreatedOnSuccess(postId = postId, commentResponse = it, postType = postType)
            }
            response.onFailure {
                handleOnFailure(it.asH19Exception())
            }
        }
    }

    private suspend fun commentCreatedOnSuccess(
        postId: String,
        commentResponse: CommentResponse,
        postType: PostType
    ) {
        // Analytics are tracked before the post is read again, so the event is recorded even if
        // that lookup fails.
        analyticsTracker.trackPostCommented(
            postId = postId,
            type = postType,
            fromScreen = PostInteractionFromScreen.POST_DETAILS
        )
        val user = userAccountRepository.getUserAccount()
        // This use case returns a Result that is handled directly, unlike the create and delete
        // calls, which are wrapped in try/catch.
        val post = getPostItemInfoUseCase(postId = postId, unit = user.distanceUnit)
        post.onSuccess {
            getPostInfoOnSuccess(post = it, commentResponse = commentResponse)
        }
        post.onFailure {
            handleOnFailure(it.asH19Exception())
        }
    }

    /**
     * The comment count written locally comes from the post passed in. The second lookup's result
     * only decides between adding the comment and emitting an error.
     */
    private suspend fun getPostInfoOnSuccess(post: Post, commentResponse: CommentResponse) {
        val postPropertiesChanges = PostPropertiesChanges(
            commentsCount = post.commentsCount
        )
        val user = userAccountRepository.getUserAccount()
        val updatedPost = getPostItemInfoUseCase(post.id, user.distanceUnit)
        updatedPost.onSuccess {
            try {
                // The local update runs before the comment is mapped and shown.
                updatePostLocallyUseCase(post.id, postPropertiesChanges)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // A failed local update does not stop the comment from being shown
            }
            // The post author's public id becomes the postOwnerPublicId that is given to the
            // mapper.
            val comment = commentResponse.toBaseComment(
                postId = post.id,
                postPublicId = post.user.publicId
            )
            onCommentAddedToFeed(commentUi = comment)
        }
        updatedPost.onFailure {
            handleOnFailure(it.asH19Exception())
        }
    }

    /**
     * Requires the response to carry a user. Each call looks up the current account and the
     * comment author's remote profile before mapping.
     */
    private suspend fun CommentResponse.toBaseComment(
        postId: String,
        postPublicId: String
    ): CommentUi {
        val user = userAccountRepository.getUserAccount()
        val commentUser = getRemoteUserProfileUseCase(this.user!!.publicId)
        return commentResponseMapper.mapFrom(
            userProfile = commentUser, commentResponse = this, postId = postId,
            currentUserId = user.publicId, postOwnerPublicId = postPublicId
        )
    }

    private fun onCommentAddedToFeed(commentUi: CommentUi) {
        // The new comment goes to the front, in line with the newest-first order of fetched
        // comments.
        commentsList.addToFront(commentUi)
        val commentsListCopy = commentsList.toList()
        _state.update { CommentsUiState.Success(commentsListCopy) }
    }

    /**
     * Takes a mutable copy of the caller's list. The state is always Success, even when newList is
     * empty.
     */
    fun updateCurrentList(newList: List<CommentUi>) {
        commentsList = newList.toMutableList()
        _state.update { CommentsUiState.Success(newList) }
    }

    suspend fun deleteComment(postId: String, comment: CommentUi) {
        // Loading is shown and kept for 250 ms before the delete request is sent.
        _state.update { CommentsUiState.Loading }
        delay(250)
        val response = try {
            Result.success(deleteCommentUseCase(postId, comment.id))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        response.onSuccess {
            // The follow-up lookup uses the comment's own postId, not the postId parameter.
            deleteCommentOnSuccess(postId = comment.postId, commentId = comment.id)
        }

        response.onFailure {
            // Because Loading was shown, a failed delete republishes the unchanged list as Empty
            // or Success before it emits the error.
            _state.update { if (commentsList.isEmpty()) CommentsUiState.Empty else CommentsUiState.Success(commentsList.toList()) }
            handleOnFailure(it.asH19Exception())
        }
    }

    private suspend fun deleteCommentOnSuccess(postId: String, commentId: String) {
        // The comment leaves the cached list even if the post lookup below fails; the list is
        // published either way.
        commentsList.removeIf { it.id == commentId }
        val user = userAccountRepository.getUserAccount()
        val post = getPostItemInfoUseCase(postId, user.distanceUnit)
        post.onSuccess {
            // The count comes from the post as it is read after the delete.
            val postPropertiesChanges = PostPropertiesChanges(
                commentsCount = it.commentsCount
            )
            try {
                updatePostLocallyUseCase(postId, postPropertiesChanges)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // A failed local update does not stop the list from being refreshed
            }
            val updatedCommentsList = commentsList.toList()

            // For example, deleting the only cached comment leaves an empty list, and Empty is
            // published.
            _state.update {
                if (updatedCommentsList.isEmpty()) CommentsUiState.Empty else CommentsUiState.Success(
                    updatedCommentsList
                )
            }
        }
        post.onFailure {
            _state.update { if (commentsList.isEmpty()) CommentsUiState.Empty else CommentsUiState.Success(commentsList.toList()) }
            handleOnFailure(it.asH19Exception())
        }
    }

    private suspend fun handleOnFailure(exception: H19Exception) {
        // This suspends until collectors receive the effect, so the calling operation waits for
        // it.
        _sideEffects.emit(CommentsSideEffect.ShowError(exception))
    }

    /**
     * Only emits a confirmation dialog effect. The actual removal happens later through
     * deleteComment.
     */
    suspend fun tryDeleteComment(
        currentUserPublicId: String,
        postAuthorPublicId: String,
        commentAuthorPublicId: String,
        comment: CommentUi,
    ) {
        // The dialog is offered when the current user wrote either the post or the comment.
        // Otherwise nothing is emitted.
        if (postAuthorPublicId == currentUserPublicId || commentAuthorPublicId == currentUserPublicId) {
            _sideEffects.emit(CommentsSideEffect.ShowDeleteCommentDialog(comment = comment))
        }
    }

    /**
     * Rewrites every cached comment by the given user. For example, PRIVATE_FOLLOWING with
     * isMutual false gives isFollowing true, isFollower false and hasPendingFriendship false,
     * while PENDING gives isFollowing false and hasPendingFriendship true.
     */
    fun updateUserFollowStatus(
        userPublicId: String,
        followStatus: UserFollowStatus,
        isMutual: Boolean
    ) {
        val updatedList = commentsList.map {
            if (it.user.publicId == userPublicId) {
                it.copy(
                    user = it.user.copy(
                        isFollowing = followStatus == UserFollowStatus.PUBLIC_FOLLOWING ||
                                followStatus == UserFollowStatus.PRIVATE_FOLLOWING,
                        isFollower = isMutual,
                        hasPendingFriendship = followStatus == UserFollowStatus.PENDING
                    )
                )
            } else {
                it
            }
        }
        commentsList = updatedList.toMutableList()
        // Always publishes Success, even when the cached list is empty.
        _state.update { CommentsUiState.Success(comments = commentsList.toList()) }
    }

    companion object {
        /**
         * The page size that is passed as the limit of each comments request.
         */
        const val COMMENTS_COUNT = 50
        /**
         * The upper bound used by isCommentValid for a comment's length.
         */
        const val MAX_COMMENT_LENGTH = 2200
    }
}
