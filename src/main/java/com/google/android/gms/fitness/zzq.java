/*
 * Sends a subscription request to the recording service as a task-based remote call. accept builds
 * a zzl status callback over the task source, which completes the task with null on success or
 * with an ApiException on failure. It then sends a zzay request holding the Subscription, a false
 * flag and that callback through the binder's zzd method.
 */
package com.google.android.gms.fitness;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.request.zzay;
import com.google.android.gms.internal.fitness.zzag;
import com.google.android.gms.internal.fitness.zzbl;
import com.google.android.gms.internal.fitness.zzbz;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Remote call that sends a subscription request to the recording service. */
public final class zzq implements RemoteCall {
  public final LocalRecordingClient zza;
  public final Subscription zzb;

  public zzq(LocalRecordingClient recordingClient, Subscription subscription) {
    this.zza = recordingClient;
    this.zzb = subscription;
  }

  @Override
  public void accept(Object client, Object source) throws RemoteException {
    LocalRecordingClient localRecordingClient = this.zza;
    TaskCompletionSource taskSource = (TaskCompletionSource) source;
    zzag recordingService = (zzag) client;
    zzl statusCallback =
        new zzl(localRecordingClient, taskSource);

    zzbl readClient = (zzbl) recordingService.getService();
    // The Subscription is passed as stored, with no null check here, and the boolean argument is
    // always false for this call.
    zzay subscribeRequest = new zzay(zzb, false, (zzbz) statusCallback);
    readClient.zzd(subscribeRequest);
  }
}
