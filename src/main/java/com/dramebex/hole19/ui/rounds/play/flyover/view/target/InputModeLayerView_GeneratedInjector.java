/*
 * Entry point that the view-scoped component implements; Hilt_InputModeLayerView casts its
 * component to this type and calls the single method to inject the view.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view.target;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InputModeLayerView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface InputModeLayerView_GeneratedInjector {
  void injectInputModeLayerView(InputModeLayerView inputModeLayerView);
}
