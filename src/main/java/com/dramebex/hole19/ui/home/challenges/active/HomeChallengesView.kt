/*
 * Shows at most two challenge cards on the home screen and a "view all" cell with the total count
 * when there are more. Each bind rebuilds the cards from scratch and hides the whole view for an
 * empty list. clear empties and hides the view without new data.
 */
package com.dramebex.hole19.ui.home.challenges.active

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dramebex.hole19.databinding.ViewHomeChallengesBinding
import com.dramebex.hole19.ui.home.challenges.ChallengeCardUi
import com.dramebex.hole19.ui.home.challenges.ChallengeCardView
import hole19.core.extensions.layoutInflater
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible

class HomeChallengesView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Using this as the parent attaches the inflated layout to this view.
     */
    val binding = ViewHomeChallengesBinding.inflate(context.layoutInflater, this)

    fun bind(
        items: List<ChallengeCardUi>,
        openChallenge: (challengeId: String, title: String) -> Unit,
        openAllChallenges: () -> Unit
    ) {
        // Removing the old cards first keeps repeated binds from stacking duplicates.
        binding.cardsLayout.removeAllViews()
        binding.root.isVisible = items.isNotEmpty()
        binding.viewAllChallengesCell.setOnClickListener { openAllChallenges() }

        // Caps the cards at two: with 5 items, cards 0 and 1 are added, and with 1 item only card
        // 0 is added.
        val limit = if (items.size > 2) 2 else items.size
        for (i in 0..<limit) {
            val item = items[i]
            binding.cardsLayout.addView(
                ChallengeCardView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    bind(item, openChallenge)
                },
               i
            )
        }
        // With 5 items the cell shows "5", the full count and not the 3 hidden items.
        if (items.size > 2) {
            binding.viewAllChallengesCell.toVisible()
            binding.viewAllCountText.text = items.size.toString()
        } else {
            binding.viewAllChallengesCell.toGone()
        }
    }

    /**
     * Hiding the root keeps the view hidden until bind receives a non-empty list.
     */
    fun clear() {
        binding.cardsLayout.removeAllViews()
        binding.viewAllChallengesCell.toGone()
        binding.root.toGone()
    }
}
