/*
 * Declares a Hilt entry point in the view component for PlayersSetupLayout; its base class casts
 * the component to this type but calls no method on it.
 */
package com.dramebex.hole19.ui.rounds.setup.players.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlayersSetupLayout.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface PlayersSetupLayout_GeneratedInjector {
  void injectPlayersSetupLayout(PlayersSetupLayout playersSetupLayout);
}
