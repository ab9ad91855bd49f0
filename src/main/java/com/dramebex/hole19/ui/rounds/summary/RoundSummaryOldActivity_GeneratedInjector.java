/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * RoundSummaryOldActivity has its members injected by the generated component.
 */
package com.dramebex.hole19.ui.rounds.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RoundSummaryOldActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RoundSummaryOldActivity_GeneratedInjector {
  void injectRoundSummaryOldActivity(RoundSummaryOldActivity activity);
}
