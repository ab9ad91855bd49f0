/*
 * Base FrameLayout for ReachCampaignView that connects the view to Hilt's view-level dependency
 * graph. Every constructor calls inject() after the superclass is built, except when
 * isInEditMode() reports a layout editor preview. inject() gets the component through
 * componentManager(), which creates the ViewComponentManager lazily on first use. It then casts
 * that component to ReachCampaignView_GeneratedInjector to fill the view's fields. The injected
 * flag and the null check make each step happen at most once per view.
 */
package com.dramebex.hole19.common.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ReachCampaignView extends FrameLayout implements GeneratedComponentManagerHolder {
    // Generated component holder state
    public ViewComponentManager componentManager;
    public boolean injected = false;

    public Hilt_ReachCampaignView(Context context) {
        super(context);
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_ReachCampaignView(
            Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_ReachCampaignView(Context context, @Nullable AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            inject();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public Hilt_ReachCampaignView(
            Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so any later call does nothing. The cast to
            // ReachCampaignView throws ClassCastException if any other view class extends this
            // base.
            injected = true;
            ((ReachCampaignView_GeneratedInjector) generatedComponent()).injectReachCampaignView(((ReachCampaignView) this));
        }
    }
}
