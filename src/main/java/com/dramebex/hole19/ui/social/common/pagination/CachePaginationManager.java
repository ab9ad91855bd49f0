/*
 * Keeps the next-page cursor of PaginationManager in a private SharedPreferences file named after
 * this class, so paging resumes where it stopped in an earlier session. The constructor loads the
 * stored cursor, every setNextPageToLoad writes it back, and reset wipes the file.
 */
package com.dramebex.hole19.ui.social.common.pagination;

import android.content.Context;
import android.content.SharedPreferences;

import com.dramebex.hole19.common.app.H19Application;

/**
 * A pagination manager that keeps state in shared preferences for the next page(s) to get that can persist between app sessions.
 */
public class CachePaginationManager extends PaginationManager {
    public static final String PREFS_NAME = CachePaginationManager.class.getName();
    public static final String NEXT_CURSOR_KEY = "nextCursor";

    public CachePaginationManager() {
        super();
        init();
    }

    public final void init() {
        // With nothing stored, the default -1 comes back, so getNextCursor yields null; the call
        // also rewrites the value through saveState.
        setNextPageToLoad(getPreferences().getLong(NEXT_CURSOR_KEY, NO_STATE_CURSOR));
    }

    @Override
    public void setNextPageToLoad(Long nextPage) {
        super.setNextPageToLoad(nextPage);

        saveState();
    }

    @Override
    public void reset() {
        super.reset();

        clear(H19Application.getInstance());
    }

    public final void saveState() {
        // The raw value is stored, so -2 (all loaded) survives a restart and keeps hasCursorToLoad
        // false.
        long nextCursor = getInternalNextCursor();
        getPreferences().edit().putLong(NEXT_CURSOR_KEY, nextCursor).commit();
    }

    public final SharedPreferences getPreferences() {
        return H19Application.getInstance().getSharedPreferences(PREFS_NAME, 0);
    }

    public static void clear(Context context) {
        context.getSharedPreferences(PREFS_NAME, 0).edit().clear().commit();
    }

    public static Long getNextPage(Context context) {
        // Unlike getNextCursor, this returns the raw stored value, so -1 comes back as a number,
        // not null.
        return context.getSharedPreferences(PREFS_NAME, 0).getLong(NEXT_CURSOR_KEY, NO_STATE_CURSOR);
    }

}
