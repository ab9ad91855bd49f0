/*
 * Dagger entry point installed in ActivityComponent; Hilt_OnBoardingWelcomeActivity casts its
 * component to this interface and calls the method below to inject the activity's fields.
 */
package com.dramebex.hole19.ui.onboarding.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingWelcomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnBoardingWelcomeActivity_GeneratedInjector {
  void injectOnBoardingWelcomeActivity(OnBoardingWelcomeActivity onBoardingWelcomeActivity);
}
