/*
 * Holds two nullable Long cursors, one for the request and one for the next position. Both are
 * fixed at construction and exposed as public final fields and as getters. Either may be null, so
 * callers must check before unboxing.
 */
package com.dramebex.hole19.domain.social.models;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(
        parameters = 1
)
public final class PaginationMetadata {
    @Nullable
    public final Long requestCursor;
    @Nullable
    public final Long nextCursor;
    public static final int $stable = 0;

    public PaginationMetadata(@Nullable Long requestCursor, @Nullable Long nextCursor) {
        this.requestCursor = requestCursor;
        this.nextCursor = nextCursor;
    }

    @Nullable
    public final Long getNextCursor() {
        return this.nextCursor;
    }

    @Nullable
    public final Long getRequestCursor() {
        return this.requestCursor;
    }
}
