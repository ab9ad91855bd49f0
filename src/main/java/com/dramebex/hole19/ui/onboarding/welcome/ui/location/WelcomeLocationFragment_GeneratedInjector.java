/*
 * Declares the Hilt entry point, installed in the fragment component, that the component
 * implements to fill the injected fields of a WelcomeLocationFragment passed to it.
 */
package com.dramebex.hole19.ui.onboarding.welcome.ui.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WelcomeLocationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WelcomeLocationFragment_GeneratedInjector {
  void injectWelcomeLocationFragment(WelcomeLocationFragment welcomeLocationFragment);
}
