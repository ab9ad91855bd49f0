/*
 * Declares the Hilt entry point, installed in the activity component, that
 * HcpBenchmarkComparisonActivity reaches its component through; its one method takes the activity
 * instance.
 */
package com.dramebex.hole19.ui.rounds.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HcpBenchmarkComparisonActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HcpBenchmarkComparisonActivity_GeneratedInjector {
  void injectHcpBenchmarkComparisonActivity(HcpBenchmarkComparisonActivity activity);
}
