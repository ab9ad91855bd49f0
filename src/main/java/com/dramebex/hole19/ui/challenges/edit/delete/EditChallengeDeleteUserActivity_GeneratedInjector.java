/*
 * Hilt entry point on the activity component that Hilt_EditChallengeDeleteUserActivity.inject
 * casts its component to, so it can inject EditChallengeDeleteUserActivity.
 */
package com.dramebex.hole19.ui.challenges.edit.delete;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditChallengeDeleteUserActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditChallengeDeleteUserActivity_GeneratedInjector {
  void injectEditChallengeDeleteUserActivity(EditChallengeDeleteUserActivity editChallengeDeleteUserActivity);
}
