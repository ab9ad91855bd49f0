/*
 * Maps each loading flag onto the fragment's progress loader: true shows it, and false sets GONE
 * so it takes no layout space.
 */
package com.dramebex.hole19.ui.social.feed.home

import android.view.View

internal class ProgressVisibilityCollector(
    private val homeFeedFragment: HomeFeedFragment,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        homeFeedFragment.binding.progressLoader.apply {
            visibility = if (value) View.VISIBLE else View.GONE
        }
    }
}
