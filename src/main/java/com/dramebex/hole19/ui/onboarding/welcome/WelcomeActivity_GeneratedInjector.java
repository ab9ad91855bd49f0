/*
 * Declares the entry point that Hilt's activity component takes on; Hilt_WelcomeActivity casts its
 * component to this type and calls injectWelcomeActivity to fill the activity's injected members.
 */
package com.dramebex.hole19.ui.onboarding.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WelcomeActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface WelcomeActivity_GeneratedInjector {
    void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
