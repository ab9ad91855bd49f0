/*
 * The post type read from the launching intent decides what onCreate asks the view model to load
 * and which create call submitPost makes. Picked media goes into the media window, whose image and
 * video tags are later read into CreatePostData or RoundPostBundle, together with the mentions
 * worked out by MentionsGridHelper. The view model's side effects and mention suggestions are
 * collected from onCreate while the activity is at least started. Every change to text or media
 * re-evaluates whether Post is enabled.
 */
package com.dramebex.hole19.ui.social.posts.create

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.PostFromScreen
import com.dramebex.hole19.common.ui.image.FlowImagePicker
import com.dramebex.hole19.common.ui.image.UriToBitmapConverter
import com.dramebex.hole19.common.ui.video.VideoPicker
import com.dramebex.hole19.common.ui.widget.MediaWindow
import com.dramebex.hole19.databinding.ActivityCreatePostBinding
import com.dramebex.hole19.ui.rounds.summary.sharing.RoundPostBundle
import com.dramebex.hole19.ui.social.feed.common.TrackedShotPostData
import com.dramebex.hole19.ui.social.posts.mentions.MentionsGridHelper
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.parcelable
import hole19.core.extensions.serializable
import hole19.core.files.ImageFileWriter
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Writes a post: text with mentions, and a photo or video from the camera or the gallery. A regular
 * or tracked-shot post is created on the server; a round post is saved with its round, and a share
 * post is saved and then published.
 */
@AndroidEntryPoint
class CreatePostActivity : Hilt_CreatePostActivity<ActivityCreatePostBinding>() {

    /**
     * Sent as a Serializable extra. An intent without one reads as REGULAR_POST in postType.
     */
    enum class CreatePostType { REGULAR_POST, ROUND_POST, SHARE_POST, TRACKED_SHOT_POST }

    /**
     * Suspends until the camera or gallery returns. A null result leaves the post as it was.
     */
    @Inject
    lateinit var imagePicker: FlowImagePicker

    @Inject
    @field:Named("internalCacheImageWriter")
    lateinit var imageFileWriter: ImageFileWriter

    val viewModel: CreatePostViewModel by ViewModelLazy(
        CreatePostViewModel::class,
        CreatePostViewModelStoreProducer(this),
        CreatePostViewModelFactoryProducer(this),
        CreatePostCreationExtrasProducer(null, this)
    )

    /**
     * A missing extra falls back to REGULAR_POST, so a bare intent opens a plain text-or-media
     * post.
     */
    val postType: CreatePostType by lazy {
        intent.serializable<CreatePostType>(EXTRA_POST_TYPE) ?: CreatePostType.REGULAR_POST
    }

    /**
     * This is -1 when the extra is absent. Of the companion builders, only
     * buildSharePostStartIntent puts it, yet round loads and both round and share submits pass it
     * on.
     */
    val localRoundId: Long by lazy { intent.getLongExtra(EXTRA_LOCAL_ROUND_ID, -1L) }

    /**
     * Null when the extra is absent. A TRACKED_SHOT_POST without it still submits, but setupViews
     * hides the shot view and keeps the media menu.
     */
    private val trackedShotPostData: TrackedShotPostData? by lazy {
        intent.parcelable<TrackedShotPostData>(EXTRA_TRACKED_SHOT_DATA)
    }

    /**
     * Built on first use, the setup call in setupViews. It links the mentions grid to the post
     * text field.
     */
    private val mentionsGridHelper: MentionsGridHelper by lazy {
        MentionsGridHelper(binding.mentionsGrid, binding.postText)
    }

    // A share post is published with its media only when the user picked or removed some here.
    private var hasMediaChanges = false

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityCreatePostBinding =
        ActivityCreatePostBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()

        // Both collections run in lifecycleScope with Lifecycle.State.STARTED as the state to run
        // in, so they follow this activity's lifecycle.
        lifecycleScope.launch {
            bindSideEffects(this@CreatePostActivity, Lifecycle.State.STARTED, viewModel.sideEffects)
        }
        lifecycleScope.launch {
            bindMentionSuggestions(
                this@CreatePostActivity,
                Lifecycle.State.STARTED,
                viewModel.suggestedMentions,
                mentionsGridHelper
            )
        }

