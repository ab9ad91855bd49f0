/*
 * Entry point installed in the fragment component, through which that component fills a
 * RoundDetailsFragment's injectable members via injectRoundDetailsFragment.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RoundDetailsFragment.class
)
public interface RoundDetailsFragment_GeneratedInjector {
  void injectRoundDetailsFragment(RoundDetailsFragment roundDetailsFragment);
}
