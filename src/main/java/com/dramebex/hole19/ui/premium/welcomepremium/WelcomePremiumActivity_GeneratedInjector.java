/*
 * Hilt installs this entry point into ActivityComponent; the activity casts its component to this
 * interface and calls injectWelcomePremiumActivity to fill its injected fields.
 */
package com.dramebex.hole19.ui.premium.welcomepremium;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WelcomePremiumActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface WelcomePremiumActivity_GeneratedInjector {
    void injectWelcomePremiumActivity(WelcomePremiumActivity welcomePremiumActivity);
}
