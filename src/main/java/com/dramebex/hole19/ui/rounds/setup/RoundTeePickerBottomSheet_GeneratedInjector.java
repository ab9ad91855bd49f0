/*
 * Entry point installed on the fragment component; its one method fills the injected fields of the
 * RoundTeePickerBottomSheet passed in.
 */
package com.dramebex.hole19.ui.rounds.setup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoundTeePickerBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoundTeePickerBottomSheet_GeneratedInjector {
  void injectRoundTeePickerBottomSheet(RoundTeePickerBottomSheet roundTeePickerBottomSheet);
}
