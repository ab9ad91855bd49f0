/*
 * Hands out the single shared StringFilterSerializer instance as the KSerializer for StringFilter
 * values; both constructors are empty.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AdUnitConfigCompanion {
   public AdUnitConfigCompanion() {
   }

   public AdUnitConfigCompanion(int unused) {
   }

   @NotNull
   public final KSerializer<StringFilter> serializer() {
      return StringFilterSerializer.INSTANCE;
   }
}
