/*
 * Converts AdSizes to and from any kotlinx.serialization format as a structure of three elements,
 * desktop, mobile and tablet. Each element uses the matching lazily created serializer from
 * AdSizes.childSerializers. deserialize and serialize both address elements by index, so the
 * descriptor order, the child serializer array and the switch cases must stay aligned. Decoding
 * records which elements arrived in a bitmask that is passed to the AdSizes constructor.
 */
package com.evtedex.mobilesdk.internal;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class AdSizesSerializer implements GeneratedSerializer {
   public static final AdSizesSerializer INSTANCE = new AdSizesSerializer(0);
   @NotNull
   public static final SerialDescriptor descriptor;

   static {
      // Declares the elements in index order 0, 1, 2, and false marks each one as required.
      // INSTANCE is passed in here, so its static field above must be assigned first.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.config.model.AdSizes", INSTANCE, 3);
      pluginDescriptor.addElement("desktop", false);
      pluginDescriptor.addElement("mobile", false);
      pluginDescriptor.addElement("tablet", false);
      descriptor = pluginDescriptor;
   }

   public AdSizesSerializer() {
   }

   public AdSizesSerializer(int unused) {
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = AdSizes.childSerializers;
      // Resolves each lazy entry in index order, so the returned array lines up with the
      // descriptor's elements.
      return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue()};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = AdSizesSerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      Lazy[] serializers = AdSizes.childSerializers;
      List desktop = null;
      List mobile = null;
      List tablet = null;
      // Bitmask of decoded elements: 1 is desktop, 2 is mobile and 4 is tablet. For input holding
      // only desktop and tablet it ends as 1 | 4 = 5, and mobile stays null.
      int seenElements = 0;

      // Reads elements until the decoder reports the end of the structure
      boolean running = true;
      while (running) {
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         switch (index) {
         case -1:
            running = false;
            break;
         case 0:
            // The value read so far is passed back as the previous value, so a repeated desktop
            // element is decoded against it rather than against null.
            desktop = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), desktop);
            seenElements |= 1;
            break;
         case 1:
            mobile = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), mobile);
            seenElements |= 2;
            break;
         case 2:
            tablet = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) serializers[2].getValue(), tablet);
            seenElements |= 4;
            break;
         default:
            // Any index outside 0 to 2 fails the whole decode.
            throw new UnknownFieldException(index);
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      return new AdSizes(seenElements, desktop, mobile, tablet);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AdSizes sizes = (AdSizes) value;
      SerialDescriptor serialDescriptor = AdSizesSerializer.descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      Lazy[] serializers = AdSizes.childSerializers;
      // All three lists are written in index order on every call, with no skipping of defaults.
      compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) serializers[0].getValue(), sizes.desktop);
      compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) serializers[1].getValue(), sizes.mobile);
      compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy) serializers[2].getValue(), sizes.tablet);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
