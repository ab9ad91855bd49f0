/*
 * Shows a Braze image-only content card as a banner. createViewHolder inflates the banner layout
 * into a VH that keeps its image view. bindViewHolder first runs the base class binding, then
 * passes the card's image URL and aspect ratio to setOptionalCardImage for that view.
 */
package com.dramebex.hole19.ui.home.more.newsFeed.contentCards

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.braze.models.cards.Card
import com.braze.models.cards.ImageOnlyCard
import com.braze.ui.contentcards.view.BaseContentCardView
import com.braze.ui.contentcards.view.ContentCardViewHolder
import com.dramebex.hole19.databinding.ViewBannerImageContentCardBinding
import hole19.ui.extensions.inflater

class H19BannerImageContentCardView(
    context: Context,
) : BaseContentCardView<ImageOnlyCard>(context) {

    override fun createViewHolder(viewGroup: ViewGroup): ContentCardViewHolder {
        val binding = ViewBannerImageContentCardBinding.inflate(viewGroup.inflater(), viewGroup, false)
        return VH(binding)
    }

    override fun bindViewHolder(viewHolder: ContentCardViewHolder, card: Card) {
        super.bindViewHolder(viewHolder, card)
        // Both casts assume the holder came from createViewHolder and the card is an
        // ImageOnlyCard. Any other type throws ClassCastException.
        viewHolder as VH
        card as ImageOnlyCard
        setOptionalCardImage(
            viewHolder.imageView,
            card.aspectRatio,
            card.imageUrl,
            null,
            card
        )
    }

    /**
     * The class is inner so it can pass the outer view's isUnreadIndicatorEnabled to the base
     * holder.
     */
    inner class VH(binding: ViewBannerImageContentCardBinding) :
        ContentCardViewHolder(
            binding.root,
            isUnreadIndicatorEnabled
        ) {
        val imageView: ImageView = binding.contentCardCaptionedImage
    }
}
