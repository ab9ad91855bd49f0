/*
 * Supplies the kotlinx.serialization serializer for CIPageImpressionEvent by returning the single
 * shared CIPageImpressionEventSerializer instance; both constructors are empty.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CIPageImpressionEventCompanion {
  public CIPageImpressionEventCompanion() {
  }

  @NotNull
  public final KSerializer<CIPageImpressionEvent> serializer() {
    return CIPageImpressionEventSerializer.INSTANCE;
  }

  public CIPageImpressionEventCompanion(int marker) {
  }
}
