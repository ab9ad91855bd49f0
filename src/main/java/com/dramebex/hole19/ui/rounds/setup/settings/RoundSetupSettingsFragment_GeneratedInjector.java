/*
 * Hilt entry point installed in the fragment component; the component implements its method to
 * inject fields into a RoundSetupSettingsFragment instance.
 */
package com.dramebex.hole19.ui.rounds.setup.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = RoundSetupSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoundSetupSettingsFragment_GeneratedInjector {
    void injectRoundSetupSettingsFragment(RoundSetupSettingsFragment roundSetupSettingsFragment);
}
