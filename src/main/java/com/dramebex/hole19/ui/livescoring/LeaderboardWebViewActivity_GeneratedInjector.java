/*
 * Entry point in the activity component through which LeaderboardWebViewActivity receives its
 * injected members. Hilt_LeaderboardWebViewActivity.inject() casts the component to this interface
 * to call it.
 */
package com.dramebex.hole19.ui.livescoring;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LeaderboardWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LeaderboardWebViewActivity_GeneratedInjector {
    void injectLeaderboardWebViewActivity(LeaderboardWebViewActivity leaderboardWebViewActivity);
}
