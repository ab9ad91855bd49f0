/*
 * Shows one post with its comments and lets the user comment with mentions, delete the post or
 * their comments, follow or unfollow commenters and open profiles. Post and comment states, side
 * effects and mention suggestions flow from PostDetailsViewModel to handlers that toggle loaders,
 * the error container and the comments list, while clicks and submissions go back into the view
 * model. The isSubmittingComment flag is shared between onSubmit and the comments state handler,
 * and onCreate must run setupViews before setupFlows. On back, a loaded post is returned to the
 * caller as a PostUiPropertiesResult with its like and comment counts.
 */
package com.dramebex.hole19.ui.social.posts

import javax.inject.Inject
import com.dramebex.hole19.data.repository.SocialRepository
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.PostInteractionFromScreen
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.SnackbarUtils
import com.dramebex.hole19.databinding.ActivityPostDetailsBinding
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.social.common.ui.FollowButtonAction
import com.dramebex.hole19.ui.social.common.ui.PostEventDelegateSideEffect
import com.dramebex.hole19.ui.social.common.ui.handle
import com.dramebex.hole19.ui.social.feed.common.PostUiPropertiesResult
import com.dramebex.hole19.ui.social.posts.comments.CommentUi
import com.dramebex.hole19.ui.social.posts.comments.CommentsAdapter
import com.dramebex.hole19.ui.social.posts.comments.CommentsAdapterActions
import com.dramebex.hole19.ui.social.posts.comments.CommentsSideEffect
import com.dramebex.hole19.ui.social.posts.comments.CommentsUiState
import com.dramebex.hole19.ui.social.posts.create.TextSubmissionBox
import com.dramebex.hole19.ui.social.posts.mentions.MentionsGridHelper
import com.dramebex.hole19.ui.social.posts.mentions.models.UserSuggestionUi
import com.dramebex.hole19.ui.social.posts.mentions.ui.MentionsEditText
import com.dramebex.hole19.ui.social.posts.models.PostDetailsInfoUi
import com.dramebex.hole19.ui.user.profile.UserProfileFollowStateContract
import com.dramebex.hole19.ui.widgets.H19ToastView
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.bindOnCreate
import hole19.core.extensions.dimen
import hole19.core.extensions.dpToPxF
import hole19.core.extensions.hideSoftInput
import hole19.core.utils.TextResource
import hole19.ui.extensions.setVisible
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.widgets.bottomsheet.H19AlertBottomSheetFragment
import hole19.ui.widgets.dialogs.DialogUi
import hole19.ui.widgets.dialogs.alert.H19AlertDialog

