/*
 * Hilt entry point installed in the activity component. Casting the component to this type lets
 * ChallengeActivity have its injected members filled through injectChallengeActivity.
 */
package com.dramebex.hole19.ui.challenges;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ChallengeActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ChallengeActivity_GeneratedInjector {
    void injectChallengeActivity(ChallengeActivity challengeActivity);
}
