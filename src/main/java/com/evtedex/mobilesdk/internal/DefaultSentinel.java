package com.evtedex.mobilesdk.internal;

/**
 * A single shared instance. Both constructors pass 0 to BaseModel2.
 */
public final class DefaultSentinel extends BaseModel2 {
   public static final DefaultSentinel INSTANCE = new DefaultSentinel(0);

   public DefaultSentinel() {
      super(0);
   }

   public DefaultSentinel(int marker) {
      super(0);
   }
}
