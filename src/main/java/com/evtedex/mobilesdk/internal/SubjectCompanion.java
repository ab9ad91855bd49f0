/*
 * Returns the shared SubjectSerializer.INSTANCE as the serializer for Subject; both constructors
 * do nothing.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SubjectCompanion {
   public SubjectCompanion() {
   }

   @NotNull
   public final KSerializer<Subject> serializer() {
      return SubjectSerializer.INSTANCE;
   }

   public SubjectCompanion(int marker) {
   }
}
