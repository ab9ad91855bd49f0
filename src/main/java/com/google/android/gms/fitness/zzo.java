/*
 * Sends a request for one LocalDataType to the recording service as a task-based remote call.
 * accept builds a zzm status callback over the task source. That callback completes the task with
 * null when the status succeeds, or with an ApiException when it fails. The request is then sent
 * as a zzbc through the binder's zze method.
 */
package com.google.android.gms.fitness;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.fitness.data.LocalDataType;
import com.google.android.gms.fitness.request.zzbc;
import com.google.android.gms.internal.fitness.zzag;
import com.google.android.gms.internal.fitness.zzbl;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Remote call that sends a request for a local data type to the recording service. */
public final class zzo implements RemoteCall {
  public final LocalRecordingClient zza;
  public final LocalDataType zzb;

  public zzo(LocalRecordingClient recordingClient, LocalDataType localDataType) {
    this.zza = recordingClient;
    this.zzb = localDataType;
  }

  @Override
  public void accept(Object client, Object source) throws RemoteException {
    LocalRecordingClient localRecordingClient = this.zza;
    TaskCompletionSource taskSource = (TaskCompletionSource) source;
    // The client argument must be a zzag, otherwise ClassCastException.
    zzag service = (zzag) client;
    zzm statusCallback =
        new zzm(localRecordingClient, taskSource);

    zzbl readClient = (zzbl) service.getService();
    // Only the data type's zzb field goes into the request, with null as the second argument.
    zzbc updateRequest =
        new zzbc(zzb.zzb, null, statusCallback);
    readClient.zze(updateRequest);
  }
}
