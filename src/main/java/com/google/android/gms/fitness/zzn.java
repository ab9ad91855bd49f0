/*
 * Turns a DataReadResult into a LocalDataReadResponse and completes the task source it was built
 * with.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.result.DataReadResult;
import com.google.android.gms.fitness.result.LocalDataReadResponse;
import com.google.android.gms.internal.fitness.zzav;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

/**
 * Callback that wraps a DataReadResult in a LocalDataReadResponse and completes the task with it.
 */
public final class zzn extends zzav {
  public final TaskCompletionSource zza;

  public zzn(LocalRecordingClient recordingClient, TaskCompletionSource taskSource) {
    this.zza = taskSource;
    // The recording client is only null-checked, not kept.
    Objects.requireNonNull(recordingClient);
  }

  @Override
  public void zzb(DataReadResult result) {
    LocalDataReadResponse localResult = new LocalDataReadResponse(result);
    // trySetResult is used, so a task that is already complete keeps its first outcome and no
    // exception is thrown.
    zza.trySetResult(localResult);
  }
}
