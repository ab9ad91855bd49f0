/*
 * Base for the scramble score input scroll view that asks Hilt to fill the subclass's injected
 * members as soon as a constructor finishes, skipping this in layout edit mode. Each constructor
 * calls inject. inject resolves the view's component through a ViewComponentManager that is
 * created lazily on first use, then hands the view, cast to ScrambleScoreInputView, to the
 * injector interface.
 */
package com.dramebex.hole19.ui.rounds.play.input.scramble;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ScrambleScoreInputView extends NestedScrollView implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  /**
   * Guards inject so that member injection runs at most once per instance, even if inject is
   * called again after construction.
   */
  public boolean injected = false;

  public Hilt_ScrambleScoreInputView(Context context) {
    super(context, null);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_ScrambleScoreInputView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_ScrambleScoreInputView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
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

  /**
   * The cast to ScrambleScoreInputView throws unless this instance is that class or a subclass of
   * it.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ScrambleScoreInputView_GeneratedInjector) generatedComponent()).injectScrambleScoreInputView((ScrambleScoreInputView) this);
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }
}
