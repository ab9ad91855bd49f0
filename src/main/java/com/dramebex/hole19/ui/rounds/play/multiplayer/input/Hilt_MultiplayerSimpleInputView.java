/*
 * Base view for MultiplayerSimpleInputView, built on FrameLayout, that runs field injection from
 * each of its constructors. After the FrameLayout constructor returns, each constructor calls
 * inject() unless isInEditMode() is true. inject() casts the component from componentManager() to
 * MultiplayerSimpleInputView_GeneratedInjector and hands this view to it. The manager is created
 * lazily and then reused, and the injected flag keeps injection to once per instance.
 */
package com.dramebex.hole19.ui.rounds.play.multiplayer.input;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MultiplayerSimpleInputView extends FrameLayout implements GeneratedComponentManagerHolder {
  /**
   * Set lazily by componentManager(), so it may still be null here before inject() has run, for
   * example in edit mode.
   */
  public ViewComponentManager componentManager;

  /**
   * Guards inject(): false until the first call, then true for the life of the view.
   */
  public boolean injected;

  public Hilt_MultiplayerSimpleInputView(Context context) {
    super(context);
    // Preview tools construct the view without a component, so injection is left out there.
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_MultiplayerSimpleInputView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_MultiplayerSimpleInputView(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public Hilt_MultiplayerSimpleInputView(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  /**
   * Returns the generated component of this view.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    // Override point: componentManager() calls this once and stores the result.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Checking for null and then creating means the first caller creates the manager and all later
    // callers share it.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Marked before the injector runs, so a repeated inject() does nothing.
      injected = true;
      // Fails with a ClassCastException if the component does not implement this injector or this
      // view is not a MultiplayerSimpleInputView.
      MultiplayerSimpleInputView_GeneratedInjector generatedInjector = (MultiplayerSimpleInputView_GeneratedInjector) generatedComponent();
      generatedInjector.injectMultiplayerSimpleInputView(((MultiplayerSimpleInputView) this));
    }
  }
}
