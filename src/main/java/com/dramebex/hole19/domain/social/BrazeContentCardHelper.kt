package com.dramebex.hole19.domain.social

import android.content.Context
import com.braze.Braze
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.features.Feature
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Helper for Braze Content Cards API operations.
 * Handles fetching, filtering, refreshing, and dismissing Braze Content Cards.
 *
 * This is a stateful helper that tracks dismissed card IDs internally.
 */
class BrazeContentCardHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase
) {
    // Track dismissed card IDs within the session
    private val dismissedCardIds = mutableSetOf<String>()

    /**
     * Looked up on every access instead of stored in a field.
     */
    private val braze: Braze
        get() = Braze.getInstance(context)

    companion object {
        // Compared exactly and case-sensitively against each card's "section_id" extra.
        const val FEED_CONTENT_CARD_SECTION_ID = "feed_content_card"
    }

    /**
     * Fetches Braze Content Cards for the feed section.
     * Filters by feature flag, section ID, and dismissed cards.
     */
    suspend fun fetchContentCards(): List<CaptionedImageCard> {
        // The cache is read and filtered before the flag is checked; with the flag off, that
        // result is dropped and an empty list returned.
        val contentCards = getBrazeContentCards()
        val isBrazeEnabled = isServerFeatureAvailableUseCase(Feature.BRAZE_PROMOTIONAL_CONTENT)
        return if (isBrazeEnabled) {
            contentCards
        } else {
            emptyList()
        }
    }

    /**
     * Gets and filters Braze Content Cards from the cached content cards.
     * Filters by section_id extra data and excludes dismissed cards.
     * Only returns cards with a non-blank URL.
     */
    private fun getBrazeContentCards(): List<CaptionedImageCard> {
        // A null cache gives an empty list instead of an error.
        val allCards = braze.getCachedContentCards() ?: return emptyList()

        // Filters run in order: section match, not dismissed, captioned-image type, non-blank URL.
        // Cards of any other type are dropped even in this section.
        val feedCards = allCards
            .filter { card ->
                card.extras["section_id"] == FEED_CONTENT_CARD_SECTION_ID
            }
            .filter { card -> card.id !in dismissedCardIds }
            .filterIsInstance<CaptionedImageCard>()
            .filter { card ->
                // Only include cards with a non-blank URL
                !card.url.isNullOrBlank()
            }

        return feedCards
    }

    /**
     * Requests a refresh of Braze Content Cards from the server.
     */
    suspend fun refreshContentCards() {
        // With the flag off, no refresh request is sent.
        val isBrazeEnabled = isServerFeatureAvailableUseCase(Feature.BRAZE_PROMOTIONAL_CONTENT)
        if (!isBrazeEnabled) {
            return
        }
        braze.requestContentCardsRefresh()
    }

    /**
     * Marks a Braze Content Card as dismissed so it won't reappear in this session.
     *
     * @param cardId The ID of the card to dismiss
     */
    fun removeContentCard(cardId: String) {
        // Recorded only in this instance's memory and never sent to Braze. Adding an ID twice has
        // no effect.
        dismissedCardIds.add(cardId)
    }
}
