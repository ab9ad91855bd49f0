package com.dramebex.hole19.ui.onboarding.welcome.ui.paymentwarmup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in FragmentComponent through which WelcomePaymentWarmupFragment receives its field
 * injection.
 */
@OriginatingElement(
    topLevelClass = WelcomePaymentWarmupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WelcomePaymentWarmupFragment_GeneratedInjector {
  void injectWelcomePaymentWarmupFragment(WelcomePaymentWarmupFragment welcomePaymentWarmupFragment);
}