        // After a recreation the fields already hold what was loaded.
        if (savedInstanceState == null) {
            // TRACKED_SHOT_POST loads nothing, since its data came in the intent and setupViews
            // shows it. A share intent without a round public id loads with an empty string.
            when (postType) {
                // The prompt variation is null when the caller passed none.
                CreatePostType.REGULAR_POST ->
                    viewModel.loadRegularPost(intent.serializable(EXTRA_PROMPT_VARIATION))
                CreatePostType.ROUND_POST -> viewModel.loadRoundPost(localRoundId)
                CreatePostType.SHARE_POST ->
                    viewModel.loadSharePost(intent.getStringExtra(EXTRA_ROUND_PUBLIC_ID).orEmpty())
                CreatePostType.TRACKED_SHOT_POST -> Unit
            }
        }
    }

    private fun setupViews() = with(binding) {
        setToolbarLayout(toolbarLayout, getString(R.string.create_post_title))
        // Post runs submitPost. Whether it is tappable is set only by updatePublishAction and
        // toggleLoading.
        toolbarLayout.setTextAction(R.string.create_post_publish) { submitPost() }
        // setText in displayPostData also fires this, so loaded text enables Post without an
        // explicit call.
        postText.doAfterTextChanged { updatePublishAction() }

        mediaContainer.inflateMenu(R.menu.menu_create_post_media)
        mediaContainer.setOnMenuItemClickListener(CreatePostMenuItemClickListener(this@CreatePostActivity))

        mediaWindow.setOnCloseListener(object : MediaWindow.OnCloseListener {
            override fun onCloseClick(view: View) {
                // Set as soon as close is tapped, before the fade, so a submit during the
                // animation still reports the removal.
                hasMediaChanges = true
                // The listener empties the window once it has faded out.
                view.animate().alpha(0f).setListener(CreatePostCloseAnimatorListener(this@CreatePostActivity))
            }
        })

        // The typed query goes to the view model. Results return through the
        // bindMentionSuggestions collection started in onCreate.
        mentionsGridHelper.setup { query -> viewModel.getSuggestedMentions(query) }

        val shot = trackedShotPostData
        if (postType == CreatePostType.TRACKED_SHOT_POST && shot != null) {
            // The shot image is the post's picture, so no other media can be added.
            trackedShotView.showShot(shot)
            trackedShotView.toVisible()
            mediaContainer.toGone()
        } else {
            trackedShotView.toGone()
        }
        // Both start hidden. The loading overlay appears only through toggleLoading.
        urlRenderView.toGone()
        loadingLayout.toGone()
        // Sets the starting state. For example, a new regular post with empty text and no media
        // starts with Post disabled.
        updatePublishAction()
    }

    /**
     * A regular post is its text, photo or video (what CreatePostUseCase sends), so Post stays off while it has none;
     * round, share and tracked-shot posts carry their round or shot.
     */
    fun updatePublishAction() = with(binding) {
        // For example, a regular post holding only spaces and no media stays disabled. Adding an
        // image tag enables it. Round, share and tracked-shot posts are always enabled here.
        toolbarLayout.enableTextAction(
            postType != CreatePostType.REGULAR_POST || !postText.text.isNullOrBlank() ||
                mediaWindow.getImageTag() != null || mediaWindow.getVideoTag() != null,
        )
    }

    fun onToolbarMenuItemClick(item: MenuItem) {
        when (item.itemId) {
            // Launched so the menu click returns at once while the picker suspends.
            R.id.create_post_camera -> lifecycleScope.launch {
                imagePicker.pickImage(this@CreatePostActivity, FlowImagePicker.Source.CAMERA)
                    ?.let { onCameraUriReceived(it) }
            }
            R.id.create_post_gallery -> lifecycleScope.launch {
                imagePicker.pickImage(this@CreatePostActivity, FlowImagePicker.Source.GALLERY)
                    ?.let { onGalleryUriReceived(it) }
            }
            // Video recording uses startActivityForResult, so its result comes back through
            // onActivityResult, not a coroutine.
            R.id.create_post_video -> VideoPicker(this).dispatchRecordVideoIntent()
        }
    }

    @Deprecated("VideoPicker starts the camera with startActivityForResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a recording with RESULT_OK and data reaches the view model. Any other result is
        // dropped without a message.
        if (requestCode == VideoPicker.VIDEO_REQUEST && resultCode == RESULT_OK && data != null) {
            viewModel.handleVideoRecordingData(data)
        }
    }

    private fun submitPost() {
        // The text is sent as typed, with no trimming. A regular post of only media sends an empty
        // string.
        val text = binding.postText.text.toString()
        when (postType) {
            CreatePostType.REGULAR_POST -> viewModel.createPost(buildPostData(text))
            CreatePostType.TRACKED_SHOT_POST -> viewModel.createPost(buildPostData(text), trackedShotPostData)
            CreatePostType.ROUND_POST -> viewModel.createRoundPost(localRoundId, buildRoundPostBundle(text))
            // hasMediaChanges tells the view model whether media was picked or removed on this
            // screen.
            CreatePostType.SHARE_POST ->
                viewModel.createSharePost(localRoundId, buildRoundPostBundle(text), hasMediaChanges)
        }
    }

    /**
     * Media and mentions are read at submit time. An empty image or video slot gives null, and
     * mentions are computed against the current text.
     */
    private fun buildPostData(text: String) = CreatePostData(
        text = text,
        image = binding.mediaWindow.getImageTag(),
        video = binding.mediaWindow.getVideoTag(),
        // This screen fetches no link preview, so none is sent.
        urlPreview = null,
        userMentions = mentionsGridHelper.calculateMentions()
    )

    /**
     * The photo is wrapped in RoundPostBundle.Photo only when an image tag exists, otherwise it is
     * null.
     */
    private fun buildRoundPostBundle(text: String) = RoundPostBundle(
        message = text,
        photo = binding.mediaWindow.getImageTag()?.let { RoundPostBundle.Photo(it) },
        video = binding.mediaWindow.getVideoTag(),
        userMentions = mentionsGridHelper.calculateMentions()
    )

    /**
     * If conversion gives no bitmap, nothing changes: the window, hasMediaChanges and Post all
     * stay as they were.
     */
    fun setImageFromUri(uri: Uri) {
        lifecycleScope.launch {
            UriToBitmapConverter.convert(this@CreatePostActivity, uri, true)?.let {
                hasMediaChanges = true
                binding.mediaWindow.setImage(it)
                updatePublishAction()
            }
        }
    }

    /**
     * Unlike images, the video is set at once with no conversion step.
     */
    fun setVideo(videoUri: Uri) {
        hasMediaChanges = true
        binding.mediaWindow.startVideoPlayback(videoUri)
        updatePublishAction()
    }

    fun showVideoSizeTooLarge() = showMessage(R.string.create_post_video_too_large)

    fun showVideoDurationNotAllowed() = showMessage(R.string.create_post_video_too_long)

    /**
     * A single OK button only dismisses the dialog. The screen state is left unchanged.
     */
    private fun showMessage(@StringRes message: Int) {
        H19AlertDialog.Builder()
            .apply {
                message(message)
                neutralButton(R.string.general_ok)
            }
            .show(supportFragmentManager)
    }

    fun close() {
        // Reports RESULT_OK to the starting screen before finishing.
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Blank paths are skipped. Media loaded here leaves hasMediaChanges false, so an untouched
     * share post submits false.
     */
    fun displayPostData(text: String, imagePath: String, videoPath: String) {
        binding.postText.setText(text)
        if (imagePath.isNotBlank()) {
            // The image may have to be downloaded, so it is read off the main thread.
            lifecycleScope.launch(Dispatchers.IO) { loadBitmap(imagePath) }
        }
        if (videoPath.isNotBlank()) {
            binding.mediaWindow.startVideoPlayback(Uri.parse(videoPath))
        }
    }

    fun setTextHint(@StringRes hint: Int) {
        binding.postText.setHint(hint)
    }

    fun toggleLoading(enabled: Boolean) {
        if (enabled) binding.loadingLayout.toVisible() else binding.loadingLayout.toGone()
        // Post is disabled while loading so it can't be submitted twice.
        binding.toolbarLayout.enableTextAction(!enabled)
    }

    companion object {
        /**
         * EXTRA_POST_FROM_SCREEN is read back through a SavedStateHandle, which for an activity's
         * view models starts from the intent extras.
         */
        const val EXTRA_POST_TYPE = "extra_postType"
        const val EXTRA_LOCAL_ROUND_ID = "extra_localRoundId"
        const val EXTRA_ROUND_PUBLIC_ID = "extra_roundPublicId"
        const val EXTRA_TRACKED_SHOT_DATA = "extra_trackedShotData"
        const val EXTRA_POST_FROM_SCREEN = "extra_postFromScreen"
        const val EXTRA_PROMPT_VARIATION = "extra_promptVariation"

        /**
         * The cast picks the Serializable overload of putExtra, so a null variation can be put.
         * onCreate then loads the regular post with null.
         */
        fun buildRegularPostStartIntent(context: Context, promptVariation: CreatePostPromptVariation? = null): Intent =
            Intent(context, CreatePostActivity::class.java)
                .putExtra(EXTRA_POST_TYPE, CreatePostType.REGULAR_POST)
                .putExtra(EXTRA_PROMPT_VARIATION, promptVariation as Serializable?)

        fun buildSharePostStartIntent(context: Context, localRoundId: Long, roundPublicId: String): Intent =
            Intent(context, CreatePostActivity::class.java)
                .putExtra(EXTRA_POST_TYPE, CreatePostType.SHARE_POST)
                .putExtra(EXTRA_LOCAL_ROUND_ID, localRoundId)
                .putExtra(EXTRA_ROUND_PUBLIC_ID, roundPublicId)

        /**
         * No round id is put, so localRoundId is -1 for tracked-shot posts.
         */
        fun buildTrackedShotPostStartIntent(
            context: Context,
            postData: TrackedShotPostData,
            postFromScreen: PostFromScreen
        ): Intent =
            Intent(context, CreatePostActivity::class.java)
                .putExtra(EXTRA_POST_TYPE, CreatePostType.TRACKED_SHOT_POST)
                .putExtra(EXTRA_TRACKED_SHOT_DATA, postData)
                .putExtra(EXTRA_POST_FROM_SCREEN, postFromScreen)

        /**
         * Only tracked-shot posts are started with the screen they come from; the others are
         * written from the feed.
         */
        fun getPostFromScreen(savedStateHandle: SavedStateHandle): PostFromScreen =
            savedStateHandle.get<PostFromScreen>(EXTRA_POST_FROM_SCREEN) ?: PostFromScreen.FEED
    }
}
