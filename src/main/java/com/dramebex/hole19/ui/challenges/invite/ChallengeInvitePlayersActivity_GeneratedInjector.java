/*
 * Hilt entry point installed in the activity component: the activity's base class casts its
 * component to this interface and calls the inject method to fill ChallengeInvitePlayersActivity's
 * injected members.
 */
package com.dramebex.hole19.ui.challenges.invite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChallengeInvitePlayersActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChallengeInvitePlayersActivity_GeneratedInjector {
  void injectChallengeInvitePlayersActivity(ChallengeInvitePlayersActivity challengeInvitePlayersActivity);
}
