/*
 * Returns true only for non-null data that has showRatePrompt set and whose source is not
 * APP_OPEN_AFTER_ROUND_4; null input yields false.
 */
package com.dramebex.hole19.domain.rounds.usecases.model;

import org.jetbrains.annotations.Nullable;

public final class RatePromptDataKt {
    public static final boolean shouldShowRatePrompt(@Nullable RatePromptData ratePromptData) {
        return ratePromptData != null && ratePromptData.showRatePrompt && ratePromptData.source != RatePromptData.Source.APP_OPEN_AFTER_ROUND_4;
    }
}
