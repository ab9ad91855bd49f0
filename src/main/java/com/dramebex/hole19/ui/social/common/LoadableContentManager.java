/*
 * Drives a loadable list. It starts loads through a ContentLoader, hands each result to a
 * ContentDisplayer, and tells the loader when a load has ended. The mHasLoadedContent flag ties
 * these steps together: while it is false, the next result clears the view first, and reset or
 * onRefresh set it back to false.
 */
package com.dramebex.hole19.ui.social.common;

import java.util.List;

public class LoadableContentManager<T> {
    public final LoadableListView mView;
    public boolean mHasLoadedContent = false;
    public final ContentLoader mContentLoader;
    public final ContentDisplayer<T> mContentDisplayer;

    public LoadableContentManager(LoadableListView view, ContentLoader contentLoader, ContentDisplayer<T> contentDisplayer) {
        this.mView = view;
        this.mContentDisplayer = contentDisplayer;
        this.mContentLoader = contentLoader;
    }

    /**
     * Starts a load and returns true only before any content has arrived; once a batch has been
     * handled it does nothing and returns false.
     */
    public boolean startLoad() {
        if (!mHasLoadedContent) {
            mContentLoader.loadContent();
            return true;

        }

        return false;
    }

    public void onRefresh() {
        reset();
        mContentLoader.loadContent();
    }

    @SuppressWarnings("unchecked")
    public void onContentHandling(List<? extends T> content) {
        // On the first batch after construction or reset, old rows are cleared and the displayer
        // is told before the batch is shown; later batches skip this step.
        if (!hasLoadedContent()) {
            mView.clear();
            mHasLoadedContent = true;
            mContentDisplayer.onInitialContentLoad();
        }

        mContentDisplayer.processAndDisplayContent(content);

        onAnimatedLoadFinish();
    }

    public void onAnimatedLoadFinish() {
        mView.exitLoadingState();
        mContentLoader.onLoadFinished();
    }

    /**
     * Unlike the animated path, this leaves the view in its loading state.
     */
    public void onNonAnimatedLoadFinish() {
        mContentLoader.onLoadFinished();
    }

    public void onError() {
        mView.exitLoadingState();
        mContentLoader.onLoadFinished();
    }

    public void reset() {
        mHasLoadedContent = false;
        mContentLoader.reset();
    }

    public void onReachingEndOfContent() {
        mContentLoader.reachingEndOfContent();
    }

    public ContentLoader getContentLoader() {
        return mContentLoader;
    }

    public boolean hasLoadedContent() {
        return mHasLoadedContent;
    }

    public void setHasContent(boolean hasContent) {
        this.mHasLoadedContent = hasContent;
    }

    public interface ContentDisplayer<T> {
        void processAndDisplayContent(List<? extends T> content);

        void onInitialContentLoad();
    }
}
