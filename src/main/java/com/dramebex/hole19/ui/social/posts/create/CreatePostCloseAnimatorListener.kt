/*
 * Resets the media window once its close animation ends, then refreshes the publish action.
 */
package com.dramebex.hole19.ui.social.posts.create

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class CreatePostCloseAnimatorListener(
    private val activity: CreatePostActivity
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        activity.binding.mediaWindow.discardMedia()
        // Alpha goes back to 1 after the animation changed it, so the window shows normally when
        // media is added again.
        activity.binding.mediaWindow.alpha = 1f
        activity.binding.mediaWindow.removeImageTag()
        activity.updatePublishAction()
        // Only round and share posts also ask the view model to delete media kept under
        // localRoundId.
        if (activity.postType == CreatePostActivity.CreatePostType.ROUND_POST ||
            activity.postType == CreatePostActivity.CreatePostType.SHARE_POST
        ) {
            activity.viewModel.deleteRoundMedia(activity.localRoundId)
        }
    }
}
