/*
 * Holds one public string constant used as a key for passing a course ID; it has no state or
 * behavior.
 */
package com.dramebex.hole19.domain.ads.usecases;

import org.jetbrains.annotations.NotNull;

public final class GetAdRequestUseCaseKt {
    /**
     * Key under which the course ID is passed.
     */
    @NotNull
    public static final String KEY_COURSE_ID = "course_id";
}
