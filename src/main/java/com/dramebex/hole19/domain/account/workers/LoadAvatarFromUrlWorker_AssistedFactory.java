/*
 * Factory contract through which WorkManager's Hilt integration builds LoadAvatarFromUrlWorker
 * from a Context and WorkerParameters.
 */
package com.dramebex.hole19.domain.account.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface LoadAvatarFromUrlWorker_AssistedFactory extends WorkerAssistedFactory<LoadAvatarFromUrlWorker> {
}
