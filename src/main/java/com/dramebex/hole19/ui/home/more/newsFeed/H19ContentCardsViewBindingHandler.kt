/*
 * Renders the news feed list. getItemViewType turns a card's type into the adapter's int view
 * type. onCreateViewHolder maps that int back to a CardType to pick the card view that makes the
 * holder. onBindViewHolder fills the holder through the view that matches the card's own type.
 */
package com.dramebex.hole19.ui.home.more.newsFeed

import android.content.Context
import android.view.ViewGroup
import com.braze.enums.CardType
import com.braze.models.cards.Card
import com.braze.ui.contentcards.handlers.IContentCardsViewBindingHandler
import com.braze.ui.contentcards.view.BaseContentCardView
import com.braze.ui.contentcards.view.ContentCardViewHolder
import com.dramebex.hole19.ui.home.more.newsFeed.contentCards.H19BannerImageContentCardView
import com.dramebex.hole19.ui.home.more.newsFeed.contentCards.H19CaptionedImageContentCardView
import com.dramebex.hole19.ui.home.more.newsFeed.contentCards.H19DefaultContentCardView
import com.dramebex.hole19.ui.home.more.newsFeed.contentCards.H19ShortNewsContentCardView
import com.dramebex.hole19.ui.home.more.newsFeed.contentCards.H19TextAnnouncementContentCardView
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Draws each content card with the app's own card view for its type (banner, captioned image,
 * short news, text announcement); any other type gets the default card view. One view per type
 * is made and reused.
 */
@Parcelize
class H19ContentCardsViewBindingHandler : IContentCardsViewBindingHandler {

    /**
     * Excluded from the parcel, so a handler restored from a parcel starts with an empty cache and
     * rebuilds views on first use.
     */
    @IgnoredOnParcel
    private val cardViews = mutableMapOf<CardType, BaseContentCardView<*>>()

    /**
     * The cache is keyed by type alone, so each view keeps the context it was first created with.
     */
    private fun cardView(context: Context, type: CardType): BaseContentCardView<*> = cardViews.getOrPut(type) {
        when (type) {
            CardType.IMAGE -> H19BannerImageContentCardView(context)
            CardType.CAPTIONED_IMAGE -> H19CaptionedImageContentCardView(context)
            CardType.SHORT_NEWS -> H19ShortNewsContentCardView(context)
            CardType.TEXT_ANNOUNCEMENT -> H19TextAnnouncementContentCardView(context)
            else -> H19DefaultContentCardView(context)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        cards: List<Card>,
        viewGroup: ViewGroup,
        viewType: Int,
    ): ContentCardViewHolder = cardView(context, CardType.fromValue(viewType)).createViewHolder(viewGroup)

    override fun onBindViewHolder(
        context: Context,
        cards: List<Card>,
        viewHolder: ContentCardViewHolder,
        adapterPosition: Int,
    ) {
        // A position past the end of the list leaves the holder unbound instead of throwing.
        val card = cards.getOrNull(adapterPosition) ?: return
        cardView(context, card.cardType).bindViewHolder(viewHolder, card)
    }

    /**
     * Out-of-range positions report the DEFAULT type, which falls through to the default card
     * view.
     */
    override fun getItemViewType(context: Context, cards: List<Card>, adapterPosition: Int): Int =
        cards.getOrNull(adapterPosition)?.cardType?.value ?: CardType.DEFAULT.value
}
