/*
 * Converts an SdkSettings to and from kotlinx.serialization formats as a one-element structure
 * holding the required boolean testAdsEnabled. deserialize loops until the decoder signals the
 * end, records whether the element arrived in a mask, and passes that mask to the SdkSettings
 * constructor; serialize writes the boolean on every call.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class SdkSettingsSerializer implements GeneratedSerializer {
   /**
    * Initialized ahead of the static block, so the descriptor is built with a non-null serializer.
    */
   public static final SdkSettingsSerializer INSTANCE = new SdkSettingsSerializer(0);
   @NotNull
   public static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor settingsDescriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.settings.model.SDKSettings", INSTANCE, 1);
      settingsDescriptor.addElement("testAdsEnabled", false);
      descriptor = settingsDescriptor;
   }

   public SdkSettingsSerializer() {
   }

   @Override
   @NotNull
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{BooleanSerializer.INSTANCE};
   }

   @Override
   @NotNull
   public final Object deserialize(@NotNull Decoder decoder) {
      SerialDescriptor descriptor = SdkSettingsSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      // bit 0 is set once the only element has been read
      int seenMask = 0;
      // Stays false when the element is absent. The mask then stays 0, which is the only thing
      // that tells absence from an explicit false.
      boolean testAdsEnabled = false;

      while (reading) {
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               // Any index other than 0 or -1 aborts decoding without closing the structure.
               throw new UnknownFieldException(index);
            }

            testAdsEnabled = composite.decodeBooleanElement(descriptor, 0);
            // Plain assignment gives the same result as OR because only bit 0 exists. A repeated
            // element keeps the mask at 1, and the last value wins.
            seenMask = 1;
         } else {
            reading = false;
         }
      }

      composite.endStructure(descriptor);
      return new SdkSettings(seenMask, testAdsEnabled);
   }

   @Override
   @NotNull
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
      SdkSettings settings = (SdkSettings) value;
      SerialDescriptor descriptor = SdkSettingsSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // There is no default check, so the boolean is written even when it is false.
      composite.encodeBooleanElement(descriptor, 0, settings.testAdsEnabled);
      composite.endStructure(descriptor);
   }

   public SdkSettingsSerializer(int marker) {
   }
}
