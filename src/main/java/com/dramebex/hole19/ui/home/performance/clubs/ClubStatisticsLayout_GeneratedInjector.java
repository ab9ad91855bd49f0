/*
 * Declares the entry point through which the view component injects ClubStatisticsLayout;
 * Hilt_ClubStatisticsLayout casts its component to this interface and calls its single method.
 */
package com.dramebex.hole19.ui.home.performance.clubs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ClubStatisticsLayout.class)
@InstallIn({ViewComponent.class})
@GeneratedEntryPoint
public interface ClubStatisticsLayout_GeneratedInjector {
  void injectClubStatisticsLayout(ClubStatisticsLayout clubStatisticsLayout);
}
