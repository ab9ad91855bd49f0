/*
 * Declares the side effects the fullscreen community photos screen can emit; PageLoadFinished
 * carries no data, so the shared INSTANCE can stand for every occurrence.
 */
package com.dramebex.hole19.uilegacy.courses.profile.photos;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FullscreenCourseCommunityPhotosSideEffect {

    @StabilityInferred(parameters = 1)
    final class PageLoadFinished implements FullscreenCourseCommunityPhotosSideEffect {
        public static final int $stable = 0;
        @NotNull public static final PageLoadFinished INSTANCE = new PageLoadFinished(0);

        public PageLoadFinished() {
        }

        public PageLoadFinished(int unused) {
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // Any PageLoadFinished equals any other, since the class has no fields.
            return o instanceof PageLoadFinished;
        }

        @Override
        public int hashCode() {
            // A fixed hash agrees with equals: all instances are equal, so they must hash alike.
            return 1934291817;
        }

        @Override
        @NotNull
        public String toString() {
            return "PageLoadFinished";
        }
    }
}
