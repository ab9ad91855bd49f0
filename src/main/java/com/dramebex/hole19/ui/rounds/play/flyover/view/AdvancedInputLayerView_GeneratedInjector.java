/*
 * The entry point on the view component through which an AdvancedInputLayerView asks Hilt to
 * inject its fields.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdvancedInputLayerView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface AdvancedInputLayerView_GeneratedInjector {
  void injectAdvancedInputLayerView(AdvancedInputLayerView advancedInputLayerView);
}
