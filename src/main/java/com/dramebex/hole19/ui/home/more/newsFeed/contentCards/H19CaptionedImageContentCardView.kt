package com.dramebex.hole19.ui.home.more.newsFeed.contentCards

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.ui.contentcards.view.BaseContentCardView
import com.braze.ui.contentcards.view.ContentCardViewHolder
import com.dramebex.hole19.databinding.ViewCaptionedImageContentCardBinding
import hole19.ui.extensions.inflater

class H19CaptionedImageContentCardView(
    context: Context,
) : BaseContentCardView<CaptionedImageCard>(context) {

    // Creates a new view holder using the provided ViewGroup as a parent and returns it.
    override fun createViewHolder(viewGroup: ViewGroup): ContentCardViewHolder {
        return VH(
            ViewCaptionedImageContentCardBinding.inflate(
                viewGroup.inflater(),
                viewGroup,
                false
            )
        )
    }

    // Binds data from our ContentCard to our view UI elements.
    override fun bindViewHolder(viewHolder: ContentCardViewHolder, card: Card) {
        super.bindViewHolder(viewHolder, card)
        viewHolder as VH
        // Both casts throw unless this view is only given CaptionedImageCard items.
        card as CaptionedImageCard
        setOptionalTextView(viewHolder.title, card.title)
        setOptionalTextView(viewHolder.description, card.description)
        // Prefer the card's domain as action hint, falling back to its url
        val actionHint = if (card.domain.isNullOrBlank()) card.url else card.domain
        // When both domain and url are null, the hint text is left as it was.
        actionHint?.let { viewHolder.setActionHintText(it) }
        setOptionalCardImage(viewHolder.imageView, card.aspectRatio, card.imageUrl, null, card)

        // set content description
        val contentDesc = "${card.title}.${card.description}"
        viewHolder.imageView.contentDescription = contentDesc
    }

    // View holder exposing the card's title, description and image views.
    inner class VH(binding: ViewCaptionedImageContentCardBinding) :
        ContentCardViewHolder(
            binding.root,
            isUnreadIndicatorEnabled
        ) {
        val title: TextView = binding.contentCardCaptionedImageTitle
        val description: TextView = binding.contentCardCaptionedImageDescription
        /**
         * Same id as the banner layout's image.
         */
        val imageView: ImageView = binding.contentCardCaptionedImage
    }
}
