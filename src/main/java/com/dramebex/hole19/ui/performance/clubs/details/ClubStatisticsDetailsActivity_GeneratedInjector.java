/*
 * Entry point that lets Hilt's activity component inject a ClubStatisticsDetailsActivity, so the
 * generated activity component gains the injection method declared here.
 */
package com.dramebex.hole19.ui.performance.clubs.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ClubStatisticsDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ClubStatisticsDetailsActivity_GeneratedInjector {
  /**
   * The activity base class casts its generated component to this type during inject.
   */
  void injectClubStatisticsDetailsActivity(ClubStatisticsDetailsActivity clubStatisticsDetailsActivity);
}
