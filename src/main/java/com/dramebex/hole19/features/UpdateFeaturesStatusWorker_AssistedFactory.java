/*
 * Declares the assisted factory that builds UpdateFeaturesStatusWorker from a Context and
 * WorkerParameters supplied at creation time.
 */
package com.dramebex.hole19.features;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdateFeaturesStatusWorker_AssistedFactory extends WorkerAssistedFactory<UpdateFeaturesStatusWorker> {
}
