/*
 * Returns the ProtoString serializer by calling getValue on ProtoString.serializerDelegate and
 * casting it; both constructors are empty.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProtoStringCompanion {
   public ProtoStringCompanion() {
   }

   @NotNull
   public final KSerializer<ProtoString> serializer() {
      return (KSerializer) ProtoString.serializerDelegate.getValue();
   }

   public ProtoStringCompanion(int marker) {
   }
}
