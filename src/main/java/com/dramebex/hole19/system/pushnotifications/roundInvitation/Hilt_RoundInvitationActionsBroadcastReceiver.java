/*
 * Base for the round-invitation broadcast receiver that fills its fields before the receiver's own
 * work. onReceive calls inject with the incoming Context. inject takes the component from that
 * Context, casts it to the receiver injector and fills this receiver's fields. The @CallSuper mark
 * requires subclasses to keep this call.
 */
package com.dramebex.hole19.system.pushnotifications.roundInvitation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_RoundInvitationActionsBroadcastReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;

  public final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  public void inject(Context context) {
    // Double-checked locking on a volatile flag, so concurrent broadcasts inject at most once.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((RoundInvitationActionsBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectRoundInvitationActionsBroadcastReceiver((RoundInvitationActionsBroadcastReceiver) this);
          // The flag is set only after injection succeeds, so if injection throws it is retried on
          // the next broadcast.
          injected = true;
        }
      }
    }
  }
}
