/*
 * Base class for BetterBallScoreInputView, a NestedScrollView that gets its dependencies as it is
 * built. Each constructor calls inject unless the view is in edit mode. inject gets the view
 * component from a ViewComponentManager made on first use, casts it to the entry-point interface
 * and injects this view only once.
 */
package com.dramebex.hole19.ui.rounds.play.input.betterball;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BetterBallScoreInputView extends NestedScrollView implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected = false;

  public Hilt_BetterBallScoreInputView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Skipped in edit mode, as in layout previews, where the view gets no dependencies.
    if (!isInEditMode()) {
      inject();
    }
  }

  public ViewComponentManager createComponentManager() {
     return new ViewComponentManager(this, false);
   }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag is set before injecting, so repeat calls, such as one from a subclass, do nothing.
    if (!injected) {
      injected = true;
      ((BetterBallScoreInputView_GeneratedInjector) generatedComponent()).injectBetterBallScoreInputView(((BetterBallScoreInputView) this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public Hilt_BetterBallScoreInputView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_BetterBallScoreInputView(Context context) {
    super(context, null);
    if (!isInEditMode()) {
      inject();
    }
  }
}
