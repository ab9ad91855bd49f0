/*
 * Declares the injection method that the fragment component implements because of
 * InstallIn(FragmentComponent). A caller holding that component casts it to this interface and
 * passes the fragment in to fill its injected fields.
 */
package com.dramebex.hole19.ui.challenges.creation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateChallengeEditTextParamFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateChallengeEditTextParamFragment_GeneratedInjector {
  void injectCreateChallengeEditTextParamFragment(
      CreateChallengeEditTextParamFragment createChallengeEditTextParamFragment);
}
