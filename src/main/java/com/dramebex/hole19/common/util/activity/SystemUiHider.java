package com.dramebex.hole19.common.util.activity;

import android.app.Activity;
import android.view.View;

/**
 * Shows and hides the system UI (status and navigation bars) of an activity through its anchor
 * view; {@link SystemUiHiderBase} does it with the view's system UI visibility flags.
 */
public abstract class SystemUiHider {

    /** The view whose system UI visibility is changed. */
    public final View mAnchorView;

    /** Told each time the system UI becomes visible or hidden; does nothing until one is set. */
    public OnVisibilityChangeListener mOnVisibilityChangeListener = visible -> { };

    /**
     * The activity and the flags (2: fullscreen, 4: hide navigation) are read by the subclass that
     * applies them.
     */
    public SystemUiHider(Activity activity, View anchorView, int flags) {
        mAnchorView = anchorView;
    }

    public abstract void setup();

    public abstract boolean isVisible();

    public abstract void hide();

    public abstract void show();

    /** Hides the system UI when it is visible, shows it otherwise. */
    public void toggle() {
        if (isVisible()) {
            hide();
        } else {
            show();
        }
    }

    public interface OnVisibilityChangeListener {
        void onVisibilityChange(boolean visible);
    }
}
