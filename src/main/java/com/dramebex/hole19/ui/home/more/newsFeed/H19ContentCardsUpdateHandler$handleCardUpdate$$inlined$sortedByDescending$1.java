/*
 * Orders content cards newest first by comparing their created values with the two arguments
 * swapped, so a descending sort needs no reversed comparator.
 */
package com.dramebex.hole19.ui.home.more.newsFeed;

import com.braze.models.cards.Card;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class H19ContentCardsUpdateHandler$handleCardUpdate$$inlined$sortedByDescending$1<T> implements Comparator<T> {
    public H19ContentCardsUpdateHandler$handleCardUpdate$$inlined$sortedByDescending$1() {
    }

    public H19ContentCardsUpdateHandler$handleCardUpdate$$inlined$sortedByDescending$1(int unused) {
    }

    @Override
    public final int compare(T card, T card2) {
        // Both arguments are cast to Card, so any other element type throws ClassCastException.
        return ComparisonsKt.compareValues(((Card) card2).getCreated(), ((Card) card).getCreated());
    }
}
