package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SdkSettingsCompanion2 {
   public SdkSettingsCompanion2() {
   }

   public SdkSettingsCompanion2(int unused) {
   }

   /**
    * Returns the shared AdSizesValue serializer singleton; no new instance is made.
    */
   @NotNull
   public final KSerializer<AdSizesValue> serializer() {
      return ValueWrapperSerializer3.INSTANCE;
   }
}
