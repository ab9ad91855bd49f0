/*
 * Tracks the cursor for the next page in memory, using -1 for no state yet and -2 for everything
 * loaded.
 */
package com.dramebex.hole19.ui.social.common.pagination;

/**
 * A pagination manager that keeps state for the next page(s) to get while the app is running.
 */
public class PaginationManager {
    public long mSinceCursor = NO_STATE_CURSOR;
    public long mNextCursor = NO_STATE_CURSOR;

    public static final long LOADED_ALL_CURSOR = -2;
    public static final long NO_STATE_CURSOR = -1;

    public void setNextPageToLoad(Long nextPage) {
        // A null next page marks the end: it becomes -2, so hasCursorToLoad returns false, while
        // 42 stays 42.
        mNextCursor = nextPage == null ? LOADED_ALL_CURSOR : nextPage;
    }

    public Long getSinceCursor() {
        return mSinceCursor;
    }

    public Long getNextCursor() {
        // -1 maps to null, while -2 is returned unchanged.
        return mNextCursor == NO_STATE_CURSOR ? null : mNextCursor;
    }

    public void reset() {
        mSinceCursor =  mNextCursor = NO_STATE_CURSOR;
    }

    public long getInternalNextCursor() {
        return mNextCursor;
    }

    public boolean hasCursorToLoad() {
        return mNextCursor != LOADED_ALL_CURSOR;
    }
}
