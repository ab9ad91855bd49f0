/*
 * Function0 given to NullValue4's lazy holder; each invoke builds a new serializer through
 * NullValue4.createSerializer.
 */
package com.evtedex.mobilesdk.internal;

import kotlin.jvm.functions.Function0;

public final class NullValue4SerializerLambda implements Function0 {
   public NullValue4SerializerLambda() {
   }

   @Override
   public final Object invoke() {
      return NullValue4.createSerializer();
   }

   public NullValue4SerializerLambda(int marker) {
   }
}
