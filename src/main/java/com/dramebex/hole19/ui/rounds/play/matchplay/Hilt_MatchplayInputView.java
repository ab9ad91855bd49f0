/*
 * Base for the matchplay input LinearLayout that requests Hilt member injection as each
 * constructor completes, except in layout edit mode. inject resolves the view component through a
 * ViewComponentManager created lazily on first use. It casts that component to the matchplay
 * injector interface and passes in this view cast to MatchplayInputView, so the instance must be a
 * MatchplayInputView or the cast throws.
 */
package com.dramebex.hole19.ui.rounds.play.matchplay;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MatchplayInputView extends LinearLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected = false;

  public Hilt_MatchplayInputView(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_MatchplayInputView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_MatchplayInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  /**
   * The four-argument LinearLayout constructor exists only from API 21, hence the target
   * annotation. It injects the same way as the other constructors.
   */
  @TargetApi(21)
  public Hilt_MatchplayInputView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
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
    // The flag turns repeat calls into no-ops, so injection runs once per view.
    if (!injected) {
      injected = true;
      ((MatchplayInputView_GeneratedInjector) generatedComponent()).injectMatchplayInputView((MatchplayInputView) this);
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Lazy creation means the first inject call, made from a constructor, is what builds the
    // manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }
}
