/*
 * Factory contract through which WorkManager's Hilt integration builds SyncUserWorker from a
 * Context and WorkerParameters.
 */
package com.dramebex.hole19.domain.account.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncUserWorker_AssistedFactory extends WorkerAssistedFactory<SyncUserWorker> {
}
