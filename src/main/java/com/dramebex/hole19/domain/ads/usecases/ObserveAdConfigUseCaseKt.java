/*
 * Declares one public constant holding the text course_id, for use as a lookup key.
 */
package com.dramebex.hole19.domain.ads.usecases;

import org.jetbrains.annotations.NotNull;

public final class ObserveAdConfigUseCaseKt {
   @NotNull
   public static final String KEY_COURSE_ID = "course_id";
}
