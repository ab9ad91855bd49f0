/*
 * Shows one content card and reports clicks and display through a callback passed to onBind. The
 * layout is inflated once; each onBind refills text, image and button visibility and replaces
 * every listener, so the view can be rebound to another card.
 */
package com.dramebex.hole19.ui.social.feed.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isGone
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.common.ui.widget.H19CircularProgressDrawable
import com.dramebex.hole19.databinding.BrazeCardViewBinding

class BrazeCardView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = BrazeCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun onBind(card: BrazeContentCard, event: (BrazeContentCardsEvent) -> Unit) {
        val binding = binding

        // Tapping anywhere on the card and tapping the action button both send the same
        // OpenCardAction.
        setOnClickListener { event(BrazeContentCardsEvent.OpenCardAction(card)) }

        binding.title.text = card.title
        binding.description.text = card.description

        binding.image.loadUrl(
            data = card.imageUrl,
            drawable = H19CircularProgressDrawable(context).create()
        )

        binding.action.apply {
            isGone = card.actionText.isNullOrEmpty()
        }
        binding.action.text = card.actionText
        binding.action.setOnClickListener { event(BrazeContentCardsEvent.OpenCardAction(card)) }

        binding.close.apply {
            isGone = !card.isDismissible
        }
        binding.close.setOnClickListener {
            event(BrazeContentCardsEvent.DismissCard(card))
        }

        // Sent on every onBind call, so rebinding reports the card as shown again.
        event(BrazeContentCardsEvent.BrazeCardShown(card))
    }
}
