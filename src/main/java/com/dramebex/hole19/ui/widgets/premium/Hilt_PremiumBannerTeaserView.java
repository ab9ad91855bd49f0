/*
 * Sets up a FrameLayout so that Hilt can inject it. Every constructor calls inject(), which looks
 * up the view's component through a ViewComponentManager and casts it to the view's injector
 * interface. The manager is made on the first componentManager() call and reused after that, and
 * generatedComponent() always goes through it.
 */
package com.dramebex.hole19.ui.widgets.premium;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PremiumBannerTeaserView extends FrameLayout implements GeneratedComponentManagerHolder {
    public ViewComponentManager componentManager;
    public boolean injected = false;

    public Hilt_PremiumBannerTeaserView(Context context) {
        super(context);
        // isInEditMode() is true inside layout preview tools, where no Hilt component exists, so
        // injection is skipped there; the same guard appears in all four constructors.
        if (!this.isInEditMode()) {
            this.inject();
        }
    }

    public Hilt_PremiumBannerTeaserView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!this.isInEditMode()) {
            this.inject();
        }
    }

    public Hilt_PremiumBannerTeaserView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!this.isInEditMode()) {
            this.inject();
        }
    }

    @TargetApi(21)
    public Hilt_PremiumBannerTeaserView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!this.isInEditMode()) {
            this.inject();
        }
    }

    public void inject() {
        // The flag makes inject() do its work at most once per instance, even if it is called
        // again after construction.
        if (!this.injected) {
            this.injected = true;
            PremiumBannerTeaserView_GeneratedInjector injector = (PremiumBannerTeaserView_GeneratedInjector)this.generatedComponent();
            PremiumBannerTeaserView view = (PremiumBannerTeaserView)this;
            // The view has no injected members, so only the component is checked for null.
            injector.getClass();
        }

    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewComponentManager componentManager() {
        // Built on first use and kept in the field, so later calls return the same manager and
        // therefore the same component.
        if (this.componentManager == null) {
            this.componentManager = this.createComponentManager();
        }

        return this.componentManager;
    }
}
