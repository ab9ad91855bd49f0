/*
 * Entry point installed on the fragment component; its single method fills the injected fields of
 * the RoundGameModesBottomSheet passed in.
 */
package com.dramebex.hole19.ui.rounds.setup.gamemodes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoundGameModesBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoundGameModesBottomSheet_GeneratedInjector {
  void injectRoundGameModesBottomSheet(RoundGameModesBottomSheet roundGameModesBottomSheet);
}
