/*
 * Turns one-off side effects from the given flow into activity actions while the lifecycle is at
 * least the given state. Each effect type maps to one call: setting media, video limit warnings,
 * an error toast, closing after a post, filling in existing post data, hint text or the loading
 * state.
 */
package com.dramebex.hole19.ui.social.posts.create

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.common.util.ToastUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CreatePostActivity.bindSideEffects(
    activity: ComponentActivity,
    state: Lifecycle.State,
    source: Flow<CreatePostSideEffect>
) {
    // Collection is cancelled when the lifecycle drops below state and started again when it
    // returns.
    activity.repeatOnLifecycle(state) {
        // collectLatest cancels an unfinished handler as soon as a newer effect arrives.
        source.collectLatest { effect ->
            when (effect) {
                is CreatePostSideEffect.SetImage ->
                    setImageFromUri(effect.uri)
                is CreatePostSideEffect.SetVideo ->
                    setVideo(effect.videoUri)
                is CreatePostSideEffect.ShowVideoSizeTooLarge ->
                    showVideoSizeTooLarge()
                is CreatePostSideEffect.ShowVideoDurationNotAllowed ->
                    showVideoDurationNotAllowed()
                is CreatePostSideEffect.ShowError ->
                    ToastUtils.showErrorToast(effect.isNetworkIssue)
                is CreatePostSideEffect.PostCreated ->
                    close()
                is CreatePostSideEffect.DisplayPostData ->
                    displayPostData(effect.text, effect.imagePath, effect.videoPath)
                is CreatePostSideEffect.SetTextHint ->
                    setTextHint(effect.hint)
                is CreatePostSideEffect.ToggleLoading ->
                    toggleLoading(effect.isLoading)
            }
        }
    }
}
