/*
 * Hilt entry point in the view component that injects a RoundDistancesTopSheet;
 * Hilt_RoundDistancesTopSheet.inject() casts its component to this interface and calls it.
 */
package com.dramebex.hole19.ui.rounds.play.distances;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoundDistancesTopSheet.class
)
@InstallIn({ViewComponent.class})
@GeneratedEntryPoint
public interface RoundDistancesTopSheet_GeneratedInjector {
  void injectRoundDistancesTopSheet(RoundDistancesTopSheet topSheet);
}
