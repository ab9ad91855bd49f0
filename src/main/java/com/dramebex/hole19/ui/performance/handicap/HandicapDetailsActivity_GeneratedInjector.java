/*
 * Declares the Hilt entry point for the handicap details activity inside the activity component.
 * Hilt_HandicapDetailsActivity casts its component to this type in inject().
 */
package com.dramebex.hole19.ui.performance.handicap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HandicapDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface HandicapDetailsActivity_GeneratedInjector {
  void injectHandicapDetailsActivity(HandicapDetailsActivity activity);
}
