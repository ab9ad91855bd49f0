/*
 * Entry point installed on the activity component. Hilt_RoundSetupActivity.inject() casts the
 * component to this type and calls its one method.
 */
package com.dramebex.hole19.ui.rounds.setup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoundSetupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RoundSetupActivity_GeneratedInjector {
  void injectRoundSetupActivity(RoundSetupActivity roundSetupActivity);
}
