/*
 * Hilt entry point for the fragment component, through which injectRoundShareOptionsBottomSheet
 * fills the injected members of a given RoundShareOptionsBottomSheet.
 */
package com.dramebex.hole19.ui.rounds.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = RoundShareOptionsBottomSheet.class)
public interface RoundShareOptionsBottomSheet_GeneratedInjector {
  void injectRoundShareOptionsBottomSheet(RoundShareOptionsBottomSheet roundShareOptionsBottomSheet);
}
