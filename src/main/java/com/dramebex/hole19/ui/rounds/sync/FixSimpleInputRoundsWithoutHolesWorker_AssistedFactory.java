/*
 * Declares the assisted factory that Hilt's WorkManager integration uses to create
 * FixSimpleInputRoundsWithoutHolesWorker from a Context and WorkerParameters.
 */
package com.dramebex.hole19.ui.rounds.sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface FixSimpleInputRoundsWithoutHolesWorker_AssistedFactory extends WorkerAssistedFactory<FixSimpleInputRoundsWithoutHolesWorker> {
}
