/*
 * Declares the hook the application-level component implements, so the receiver's base class can
 * cast that component to this type and inject the receiver's fields.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareRoundBroadcastReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ShareRoundBroadcastReceiver_GeneratedInjector {
  void injectShareRoundBroadcastReceiver(ShareRoundBroadcastReceiver shareRoundBroadcastReceiver);
}
