/*
 * Side effects the likes list can emit. ShowError is a stateless marker: every instance is equal
 * to every other and prints as its class name.
 */
package com.dramebex.hole19.ui.social.posts.likes;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LikesListSideEffect {
  @StabilityInferred(parameters = 1)
  final class ShowError implements LikesListSideEffect {
    public static final int $stable = 0;

    @NotNull
    public static final ShowError INSTANCE = new ShowError(0);

    public ShowError() {
    }

    public ShowError(int i) {
    }

    @Override
    @NotNull
    public String toString() {
      return "ShowError";
    }

    @Override
    public int hashCode() {
      // A fixed hash is required because equals treats every ShowError as equal, so all instances
      // must share one hash code.
      return 1904355260;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      return other instanceof ShowError;
    }
  }
}
