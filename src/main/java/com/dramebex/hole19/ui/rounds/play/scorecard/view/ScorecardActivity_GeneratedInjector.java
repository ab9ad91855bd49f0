/*
 * Declares the Hilt entry point, installed in ActivityComponent, that
 * Hilt_ScorecardActivity.inject casts its component to; calling injectScorecardActivity fills the
 * activity's injected fields.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Entry point used to inject fields into instances of ScorecardActivity.
@OriginatingElement(
    topLevelClass = ScorecardActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ScorecardActivity_GeneratedInjector {
  void injectScorecardActivity(ScorecardActivity scorecardActivity);
}
