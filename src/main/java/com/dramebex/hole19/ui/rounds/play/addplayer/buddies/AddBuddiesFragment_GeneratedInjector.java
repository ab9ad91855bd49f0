/*
 * Declares the hook through which the fragment-level dependency component fills in an
 * AddBuddiesFragment's injected members.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.buddies;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddBuddiesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddBuddiesFragment_GeneratedInjector {
  /**
   * The fragment's injection setup calls this with the live fragment instance.
   */
  void injectAddBuddiesFragment(AddBuddiesFragment addBuddiesFragment);
}
