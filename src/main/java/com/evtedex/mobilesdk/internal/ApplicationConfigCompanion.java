/*
 * Exposes the shared ProtoApplicationConfigSerializer singleton as the KSerializer for
 * ProtoApplicationConfig; both constructors, including the int one, are empty.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ApplicationConfigCompanion {
   public ApplicationConfigCompanion() {
   }

   public ApplicationConfigCompanion(int unused) {
   }

   @NotNull
   public final KSerializer<ProtoApplicationConfig> serializer() {
      return ProtoApplicationConfigSerializer.INSTANCE;
   }
}
