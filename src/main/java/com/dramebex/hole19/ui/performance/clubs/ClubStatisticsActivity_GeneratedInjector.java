/*
 * Hilt entry point installed in the activity component; Hilt_ClubStatisticsActivity casts its
 * component object to this type.
 */
package com.dramebex.hole19.ui.performance.clubs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ClubStatisticsActivity.class)
@GeneratedEntryPoint
public interface ClubStatisticsActivity_GeneratedInjector {
    void injectClubStatisticsActivity(ClubStatisticsActivity unused);
}
