/*
 * Returns the one shared ProtoStoredApplicationConfigSerializer instance as the serializer for
 * stored application configs; neither constructor does any work or keeps state.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProtoStoredApplicationConfigCompanion {
   public ProtoStoredApplicationConfigCompanion() {
   }

   public ProtoStoredApplicationConfigCompanion(int unused) {
   }

   @NotNull
   public final KSerializer<ProtoStoredApplicationConfig> serializer() {
      return ProtoStoredApplicationConfigSerializer.INSTANCE;
   }
}
