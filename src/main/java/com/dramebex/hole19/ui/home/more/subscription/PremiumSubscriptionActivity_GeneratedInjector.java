/*
 * Declares the activity-component entry point for PremiumSubscriptionActivity;
 * Hilt_PremiumSubscriptionActivity casts its component to this interface during inject().
 */
package com.dramebex.hole19.ui.home.more.subscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PremiumSubscriptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PremiumSubscriptionActivity_GeneratedInjector {
  void injectPremiumSubscriptionActivity(PremiumSubscriptionActivity premiumSubscriptionActivity);
}
