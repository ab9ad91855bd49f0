/*
 * Backs the mentions grid: each row shows a suggestion's name and avatar, and a tap hands that
 * suggestion to the owning MentionsGridHelper for insertion. The helper replaces suggestions and
 * calls notifyDataSetChanged itself, since the adapter never notifies.
 */
package com.dramebex.hole19.ui.social.posts.mentions

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.dramebex.hole19.databinding.ElemMentionBinding
import com.dramebex.hole19.ui.social.posts.mentions.models.UserSuggestionUi
import com.dramebex.hole19.ui.social.posts.mentions.suggestions.interfaces.Suggestible

import hole19.ui.extensions.inflater

class UserMentionAdapter(
    private val mentionsGridHelper: MentionsGridHelper
): RecyclerView.Adapter<UserMentionAdapter.ViewHolder>() {

    /**
     * Typed as Suggestible, but only UserSuggestionUi items are bound.
     */
    var suggestions: List<Suggestible> = ArrayList()

    class ViewHolder(val binding: ElemMentionBinding): RecyclerView.ViewHolder(binding.rootView)

    override fun getItemCount(): Int = suggestions.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): ViewHolder {
        return ViewHolder(ElemMentionBinding.inflate(viewGroup.inflater(), viewGroup, false))
    }

    /**
     * Replaces the list without notifying; the caller must refresh the adapter.
     */
    fun setData(suggestions: List<UserSuggestionUi>) {
        this.suggestions = suggestions
    }

    /**
     * Installs a fresh empty list; MentionsGridHelper.clear follows this with
     * notifyDataSetChanged.
     */
    fun clear() {
        suggestions = ArrayList()
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, pos: Int) {
        val suggestion = suggestions[pos]
        with(viewHolder.binding) {
            // Items that are not UserSuggestionUi return before any click listener is set.
            when (suggestion) {
                is UserSuggestionUi -> {
                    userMentionName.text = suggestion.name
                    userMentionAvatar.setup(
                        suggestion.avatar,
                        suggestion.name,
                        suggestion.premiumTier
                    )
                }
                else -> { return }
            }
            // suggestion is smart-cast to UserSuggestionUi here because the else branch has
            // already returned.
            rootView.setOnClickListener {
                mentionsGridHelper.insertMention(suggestion)
            }
        }
    }
}
