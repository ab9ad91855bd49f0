package com.dramebex.hole19.ui.social.common;

import androidx.annotation.NonNull;

/**
 * Lets only one request run at a time, tracked by mIsLoading.
 */
public class SimpleContentLoader implements ContentLoader {

    public OnLoadContentListener mListener;
    public boolean mIsLoading = false;

    public boolean isLoading() {
        return mIsLoading;
    }

    public void setIsLoading(boolean isLoading) {
        mIsLoading = isLoading;
    }

    /**
     * With no listener the call does nothing and mIsLoading stays false.
     */
    public void loadContent() {
        //Only reload if not loading
        if (!isLoading() && mListener != null) {
            // Set before the listener call, so a load that finishes inside it clears it.
            // onLoadFinished or reset must clear it, or later loads are skipped.
            mIsLoading = true;
            mListener.loadContent();
        }
    }

    @Override
    public void reachingEndOfContent() {
        //nothing to do
    }

    public void reset() {
        mIsLoading = false;
    }

    public void onLoadFinished() {
        mIsLoading = false;
    }


    public interface OnLoadContentListener {
        void loadContent();
    }

    public SimpleContentLoader(@NonNull OnLoadContentListener listener) {
        mListener = listener;
    }

    public SimpleContentLoader() {
    }
}
