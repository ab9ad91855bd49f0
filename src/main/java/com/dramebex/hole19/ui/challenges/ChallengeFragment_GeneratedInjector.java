/*
 * Hilt entry point installed in the fragment component. Casting the component to this type lets
 * ChallengeFragment have its injected members filled through injectChallengeFragment.
 */
package com.dramebex.hole19.ui.challenges;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ChallengeFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ChallengeFragment_GeneratedInjector {
    void injectChallengeFragment(ChallengeFragment challengeFragment);
}
