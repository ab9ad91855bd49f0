/*
 * Maps a KeyAlgorithmIdentifier to a one-element structure holding the algorithm's dotted
 * identifier string, and back. serialize writes element 0; deserialize reads elements until
 * DECODE_DONE, then picks the matching shared instance.
 */
package dev.fentefen.cryptography.serialization.asn1.modules

import dev.fentefen.cryptography.serialization.asn1.ObjectIdentifier
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Writes a key's AlgorithmIdentifier as its algorithm's object identifier; RSA has no parameters.
 * Reading gives back the identifier of a known algorithm, and fails for any other.
 */
object KeyAlgorithmIdentifierSerializer : KSerializer<KeyAlgorithmIdentifier> {

    /**
     * Element 0, named algorithm, is the only element, and both directions address it by that
     * index.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("KeyAlgorithmIdentifier") {
        element("algorithm", String.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: KeyAlgorithmIdentifier) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.algorithm.value)
        }
    }

    /**
     * A repeated element overwrites the earlier value. A missing one leaves algorithm null, which
     * fails below as "Unsupported key algorithm: null".
     */
    override fun deserialize(decoder: Decoder): KeyAlgorithmIdentifier = decoder.decodeStructure(descriptor) {
        var algorithm: String? = null
        while (true) {
            // Indices other than 0 and DECODE_DONE are rejected rather than skipped.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> algorithm = decodeStringElement(descriptor, 0)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected element index $index")
            }
        }
        // Only the RSA identifier is accepted, giving the shared
        // RsaKeyAlgorithmIdentifier.INSTANCE; any other string throws.
        when (algorithm) {
            ObjectIdentifier.RSA.value -> RsaKeyAlgorithmIdentifier.INSTANCE
            else -> throw SerializationException("Unsupported key algorithm: $algorithm")
        }
    }
}
