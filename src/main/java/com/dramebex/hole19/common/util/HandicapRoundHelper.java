package com.dramebex.hole19.common.util;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class HandicapRoundHelper {

    @NotNull
    public static final HandicapRoundHelper INSTANCE = new HandicapRoundHelper();

    public HandicapRoundHelper() {
    }

    /**
     * Rounds required map to the highlighted count: 1–5→1, 6–8→2, 9–11→3, 12–14→4, 15–16→5,
     * 17–18→6, 19→7, and 20 or more→8.
     */
    public final int highlightedHandicapRounds(int totalRoundsRequiredHandicap) {
        // Zero or negative means no requirement, which returns 0.
        Integer totalRoundsRequired = totalRoundsRequiredHandicap <= 0 ? null : totalRoundsRequiredHandicap;
        if (totalRoundsRequired != null) {
            if (1 <= totalRoundsRequiredHandicap && totalRoundsRequiredHandicap < 6) {
                return 1;
            } else if (6 <= totalRoundsRequiredHandicap && totalRoundsRequiredHandicap < 9) {
                return 2;
            } else if (9 <= totalRoundsRequiredHandicap && totalRoundsRequiredHandicap < 12) {
                return 3;
            } else if (12 <= totalRoundsRequiredHandicap && totalRoundsRequiredHandicap < 15) {
                return 4;
            } else if (totalRoundsRequiredHandicap == 15 || totalRoundsRequiredHandicap == 16) {
                return 5;
            } else if (totalRoundsRequiredHandicap == 17 || totalRoundsRequiredHandicap == 18) {
                return 6;
            } else if (totalRoundsRequiredHandicap == 19) {
                return 7;
            } else {
                return 8;
            }
        } else {
            return 0;
        }
    }
}
