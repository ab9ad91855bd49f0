/*
 * Base class that gives a FrameLayout-based follow button Hilt field injection when it is
 * constructed. Each of the four constructors runs the matching FrameLayout constructor, then
 * inject(), except in the layout editor. inject() gets the generated component through a lazily
 * created ViewComponentManager, casts it to H19FollowButton_GeneratedInjector and passes itself,
 * cast to H19FollowButton, for field injection.
 */
package com.dramebex.hole19.ui.social.common.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_H19FollowButton extends FrameLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  /**
   * Set before injecting, so repeated inject() calls inject at most once.
   */
  public boolean injected = false;

  public Hilt_H19FollowButton(Context context) {
    super(context);
    // Edit mode is the layout preview, so skipping here lets the preview render without building a
    // component.
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_H19FollowButton(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_H19FollowButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  /**
   * The four-argument FrameLayout constructor exists only from API 21, so this one must not be
   * called on older devices.
   */
  @TargetApi(21)
  public Hilt_H19FollowButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Only valid when this object is an H19FollowButton; any other subclass fails the cast with a
   * ClassCastException.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      H19FollowButton_GeneratedInjector injector = (H19FollowButton_GeneratedInjector) generatedComponent();
      H19FollowButton uiFollowButton = (H19FollowButton) this;
      injector.injectH19FollowButton(uiFollowButton);
    }
  }
}
