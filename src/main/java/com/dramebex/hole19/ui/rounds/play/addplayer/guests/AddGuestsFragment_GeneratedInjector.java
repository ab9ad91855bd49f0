/*
 * Declares the hook through which the fragment-level component fills in an AddGuestsFragment's
 * injected members.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.guests;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddGuestsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddGuestsFragment_GeneratedInjector {
  /**
   * Invoked with the live fragment during its injection step.
   */
  void injectAddGuestsFragment(AddGuestsFragment addGuestsFragment);
}
