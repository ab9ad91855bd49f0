/*
 * Hilt entry point installed in the activity component. Hilt_ChallengeAboutActivity casts its
 * component to this type and calls injectChallengeAboutActivity once to fill the activity's
 * injected members.
 */
package com.dramebex.hole19.ui.challenges;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ChallengeAboutActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ChallengeAboutActivity_GeneratedInjector {
    void injectChallengeAboutActivity(ChallengeAboutActivity challengeAboutActivity);
}
