package dev.fentefen.cryptography.serialization.asn1.modules

import dev.fentefen.cryptography.serialization.asn1.ObjectIdentifier

/**
 * The ASN.1 AlgorithmIdentifier: an algorithm's object identifier and its parameters, if any.
 */
interface AlgorithmIdentifier {
    val algorithm: ObjectIdentifier
    val parameters: Any?
}
