/*
 * Injects the share-round receiver on the first broadcast it gets. onReceive calls inject, which
 * fetches the app-wide component from the context and hands this receiver to it. Double-checked
 * locking on a volatile flag keeps injection to one run even when broadcasts arrive on several
 * threads.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_ShareRoundBroadcastReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object injectedLock = new Object();

    @CallSuper
    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    public void inject(Context context) {
      if (!injected) {
        synchronized (injectedLock) {
          if (!injected) {
            ShareRoundBroadcastReceiver_GeneratedInjector injector =
                (ShareRoundBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context);
            injector.injectShareRoundBroadcastReceiver((ShareRoundBroadcastReceiver) this);
            // The flag is set only after injection completes, so a failed lookup or cast leaves it
            // false and the next broadcast tries again.
            injected = true;
          }
        }
      }
    }

}
