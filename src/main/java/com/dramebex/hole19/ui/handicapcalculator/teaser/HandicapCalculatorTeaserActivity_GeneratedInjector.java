/*
 * Declares the single entry point the activity component exposes, so the activity's base class can
 * cast its component to this type and inject the activity's fields.
 */
package com.dramebex.hole19.ui.handicapcalculator.teaser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HandicapCalculatorTeaserActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HandicapCalculatorTeaserActivity_GeneratedInjector {
  void injectHandicapCalculatorTeaserActivity(
      HandicapCalculatorTeaserActivity handicapCalculatorTeaserActivity);
}
