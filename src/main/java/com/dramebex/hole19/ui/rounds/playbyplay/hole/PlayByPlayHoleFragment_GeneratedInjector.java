/*
 * Entry point installed in Hilt's fragment component, so that component can fill the injectable
 * members of a PlayByPlayHoleFragment through injectPlayByPlayHoleFragment.
 */
package com.dramebex.hole19.ui.rounds.playbyplay.hole;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PlayByPlayHoleFragment.class
)
public interface PlayByPlayHoleFragment_GeneratedInjector {
  void injectPlayByPlayHoleFragment(PlayByPlayHoleFragment playByPlayHoleFragment);
}
