package com.evtedex.mobilesdk.internal;

/**
 * A single shared instance. Both constructors pass 0 to DebugMenuEvent.
 */
public final class DefaultSentinel extends DebugMenuEvent {
   public static final DefaultSentinel INSTANCE = new DefaultSentinel(0);

   public DefaultSentinel() {
      super(0);
   }

   public DefaultSentinel(int marker) {
      super(0);
   }
}
