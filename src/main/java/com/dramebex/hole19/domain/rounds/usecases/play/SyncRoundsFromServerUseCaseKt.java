/*
 * Exposes one public compile-time int constant, 150, named ROUND_HEADER_LIMIT.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

public final class SyncRoundsFromServerUseCaseKt {
   public static final int ROUND_HEADER_LIMIT = 150;
}
