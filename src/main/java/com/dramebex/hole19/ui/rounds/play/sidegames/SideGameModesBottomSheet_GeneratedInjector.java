/*
 * Declares the entry point, installed in Hilt's fragment component, through which
 * SideGameModesBottomSheet receives its injected members via one inject method.
 */
package com.dramebex.hole19.ui.rounds.play.sidegames;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SideGameModesBottomSheet.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SideGameModesBottomSheet_GeneratedInjector {
    void injectSideGameModesBottomSheet(SideGameModesBottomSheet sideGameModesBottomSheet);
}
