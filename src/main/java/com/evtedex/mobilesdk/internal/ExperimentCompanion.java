/*
 * Returns the shared ExperimentSerializer instance as the kotlinx.serialization serializer for
 * Experiment; both constructors are empty.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ExperimentCompanion {
  public ExperimentCompanion() {
  }

  @NotNull
  public final KSerializer<Experiment> serializer() {
    return ExperimentSerializer.INSTANCE;
  }

  public ExperimentCompanion(int marker) {
  }
}
