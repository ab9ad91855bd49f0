/*
 * Declares the injection entry point that Hilt installs in ActivityComponent.
 * Hilt_RoundInvitationsListActivity casts its component to this interface and calls
 * injectRoundInvitationsListActivity to fill the activity's injected members.
 */
package com.dramebex.hole19.ui.rounds.invitation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoundInvitationsListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RoundInvitationsListActivity_GeneratedInjector {
  void injectRoundInvitationsListActivity(RoundInvitationsListActivity roundInvitationsListActivity);
}
