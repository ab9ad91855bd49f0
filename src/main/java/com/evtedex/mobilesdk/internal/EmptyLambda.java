package com.evtedex.mobilesdk.internal;

/**
 * Both constructors call BannerAdUIState with 0, so every instance starts the same.
 */
public final class EmptyLambda extends BannerAdUIState {
   public static final EmptyLambda INSTANCE = new EmptyLambda(0);

   public EmptyLambda() {
      super(0);
   }

   public EmptyLambda(int marker) {
      super(0);
   }
}
