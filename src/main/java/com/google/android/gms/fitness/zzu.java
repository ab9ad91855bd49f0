/*
 * Registers a sensor listener for a SensorRequest as a task-based remote call. The constructor
 * stores the listener holder and the request. accept gets a callback for the holder from zzaf's
 * shared instance and wraps the task source as a status callback. It then sends a zzah request
 * with the SensorRequest, the callback, a null third argument and the wrapper. Unlike the removal
 * in zzt, the callback is used without a null check.
 */
package com.google.android.gms.fitness;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.fitness.request.SensorRequest;
import com.google.android.gms.fitness.request.zzaf;
import com.google.android.gms.fitness.request.zzag;
import com.google.android.gms.fitness.request.zzah;
import com.google.android.gms.internal.fitness.zzal;
import com.google.android.gms.internal.fitness.zzbm;
import com.google.android.gms.internal.fitness.zzdw;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

/**
 * Remote call that registers a sensor listener for a SensorRequest.
 */
public final class zzu implements RemoteCall {
  public final ListenerHolder zza;
  public final SensorRequest zzb;

  public zzu(SensorsClient client, ListenerHolder listener,
                                SensorRequest request) {
    this.zza = listener;
    this.zzb = request;
    // The client is only null-checked, not kept.
    Objects.requireNonNull(client);
  }

  @Override
  public void accept(Object client, Object source) throws RemoteException {
    zzal sensorsClient = (zzal) client;
    TaskCompletionSource resultSource = (TaskCompletionSource) source;
    zzaf manager = zzaf.zza();

    // Calls zzb on the shared instance, while the removal path in zzt calls zzd on it with the
    // same kind of holder.
    zzag callback = manager.zzb(zza);
    zzdw resultCallback = zzdw.zzd(resultSource);

    zzbm service = (zzbm) sensorsClient.getService();
    service.zze(new zzah(zzb, callback, null, resultCallback));
  }
}
