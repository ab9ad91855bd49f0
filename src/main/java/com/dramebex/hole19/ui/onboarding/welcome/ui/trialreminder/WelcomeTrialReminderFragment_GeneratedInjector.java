/*
 * Hilt entry point installed in the fragment component; the component implements it, and its
 * single method accepts the trial reminder fragment for member injection.
 */
package com.dramebex.hole19.ui.onboarding.welcome.ui.trialreminder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = WelcomeTrialReminderFragment.class)
@GeneratedEntryPoint
public interface WelcomeTrialReminderFragment_GeneratedInjector {
    void injectWelcomeTrialReminderFragment(WelcomeTrialReminderFragment unused);
}
