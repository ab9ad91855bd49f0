/*
 * Declares a Hilt entry point, installed in the view component, through which that component fills
 * in the dependencies of a PlayerFormationsView instance.
 */
package com.dramebex.hole19.ui.rounds.setup.players.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlayerFormationsView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface PlayerFormationsView_GeneratedInjector {
  void injectPlayerFormationsView(PlayerFormationsView playerFormationsView);
}
