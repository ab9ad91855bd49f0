/*
 * Entry point that the activity component implements; Hilt_GetPremiumActivity.inject casts the
 * component to it and calls injectGetPremiumActivity to fill the activity's injected members.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GetPremiumActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GetPremiumActivity_GeneratedInjector {
  void injectGetPremiumActivity(GetPremiumActivity getPremiumActivity);
}
