/*
 * Hilt entry point installed in the fragment component; the component implements its single method
 * to inject fields into a RoundGroupNameDialog instance.
 */
package com.dramebex.hole19.ui.rounds.setup.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = RoundGroupNameDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoundGroupNameDialog_GeneratedInjector {
    void injectRoundGroupNameDialog(RoundGroupNameDialog roundGroupNameDialog);
}
