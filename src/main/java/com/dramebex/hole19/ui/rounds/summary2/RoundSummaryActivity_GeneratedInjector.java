/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * RoundSummaryActivity instance receives its member injections.
 */
package com.dramebex.hole19.ui.rounds.summary2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoundSummaryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RoundSummaryActivity_GeneratedInjector {
  void injectRoundSummaryActivity(RoundSummaryActivity roundSummaryActivity);
}
