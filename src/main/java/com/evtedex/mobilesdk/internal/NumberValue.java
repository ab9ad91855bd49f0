/*
 * Serializable wrapper around one double, with serial name "numberValue" and FloorValue as its
 * superclass. equals uses Double.compare, so NaN equals NaN while 0.0 and -0.0 differ, which
 * matches Double.hashCode.
 */
package com.evtedex.mobilesdk.internal;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
@SerialName("numberValue")
@StabilityInferred(
    parameters = 1
)
public final class NumberValue extends FloorValue {

   /**
    * Shared companion whose serializer() hands out NumberValueSerializer.INSTANCE.
    */
   @NotNull
   public static final NumberValueCompanion Companion = new NumberValueCompanion(0);
   public final double value;

   public NumberValue(double value) {
      super();
      this.value = value;
   }

   @NotNull
   public String toString() {
      return "NumberValue(value=" + this.value + ")";
   }

   public int hashCode() {
      return Double.hashCode(this.value);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NumberValue)) {
         return false;
      } else {
         NumberValue otherValue = (NumberValue)other;
         return Double.compare(this.value, otherValue.value) == 0;
      }
   }

   /**
    * Used on deserialization: bit 0 of seen0 says whether the value field was read. If not,
    * throwMissingFieldException throws a missing-field error, so the throw null after it never
    * runs.
    */
   public NumberValue(int seen0, double value) {
      super();
      if (1 != (seen0 & 1)) {
            NumberValueSerializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, NumberValueSerializer.descriptor);
            throw null;
      } else {
         this.value = value;
      }

   }

}
