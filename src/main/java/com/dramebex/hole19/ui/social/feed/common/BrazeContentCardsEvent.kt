/*
 * Events a content card view sends back to its caller; each one carries the card it concerns.
 */
package com.dramebex.hole19.ui.social.feed.common

sealed interface BrazeContentCardsEvent {
    data class BrazeCardShown(val card: BrazeContentCard) : BrazeContentCardsEvent
    data class OpenCardAction(val card: BrazeContentCard) : BrazeContentCardsEvent
    data class DismissCard(val card: BrazeContentCard) : BrazeContentCardsEvent
}
