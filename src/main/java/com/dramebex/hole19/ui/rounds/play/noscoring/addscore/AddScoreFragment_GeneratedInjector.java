/*
 * Entry point in the fragment component with a single method that fills AddScoreFragment's
 * injected fields. The fragment's component is cast to this interface to perform the injection.
 */
package com.dramebex.hole19.ui.rounds.play.noscoring.addscore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddScoreFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddScoreFragment_GeneratedInjector {
  void injectAddScoreFragment(AddScoreFragment addScoreFragment);
}
