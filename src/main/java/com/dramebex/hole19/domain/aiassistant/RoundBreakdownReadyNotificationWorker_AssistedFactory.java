/*
 * Assisted factory type that builds RoundBreakdownReadyNotificationWorker from a context and
 * worker parameters supplied at creation time.
 */
package com.dramebex.hole19.domain.aiassistant;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RoundBreakdownReadyNotificationWorker_AssistedFactory extends WorkerAssistedFactory<RoundBreakdownReadyNotificationWorker> {
}
