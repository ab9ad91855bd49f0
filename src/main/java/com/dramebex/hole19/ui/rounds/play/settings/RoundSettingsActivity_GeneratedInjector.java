/*
 * Entry point installed in the activity component; the Hilt activity base casts its generated
 * component to this type and calls its single method to inject the activity.
 */
package com.dramebex.hole19.ui.rounds.play.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RoundSettingsActivity.class
)
public interface RoundSettingsActivity_GeneratedInjector {
  void injectRoundSettingsActivity(RoundSettingsActivity roundSettingsActivity);
}
