/*
 * Assisted factory type that Hilt's WorkManager integration uses to build a
 * TransferMapsToWearWorker.
 */
package com.dramebex.hole19.system.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface TransferMapsToWearWorker_AssistedFactory extends WorkerAssistedFactory<TransferMapsToWearWorker> {
}
