/*
 * Declares the Hilt entry point, installed in the activity component, that injects fields into
 * HandicapCalculatorAddScoreActivity; the activity's base class casts its component to this
 * interface and calls its one method.
 */
package com.dramebex.hole19.ui.handicapcalculator.score;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HandicapCalculatorAddScoreActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@SuppressWarnings("deprecation")
public interface HandicapCalculatorAddScoreActivity_GeneratedInjector {
  void injectHandicapCalculatorAddScoreActivity(
      HandicapCalculatorAddScoreActivity handicapCalculatorAddScoreActivity);
}
