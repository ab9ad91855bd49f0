/*
 * Entry point installed in Hilt's FragmentComponent, declaring the single method through which a
 * PromotedChallengeDialog receives its injected members.
 */
package com.dramebex.hole19.ui.rounds.play;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = PromotedChallengeDialog.class
)
public interface PromotedChallengeDialog_GeneratedInjector {
  void injectPromotedChallengeDialog(PromotedChallengeDialog promotedChallengeDialog);
}
