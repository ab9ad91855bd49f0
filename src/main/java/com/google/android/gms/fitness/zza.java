/*
 * Removes a BLE scan registration through the connected service as a task-based remote call. The
 * constructor keeps only the listener holder. accept looks up the scan callback recorded for that
 * holder and finishes the task with false when there is none. Otherwise it sends a zzaw request
 * holding that callback and a status callback tied to the task.
 */
package com.google.android.gms.fitness;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.fitness.request.zzaw;
import com.google.android.gms.fitness.request.zzc;
import com.google.android.gms.fitness.request.zzz;
import com.google.android.gms.internal.fitness.zzbg;
import com.google.android.gms.internal.fitness.zzbz;
import com.google.android.gms.internal.fitness.zzdw;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

/**
 * Remote call that removes the BLE scan callback registered for a listener.
 */
public final class zza implements RemoteCall {
  /**
   * Listener holder used in accept as the lookup key for the scan callback.
   */
  public final ListenerHolder zza;

  /**
   * The client is null-checked but not stored, so a null client throws NullPointerException at
   * construction.
   */
  public zza(BleClient client, ListenerHolder listenerHolder) {
    this.zza = listenerHolder;
    Objects.requireNonNull(client);
  }

  @Override
  public void accept(Object client, Object source) throws RemoteException {
    BaseGmsClient bleClient = (com.google.android.gms.internal.fitness.zzk) client;
    TaskCompletionSource resultSource = (TaskCompletionSource) source;

    com.google.android.gms.fitness.request.zzd scanCallback = zzc.zza().zze(zza);
    // If null, no callback is registered for the listener and the result is false
    if (scanCallback == null) {
      resultSource.setResult(false);
      return;
    }
    zzdw resultCallback = zzdw.zze(resultSource);

    zzbg service = (zzbg) bleClient.getService();
    // The casts expect the lookup result to be a zzz and the wrapper a zzbz; any other type throws
    // ClassCastException.
    service.zze(new zzaw((zzz) scanCallback, (zzbz) resultCallback));
  }
}
