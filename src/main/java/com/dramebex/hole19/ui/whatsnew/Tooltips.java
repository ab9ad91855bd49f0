/*
 * Holds five string constants, each starting with live_play_, plus one shared INSTANCE. The class
 * has no state or behaviour beyond these values.
 */
package com.dramebex.hole19.ui.whatsnew;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 1
)
public final class Tooltips {
  public static final int $stable = 0;

  /**
   * Each value is a compile-time constant that Java callers inline, so a changed value reaches
   * callers only when they are recompiled.
   */
  @NotNull
  public static final String LIVE_PLAY_ROUND_SETUP = "live_play_round_setup";

  @NotNull
  public static final String LIVE_PLAY_SCHEDULING = "live_play_scheduling";

  @NotNull
  public static final String LIVE_PLAY_INVITES = "live_play_invites";

  @NotNull
  public static final String LIVE_PLAY_SCORE_INPUT = "live_play_score_input";

  @NotNull
  public static final String LIVE_PLAY_LEADERBOARDS = "live_play_leaderboards";

  /**
   * Created eagerly when the class loads; the class has no fields that could differ between this
   * INSTANCE and another object.
   */
  @NotNull
  public static final Tooltips INSTANCE = new Tooltips();

  public Tooltips() {
  }
}
