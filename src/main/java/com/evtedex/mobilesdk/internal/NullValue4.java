/*
 * Singleton ProtoAdSizes subtype with serial name "nullValue", serialized as an object through a
 * lazily built ObjectSerializer.
 */
package com.evtedex.mobilesdk.internal;

import androidx.compose.runtime.internal.StabilityInferred;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

@SerialName("nullValue")
@Serializable
@StabilityInferred(parameters = 0)
public final class NullValue4 extends ProtoAdSizes {
   @NotNull
   public static final NullValue4 INSTANCE = new NullValue4(0);
   /**
    * PUBLICATION mode lets racing threads each build a serializer, but every caller sees the first
    * one stored. The lambda runs only after class initialization, so INSTANCE is already set when
    * createSerializer reads it.
    */
   public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
         new NullValue4SerializerLambda(0));

   public NullValue4() {
      super(0, 0);
   }

   public static final KSerializer createSerializer() {
      // ObjectSerializer writes an empty structure and decodes back to INSTANCE.
      return new ObjectSerializer<>("nullValue", INSTANCE, new Annotation[0]);
   }

   @NotNull
   public final KSerializer<NullValue4> serializer() {
      return (KSerializer) serializerLazy.getValue();
   }

   public NullValue4(int marker) {
      super(0, 0);
   }
}
