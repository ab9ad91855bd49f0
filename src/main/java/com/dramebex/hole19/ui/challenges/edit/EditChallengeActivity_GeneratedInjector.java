/*
 * Entry point installed in the activity component; Hilt_EditChallengeActivity casts its component
 * to this interface and calls the one method to fill the activity's injected members.
 */
package com.dramebex.hole19.ui.challenges.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditChallengeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditChallengeActivity_GeneratedInjector {
  void injectEditChallengeActivity(EditChallengeActivity editChallengeActivity);
}
