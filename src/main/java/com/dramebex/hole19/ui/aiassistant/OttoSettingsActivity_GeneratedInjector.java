/*
 * Declares the injection method that Hilt's activity component exposes for OttoSettingsActivity.
 * Calling it with an activity fills that activity's injected members from the activity component.
 */
package com.dramebex.hole19.ui.aiassistant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OttoSettingsActivity.class
)
public interface OttoSettingsActivity_GeneratedInjector {
  void injectOttoSettingsActivity(OttoSettingsActivity ottoSettingsActivity);
}
