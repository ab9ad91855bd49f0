/*
 * Declares an entry point that the activity component implements, letting code holding that
 * component inject the fields of a CreateChallengeActivity.
 */
package com.dramebex.hole19.ui.challenges.creation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = CreateChallengeActivity.class
)
@GeneratedEntryPoint
public interface CreateChallengeActivity_GeneratedInjector {
  void injectCreateChallengeActivity(
      CreateChallengeActivity arg0);
}
