package com.dramebex.hole19.ui.rounds.sync;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = FixMultiplayerRoundInvalidStrokesWorker.class
)
public interface FixMultiplayerRoundInvalidStrokesWorker_HiltModule {
  /**
   * The string key must equal the worker's fully qualified class name, because Hilt's worker
   * factory looks entries up by the class name WorkManager records.
   */
  @Binds
  @IntoMap
  @StringKey("com.dramebex.hole19.ui.rounds.sync.FixMultiplayerRoundInvalidStrokesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      FixMultiplayerRoundInvalidStrokesWorker_AssistedFactory factory);
}
