package dev.fentefen.cryptography.serialization.asn1

/**
 * An ASN.1 object identifier in its dotted form, e.g. "1.2.840.113549.1.1.1".
 */
data class ObjectIdentifier(val value: String) {
    companion object
}
