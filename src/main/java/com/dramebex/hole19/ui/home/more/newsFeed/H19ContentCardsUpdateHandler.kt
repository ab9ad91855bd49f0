package com.dramebex.hole19.ui.home.more.newsFeed

import com.braze.events.ContentCardsUpdatedEvent
import com.braze.models.cards.Card
import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler
import kotlinx.parcelize.Parcelize

/**
 * Lists the news feed's content cards newest first; cards without a creation time end last.
 */
@Parcelize
class H19ContentCardsUpdateHandler : IContentCardsUpdateHandler {
    override fun handleCardUpdate(event: ContentCardsUpdatedEvent): List<Card> =
        event.allCards.sortedByDescending { it.created }
}
