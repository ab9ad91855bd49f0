/*
 * Base LinearLayout for PremiumStatusView that fills its fields during construction. All four
 * constructors call inject after the superclass constructor returns, except in edit mode. inject
 * gets the component from componentManager, which creates it on first use and caches it. It then
 * casts the component to PremiumStatusView_GeneratedInjector and passes this as a
 * PremiumStatusView, so only that class may extend this one.
 */
package com.dramebex.hole19.uilegacy.premium;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PremiumStatusView extends LinearLayout implements GeneratedComponentManagerHolder {
    public ViewComponentManager componentManager;

    public boolean injected = false;

    public Hilt_PremiumStatusView(final Context context) {
        super(context);
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_PremiumStatusView(final Context context, @Nullable final AttributeSet attrs) {
        super(context,attrs);
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_PremiumStatusView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        if (!isInEditMode()) {
            inject();
        }
    }

    /**
     * Marked for API level 21 because the four-argument view constructor that takes a default
     * style resource exists only from that level.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public Hilt_PremiumStatusView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr,
            final int defStyleRes) {
        super(context,attrs,defStyleAttr,defStyleRes);
        if (!isInEditMode()) {
            inject();
        }
    }

    @Override
    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so any later or nested call returns without
            // injecting a second time.
            injected = true;
            ((PremiumStatusView_GeneratedInjector) generatedComponent()).injectPremiumStatusView((PremiumStatusView) this);
        }
    }
}
