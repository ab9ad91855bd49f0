/*
 * Returns the ProtoBoolean serializer by calling getValue on ProtoBoolean.serializerDelegate and
 * casting the result; both constructors do nothing.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProtoBooleanCompanion {
   public ProtoBooleanCompanion() {
   }

   @NotNull
   public final KSerializer<ProtoBoolean> serializer() {
      return (KSerializer) ProtoBoolean.serializerDelegate.getValue();
   }

   public ProtoBooleanCompanion(int marker) {
   }
}
