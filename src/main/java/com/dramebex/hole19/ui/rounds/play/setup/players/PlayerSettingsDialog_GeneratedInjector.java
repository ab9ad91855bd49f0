/*
 * Declares the member-injection entry point that Hilt installs in FragmentComponent, so that
 * component can fill the injected fields of a PlayerSettingsDialog passed to
 * injectPlayerSettingsDialog.
 */
package com.dramebex.hole19.ui.rounds.play.setup.players;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlayerSettingsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlayerSettingsDialog_GeneratedInjector {
  void injectPlayerSettingsDialog(PlayerSettingsDialog playerSettingsDialog);
}
