/*
 * Declares an entry point that the activity component implements, letting code holding that
 * component inject the fields of a CreateChallengeEditParamsActivity.
 */
package com.dramebex.hole19.ui.challenges.creation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = CreateChallengeEditParamsActivity.class
)
@GeneratedEntryPoint
public interface CreateChallengeEditParamsActivity_GeneratedInjector {
  void injectCreateChallengeEditParamsActivity(
      CreateChallengeEditParamsActivity arg0);
}
