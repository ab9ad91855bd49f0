/*
 * Shows each user who joined a challenge as a row with country, handicap, avatar and a remove
 * button, and reports remove clicks through the constructor callback. Rows are matched across list
 * updates by publicId. A click marks the item itself as removed, so later rebinds of that item
 * keep showing the progress indicator instead of the button label.
 */
package com.dramebex.hole19.ui.challenges.edit.delete

import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ItemChallengeDeleteUserBinding
import com.dramebex.hole19.domain.challenges.models.ChallengeJoinedUserUi
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils

import hole19.ui.extensions.inflater
import hole19.ui.widgets.lists.H19RoundedBackgroundListAdapter
import hole19.ui.widgets.lists.RoundedBackgroundItemDiffUtil

/**
 * A getter, so each read builds a new diff callback; two items count as the same row when their
 * publicId matches.
 */
private val diffCallback
    get() = RoundedBackgroundItemDiffUtil<ChallengeJoinedUserUi>(
        isSameItem = { oldItem, newItem -> oldItem.publicId == newItem.publicId },
    )

class ChallengeDeleteUserAdapter(private val onRemoveClick: (ChallengeJoinedUserUi) -> Unit) :
    H19RoundedBackgroundListAdapter<ChallengeJoinedUserUi, ChallengeDeleteUserAdapter.ViewHolder>(
        diffCallback
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemChallengeDeleteUserBinding.inflate(
            parent.inflater(),
            parent,
            false
        )
        return ViewHolder(
            binding,
            onRemoveClick,
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row's own binding runs before the base adapter's bind.
        holder.onBind(position)
        super.onBindViewHolder(holder, position)
    }

    inner class ViewHolder(
        val binding: ItemChallengeDeleteUserBinding,
        val onRemoveClick: (ChallengeJoinedUserUi) -> Unit,
    ) : RecyclerView.ViewHolder(binding.rootView) {

        fun onBind(position: Int) {
            val item = getItem(position)
            binding.run {
                // The current user is labelled with the generic "you" string on a grey background,
                // and the remove button is hidden for them further down.
                if (item.isMyself) {
                    userName.text = itemView.context.getString(R.string.general_you)
                    container.setBackgroundColor(itemView.context.getColor(R.color.ui_grey_6))
                } else {
                    userName.text = item.name
                    container.setBackgroundColor(itemView.context.getColor(R.color.ui_white))
                }
                userCountry.text = item.country
                // A null or blank country hides the field.
                userCountry.isVisible = item.country?.isNotBlank() == true
                userHandicap.text = itemView.context.getString(
                    R.string.colon_separated_string,
                    itemView.context.getString(R.string.golf_handicapAbbreviation),
                    GolfUtils.toUserReadableHandicap(item.handicap)
                )
                // Invisible rather than gone, so a row without a handicap keeps its layout space.
                userHandicap.isInvisible = item.handicap == null
                userAvatar.setup(item.avatar, item.name, item.premiumTier)

                // Driven by the flag set on click, so a rebound or recycled row still shows the
                // pending removal.
                removeChallengeProgressIndicator.isVisible = item.wasRemoved
                removeButton.isGone = item.isMyself
                // Set on every bind because the click handler clears it and holders are reused for
                // other items.
                removeButton.text = itemView.context.getString(R.string.general_remove)
                removeButton.setOnClickListener {
                    removeButton.text = ""
                    removeChallengeProgressIndicator.isVisible = true
                    // Mutates the shared item so the removed state survives rebinding.
                    item.wasRemoved = true
                    onRemoveClick(item)
                }
            }
        }
    }
}
