/*
 * Steps a paged list's loader handles: load, end reached, reset, done.
 */
package com.dramebex.hole19.ui.social.common;

public interface ContentLoader {
    void loadContent();
    void reachingEndOfContent();
    void reset();
    void onLoadFinished();
}
