/*
 * Declares the Hilt entry point in the view component that Hilt_GeneralStatisticsView.inject casts
 * its component to, so a GeneralStatisticsView receives its members.
 */
package com.dramebex.hole19.ui.home.performance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GeneralStatisticsView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface GeneralStatisticsView_GeneratedInjector {
  void injectGeneralStatisticsView(GeneralStatisticsView generalStatisticsView);
}
