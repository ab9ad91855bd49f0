/*
 * Starts a BLE scan through the connected service as a task-based remote call. The constructor
 * captures the listener holder, the filter list and the duration. accept gets a scan callback for
 * the holder, wraps the task source as a status callback and sends a StartBleScanRequest built
 * from all of these. Unlike the removal call in zza, the looked-up callback is not checked for
 * null here.
 */
package com.google.android.gms.fitness;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.fitness.request.StartBleScanRequest;
import com.google.android.gms.fitness.request.zzc;
import com.google.android.gms.fitness.request.zzz;
import com.google.android.gms.internal.fitness.zzbg;
import com.google.android.gms.internal.fitness.zzbz;
import com.google.android.gms.internal.fitness.zzdw;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;
import java.util.Objects;

/**
 * Remote call that starts a BLE scan with the given filters and duration.
 */
public final class zzb implements RemoteCall {
  public final ListenerHolder zza;
  /**
   * Filters passed unchanged as the first argument of the StartBleScanRequest.
   */
  public final List zzb;
  /**
   * Duration passed unchanged as the third request argument; nothing here checks its range.
   */
  public final int zzc_2;

  public zzb(BleClient client, ListenerHolder listenerHolder, List filters,
                             int duration) {
    this.zza = listenerHolder;
    this.zzb = filters;
    this.zzc_2 = duration;
    // The client is only null-checked and never kept.
    Objects.requireNonNull(client);
  }

  @Override
  public void accept(Object client, Object source) throws RemoteException {
    BaseGmsClient bleClient = (com.google.android.gms.internal.fitness.zzk) client;
    TaskCompletionSource resultSource = (TaskCompletionSource) source;

    com.google.android.gms.fitness.request.zzd scanCallback = zzc.zza().zzc(zza);
    // Wraps the task source as the status callback of the request.
    zzdw resultCallback = zzdw.zzd(resultSource);

    // Sends the start request to the service
    zzbg service = (zzbg) bleClient.getService();
    service.zzd(new StartBleScanRequest(zzb, (zzz) scanCallback, zzc_2, (zzbz) resultCallback));
  }
}
