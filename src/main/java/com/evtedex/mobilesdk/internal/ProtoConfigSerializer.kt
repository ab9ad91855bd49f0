/*
 * Converts ProtoConfig to and from any kotlinx.serialization format by walking a fixed list of 24
 * named elements. The descriptor built in init fixes the name and position of each element.
 * childSerializers hands out one serializer per position, and deserialize and serialize both
 * address elements by those same positions. Reading collects each element into a local and records
 * which positions arrived in a bit mask, then builds ProtoConfig in one constructor call. Writing
 * emits the elements in position order, and only two of them can be left out.
 * ProtoConfig.childSerializers supplies the serializer for every position that is not a plain Int,
 * String or Boolean.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Single shared instance. It implements GeneratedSerializer, so a format can ask for
 * childSerializers as well as the usual descriptor, serialize and deserialize.
 */
public object ProtoConfigSerializer : GeneratedSerializer<ProtoConfig> {
    /**
     * Assigned once in init below. Every method reads it so that it can address elements by index.
     */
    override val descriptor: SerialDescriptor

    init {
                      // Created with the serial name and an element count of 24, which matches the
                      // number of addElement calls that follow. Each call takes the next index, so
                      // stack is 0 and os_filter is 23, and reordering these calls would shift
                      // every index used in the methods below.
                      val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.evtedex.mobilesdk.data.config.model.serialization.ProtoConfig", this, 24)
                  // The second argument is the optional flag. false means isElementOptional
                  // reports this element as not optional.
                  pluginGeneratedSerialDescriptor.addElement("stack", false)
          pluginGeneratedSerialDescriptor.addElement("unit", false)
          pluginGeneratedSerialDescriptor.addElement("id", false)
          pluginGeneratedSerialDescriptor.addElement("target", false)
          pluginGeneratedSerialDescriptor.addElement("in_view", false)
          // refresh is one of only two elements flagged optional, and serialize may skip it at
          // index 5.
          pluginGeneratedSerialDescriptor.addElement("refresh", true)
          pluginGeneratedSerialDescriptor.addElement("refresh_duration", false)
          pluginGeneratedSerialDescriptor.addElement("max_refresh_count", false)
          pluginGeneratedSerialDescriptor.addElement("in_view_buffer", false)
          pluginGeneratedSerialDescriptor.addElement("refresh_buffer", false)
          pluginGeneratedSerialDescriptor.addElement("start", false)
          pluginGeneratedSerialDescriptor.addElement("end", false)
          pluginGeneratedSerialDescriptor.addElement("experiment", false)
          pluginGeneratedSerialDescriptor.addElement("key", false)
          pluginGeneratedSerialDescriptor.addElement("floor", false)
          pluginGeneratedSerialDescriptor.addElement("value", false)
          pluginGeneratedSerialDescriptor.addElement("sizes", false)
          pluginGeneratedSerialDescriptor.addElement("browser_filter", false)
          pluginGeneratedSerialDescriptor.addElement("url_filter", false)
          pluginGeneratedSerialDescriptor.addElement("geo_filter", false)
          pluginGeneratedSerialDescriptor.addElement("device_filter", false)
          pluginGeneratedSerialDescriptor.addElement("audience_filter", false)
          pluginGeneratedSerialDescriptor.addElement("viewport_filter", false)
          // os_filter is the other optional element, and serialize may skip it at index 23.
          pluginGeneratedSerialDescriptor.addElement("os_filter", true)
            // Published only after all 24 elements are added.
            descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * Entry n serves element n of the descriptor. Positions 0 to 3 and 5 get the built-in Int,
     * String and Boolean serializers. Every other position uses the entry at the same index of
     * ProtoConfig.childSerializers.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        // Each entry is a Lazy, so reading .value creates that serializer on first access and
        // reuses it afterwards.
        val someArray = ProtoConfig.childSerializers
        return arrayOf<KSerializer<*>>(
            Int.serializer(),
            String.serializer(),
            Int.serializer(),
            Int.serializer(),
            someArray.get(4).value,
            Boolean.serializer(),
            someArray.get(6).value,
            someArray.get(7).value,
            someArray.get(8).value,
            someArray.get(9).value,
            someArray.get(10).value,
            someArray.get(11).value,
            someArray.get(12).value,
            someArray.get(13).value,
            someArray.get(14).value,
            someArray.get(15).value,
            someArray.get(16).value,
            someArray.get(17).value,
            someArray.get(18).value,
            someArray.get(19).value,
            someArray.get(20).value,
            someArray.get(21).value,
            someArray.get(22).value,
            someArray.get(23).value
        )
    }

