package com.dramebex.hole19.ui.social.posts

import android.view.View

/**
 * Applies loading progress to the [PostDetailsActivity] view binding. */
internal class PostDetailsProgressSideEffectCollector(
    private val activity: PostDetailsActivity
) : suspend (Boolean) -> Unit {

    override suspend operator fun invoke(it: Boolean) {
        // false uses GONE rather than INVISIBLE, so the loader gives up its layout space.
        activity.binding.progressLoader.visibility = if (it) View.VISIBLE else View.GONE
    }
}
