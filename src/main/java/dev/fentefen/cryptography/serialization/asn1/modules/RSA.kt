package dev.fentefen.cryptography.serialization.asn1.modules

import dev.fentefen.cryptography.serialization.asn1.ObjectIdentifier

/**
 * rsaEncryption, from PKCS #1.
 */
val ObjectIdentifier.Companion.RSA: ObjectIdentifier
    get() = ObjectIdentifier("1.2.840.113549.1.1.1")
