/*
 * Assisted factory type that builds CreateOttoReportWorker from a context and worker parameters.
 */
package com.dramebex.hole19.domain.aiassistant;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface CreateOttoReportWorker_AssistedFactory extends WorkerAssistedFactory<CreateOttoReportWorker> {
}
