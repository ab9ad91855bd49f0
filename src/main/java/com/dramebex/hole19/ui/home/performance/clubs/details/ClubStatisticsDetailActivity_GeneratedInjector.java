/*
 * Declares the entry point through which the activity component injects
 * ClubStatisticsDetailActivity; Hilt_ClubStatisticsDetailActivity casts its component to this
 * interface and calls its one method from inject.
 */
package com.dramebex.hole19.ui.home.performance.clubs.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ClubStatisticsDetailActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface ClubStatisticsDetailActivity_GeneratedInjector {
  void injectClubStatisticsDetailActivity(ClubStatisticsDetailActivity clubStatisticsDetailActivity);
}
