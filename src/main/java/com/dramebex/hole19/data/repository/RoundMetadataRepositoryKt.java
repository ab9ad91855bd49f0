/*
 * Holds one private int constant, 12, usable only here.
 */
package com.dramebex.hole19.data.repository;

public final class RoundMetadataRepositoryKt {
   private static final int DEFAULT_STATS_WINDOW_MONTHS = 12;
}
