/*
 * Hilt entry point installed in the fragment component: the component implements this interface,
 * and calling its single method with a RoundScheduleConfirmationFragment fills that fragment's
 * injected members from the component's bindings.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoundScheduleConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoundScheduleConfirmationFragment_GeneratedInjector {
  void injectRoundScheduleConfirmationFragment(RoundScheduleConfirmationFragment roundScheduleConfirmationFragment);
}
