package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fitness.zzby;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

/**
 * Status callback that completes the task with a null result on success or with an
 * ApiException on failure.
 */
public final class zzm extends zzby {
  public final TaskCompletionSource zza;

  /**
   * The recording client is only null-checked and not kept.
   */
  public zzm(LocalRecordingClient recordingClient, TaskCompletionSource taskSource) {
    this.zza = taskSource;
    Objects.requireNonNull(recordingClient);
  }

  @Override
  public void zzb(Status status) {
    // The task's result type must accept null, since success always sets null.
    TaskUtil.setResultOrApiException(status, /* result= */ null, zza);
  }
}
