/*
 * Base FrameLayout that gets its members injected by Hilt as soon as it is constructed. Each of
 * the four constructors runs the matching FrameLayout constructor and then calls inject(), except
 * in layout editor preview. inject() casts the object from generatedComponent() to
 * RoundDistancesTopSheet_GeneratedInjector and casts this to RoundDistancesTopSheet, so only that
 * subclass can be instantiated at runtime. The ViewComponentManager behind generatedComponent() is
 * created on first use and then reused.
 */
package com.dramebex.hole19.ui.rounds.play.distances;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RoundDistancesTopSheet extends FrameLayout implements GeneratedComponentManagerHolder {
    public ViewComponentManager componentManager;
    /**
     * Set before the injector call, so injection runs at most once per instance even if inject()
     * is called again.
     */
    public boolean injected;

    public Hilt_RoundDistancesTopSheet(Context context) {
        super(context);
        // isInEditMode() is true in a layout editor preview, where injection is skipped and
        // injected members stay unset.
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_RoundDistancesTopSheet(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_RoundDistancesTopSheet(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (!isInEditMode()) {
            inject();
        }
    }

    /**
     * FrameLayout's four-argument constructor exists only from API level 21, so this overload must
     * not be used below it.
     */
    @TargetApi(21)
    public Hilt_RoundDistancesTopSheet(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            inject();
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((RoundDistancesTopSheet_GeneratedInjector) generatedComponent()).injectRoundDistancesTopSheet((RoundDistancesTopSheet) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewComponentManager componentManager() {
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }
}
