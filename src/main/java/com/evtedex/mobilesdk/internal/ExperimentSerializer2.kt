/*
 * Serializes and deserializes ProtoExperiment as an 11-element structure through the
 * kotlinx.serialization encoder and decoder API. The init block builds the descriptor once and
 * fixes each element's name and index. childSerializers, deserialize and serialize all address
 * elements by those same indices. Every element after the three numeric fields takes its
 * serializer from ProtoExperiment.serializers at the matching index. Decoding accepts elements in
 * any order, records which ones arrived in a bit mask and hands that mask to the ProtoExperiment
 * constructor. Encoding writes elements in index order and leaves out only os_filter, and only
 * when it holds ProtoStringFilter.NullValue and the format does not ask for defaults.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ExperimentSerializer2 : GeneratedSerializer<ProtoExperiment> {
    /**
     * Set exactly once in init; every encode and decode call reads element names, the element
     * count and optionality from it.
     */
    override val descriptor: SerialDescriptor

    init {
        // The third argument is the element count and must equal the number of addElement calls
        // below, eleven; the string is the serial name that formats see for this structure.
        val serialDescriptorImpl = PluginGeneratedSerialDescriptor(
            "com.evtedex.mobilesdk.data.config.model.serialization.ProtoExperiment",
            this,
            11
        )
        // Elements are indexed in the order they are added, so start is 0 and os_filter is 10.
        // Reordering these lines shifts every index that deserialize, serialize and
        // childSerializers rely on. The false flag marks an element as required.
        serialDescriptorImpl.addElement("start", false)
        serialDescriptorImpl.addElement("end", false)
        serialDescriptorImpl.addElement("id", false)
        serialDescriptorImpl.addElement("subjects", false)
        serialDescriptorImpl.addElement("browser_filter", false)
        serialDescriptorImpl.addElement(
            "url_filter",
            false
        )
        serialDescriptorImpl.addElement("geo_filter", false)
        serialDescriptorImpl.addElement("device_filter", false)
        serialDescriptorImpl.addElement(
            "audience_filter",
            false
        )
        serialDescriptorImpl.addElement(
            "viewport_filter",
            false
        )
        // The only element flagged optional, which pairs with serialize skipping it when it holds
        // NullValue.
        serialDescriptorImpl.addElement("os_filter", true)
        descriptor = serialDescriptorImpl
    }

    /**
     * Returns one serializer per element in index order; formats inspect the structure through it,
     * so its length and order must match the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val kSerializerArr =
            ProtoExperiment.serializers
        // Slots 0 to 2 use the built-in Int and Long serializers for start, end and id, so entries
        // 0 to 2 of ProtoExperiment.serializers are never read here.
        return arrayOf(
            Int.serializer(),
            Int.serializer(),
            Long.serializer(),
            kSerializerArr[3].value,
            kSerializerArr[4].value,
            kSerializerArr[5].value,
            kSerializerArr[6].value,
            kSerializerArr[7].value,
            kSerializerArr[8].value,
            kSerializerArr[9].value,
            kSerializerArr[10].value
        )
    }

    /**
     * Reads elements in whatever order the decoder yields them until it signals the end. Each
     * element index i sets bit 1 shl i in seenMask. For example, a payload with only start and id
     * gives 1 or 4 = 5, and one with all eleven elements gives 0x7FF. Absent numeric fields stay 0
     * and absent object fields stay null when the constructor receives them.
     */
    override fun deserialize(decoder: Decoder): ProtoExperiment {
        var seenMask = 0
        var start = 0
        var end = 0
        val serialDescriptor = descriptor
        val beginStructure = decoder.beginStructure(serialDescriptor)
        val kSerializerArr =
            ProtoExperiment.serializers
        var experimentId: Long = 0
        var decoding = true
        var list: List<String>? = null
        var protoStringFilter: ProtoStringFilter? = null
        var protoStringFilter2: ProtoStringFilter? = null
        var protoStringFilter3: ProtoStringFilter? = null
        var protoStringFilter4: ProtoStringFilter? = null
        var protoStringFilter5: ProtoStringFilter? = null
        var protoViewPortFilter: ProtoViewPortFilter? = null
        var protoStringFilter6: ProtoStringFilter? = null
        while (decoding) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index outside 0 to 10
            // throws UnknownFieldException instead of being skipped.
            when (val decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor)) {
                -1 -> decoding = false
                0 -> {
                    start = beginStructure.decodeIntElement(serialDescriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    end = beginStructure.decodeIntElement(serialDescriptor, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    experimentId = beginStructure.decodeLongElement(
                        serialDescriptor,
                        2
                    )
                    seenMask = seenMask or 4
                }
                3 -> {
                    // The current value is passed as previousValue so that a format which sees
                    // this element more than once can merge into it; every object element below
                    // repeats this pattern.
                    list = beginStructure.decodeSerializableElement(
                        serialDescriptor,
                        3,
                        kSerializerArr[3].value,
                        list
                    ) as List<String>?
                    seenMask = seenMask or 0x8
                }
                4 -> {
                    protoStringFilter =
                        beginStructure.decodeSerializableElement(
                            serialDescriptor,
                            4,
                            kSerializerArr[4].value,
                            protoStringFilter
                        ) as ProtoStringFilter?
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    protoStringFilter2 =
                        beginStructure.decodeSerializableElement(
                            serialDescriptor,
                            5,
                            kSerializerArr[5].value,
                            protoStringFilter2
                        ) as ProtoStringFilter?
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    protoStringFilter3 =
                        beginStructure.decodeSerializableElement(
                            serialDescriptor,
                            6,
                            kSerializerArr[6].value,
                            protoStringFilter3
                        ) as ProtoStringFilter?
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    protoStringFilter4 =
                        beginStructure.decodeSerializableElement(
                            serialDescriptor,
                            7,
                            kSerializerArr[7].value,
                            protoStringFilter4
                        ) as ProtoStringFilter?
                    seenMask = seenMask or 0x80
                }
                8 -> {
                    protoStringFilter5 =
                        beginStructure.decodeSerializableElement(
                            serialDescriptor,
                            8,
                            kSerializerArr[8].value,
                            protoStringFilter5
                        ) as ProtoStringFilter?
                    seenMask = seenMask or 0x100
                }
                9 -> {
                    protoViewPortFilter =
                        beginStructure.decodeSerializableElement(
                            serialDescriptor,
                            9,
                            kSerializerArr[9].value,
                            protoViewPortFilter
                        ) as ProtoViewPortFilter?
                    seenMask = seenMask or 0x200
                }
                10 -> {
                    protoStringFilter6 =
                        beginStructure.decodeSerializableElement(
                            serialDescriptor,
                            10,
                            kSerializerArr[10].value,
                            protoStringFilter6
                        ) as ProtoStringFilter?
                    seenMask = seenMask or 0x400
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // Closes the structure only after the loop has seen the end marker, so the decoder
        // finishes its own bookkeeping before the object is built.
        beginStructure.endStructure(serialDescriptor)
        // The seen-element mask lets the constructor report missing required fields
        return ProtoExperiment(
            seenMask,
            start,
            end,
            experimentId,
            list,
            protoStringFilter,
            protoStringFilter2,
            protoStringFilter3,
            protoStringFilter4,
            protoStringFilter5,
            protoViewPortFilter,
            protoStringFilter6
        )
    }

    /**
     * Writes start, end and id with primitive encoders, then the eight object elements through
     * their serializers, always in ascending index order.
     */
    override fun serialize(encoder: Encoder, obj: ProtoExperiment) {
        val serialDescriptor = descriptor
        val beginStructure = encoder.beginStructure(serialDescriptor)
        val kSerializerArr =
            ProtoExperiment.serializers
        beginStructure.encodeIntElement(serialDescriptor, 0, obj.start)
        beginStructure.encodeIntElement(serialDescriptor, 1, obj.end)
        beginStructure.encodeLongElement(
            serialDescriptor,
            2,
            obj.experimentId
        )
        // The cast widens the element serializer to accept a nullable Any, so the property can be
        // passed to it as is.
        beginStructure.encodeSerializableElement(
            serialDescriptor,
            3,
            kSerializerArr[3].value as SerializationStrategy<Any?>,
            obj.subjects
        )
        beginStructure.encodeSerializableElement(
            serialDescriptor,
            4,
            kSerializerArr[4].value as SerializationStrategy<Any?>,
            obj.browserFilter
        )
        beginStructure.encodeSerializableElement(
            serialDescriptor,
            5,
            kSerializerArr[5].value as SerializationStrategy<Any?>,
            obj.urlFilter
        )
        beginStructure.encodeSerializableElement(
            serialDescriptor,
            6,
            kSerializerArr[6].value as SerializationStrategy<Any?>,
            obj.geoFilter
        )
        beginStructure.encodeSerializableElement(
            serialDescriptor,
            7,
            kSerializerArr[7].value as SerializationStrategy<Any?>,
            obj.deviceFilter
        )
        beginStructure.encodeSerializableElement(
            serialDescriptor,
            8,
            kSerializerArr[8].value as SerializationStrategy<Any?>,
            obj.audienceFilter
        )
        beginStructure.encodeSerializableElement(
            serialDescriptor,
            9,
            kSerializerArr[9].value as SerializationStrategy<Any?>,
            obj.viewportFilter
        )
        // os_filter is written unless it equals ProtoStringFilter.NullValue; if
        // shouldEncodeElementDefault returns true, as when a format is set to encode defaults, it
        // is written even then.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || obj.osFilter != ProtoStringFilter.NullValue) {
            beginStructure.encodeSerializableElement(
                serialDescriptor,
                10,
                kSerializerArr[10].value as SerializationStrategy<Any?>,
                obj.osFilter
            )
        }
        // Must follow the last element so that the encoder closes the structure it opened above.
        beginStructure.endStructure(serialDescriptor)
    }
}
