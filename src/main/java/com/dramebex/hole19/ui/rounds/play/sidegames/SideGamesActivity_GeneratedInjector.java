/*
 * Declares the activity-component entry point that Hilt_SideGamesActivity.inject casts its
 * component to when it injects SideGamesActivity members.
 */
package com.dramebex.hole19.ui.rounds.play.sidegames;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SideGamesActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SideGamesActivity_GeneratedInjector {
    void injectSideGamesActivity(SideGamesActivity sideGamesActivity);
}
