/*
 * Hilt entry point installed in the fragment component; its one method lets that component fill
 * the injected members of a RoundFlyoverFragment.
 */
package com.dramebex.hole19.ui.rounds.play.flyover;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoundFlyoverFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoundFlyoverFragment_GeneratedInjector {
  void injectRoundFlyoverFragment(RoundFlyoverFragment roundFlyoverFragment);
}
