/*
 * Hilt entry point installed in the activity component; the component implements it, and
 * Hilt_RoundLobbyActivity.inject() casts to it to fill the activity's injected members.
 */
package com.dramebex.hole19.ui.rounds.setup.lobby;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoundLobbyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RoundLobbyActivity_GeneratedInjector {
  void injectRoundLobbyActivity(RoundLobbyActivity roundLobbyActivity);
}
