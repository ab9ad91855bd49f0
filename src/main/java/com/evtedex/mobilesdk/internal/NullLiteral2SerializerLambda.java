/*
 * Function0 given to NullLiteral2's lazy holder; each invoke builds a new serializer through
 * NullLiteral2.createSerializer.
 */
package com.evtedex.mobilesdk.internal;

import kotlin.jvm.functions.Function0;

public final class NullLiteral2SerializerLambda implements Function0 {
   public NullLiteral2SerializerLambda() {
   }

   @Override
   public final Object invoke() {
      return NullLiteral2.createSerializer();
   }

   public NullLiteral2SerializerLambda(int marker) {
   }
}
