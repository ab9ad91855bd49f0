/*
 * Side effects for post details; the one case shown, PostDeleted, carries no data, and callers
 * share its INSTANCE.
 */
package com.dramebex.hole19.ui.social.posts;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PostDetailsSideEffect {
  @StabilityInferred(parameters = 1)
  final class PostDeleted implements PostDetailsSideEffect {
    public static final int $stable = 0;

    @NotNull
    public static final PostDetailsSideEffect.PostDeleted INSTANCE = new PostDetailsSideEffect.PostDeleted(0);

    public PostDeleted() {
    }

    public PostDeleted(int i) {
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      // Any PostDeleted equals any other, because the class has no state.
      return other instanceof PostDetailsSideEffect.PostDeleted;
    }

    @Override
    public int hashCode() {
      // Constant hash agrees with equals: since all instances are equal, they must all return the
      // same hash.
      return 189596804;
    }

    @Override
    @NotNull
    public String toString() {
      return "PostDeleted";
    }
  }
}
