/*
 * Entry point installed in the activity component; the activity's Hilt base class casts its
 * component to this interface and calls its single method to fill the activity's fields.
 */
package com.dramebex.hole19.ui.challenges.manageinvitations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChallengeManageInvitationsActivity.class
)
public interface ChallengeManageInvitationsActivity_GeneratedInjector {
  void injectChallengeManageInvitationsActivity(
      ChallengeManageInvitationsActivity challengeManageInvitationsActivity);
}
