/*
 * One-off event type for the leaderboard screen; its single case, ShowError, carries an
 * isNoConnection flag, which can be read through the public field or its getter.
 */
package com.dramebex.hole19.uilegacy.courses.profile.leaderboard;

import androidx.compose.runtime.internal.StabilityInferred;

public interface CourseLeaderboardSideEffect {
  @StabilityInferred(
      parameters = 1
  )
  public static final class ShowError implements CourseLeaderboardSideEffect {
    public static final int $stable = 0;

    public final boolean isNoConnection;

    public ShowError(boolean isNoConnection) {
      this.isNoConnection = isNoConnection;
    }

    public final boolean isNoConnection() {
      return this.isNoConnection;
    }
  }
}
