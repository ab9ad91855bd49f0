/*
 * Entry point installed in the activity component; Hilt_LandingActivity.inject() casts its
 * component to this type to fill LandingActivity's injected members.
 */
package com.dramebex.hole19.ui.onboarding.landing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LandingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LandingActivity_GeneratedInjector {
  void injectLandingActivity(LandingActivity landingActivity);
}
