/*
 * Holds four fixed layout weights: 0.4 for the statistic and 0.2 each for round, my average and
 * benchmark, so 0.4 + 3 × 0.2 = 1.0; the static block builds one shared INSTANCE.
 */
package com.dramebex.hole19.ui.rounds.summary;

import org.jetbrains.annotations.NotNull;

public final class LayoutWeight {
    @NotNull
    public static final LayoutWeight INSTANCE;
    public static final float BENCHMARK_WEIGHT = 0.2f;
    public static final float MY_AVG_WEIGHT = 0.2f;
    public static final float ROUND_WEIGHT = 0.2f;
    public static final float STATISTIC_WEIGHT = 0.4f;

    static {
        LayoutWeight instance = new LayoutWeight(0);
        INSTANCE = instance;
    }

    public LayoutWeight() {}

    public LayoutWeight(int i) {}
}
