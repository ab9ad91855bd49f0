package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared KeyValueSerializer singleton as the KSerializer for KeyValue; both
 * constructors are empty and keep no state.
 */
public final class AdConfigCompanion2 {
   public AdConfigCompanion2() {
   }

   public AdConfigCompanion2(int unused) {
   }

   @NotNull
   public final KSerializer<KeyValue> serializer() {
      return KeyValueSerializer.INSTANCE;
   }
}