    /**
     * Reads elements in whatever order the decoder yields them until it signals the end, then
     * builds ProtoConfig from everything collected.
     */
    public override fun deserialize(decoder: Decoder): ProtoConfig {
        val serialDescriptor = this.descriptor
        // Opens the composite for this descriptor. The matching endStructure runs only after the
        // loop has finished.
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        // Same lazy table as childSerializers. Each nested branch below takes the entry at its own
        // index.
        val someArray = ProtoConfig.childSerializers
        // Loop flag, cleared only when decodeElementIndex returns -1.
        var b = true
        // Presence mask in which element n sets bit 1 shl n; for example, index 16 ors in 65536.
        // Input holding only stack and unit leaves the mask at 3.
        var i = 0
        // Holds element 3 (target). int3 holds element 0 and int2 holds element 2, as the
        // constructor call below shows.
        var int: Int = 0
        var string: String? = null
        var int2: Int = 0
        var int3: Int = 0
        // Nullable locals start at null and stay null for any element missing from the input. The
        // Int and Boolean locals stay at 0 or false.
        var protoBoolean: ProtoBoolean? = null
        var z: Boolean = false
        var protoLong: ProtoLong? = null
        var protoInt: ProtoInt? = null
        var protoString: ProtoString? = null
        var protoString0: ProtoString? = null
        var protoInt0: ProtoInt? = null
        var protoInt1: ProtoInt? = null
        var protoBoolean0: ProtoBoolean? = null
        var protoString1: ProtoString? = null
        var protoFloor: ProtoFloor? = null
        var protoString2: ProtoString? = null
        var protoAdSizes: ProtoAdSizes? = null
        var protoStringFilter: ProtoStringFilter? = null
        var protoStringFilter0: ProtoStringFilter? = null
        var protoStringFilter1: ProtoStringFilter? = null
        var protoStringFilter2: ProtoStringFilter? = null
        var protoStringFilter3: ProtoStringFilter? = null
        var protoViewPortFilter: ProtoViewPortFilter? = null
        var protoStringFilter4: ProtoStringFilter? = null
        while (b) {
            // Returns the next element's position or -1 at the end. The branches are keyed by
            // position, so their textual order does not matter.
            val index = compositeDecoder.decodeElementIndex(serialDescriptor)
            when (index) {
                          0 -> {
                        // Bit 0 marks stack as present.
                        i = i or 1
                        int3 = compositeDecoder.decodeIntElement(serialDescriptor, 0)
                    }
                -1 -> {
                        // -1 ends the loop. The values gathered so far are used as they are.
                        b = false
                    }
                1 -> {
                        i = i or 2
                        string = compositeDecoder.decodeStringElement(serialDescriptor, 1)
                    }
                // Nested elements pass the current local as the previous value. If the same index
                // appears twice, the earlier result is therefore handed to the decoder along with
                // the new input.
                16 -> {
                        i = i or 65536
                        // The unchecked cast assumes entry 16 of ProtoConfig.childSerializers
                        // deserializes ProtoAdSizes. The same pattern holds for every nested
                        // branch.
                        protoAdSizes = compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            16,
                            someArray.get(16).value as DeserializationStrategy<ProtoAdSizes>,
                            protoAdSizes
                        )
                }
                17 -> {
                        i = i or 131072
                        protoStringFilter = compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            17,
                            someArray.get(17).value as DeserializationStrategy<ProtoStringFilter>,
                            protoStringFilter
                        )
                }
                18 -> {
                        i = i or 262144
                        protoStringFilter0 = compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            18,
                            someArray.get(18).value as DeserializationStrategy<ProtoStringFilter>,
                            protoStringFilter0
                        )
                }
                19 -> {
                        i = i or 524288
                        protoStringFilter1 = compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            19,
                            someArray.get(19).value as DeserializationStrategy<ProtoStringFilter>,
                            protoStringFilter1
                        )
                }
                2 -> {
                        i = i or 4
                        int2 = compositeDecoder.decodeIntElement(serialDescriptor, 2)
                    }
                20 -> {
                        i = i or 1048576
                        protoStringFilter2 = compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            20,
                            someArray.get(20).value as DeserializationStrategy<ProtoStringFilter>,
                            protoStringFilter2
                        )
                }
                21 -> {
                        i = i or 2097152
                        protoStringFilter3 = compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            21,
                            someArray.get(21).value as DeserializationStrategy<ProtoStringFilter>,
                            protoStringFilter3
                        )
                }
                22 -> {
                        i = i or 4194304
                        protoViewPortFilter = compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            22,
                            someArray.get(22).value as DeserializationStrategy<ProtoViewPortFilter>,
                            protoViewPortFilter
                        )
                }
                23 -> {
                        i = i or 8388608
                        protoStringFilter4 = compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            23,
                            someArray.get(23).value as DeserializationStrategy<ProtoStringFilter>,
                            protoStringFilter4
                        )
                }
                // Element 3 is stored in int, not int3.
                3 -> {
                        i = i or 8
                        int = compositeDecoder.decodeIntElement(serialDescriptor, 3)
                    }
                4 -> {
                        i = i or 16
                        protoBoolean = compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            4,
                            someArray.get(4).value as DeserializationStrategy<ProtoBoolean>,
                            protoBoolean
                        )
                }
                // Element 5, refresh, is the only Boolean read directly. Its bit 32 is set after
                // the read, which leaves the same mask as setting it first.
                5 -> {
                        z = compositeDecoder.decodeBooleanElement(serialDescriptor, 5)
                        i = i or 32
                    }
                // Element 6 uses the ProtoLong serializer, the only position with that type.
                6 -> {
                        i = i or 64
                        protoLong = compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            6,
                            someArray.get(6).value as DeserializationStrategy<ProtoLong>,
                            protoLong
                        )
                }
                7 -> {
                        i = i or 128
                        protoInt = compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            7,
                            someArray.get(7).value as DeserializationStrategy<ProtoInt>,
                            protoInt
                        )
                }
                8 -> {
                        i = i or 256
                        protoString = compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            8,
                            someArray.get(8).value as DeserializationStrategy<ProtoString>,
                            protoString
                        )
                }
                9 -> {
                        i = i or 512
                        protoString0 = compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            9,
                            someArray.get(9).value as DeserializationStrategy<ProtoString>,
                            protoString0
                        )
                }
                10 -> {
                        i = i or 1024
                        protoInt0 = compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            10,
                            someArray.get(10).value as DeserializationStrategy<ProtoInt>,
                            protoInt0
                        )
                }
                11 -> {
                        i = i or 2048
                        protoInt1 = compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            11,
                            someArray.get(11).value as DeserializationStrategy<ProtoInt>,
                            protoInt1
                        )
                }
                12 -> {
                        i = i or 4096
                        protoBoolean0 = compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            12,
                            someArray.get(12).value as DeserializationStrategy<ProtoBoolean>,
                            protoBoolean0
                        )
                }
                13 -> {
                        i = i or 8192
                        protoString1 = compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            13,
                            someArray.get(13).value as DeserializationStrategy<ProtoString>,
                            protoString1
                        )
                }
                14 -> {
                        i = i or 16384
                        protoFloor = compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            14,
                            someArray.get(14).value as DeserializationStrategy<ProtoFloor>,
                            protoFloor
                        )
                }
                // Element 15 is the last nested branch. Any index that is not -1 and not 0 to 23
                // falls to the else branch and aborts with UnknownFieldException.
                15 -> {
                        i = i or 32768
                        protoString2 = compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            15,
                            someArray.get(15).value as DeserializationStrategy<ProtoString>,
                            protoString2
                        )
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened above, only after the loop has seen -1.
        compositeDecoder.endStructure(serialDescriptor)
        // The mask goes first, followed by all 24 values in element order: stack, unit, id and
        // target, then the nested and Boolean values. Any element never read is passed at its
        // initial 0, false or null.
        return ProtoConfig(
            i,
            int3,
            string,
            int2,
            int,
            protoBoolean,
            z,
            protoLong,
            protoInt,
            protoString,
            protoString0,
            protoInt0,
            protoInt1,
            protoBoolean0,
            protoString1,
            protoFloor,
            protoString2,
            protoAdSizes,
            protoStringFilter,
            protoStringFilter0,
            protoStringFilter1,
            protoStringFilter2,
            protoStringFilter3,
            protoViewPortFilter,
            protoStringFilter4
        )
    }

    /**
     * Writes the elements in index order through one composite encoder. Only elements 5 and 23 can
     * be left out.
     */
    public override fun serialize(encoder: Encoder, value: ProtoConfig) {
        val serialDescriptor: SerialDescriptor = descriptor
        // The same descriptor as deserialize, so the indices written here are the ones read back.
        val c = encoder.beginStructure(serialDescriptor)
        // Same lazy serializer table as deserialize, so both directions use the same serializer
        // for each index.
        val someArray: Array<Lazy<KSerializer<*>>> = ProtoConfig.childSerializers
        // Elements 0 to 3 are primitives written straight from the properties, with no default
        // check.
        c.encodeIntElement(serialDescriptor, 0, value.stack)
        c.encodeStringElement(serialDescriptor, 1, value.unit)
        c.encodeIntElement(serialDescriptor, 2, value.id)
        c.encodeIntElement(serialDescriptor, 3, value.target)
        // Element 4 is cast to a serializer of Any, so inView can be passed without naming its
        // type.
        val p = someArray.get(4) as Lazy<KSerializer<kotlin.Any>>
        c.encodeSerializableElement(serialDescriptor, 4, p.value as SerializationStrategy<kotlin.Any>, value.inView)
        // refresh is written whenever the format asks for defaults. Otherwise it is written only
        // when false, so a refresh of true is dropped under a format that does not encode
        // defaults.
        if (c.shouldEncodeElementDefault(serialDescriptor, 5)) {
                        c.encodeBooleanElement(serialDescriptor, 5, value.refresh)
        } else if (!value.refresh) {
                        c.encodeBooleanElement(serialDescriptor, 5, value.refresh)
        }
        // Elements 6 through 22 are written unconditionally, each paired with the serializer at
        // its own index, so none of them is ever omitted.
        c.encodeSerializableElement(
            serialDescriptor,
            6,
            someArray.get(6).value as SerializationStrategy<ProtoLong>,
            value.refreshDuration
        )
        c.encodeSerializableElement(
            serialDescriptor,
            7,
            someArray.get(7).value as SerializationStrategy<ProtoInt>,
            value.maxRefreshCount
        )
        c.encodeSerializableElement(
            serialDescriptor,
            8,
            someArray.get(8).value as SerializationStrategy<ProtoString>,
            value.inViewBuffer
        )
        c.encodeSerializableElement(
            serialDescriptor,
            9,
            someArray.get(9).value as SerializationStrategy<ProtoString>,
            value.refreshBuffer
        )
        c.encodeSerializableElement(
            serialDescriptor,
            10,
            someArray.get(10).value as SerializationStrategy<ProtoInt>,
            value.start
        )
        c.encodeSerializableElement(
            serialDescriptor,
            11,
            someArray.get(11).value as SerializationStrategy<ProtoInt>,
            value.end
        )
        c.encodeSerializableElement(
            serialDescriptor,
            12,
            someArray.get(12).value as SerializationStrategy<ProtoBoolean>,
            value.experiment
        )
        c.encodeSerializableElement(
            serialDescriptor,
            13,
            someArray.get(13).value as SerializationStrategy<ProtoString>,
            value.key
        )
        c.encodeSerializableElement(
            serialDescriptor,
            14,
            someArray.get(14).value as SerializationStrategy<ProtoFloor>,
            value.floor
        )
        c.encodeSerializableElement(
            serialDescriptor,
            15,
            someArray.get(15).value as SerializationStrategy<ProtoString>,
            value.value
        )
        c.encodeSerializableElement(
            serialDescriptor,
            16,
            someArray.get(16).value as SerializationStrategy<ProtoAdSizes>,
            value.sizes
        )
        c.encodeSerializableElement(
            serialDescriptor,
            17,
            someArray.get(17).value as SerializationStrategy<ProtoStringFilter>,
            value.browserFilter
        )
        c.encodeSerializableElement(
            serialDescriptor,
            18,
            someArray.get(18).value as SerializationStrategy<ProtoStringFilter>,
            value.urlFilter
        )
        c.encodeSerializableElement(
            serialDescriptor,
            19,
            someArray.get(19).value as SerializationStrategy<ProtoStringFilter>,
            value.geoFilter
        )
        c.encodeSerializableElement(
            serialDescriptor,
            20,
            someArray.get(20).value as SerializationStrategy<ProtoStringFilter>,
            value.deviceFilter
        )
        c.encodeSerializableElement(
            serialDescriptor,
            21,
            someArray.get(21).value as SerializationStrategy<ProtoStringFilter>,
            value.audienceFilter
        )
        // viewportFilter is the only element that uses the ProtoViewPortFilter serializer.
        c.encodeSerializableElement(
            serialDescriptor,
            22,
            someArray.get(22).value as SerializationStrategy<ProtoViewPortFilter>,
            value.viewportFilter
        )
        // osFilter follows the same rule as refresh. It is written when the format asks for
        // defaults, and otherwise only when it differs from NullValue.
        if (c.shouldEncodeElementDefault(serialDescriptor, 23)) {
                        c.encodeSerializableElement(
                serialDescriptor,
                23,
                someArray.get(23).value as SerializationStrategy<ProtoStringFilter>,
                value.osFilter
            )
        } else if (value.osFilter != NullValue) {
                        c.encodeSerializableElement(
                serialDescriptor,
                23,
                someArray.get(23).value as SerializationStrategy<ProtoStringFilter>,
                value.osFilter
            )
        }
        // Ends the structure begun above, after all elements have been written.
        c.endStructure(serialDescriptor)
    }
}
