/*
 * Drives the create-post screen by turning user actions into one-shot side effects for the screen,
 * plus one state flow of mention suggestions. Actions that do I/O launch a coroutine in
 * viewModelScope with their own CoroutineExceptionHandler, which logs the failure and, for most
 * actions, emits an error or fallback side effect. Posts take two paths: regular posts are built
 * by CreatePostUseCase and tracked in analytics, while round and share posts are saved locally
 * and, for shares, also published. Each submission turns loading on first and turns it off after
 * success or failure.
 */
package com.dramebex.hole19.ui.social.posts.create

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.PostFromScreen
import com.dramebex.hole19.analytics.mappers.toAnalyticsPostType
import com.dramebex.hole19.data.database.realm.social.models.PostRealm
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.SocialRepository
import com.dramebex.hole19.domain.exceptions.NoConnectionException
import com.dramebex.hole19.domain.rounds.usecases.GetSharePostUseCase
import com.dramebex.hole19.domain.social.models.PostType
import com.dramebex.hole19.domain.social.usecases.posts.GetVideoUseCase
import com.dramebex.hole19.domain.social.usecases.posts.PublishRoundPostUseCase
import com.dramebex.hole19.domain.social.usecases.posts.SaveRoundPostDataLocallyUseCase
import com.dramebex.hole19.ui.rounds.summary.sharing.RoundPostBundle
import com.dramebex.hole19.ui.social.feed.common.TrackedShotPostData
import com.dramebex.hole19.ui.social.posts.VideoDurationTooLongException
import com.dramebex.hole19.ui.social.posts.VideoSizeTooLargeException
import com.dramebex.hole19.ui.social.posts.mentions.models.UserSuggestionUi
import com.dramebex.hole19.ui.social.posts.mentions.models.toListUserSuggestionUi
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies the collaborators. The SavedStateHandle is not kept as a property; it is read only
 * once, to resolve sourceScreen.
 */
