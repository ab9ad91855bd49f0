/*
 * Declares the injection entry point for the activity. Hilt_HandicapCalculatorActivity.inject
 * reaches it by casting the activity component to this interface and passing the activity whose
 * fields are to be filled.
 */
package com.dramebex.hole19.ui.handicapcalculator.calculator;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HandicapCalculatorActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface HandicapCalculatorActivity_GeneratedInjector {
    void injectHandicapCalculatorActivity(HandicapCalculatorActivity handicapCalculatorActivity);
}
