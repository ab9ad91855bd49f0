/*
 * Entry point installed on the fragment component; its single method fills the injected fields of
 * the RoundScoringModeBottomSheet passed in.
 */
package com.dramebex.hole19.ui.rounds.setup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoundScoringModeBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoundScoringModeBottomSheet_GeneratedInjector {
  void injectRoundScoringModeBottomSheet(RoundScoringModeBottomSheet roundScoringModeBottomSheet);
}
