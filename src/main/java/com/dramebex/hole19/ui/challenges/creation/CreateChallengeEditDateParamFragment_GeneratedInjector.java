/*
 * Declares an entry point that the fragment component implements, through which a
 * CreateChallengeEditDateParamFragment passed in has its fields injected.
 */
package com.dramebex.hole19.ui.challenges.creation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = CreateChallengeEditDateParamFragment.class
)
@GeneratedEntryPoint
public interface CreateChallengeEditDateParamFragment_GeneratedInjector {
  void injectCreateChallengeEditDateParamFragment(
      CreateChallengeEditDateParamFragment arg0);
}