@AndroidEntryPoint
class PostDetailsActivity : Hilt_PostDetailsActivity<ActivityPostDetailsBinding>(),
    TextSubmissionBox.SubmissionListener {

    @Inject
    lateinit var socialRepository: SocialRepository

    private val postDetailsViewModel: PostDetailsViewModel by viewModels()

    /**
     * Set in onSubmit and reset in clearSubmissionBox, it lets the comments state handler tell a
     * Success caused by a submission from any other Success, so only the former clears the typed
     * text.
     */
    private var isSubmittingComment = false

    /**
     * Lazy so the view model is only touched once the activity is created; follow buttons go
     * straight to the view model, other adapter actions go through handleCommentsAdapterActions,
     * and avatar or name taps open the profile.
     */
    private val commentsAdapter by lazy {
        CommentsAdapter(
            { postDetailsViewModel.onFollowButtonAction(it) },
            { handleCommentsAdapterActions(it) },
            ::openUserProfile
        )
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED; a null result, such as a profile closed without a
     * follow change, is ignored.
     */
    private val userProfileResult =
        registerForActivityResult(UserProfileFollowStateContract()) {
            it?.let(postDetailsViewModel::updateUserFollowStatus)
        }

    /**
     * Lazy because the binding is only usable after onCreate; the non-null assertion throws if the
     * submission box layout has no et_comment_box view.
     */
    private val mentionsGridHelper by lazy {
        MentionsGridHelper(
            binding.mentionsGrid,
            binding.commentSubmissionBox.findViewById<MentionsEditText>(R.id.et_comment_box)!!
        )
    }
    override fun inflateViewBinding(inflater: LayoutInflater): ActivityPostDetailsBinding =
        ActivityPostDetailsBinding.inflate(inflater, null, false)

    /**
     * Fills the post error container that handlePostDetailsUiState makes visible for an Error
     * state; the refresh button calls loadPostInfo again, which should push a new loading state
     * through the same flow.
     */
    private fun handleError(exception: H19Exception) {
        with(binding.postErrorContainer) {
            errorTitle.text = getString(R.string.general_genericError)
            errorDescription.text = exception.displayMessage().asString(resources)
            buttonTryAgain.toVisible()
            buttonTryAgain.text = getString(R.string.general_refresh)
            buttonTryAgain.setOnClickListener {
                postDetailsViewModel.loadPostInfo()
            }
        }
    }

    private fun openUserProfile(userId: String) {
        userProfileResult.launch(
            UserProfileFollowStateContract.UserProfileParams(
                userPublicId = userId,
                fromScreen = UserProfileFromScreen.FEED_POST_DETAILS,
            )
        )
    }

    /**
     * Each view model stream gets its own handler; called from onCreate after setupViews, so
     * handlers that touch the toolbar, adapter and submission box find them already configured.
     */
    private fun setupFlows() {
        bindOnCreate(postDetailsViewModel.postDetailsUiState) { handlePostDetailsUiState(it) }
        bindOnCreate(postDetailsViewModel.postDetailsSideEffects) { handlePostDetailsSideEffects(it) }
        bindOnCreate(postDetailsViewModel.postCommentsUiState) { handlePostCommentsUiState(it) }
        bindOnCreate(postDetailsViewModel.postCommentsSideEffects) { handlePostCommentsSideEffects(it) }
        bindOnCreate(postDetailsViewModel.postEventDelegate.sideEffects) { handlePostEventSideEffect(it) }
        // The loading frame is visible only while a post event is loading.
        bindOnCreate(postDetailsViewModel.postEventDelegate.isLoading) { binding.loadingLayout.root.setVisible(it) }
        // Suggestions answer the queries that mentionsGridHelper.setup sends through
        // getSuggestedMentions in setupViews.
        bindOnCreate(postDetailsViewModel.suggestedMentions) { mentionsGridHelper.updateSuggestions(it) }
    }

    private fun setupViews() {
        with(binding) {
            commentSubmissionBox.setSubmissionListener(this@PostDetailsActivity)
            setToolbarLayout(toolbarLayout)
            // Uses the author name passed in the start intent so the title is right before the
            // post loads; handlePostSuccess later replaces it with the loaded author's name.
            toolbarLayout.title =
                getPostTitleOrDefault(intent.getStringExtra(EXTRA_AUTHOR_NAME))
            postCommentsRecyclerView.adapter = commentsAdapter
            setupNestedScrollView()
            onSystemBarsInsets(autoBottomInsets = true)
            // Keeps the comments list clear of the submission box at the bottom.
            commentSubmissionBox.doOnLayout {
                // Runs once the box has a measured height; for example a 56px box plus a 16px
                // margin gives a 72px bottom padding, so the last comment can scroll above the
                // box.
                nestedScrollView.updatePadding(bottom = it.height + dimen(R.dimen.activity_vertical_margin))
            }
            // The helper reports the typed query id, and the resulting suggestions come back
            // through the suggestedMentions flow bound in setupFlows.
            mentionsGridHelper.setup { id -> postDetailsViewModel.getSuggestedMentions(id) }
        }
    }

    private fun setupNestedScrollView() {
        binding.nestedScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Loads the next comments page when scrolling down reaches the bottom.
                if (v.getChildAt(v.childCount - 1) != null) {
                    // The last child's height minus the viewport height is the largest possible
                    // scroll; with content 2000px tall in an 800px view, scrolling down to 1200 or
                    // more triggers loadNextPage, while scrolling up never does.
                    if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight &&
                        scrollY > oldScrollY) {
                        postDetailsViewModel.loadNextPage()
                    }
                }
            }
        })
    }

    /**
     * Used both after a successful submission and after a comment error, so the loader stops and
     * the flag resets whichever way the request ends.
     */
    private fun clearSubmissionBox() {
        isSubmittingComment = false
        binding.commentSubmissionBox.stopLoader()
        binding.commentSubmissionBox.clearText()
        hideSoftInput()
    }

    /**
     * A null name, such as a missing intent extra, falls back to the generic post title.
     */
    private fun getPostTitleOrDefault(authorName: String?) =
        authorName?.let {
            getString(R.string.feed_commentsUsersPost, it)
        } ?: getString(R.string.feed_post_title)

    private fun handleCommentsAdapterActions(commentsAdapterActions: CommentsAdapterActions) {
        when (commentsAdapterActions) {
            is CommentsAdapterActions.OnCommentClick -> showCommentOptions(commentsAdapterActions.comment)
            is CommentsAdapterActions.OnReplyClick -> replyToUser(commentsAdapterActions.user)
            is CommentsAdapterActions.OnUserClick -> openUserProfile(commentsAdapterActions.userPublicId)
        }
    }

    /**
     * On ShowError the submission box is reset even mid-submission, so the flag cannot stay set
     * and clear a later unrelated Success.
     */
    fun handlePostCommentsSideEffects(sideEffect: CommentsSideEffect) {
        when (sideEffect) {
            is CommentsSideEffect.ShowDeleteCommentDialog -> showDeleteCommentDialog(sideEffect.comment)
            is CommentsSideEffect.ShowError -> with(binding) {
                loadingLayout.toGone()
                clearSubmissionBox()
                showErrorDialog(sideEffect.error)
            }

            is CommentsSideEffect.ShowFollowUserFromComment -> showFollowUserToast(
                getString(R.string.feed_comments_followSuccess, sideEffect.userName)
            )
        }
    }

    /**
     * Only Success and Empty change the list and count; any other state leaves the current list in
     * place and only updates visibility from isLoading and isSuccess.
     */
    fun handlePostCommentsUiState(state: CommentsUiState) {
        with(binding) {
            // A Success state that follows a comment submission stops the submission loader, clears
            // the typed text and hides the keyboard.
            if (state is CommentsUiState.Success) {
                commentsAdapter.submitList(state.comments)
                postView.setCommentsCount(state.comments.size)
                if (isSubmittingComment) {
                    clearSubmissionBox()
                }

            } else if (state is CommentsUiState.Empty) {
                commentsAdapter.submitList(emptyList())
                postView.setCommentsCount(0)
            }
            loadingLayout.root.setVisible(state.isLoading())
            postCommentsCardView.isVisible = state.isSuccess()
            commentsLabel.isVisible = state.isSuccess()
        }
    }

    /**
     * The progress loader was shown by the delete dialog; finishing here sets no result, unlike
     * the back handler.
     */
    fun handlePostDetailsSideEffects(sideEffects: PostDetailsSideEffect) {
        when (sideEffects) {
            is PostDetailsSideEffect.PostDeleted -> {
                binding.progressLoader.toGone()
                finish()
            }
        }
    }

    /**
     * The three visibility flags are set on every state, so exactly the loader, the error
     * container or the post shows for the state's own flags; Error also hides the post-event
     * loading frame.
     */
    fun handlePostDetailsUiState(state: PostDetailsUiState) {
        with(binding) {
            progressLoader.isVisible = state.isLoading
            postErrorContainer.root.isVisible = state.isError
            postView.isVisible = state.isSuccess
            if (state is PostDetailsUiState.Success) {
                handlePostSuccess(state.postDetailsInfoUi)
            } else if (state is PostDetailsUiState.Error) {
                loadingLayout.toGone()
                handleError(state.exception)
            }
        }
    }

    /**
     * The shared handle extension processes the event side effect; the error lambda shows the
     * exception message in a long snackbar and ignores its second argument.
     */
    fun handlePostEventSideEffect(sideEffect: PostEventDelegateSideEffect) {
        sideEffect.handle(this, supportFragmentManager, { exception, _ ->
            SnackbarUtils.longShow(binding.root, exception.displayMessage(this))
        })
    }

    private fun handlePostSuccess(postDetailsInfoUi: PostDetailsInfoUi) {
        with(binding) {
            // The safe call does nothing if the delete item isn't found, for example when the menu
            // hasn't been inflated yet; otherwise only the user's own post shows the delete
            // action.
            toolbarLayout.toolbar.menu.findItem(R.id.action_delete)?.isVisible =
                postDetailsInfoUi.post.isUserPost

            toolbarLayout.title = getPostTitleOrDefault(postDetailsInfoUi.post.user.name)
            commentSubmissionBox.setupAvatar(
                postDetailsInfoUi.userName,
                postDetailsInfoUi.userAvatarUrl,
            )
            // Every interaction on the post view (like, comment, share and so on) is forwarded to
            // onPostEvent, whose results come back through postEventDelegate.
            postView.onBind(
                postDetailsInfoUi.post,
                PostInteractionFromScreen.POST_DETAILS
            ) { postEvent ->
                postDetailsViewModel.onPostEvent(postEvent)
            }
        }
    }

    /**
     * Views are set up before flows are bound so the first emitted states find the adapter and
     * toolbar ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        setupFlows()
        setupOnBackPressedHandler()
    }

    /**
     * Inflates the menu with the delete item tinted red; its visibility is set later in
     * handlePostSuccess once ownership is known.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.post_details, menu)
        setMenuItemColor(menu.findItem(R.id.action_delete))
        binding.toolbarLayout.toolbar.overflowIcon?.setTint(getColor(R.color.ui_grey_3))
        return true
    }

    /**
     * Delete only opens a confirmation; the call still falls through to super so other items, such
     * as the up button, keep their default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_delete) {
            showDeletePostDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The flag is set before createComment so the Success state produced by the new comment clears
     * the box; mentions are computed from the text at submit time.
     */
    override fun onSubmit(text: String) {
        isSubmittingComment = true
        postDetailsViewModel.createComment(
            text = text,
            userMentions = mentionsGridHelper.calculateMentions()
        )
    }

    private fun replyToUser(user: UserSuggestionUi) =
        binding.commentSubmissionBox.replyToUser(user)

    /**
     * The span covers the whole title, from 0 to its length, so the entire label is drawn in the
     * danger colour.
     */
    private fun setMenuItemColor(menuItem: MenuItem?) {
        val spanText = SpannableString(menuItem?.title.toString())
        spanText.setSpan(
            ForegroundColorSpan(
                getColor(R.color.ui_danger_2)
            ), 0, spanText.length, 0
        )
        menuItem?.title = spanText
    }

    /**
     * If a post is loaded, returns RESULT_OK with its id, like count, liked flag and the size of
     * the current comments list so the caller can update its copy; with no post loaded it just
     * finishes without a result.
     */
    private fun setupOnBackPressedHandler() {
        onBackPressedDispatcher.addCallback(this) {
            val post = postDetailsViewModel.postDetailsUiState.value.post
            val comments = postDetailsViewModel.postCommentsUiState.value.getCommentsList()
            post?.let {
                Intent().apply {
                    putExtra(
                        EXTRA_POST_PROPERTIES_CHANGES, PostUiPropertiesResult(
                            postId = it.id,
                            likesCount = it.likesCount,
                            isLiked = it.isLiked,
                            commentsCount = comments.size,
                        )
                    )
                }.also {
                    setResult(Activity.RESULT_OK, it)
                    finish()
                }
            } ?: finish()
        }
    }

    /**
     * Options sheet for a tapped comment: the positive action passes the comment to
     * onCommentLongClick, and the unfollow option is offered only when the comment can be deleted
     * and its author is followed.
     */
    private fun showCommentOptions(comment: CommentUi) {
        H19AlertBottomSheetFragment.build(
            DialogUi(
                title = getString(R.string.general_options),
                positiveButton = DialogUi.PositiveButton(
                    text = getString(R.string.feed_deleteComment_title),
                    isDestructiveAction = true
                ),
                negativeText = getString(R.string.general_cancel),
                neutralText = if (comment.canBeDeleted && comment.user.isFollowing) getString(R.string.userProfile_unfollow) else null,
            )
        ).apply {
            neutralListener = {
                postDetailsViewModel.onFollowButtonAction(FollowButtonAction.OnUnfollowUser(comment.user))
            }
            positiveListener = {
                postDetailsViewModel.onCommentLongClick(comment)
            }
        }.show(supportFragmentManager)
    }

    /**
     * Deletion is requested from the view model only when the user confirms; cancel just closes
     * the dialog.
     */
    private fun showDeleteCommentDialog(comment: CommentUi) {
        H19AlertDialog.Builder()
            .title(R.string.feed_deleteComment_title)
            .message(R.string.feed_deleteComments_message)
            .positiveButton(
                resId = R.string.general_delete,
                onClick = { postDetailsViewModel.deleteComment(comment) }
            )
            .negativeButton(resId = R.string.general_cancel)
            .dangerousButtonStyle()
            .build()
            .let { dialog -> dialog.launch(supportFragmentManager) }
    }

    /**
     * The progress loader is shown before deletePost and is hidden again by the PostDeleted side
     * effect.
     */
    private fun showDeletePostDialog() {
        H19AlertDialog.Builder()
            .title(R.string.feed_deletePost_title)
            .message(R.string.feed_post_deleteMessage)
            .positiveButton(
                resId = R.string.general_delete,
                onClick = {
                    binding.progressLoader.toVisible()
                    postDetailsViewModel.deletePost()
                }
            )
            .negativeButton(resId = R.string.general_cancel)
            .dangerousButtonStyle()
            .build()
            .let { dialog -> dialog.launch(supportFragmentManager) }
    }

    /**
     * A null exception falls back to the generic error text.
     */
    private fun showErrorDialog(exception: H19Exception?) {
        H19AlertDialog.Builder()
            .title(R.string.feed_post_comments)
            .message(exception?.displayMessage() ?: TextResource.fromStringId(R.string.general_genericError))
            .neutralButton(
                resId = android.R.string.ok
            )
            .build()
            .let { dialog -> dialog.launch(supportFragmentManager) }
    }

    /**
     * The toast is built and shown, then added to the root view, offset from the top by
     * TOAST_TOP_MARGIN.
     */
    private fun showFollowUserToast(message: String) {
        H19ToastView.Builder()
            .title(message)
            .margins(TOAST_TOP_MARGIN)
            .withDuration()
            .buildAndShow(context = this)
            .also {
                binding.root.addView(it)
            }
    }

    companion object {

        const val EXTRA_AUTHOR_NAME = "authorName"
        const val EXTRA_POST_ID = "postId"
        const val EXTRA_FORCE_RELOAD = "ExtraForceReload"
        /**
         * Key of the PostUiPropertiesResult set in the back handler and read by getResult.
         */
        const val EXTRA_POST_PROPERTIES_CHANGES = "postPropertiesChanges"
        /**
         * 30dp converted to pixels once when the companion is initialised, then truncated to an
         * Int.
         */
        private val TOAST_TOP_MARGIN = 30.dpToPxF.toInt()

        /**
         * A null authorName is stored as a null extra, which makes getPostTitleOrDefault show the
         * generic title.
         */
        fun buildStartIntent(context: Context, postId: String, authorName: String?): Intent =
            Intent(context, PostDetailsActivity::class.java)
                .putExtras(
                    bundleOf(
                        EXTRA_POST_ID to postId,
                        EXTRA_AUTHOR_NAME to authorName,
                    )
                )

        /**
         * Returns null for a null intent or a missing extra; on API 33 and later the typed
         * getParcelableExtra is used, while older versions use the untyped call with a safe cast,
         * so an extra of another type also gives null.
         */
        fun getResult(intent: Intent?): PostUiPropertiesResult? =
            intent?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelableExtra(
                        EXTRA_POST_PROPERTIES_CHANGES,
                        PostUiPropertiesResult::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    getParcelableExtra<Parcelable>(EXTRA_POST_PROPERTIES_CHANGES) as? PostUiPropertiesResult
                }
            }

    }
}
