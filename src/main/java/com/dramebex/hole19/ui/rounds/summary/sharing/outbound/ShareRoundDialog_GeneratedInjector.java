/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the fields of a ShareRoundDialog.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareRoundDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareRoundDialog_GeneratedInjector {
  void injectShareRoundDialog(ShareRoundDialog shareRoundDialog);
}
