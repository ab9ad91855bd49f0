/*
 * Declares the entry point that the activity-scoped Hilt component implements, giving the
 * get-started activity's base class a typed method that fills in that activity's injected fields.
 */
package com.dramebex.hole19.ui.handicapcalculator.getstarted;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HandicapCalculatorGetStartedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HandicapCalculatorGetStartedActivity_GeneratedInjector {
  void injectHandicapCalculatorGetStartedActivity(
      HandicapCalculatorGetStartedActivity handicapCalculatorGetStartedActivity);
}
