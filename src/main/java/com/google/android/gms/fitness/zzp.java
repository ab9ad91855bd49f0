/*
 * Reads local data through the recording service as a task-based remote call. accept wraps the
 * task source in a zzn callback and builds a DataReadRequest from the stored request's zza field
 * and that callback. It then sends the request through the binder's zzd method. When zzn later
 * receives a DataReadResult, it completes the task with a LocalDataReadResponse.
 */
package com.google.android.gms.fitness;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.LocalDataReadRequest;
import com.google.android.gms.internal.fitness.zzbj;
import com.google.android.gms.internal.fitness.zzy;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Remote call that reads local data and completes the task with the response. */
public final class zzp implements RemoteCall {
  public final LocalRecordingClient zza;
  public final LocalDataReadRequest zzb;

  public zzp(LocalRecordingClient recordingClient, LocalDataReadRequest readRequest) {
    this.zza = recordingClient;
    this.zzb = readRequest;
  }

  @Override
  public void accept(Object client, Object source) throws RemoteException {
    LocalRecordingClient localRecordingClient = this.zza;
    TaskCompletionSource taskSource = (TaskCompletionSource) source;
    // The client must be a zzy here, whereas zzo and zzq cast it to zzag; a mismatch throws
    // ClassCastException.
    zzy recordingService = (zzy) client;
    zzn resultCallback = new zzn(localRecordingClient, taskSource);

    zzbj readClient = (zzbj) recordingService.getService();
    // Only the zza field of the LocalDataReadRequest is forwarded.
    DataReadRequest serviceRequest = new DataReadRequest(zzb.zza, resultCallback);
    readClient.zzd(serviceRequest);
  }
}
