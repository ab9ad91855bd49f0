/*
 * Adapts the post details screen to the Activity Result API. The input's post id and author name
 * build the launch intent. A result is read back from the returned intent only when the screen
 * finishes with OK.
 */
package com.dramebex.hole19.ui.social.feed.common

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.dramebex.hole19.ui.social.posts.PostDetailsActivity

class PostDetailsActivityResultContract
    : ActivityResultContract<PostDetailsInput, PostUiPropertiesResult?>() {
    override fun createIntent(
        context: Context,
        input: PostDetailsInput,
    ): Intent =
        PostDetailsActivity.buildStartIntent(
            context,
            input.postId,
            input.authorName,
        )

    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): PostUiPropertiesResult? =
        intent.takeIf {
            // A cancel or any other code yields null even when an intent came back, and a missing
            // intent also yields null.
            resultCode == Activity.RESULT_OK
        }?.let {
            PostDetailsActivity.getResult(it)
        }
}
