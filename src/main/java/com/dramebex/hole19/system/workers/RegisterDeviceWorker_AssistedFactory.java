/*
 * Declares the factory type that builds a RegisterDeviceWorker from the Context and
 * WorkerParameters that are supplied when the worker runs.
 */
package com.dramebex.hole19.system.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RegisterDeviceWorker_AssistedFactory extends WorkerAssistedFactory<RegisterDeviceWorker> {
}
