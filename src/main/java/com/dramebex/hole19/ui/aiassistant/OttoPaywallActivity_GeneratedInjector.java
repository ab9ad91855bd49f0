/*
 * Entry point installed in the activity component for OttoPaywallActivity;
 * Hilt_OttoPaywallActivity casts its component to this interface inside inject.
 */
package com.dramebex.hole19.ui.aiassistant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OttoPaywallActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OttoPaywallActivity_GeneratedInjector {
  void injectOttoPaywallActivity(OttoPaywallActivity ottoPaywallActivity);
}
