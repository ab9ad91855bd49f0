/*
 * Declares the entry point, installed in the activity component, through which Hilt injects
 * ManageRoundPlayersActivity; Hilt_ManageRoundPlayersActivity.inject() casts its component to this
 * type and calls the method below.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ManageRoundPlayersActivity.class
)
public interface ManageRoundPlayersActivity_GeneratedInjector {
  void injectManageRoundPlayersActivity(ManageRoundPlayersActivity manageRoundPlayersActivity);
}
