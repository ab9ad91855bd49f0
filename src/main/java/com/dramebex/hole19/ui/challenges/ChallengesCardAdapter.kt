/*
 * Shows challenge cards in a RecyclerView. ListAdapter diffs each submitted list against the
 * previous one with diffCallback. Each holder gets its own ChallengeCardView built in code, and
 * binding hands the card its ChallengeCardUi together with openChallenge.
 */
package com.dramebex.hole19.ui.challenges

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.ui.home.challenges.ChallengeCardUi
import com.dramebex.hole19.ui.home.challenges.ChallengeCardView

/**
 * Two cards are the same item when their challenge id matches.
 */
private val diffCallback = object : DiffUtil.ItemCallback<ChallengeCardUi>() {
    // Matching ids keep a card's holder across lists, so a card whose fields change is rebound in
    // place instead of removed and reinserted.
    override fun areItemsTheSame(oldItem: ChallengeCardUi, newItem: ChallengeCardUi) =
        oldItem.challengeId == newItem.challengeId

    override fun areContentsTheSame(oldItem: ChallengeCardUi, newItem: ChallengeCardUi) = oldItem == newItem
}

/**
 * A list of challenge cards; a tap on a card opens that challenge by id and title.
 */
class ChallengesCardAdapter(
    private val context: Context,
    private val openChallenge: (challengeId: String, challengeTitle: String) -> Unit,
) : ListAdapter<ChallengeCardUi, ChallengesCardAdapter.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ChallengeCardView(context).apply {
            // The card is built in code rather than inflated into parent, so its row params are
            // set here: full width, height from content.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binds the item at the holder's current position, with openChallenge passed through on
        // every bind.
        holder.cardView.bind(getItem(position), openChallenge)
    }

    class ViewHolder(val cardView: ChallengeCardView) : RecyclerView.ViewHolder(cardView)
}
