/*
 * Entry point in the activity component through which LeaderboardActivity receives its injected
 * members. Hilt_LeaderboardActivity.inject() casts the component to this type and calls it.
 */
package com.dramebex.hole19.ui.livescoring;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LeaderboardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LeaderboardActivity_GeneratedInjector {
    void injectLeaderboardActivity(LeaderboardActivity leaderboardActivity);
}
