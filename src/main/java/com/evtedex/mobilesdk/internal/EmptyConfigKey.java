package com.evtedex.mobilesdk.internal;

public final class EmptyConfigKey extends BannerAdUIState {
   public static final EmptyConfigKey INSTANCE = new EmptyConfigKey(0);

   public EmptyConfigKey() {
      super(0);
   }

   public EmptyConfigKey(int unused) {
      super(0);
   }
}
