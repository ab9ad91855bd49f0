/*
 * Declares the Hilt entry point, installed in the fragment component, that the component
 * implements to fill the injected fields of a WelcomeNotificationFragment passed to it.
 */
package com.dramebex.hole19.ui.onboarding.welcome.ui.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WelcomeNotificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WelcomeNotificationFragment_GeneratedInjector {
  void injectWelcomeNotificationFragment(WelcomeNotificationFragment welcomeNotificationFragment);
}
