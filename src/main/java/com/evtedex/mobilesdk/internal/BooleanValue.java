/*
 * Serializable wrapper around one boolean, with serial name "value" and ProtoBoolean as its
 * superclass; equality and hash code depend only on the boolean.
 */
package com.evtedex.mobilesdk.internal;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
@SerialName("value")
@StabilityInferred(
    parameters = 1
)
public final class BooleanValue extends ProtoBoolean {

   /**
    * Shared companion whose serializer() hands out BooleanValueSerializer.INSTANCE.
    */
   @NotNull
   public static final BooleanValueCompanion Companion = new BooleanValueCompanion(0);
   public final boolean value;

   public BooleanValue(boolean value) {
      super(0, 0);
      this.value = value;
   }

   /**
    * Used on deserialization: bit 0 of seen0 says whether the value field was read. If it was not,
    * throwMissingFieldException throws a missing-field error naming the serializer's descriptor,
    * so the throw null after it never runs.
    */
   public BooleanValue(int seen0, boolean value) {
      super(0, 0);
      if (1 != (seen0 & 1)) {
            BooleanValueSerializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, BooleanValueSerializer.descriptor);
            throw null;
      } else {
         this.value = value;
      }

   }

   @NotNull
   public String toString() {
      return "Value(value=" + this.value + ")";
   }

   public int hashCode() {
      return Boolean.hashCode(this.value);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BooleanValue)) {
         return false;
      } else {
         BooleanValue otherValue = (BooleanValue)other;
         return this.value == otherValue.value;
      }
   }
}
