/*
 * Entry point installed in the application-wide singleton component. The receiver base casts the
 * component obtained from a Context to this type and calls the method here to fill the receiver's
 * fields.
 */
package com.dramebex.hole19.system.pushnotifications.roundInvitation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoundInvitationActionsBroadcastReceiver.class
)
@InstallIn({ SingletonComponent.class})
@GeneratedEntryPoint
public interface RoundInvitationActionsBroadcastReceiver_GeneratedInjector {
  void injectRoundInvitationActionsBroadcastReceiver(
      RoundInvitationActionsBroadcastReceiver roundInvitationActionsBroadcastReceiver);
}
