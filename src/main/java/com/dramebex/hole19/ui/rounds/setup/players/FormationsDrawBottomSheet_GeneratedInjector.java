/*
 * Hilt entry point in the fragment component; the component implements it, and calling it fills
 * the injected members of a FormationsDrawBottomSheet.
 */
package com.dramebex.hole19.ui.rounds.setup.players;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FormationsDrawBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FormationsDrawBottomSheet_GeneratedInjector {
  void injectFormationsDrawBottomSheet(FormationsDrawBottomSheet formationsDrawBottomSheet);
}
