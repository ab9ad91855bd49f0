/*
 * Entry point, installed in the fragment component, that the fragment's component is cast to
 * during injection. Through it, the component fills the fields of a ScheduledRoundDetailsFragment.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScheduledRoundDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ScheduledRoundDetailsFragment_GeneratedInjector {
  void injectScheduledRoundDetailsFragment(ScheduledRoundDetailsFragment scheduledRoundDetailsFragment);
}
