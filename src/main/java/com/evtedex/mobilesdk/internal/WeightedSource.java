/*
 * Describes a source with weight, name, settings, ratio, options and URL, and chooses between the
 * CI and Publisher owners using its ratio.
 */
package com.evtedex.mobilesdk.internal;

import java.util.List;

import kotlin.collections.CollectionsKt;

public interface WeightedSource {

    default OwnerType selectVariant(WeightedPicker sample) {
        // A ratio of exactly 1.0 returns CI without consulting the picker.
        if ($thisRatio(this) == 1.0F) {
            return OwnerType.CI;
        }
        // The ratio is the CI share as a percentage; the publisher gets the rest.
        int ciShare = (int) (getRatio() * 100.0F);
        // Weights pair with owners by position; for example, a ratio of 0.25 gives CI 25 and
        // Publisher 75.
        return (OwnerType) sample.pickWeighted(CollectionsKt.listOf((Object[]) new OwnerType[]{OwnerType.CI, OwnerType.Publisher}), (List) CollectionsKt.listOf((Object[]) new Integer[]{ciShare, 100 - ciShare}));
    }

    private static float $thisRatio(WeightedSource source) {
        return source.getRatio();
    }

    int getWeight();

    String getName();

    ServerStack getSettings();

    float getRatio();

    List getOptions();

    String getUrl();
}
