/*
 * Base FrameLayout for the shot tracker view that fills its dependencies through Hilt as soon as
 * it is built. Every constructor passes its arguments to FrameLayout and then calls inject, except
 * when isInEditMode is true, as in a layout editor. inject casts the component from
 * componentManager to ShotTrackerView_GeneratedInjector and hands it this view cast to
 * ShotTrackerView, so every instance must be a ShotTrackerView.
 */
package com.dramebex.hole19.ui.rounds.shottracker;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ShotTrackerView extends FrameLayout implements GeneratedComponentManagerHolder {
    public ViewComponentManager componentManager;

    public boolean injected;

    public Hilt_ShotTrackerView(Context context) {
        super(context);
        if (!isInEditMode()) {
            inject();
        }
    }

    @Override
    public final ViewComponentManager componentManager() {
        // The manager is created on the first call and then reused, so generatedComponent always
        // reads the same one.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        // The flag limits injection to one run per instance, even if inject is called again.
        if (injected) return;
        injected = true;
        ((ShotTrackerView_GeneratedInjector) generatedComponent()).injectShotTrackerView((ShotTrackerView) this);
    }

    public Hilt_ShotTrackerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_ShotTrackerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            inject();
        }
    }

    @TargetApi(21)
    public Hilt_ShotTrackerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            inject();
        }
    }
}
