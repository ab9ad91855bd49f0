/*
 * Wraps an inflated mentions grid layout in a FrameLayout and lets callers attach a
 * UserMentionAdapter to its RecyclerView.
 */
package com.dramebex.hole19.ui.social.posts.mentions.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.dramebex.hole19.databinding.MentionsGridBinding
import com.dramebex.hole19.ui.social.posts.mentions.UserMentionAdapter

class MentionsGrid(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding: MentionsGridBinding

    init {
        // Passing true attaches the inflated layout's root to this FrameLayout as a child.
        binding = MentionsGridBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setAdapter(adapter: UserMentionAdapter) {
        binding.recyclerView.adapter = adapter
    }
}
