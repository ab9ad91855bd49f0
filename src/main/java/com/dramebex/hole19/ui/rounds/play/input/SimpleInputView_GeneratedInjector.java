/*
 * Entry point in the view component that Hilt_SimpleInputView casts its component to, so the
 * component can inject a SimpleInputView's fields.
 */
package com.dramebex.hole19.ui.rounds.play.input;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SimpleInputView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface SimpleInputView_GeneratedInjector {
  void injectSimpleInputView(SimpleInputView simpleInputView);
}
