/*
 * H19Exception subclass with no message or fields of its own, so callers can tell it apart from
 * other failures only by its type.
 */
package com.dramebex.hole19.domain.gamemodes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.domain.exceptions.H19Exception;

@StabilityInferred(
   parameters = 0
)
public final class GameModeRequirementsNotMetException extends H19Exception {
   public static final int $stable = 8;

   public GameModeRequirementsNotMetException() {
      super();
   }
}
