package com.dramebex.hole19.domain.performance.insights;

/**
 * Thresholds and round counts used by the performance insight engine.
 */
public final class PerformanceInsightEngineKt {
   public static final double BENCHMARK_DELTA_THRESHOLD = 0.15;
   public static final double LAST3_VS_HISTORICAL_DELTA_THRESHOLD = 0.1;
   public static final int LAST_ROUNDS = 3;
   /**
    * Six is twice LAST_ROUNDS; changing one alone alters that ratio.
    */
   public static final int MINIMUM_ROUNDS_FOR_BOTH_DELTAS = 6;
}
