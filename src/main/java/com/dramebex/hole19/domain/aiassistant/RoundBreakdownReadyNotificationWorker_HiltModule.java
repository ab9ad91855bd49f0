/*
 * Contributes the notification worker's assisted factory to the singleton component's map of
 * worker factories, keyed by class name.
 */
package com.dramebex.hole19.domain.aiassistant;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = RoundBreakdownReadyNotificationWorker.class
)
public interface RoundBreakdownReadyNotificationWorker_HiltModule {
  // The key string must equal the worker's fully qualified name for a name-based lookup to find
  // this entry, so a rename or package move needs a matching key change.
  @Binds
  @IntoMap
  @StringKey("com.dramebex.hole19.domain.aiassistant.RoundBreakdownReadyNotificationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      RoundBreakdownReadyNotificationWorker_AssistedFactory factory);
}
