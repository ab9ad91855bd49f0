/*
 * Declares the entry point through which Hilt's ActivityComponent injects the fields of a
 * WelcomeSubscriptionActivity, by calling injectWelcomeSubscriptionActivity on that component.
 */
package com.dramebex.hole19.ui.premium.welcomepremium;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = WelcomeSubscriptionActivity.class
)
public interface WelcomeSubscriptionActivity_GeneratedInjector {
  void injectWelcomeSubscriptionActivity(WelcomeSubscriptionActivity welcomeSubscriptionActivity);
}
