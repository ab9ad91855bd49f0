/*
 * Removes a sensor listener registration through the connected service as a task-based remote
 * call. accept looks up the callback recorded for the listener holder in zzaf's shared instance.
 * With none found it finishes the task with false. Otherwise it sends a zzaj request carrying that
 * callback, a null PendingIntent and a status callback that wraps the task source.
 */
package com.google.android.gms.fitness;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.fitness.request.zzaf;
import com.google.android.gms.fitness.request.zzag;
import com.google.android.gms.fitness.request.zzaj;
import com.google.android.gms.internal.fitness.zzal;
import com.google.android.gms.internal.fitness.zzbm;
import com.google.android.gms.internal.fitness.zzbz;
import com.google.android.gms.internal.fitness.zzdw;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

/**
 * Remote call that removes the sensor listener registered for a listener holder.
 */
public final class zzt implements RemoteCall {
  /**
   * Listener holder used as the lookup key for the recorded callback.
   */
  public final ListenerHolder zza;

  public zzt(SensorsClient client, ListenerHolder listenerHolder) {
    this.zza = listenerHolder;
    // The client is null-checked but never stored.
    Objects.requireNonNull(client);
  }

  @Override
  public void accept(Object client, Object source) throws RemoteException {
    zzal sensorsClient = (zzal) client;
    TaskCompletionSource resultSource = (TaskCompletionSource) source;

    zzag callback =
        zzaf.zza().zzd(zza);
    // If null, no listener is registered and the result is false
    if (callback == null) {
      resultSource.setResult(false);
      return;
    }
    zzdw resultCallback = zzdw.zze(resultSource);

    zzbm service = (zzbm) sensorsClient.getService();
    // The PendingIntent argument is null, so the request carries only the listener callback; the
    // cast requires the lookup result to be a data.zzt.
    service.zzf(new zzaj((com.google.android.gms.fitness.data.zzt) callback, (PendingIntent) null,
        (zzbz) resultCallback));
  }
}
