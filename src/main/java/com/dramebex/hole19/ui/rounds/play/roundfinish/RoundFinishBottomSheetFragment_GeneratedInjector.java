package com.dramebex.hole19.ui.rounds.play.roundfinish;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = RoundFinishBottomSheetFragment.class)
public interface RoundFinishBottomSheetFragment_GeneratedInjector {
    // Installed in FragmentComponent, so only a fragment-level component offers this injection
    // method.
    void injectRoundFinishBottomSheetFragment(RoundFinishBottomSheetFragment roundFinishBottomSheetFragment);
}
