/*
 * Base view for MultiplayerPlayerSimpleInputView that fills the subclass's injected fields while
 * the view is being constructed. Each of the four constructors calls the matching ConstraintLayout
 * constructor first and then inject(). inject() gets the component through componentManager(),
 * casts it to MultiplayerPlayerSimpleInputView_GeneratedInjector and passes this view to it. The
 * manager is created on first use and kept in componentManager, and the injected flag stops a
 * second inject() call from injecting again.
 */
package com.dramebex.hole19.ui.rounds.play.multiplayer.input;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MultiplayerPlayerSimpleInputView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  /**
   * Starts null and is set by componentManager() on first call; code should go through that method
   * rather than read the field directly.
   */
  public ViewComponentManager componentManager;

  /**
   * Becomes true at the start of the first inject() and never goes back to false.
   */
  public boolean injected;

  public Hilt_MultiplayerPlayerSimpleInputView(Context context) {
    super(context);
    // In edit mode, as in a layout preview, injection is skipped and injected fields keep their
    // defaults.
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_MultiplayerPlayerSimpleInputView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_MultiplayerPlayerSimpleInputView(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public Hilt_MultiplayerPlayerSimpleInputView(Context context, AttributeSet attrs,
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
    // The manager is bound to this view, and the component it returns is found from the view's
    // context.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The first call, normally from inject() inside a constructor, creates the manager, and every
    // later call returns that same instance.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later call returns at once and fields are not
      // replaced with new instances.
      injected = true;
      // The cast works only if the component in use includes this entry point, and the cast of
      // this to MultiplayerPlayerSimpleInputView assumes every instance is that subclass.
      MultiplayerPlayerSimpleInputView_GeneratedInjector generatedInjector = (MultiplayerPlayerSimpleInputView_GeneratedInjector) generatedComponent();
      generatedInjector.injectMultiplayerPlayerSimpleInputView(((MultiplayerPlayerSimpleInputView) this));
    }
  }
}