@HiltViewModel
class CreatePostViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val createPostUseCase: CreatePostUseCase,
    private val saveRoundPostDataLocallyUseCase: SaveRoundPostDataLocallyUseCase,
    private val roundRepository: RoundRepository,
    private val getVideoUseCase: GetVideoUseCase,
    private val publishRoundPostUseCase: PublishRoundPostUseCase,
    private val getSharePostUseCase: GetSharePostUseCase,
    private val socialRepository: SocialRepository,
    savedStateHandle: SavedStateHandle,
) : SideEffectViewModel<CreatePostSideEffect>() {

    /**
     * Resolved once at construction and used only when tracking a created regular post.
     */
    private val sourceScreen: PostFromScreen =
        CreatePostActivity.getPostFromScreen(savedStateHandle)

    /**
     * Starts empty and is replaced as a whole by each successful mention query.
     */
    private val _suggestedMentions = MutableStateFlow<List<UserSuggestionUi>>(emptyList())
    /**
     * Holds only the most recent query's coroutine so the next call can cancel it.
     */
    private var suggestedMentionsJob: Job? = null
    val suggestedMentions: Flow<List<UserSuggestionUi>> = _suggestedMentions.asStateFlow()

    /**
     * A null variation leaves the default hint in place, and no side effect is emitted.
     */
    fun loadRegularPost(promptVariation: CreatePostPromptVariation?) {
        if (promptVariation != null) {
            emitSideEffect(CreatePostSideEffect.SetTextHint(promptVariation.stringRes))
        }
    }

    fun loadSharePost(roundPublicId: String) {
        // On any failure the screen still receives DisplayPostData, with empty text and media
        // paths, so it is not left waiting for data.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
            viewModelScope.launch {
                emitSideEffect(CreatePostSideEffect.DisplayPostData(text = "", imagePath = "", videoPath = ""))
            }
        }
        viewModelScope.launch(errorHandler) {
            val bundle = getSharePostUseCase.invoke(roundPublicId)
            // A null message from the bundle is shown as empty text, while the media paths are
            // passed through unchanged.
            emitSideEffect(CreatePostSideEffect.DisplayPostData(bundle.message ?: "", bundle.imagePath, bundle.videoPath))
        }
    }

    fun loadRoundPost(localRoundId: Long) {
        // Unlike loadSharePost, a failure here is only logged, so the screen gets no
        // DisplayPostData.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
        }
        viewModelScope.launch(errorHandler) {
            val bundle = roundRepository.getPostData(localRoundId)
            emitSideEffect(CreatePostSideEffect.DisplayPostData(bundle.text, bundle.postImagePath, bundle.postVideoPath))
        }
    }

    /**
     * Each call cancels the previous query's request, so only the latest query sets the
     * suggestion list.
     */
    fun getSuggestedMentions(query: String) {
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
        }
        suggestedMentionsJob?.cancel()
        suggestedMentionsJob = viewModelScope.launch(errorHandler) {
            // If the request fails, the handler only logs and the list keeps its previous value.
            socialRepository.getMentions(query).also { mentions ->
                _suggestedMentions.update { mentions.toListUserSuggestionUi() }
            }
        }
    }

    fun deleteRoundMedia(localRoundId: Long) {
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
            viewModelScope.launch {
                emitSideEffect(CreatePostSideEffect.ShowError(isNetworkIssue = throwable is NoConnectionException))
            }
        }
        viewModelScope.launch(errorHandler) {
            // The flag passed here is false, and the lambda overwrites both media paths on the
            // stored round with empty strings.
            roundRepository.update(localRoundId, markUnsynced = false) {
                it.postImagePath = ""
                it.postVideoPath = ""
            }
            Log.d("Updated round")
        }
    }

    fun createPost(postData: CreatePostData, trackedShotPostData: TrackedShotPostData? = null) {
        // The handler runs after the launched coroutine has ended, so the error and the
        // loading-off effects are emitted from a fresh coroutine. ShowError comes before loading
        // is cleared.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
            viewModelScope.launch {
                handleSubmitError(throwable)
                emitSideEffect(CreatePostSideEffect.ToggleLoading(isLoading = false))
            }
        }
        viewModelScope.launch(errorHandler) {
            emitSideEffect(CreatePostSideEffect.ToggleLoading(isLoading = true))
            (trackedShotPostData?.let { createPostUseCase.build(postData, it) } ?: createPostUseCase.build(postData)).await().let {
                trackPostCreation(it, postData)
                emitSideEffect(CreatePostSideEffect.PostCreated)
            }
            // On success, loading is cleared after PostCreated, so both effects reach the screen
            // in that order.
            emitSideEffect(CreatePostSideEffect.ToggleLoading(isLoading = false))
        }
    }

    /**
     * This is the only path that publishes, and the only round path whose failures reach the
     * screen as ShowError.
     */
    fun createSharePost(localRoundId: Long, bundle: RoundPostBundle, hasMediaChanges: Boolean) {
        createAndPublishPost(localRoundId, bundle, true, hasMediaChanges) {
            handleSubmitError(it)
        }
    }

    /**
     * This call saves locally without publishing. For example, createRoundPost(5, bundle) stores
     * the post and emits PostCreated, while a failure only hides the loader.
     */
    fun createRoundPost(localRoundId: Long, bundle: RoundPostBundle) {
        createAndPublishPost(localRoundId, bundle, false, false)
    }

    fun handleVideoRecordingData(data: Intent) {
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
            viewModelScope.launch {
                // Video limit errors map to their own side effects, and every other error becomes
                // a generic ShowError flagged as a network issue only for NoConnectionException.
                emitSideEffect(
                    when (throwable) {
                        is VideoDurationTooLongException -> CreatePostSideEffect.ShowVideoDurationNotAllowed
                        is VideoSizeTooLargeException -> CreatePostSideEffect.ShowVideoSizeTooLarge
                        else -> CreatePostSideEffect.ShowError(isNetworkIssue = throwable is NoConnectionException)
                    },
                )
            }
        }
        viewModelScope.launch(errorHandler) {
            val videoUri = getVideoUseCase.invoke(data)
            // A null URI ends the call silently, with no video set and no error shown.
            if (videoUri != null) {
                emitSideEffect(CreatePostSideEffect.SetVideo(videoUri))
            }
        }
    }

    fun setGalleryImage(uri: Uri, mimeType: String) {
        // Matching is by substring and the image check runs first. For example, "image/jpeg"
        // yields SetImage, "video/mp4" yields SetVideo, and "application/pdf" does nothing.
        when {
            mimeType.contains(MEDIA_TYPE_IMAGE) -> emitSideEffect(CreatePostSideEffect.SetImage(uri))
            mimeType.contains(MEDIA_TYPE_VIDEO) -> emitSideEffect(CreatePostSideEffect.SetVideo(uri))
            else -> { /* no-op */ }
        }
    }

    private fun createAndPublishPost(localRoundId: Long, bundle: RoundPostBundle, publish: Boolean, hasMediaChanges: Boolean, onError: (Throwable) -> Unit = {}) {
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
            viewModelScope.launch {
                emitSideEffect(CreatePostSideEffect.ToggleLoading(isLoading = false))
                // Loading is cleared before onError runs, so callers' error effects arrive after
                // the loader is hidden.
                onError(throwable)
            }
        }
        viewModelScope.launch(errorHandler) {
            emitSideEffect(CreatePostSideEffect.ToggleLoading(isLoading = true))
            val realmRoundPost = saveRoundPostDataLocallyUseCase.invoke(localRoundId, bundle)
            // If the local save returns null, publishing is skipped but PostCreated is still
            // emitted.
            if (publish && realmRoundPost != null) {
                publishRoundPostUseCase.invoke(realmRoundPost.localId, hasMediaChanges)
            }
            emitSideEffect(CreatePostSideEffect.PostCreated)
            emitSideEffect(CreatePostSideEffect.ToggleLoading(isLoading = false))
        }
    }

    private fun trackPostCreation(post: PostRealm, postData: CreatePostData) {
        // The post type comes from the saved PostRealm, while the text and the image presence come
        // from the submitted data.
        analyticsTracker.trackPostCreated(
            imageCount = postData.text.length,
            hasText = postData.image != null,
            fromScreen = sourceScreen,
            text = postData.text,
            type = PostType.fromType(post.type).toAnalyticsPostType(),
        )
    }

    /**
     * Shared by regular and share-post submissions so that both report errors the same way.
     */
    private fun handleSubmitError(throwable: Throwable) {
        emitSideEffect(
            CreatePostSideEffect.ShowError(
                isNetworkIssue = throwable is NoConnectionException,
            ),
        )
    }

    companion object {
        /**
         * Compared with contains(), so these match the type part of a MIME string such as
         * "image/png".
         */
        const val MEDIA_TYPE_IMAGE = "image"
        const val MEDIA_TYPE_VIDEO = "video"
    }
}
