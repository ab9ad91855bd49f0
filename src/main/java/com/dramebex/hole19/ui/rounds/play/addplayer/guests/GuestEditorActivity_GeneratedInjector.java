/*
 * Declares the hook through which the activity-level component fills in a GuestEditorActivity's
 * injected members.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.guests;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GuestEditorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GuestEditorActivity_GeneratedInjector {
  /**
   * Called with the live activity during its injection step.
   */
  void injectGuestEditorActivity(GuestEditorActivity guestEditorActivity);
}
