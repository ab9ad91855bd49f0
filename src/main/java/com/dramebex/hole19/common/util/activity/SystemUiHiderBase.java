package com.dramebex.hole19.common.util.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

/**
 * A base implementation of {@link com.dramebex.hole19.common.util.activity.SystemUiHider} based on
 * system UI visibility flags of the anchor view.
 */
public class SystemUiHiderBase extends SystemUiHider {
    /**
     * Whether or not the system UI is currently visible. This is cached from
     * {@link android.view.View.OnSystemUiVisibilityChangeListener}.
     */
    public boolean mVisible = true;

    /**
     * A listener that will monitor and respond to changes in system UI
     * visibility.
     */
    public View.OnSystemUiVisibilityChangeListener mSystemUiVisibilityChangeListener = new View.OnSystemUiVisibilityChangeListener() {
        // A change counts as hidden when any bit of mTestFlags is set. With navigation hiding, a
        // shown navigation bar therefore reports visible.
        @Override
        public void onSystemUiVisibilityChange(int vis) {
            // Test against mTestFlags to see if the system UI is visible.
            if ((vis & mTestFlags) != 0) {
                // Trigger the participating OnVisibilityChangeListener.
                mOnVisibilityChangeListener.onVisibilityChange(false);
                // Set after the listener runs, so isVisible() still returns the previous state
                // inside onVisibilityChange.
                mVisible = false;
            } else {
                // As we've made the UI visible, restore visibility for this
                // view, so the user is able to interact with the UI
                // immediately.
                mAnchorView.setSystemUiVisibility(mShowFlags);

                // Trigger the participating OnVisibilityChangeListener.
                mOnVisibilityChangeListener.onVisibilityChange(true);
                mVisible = true;
            }
        }
    };

    /**
     * Specifies which showing UI flags to apply to the view.
     */
    public int mShowFlags = 0;

    /**
     * Specifies which hiding UI flags to apply to the view.
     */
    public int mHideFlags = View.SYSTEM_UI_FLAG_LOW_PROFILE;

    /**
     * Specifies which test UI flag(s) to use to determine whether or not the
     * system UI is visible.
     */
    public int mTestFlags = View.SYSTEM_UI_FLAG_LOW_PROFILE;

    /**
     * The constructor only accumulates flags. Nothing reaches the view until setup(), show() or
     * hide() is called.
     */
    @SuppressLint("NewApi")
    public SystemUiHiderBase(Activity activity, View anchorView, int flags) {
        super(activity, anchorView, flags);

        // Fullscreen requested
        if ((flags & 2) != 0) {
            // The layout flag is kept in both show and hide flags so content stays laid out as
            // fullscreen and does not jump when the status bar comes back.
            mShowFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            mHideFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
        }

        // Navigation hiding requested
        if ((flags & 6) != 0) {
            // Same reasoning as above. Layout stays under the navigation area while only the hide
            // flag toggles.
            mShowFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            mHideFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            // Adding the navigation flag means the system clearing it, for example on a user
            // touch, is seen as the UI becoming visible.
            mTestFlags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
    }

    @Override
    public void hide() {
        mAnchorView.setSystemUiVisibility(mHideFlags);
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    /**
     * Must run before visibility changes are tracked. Until then mVisible stays at its initial
     * true.
     */
    @Override
    public void setup() {
        mAnchorView.setOnSystemUiVisibilityChangeListener(mSystemUiVisibilityChangeListener);
    }

    @Override
    public void show() {
        mAnchorView.setSystemUiVisibility(mShowFlags);
    }
}
