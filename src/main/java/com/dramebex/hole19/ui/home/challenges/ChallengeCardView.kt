/*
 * Card view that inflates its challenge card layout into itself on construction. bind then fills
 * the banner, texts and visibilities from a ChallengeCardUi and sets a click listener that passes
 * the challenge id and title to openChallenge. renderStatusText turns the card status and its day
 * count into the status line.
 */
package com.dramebex.hole19.ui.home.challenges

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.databinding.ViewChallengeCardBinding
import hole19.core.extensions.layoutInflater

class ChallengeCardView constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    val binding = ViewChallengeCardBinding.inflate(context.layoutInflater, this, true)

    fun bind(
        item: ChallengeCardUi,
        openChallenge: (challengeId: String, challengeTitle: String) -> Unit
    ) {
        with(binding) {
            rootView.setOnClickListener { openChallenge(item.challengeId, item.title) }
            challengeCardImage.loadUrl(item.bannerUrl)
            cardStatusText.text = renderStatusText(item.status, item.remainingDays)
            cardGoalText.text = item.goal
            cardRankText.text = item.rank.toString()
            cardTitleText.visibility = if (item.showTitle) View.VISIBLE else View.GONE
            cardTitleText.text = item.title
            challengeOwnerText.apply {
                // The owner line is hidden when there is no owner text, and its text is then set
                // to null.
                visibility = if (item.ownerTextResource != null) View.VISIBLE else View.GONE
                text = item.ownerTextResource?.asString(resources)
            }
        }
    }

    /**
     * ONGOING and UPCOMING require a non-null remainingDays, which both picks the plural form and
     * fills in the count; for example, 3 gives the days_remaining text for 3. A null value throws
     * a NullPointerException here. COMPLETED ignores remainingDays.
     */
    fun renderStatusText(status: ChallengeCardUi.Status, remainingDays: Int?): String {
        return when (status) {
            ChallengeCardUi.Status.ONGOING -> {
                resources.getQuantityString(
                    R.plurals.days_remaining,
                    remainingDays!!,
                    remainingDays
                )
            }

            ChallengeCardUi.Status.UPCOMING -> resources.getQuantityString(
                R.plurals.days_starting,
                remainingDays!!,
                remainingDays
            )

            ChallengeCardUi.Status.COMPLETED -> context.getString(R.string.challenges_completed_title)
        }
    }
}
