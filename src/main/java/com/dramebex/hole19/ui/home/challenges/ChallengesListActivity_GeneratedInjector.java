/*
 * Hilt entry point in the activity component; Hilt_ChallengesListActivity casts its component to
 * this type and calls it once to fill the activity's fields.
 */
package com.dramebex.hole19.ui.home.challenges;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChallengesListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChallengesListActivity_GeneratedInjector {
  void injectChallengesListActivity(ChallengesListActivity challengesListActivity);
}
