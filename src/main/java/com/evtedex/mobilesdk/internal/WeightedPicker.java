package com.evtedex.mobilesdk.internal;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/**
 * Weighted random picker.
 * Uses cumulative weight distribution to select items with probability proportional to their weight.
 */
public final class WeightedPicker {

    public WeightedPicker() {
    }

    /**
     * Picks an item from the list based on weighted probability.
     *
     * @param items The list of items to pick from.
     * @param weights A list of integers representing the weight of each item.
     * @return The selected item, or the first item if none matched.
     * @throws UnsupportedOperationException If the items or weights lists are empty.
     */
    public final Object pickWeighted(List<?> items, List<Integer> weights) {
        // Calling getClass() on each list throws NullPointerException for null before any other
        // work.
        items.getClass();
        weights.getClass();
        if (items.isEmpty() || weights.isEmpty()) {
            throw new UnsupportedOperationException("Items and weights cannot be empty");
        }

        // Create cumulative array for weighted random selection
        ArrayList cumulativeWeights = new ArrayList();
        int size = weights.size();
        // Running totals, e.g. weights [2, 3, 5] give cumulative [2, 5, 10]; items and weights
        // pair by index.
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                cumulativeWeights.add(weights.get(i));
            } else {
                int weight = ((Number) weights.get(i)).intValue();
                int previousCumulative = ((Number) cumulativeWeights.get(i - 1)).intValue();
                cumulativeWeights.add(previousCumulative + weight);
            }
        }

        int totalWeight = ((Number) CollectionsKt.last(cumulativeWeights)).intValue();
        float randomValue = Random.Default.nextFloat() * totalWeight;
        // Truncation gives a rand in 0..total-1. With total 10, item 0 wins for 0-1, item 1 for
        // 2-4 and item 2 for 5-9.
        int rand = (int) randomValue;

        int size2 = items.size();
        for (int i = 0; i < size2; i++) {
            if (((Number) cumulativeWeights.get(i)).intValue() > rand) {
                return items.get(i);
            }
        }

        // Reached when no total exceeds rand, e.g. all weights 0 make rand 0 and every total 0.
        return CollectionsKt.first(items);
    }

    public WeightedPicker(int i) {
    }
}
