/*
 * Hilt entry point in the fragment component, through which the generated component injects the
 * fields of a ShareLeaderboardDialog.
 */
package com.dramebex.hole19.ui.livescoring;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareLeaderboardDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareLeaderboardDialog_GeneratedInjector {
  void injectShareLeaderboardDialog(ShareLeaderboardDialog shareLeaderboardDialog);
}
