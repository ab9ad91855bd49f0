/*
 * Declares the factory that builds SyncRoundsWorker from a context and worker parameters.
 */
package com.dramebex.hole19.ui.rounds.sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncRoundsWorker_AssistedFactory extends WorkerAssistedFactory<SyncRoundsWorker> {
}
