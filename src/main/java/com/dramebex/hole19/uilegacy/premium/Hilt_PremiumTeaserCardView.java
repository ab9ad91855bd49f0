/*
 * Base FrameLayout for PremiumTeaserCardView that injects the card's fields as part of
 * construction. Every constructor calls inject once the FrameLayout constructor has run, unless
 * the view is in edit mode. inject builds or reuses the cached ViewComponentManager, takes its
 * component and casts it to PremiumTeaserCardView_GeneratedInjector. It also casts this to
 * PremiumTeaserCardView, which makes that class the only valid subclass.
 */
package com.dramebex.hole19.uilegacy.premium;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PremiumTeaserCardView extends FrameLayout implements GeneratedComponentManagerHolder {
    public ViewComponentManager componentManager;

    public boolean injected = false;

    public Hilt_PremiumTeaserCardView(final Context context) {
        super(context);
        // In edit mode no injection happens, so the delegate field stays null in layout previews.
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_PremiumTeaserCardView(final Context context, @Nullable final AttributeSet attrs) {
        super(context,attrs);
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_PremiumTeaserCardView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        if (!isInEditMode()) {
            inject();
        }
    }

    /**
     * Limited to API level 21 and above, where the view constructor with a default style resource
     * is available.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public Hilt_PremiumTeaserCardView(final Context context, @Nullable final AttributeSet attrs,
            final int defStyleAttr, final int defStyleRes) {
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
            // Setting the flag first means that repeated calls after construction return without
            // touching the component.
            injected = true;
            ((PremiumTeaserCardView_GeneratedInjector) generatedComponent()).injectPremiumTeaserCardView((PremiumTeaserCardView) this);
        }
    }
}
