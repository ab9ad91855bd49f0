/*
 * Declares a Hilt entry point, installed in the fragment component, through which that component
 * fills in the dependencies of a ChangeTeamNameDialog instance.
 */
package com.dramebex.hole19.ui.rounds.setup.players.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeTeamNameDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeTeamNameDialog_GeneratedInjector {
  void injectChangeTeamNameDialog(ChangeTeamNameDialog changeTeamNameDialog);
}
