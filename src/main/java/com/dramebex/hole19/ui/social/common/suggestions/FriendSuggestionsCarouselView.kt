/*
 * Hosts the feed carousel layout and shows friend suggestions in its RecyclerView. The first
 * onBind adds item spacing and creates a FriendSuggestionsAdapter through setupAdapter; later
 * calls reuse that adapter and only swap its list. The title is shown only while the list has
 * entries.
 */
package com.dramebex.hole19.ui.social.common.suggestions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.dramebex.hole19.analytics.FollowSource
import com.dramebex.hole19.databinding.FeedCarouselViewBinding
import com.dramebex.hole19.ui.social.common.SocialUserUi
import hole19.core.extensions.dpToPxF
import hole19.ui.widgets.lists.decoration.HorizontalMarginItemDecoration

class FriendSuggestionsCarouselView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflates the carousel layout with this LinearLayout as its parent.
     */
    private val binding: FeedCarouselViewBinding = FeedCarouselViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun onBind(
        usersList: List<SocialUserUi>,
        event: (FriendSuggestionsEvent) -> Unit,
        followSource: FollowSource
    ) {
        with(binding) {
            // Guarding on a missing adapter keeps the spacing decoration from being added again on
            // every bind, and it also means the event callback and followSource from later calls
            // are ignored in favour of the first ones.
            if (recyclerView.adapter == null) {
                recyclerView.addItemDecoration(
                    HorizontalMarginItemDecoration(
                        4.dpToPxF.toInt()
                    )
                )
                setupAdapter(event, followSource)
            }

            // An empty list hides only the title; the empty list is still submitted below.
            title.isVisible = usersList.isNotEmpty()

            // Clear first so the list is fully re-submitted
            (recyclerView.adapter as? FriendSuggestionsAdapter)?.run {
                submitList(null)
                submitList(usersList)
            }
        }
    }

    /**
     * Replaces any existing adapter, dropping its current list.
     */
    fun setupAdapter(onFriendSuggestionEvent: (FriendSuggestionsEvent) -> Unit, followSource: FollowSource) {
        binding.recyclerView.adapter = FriendSuggestionsAdapter(
            onFriendSuggestionEvent, followSource
        )
    }
}
