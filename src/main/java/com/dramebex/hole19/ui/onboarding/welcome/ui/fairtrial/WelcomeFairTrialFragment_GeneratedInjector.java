/*
 * Declares the entry point installed in Hilt's fragment component; calling
 * injectWelcomeFairTrialFragment on that component fills the injected members of the fragment
 * passed in.
 */
package com.dramebex.hole19.ui.onboarding.welcome.ui.fairtrial;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WelcomeFairTrialFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface WelcomeFairTrialFragment_GeneratedInjector {
    void injectWelcomeFairTrialFragment(WelcomeFairTrialFragment welcomeFairTrialFragment);
}
