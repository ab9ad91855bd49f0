/*
 * Holds a PEM label together with its payload bytes. The byteString getter wraps the stored array,
 * so changes to bytes show through it. ensurePemLabel checks the label before the content is used.
 */
package dev.fentefen.cryptography.serialization.pem

import kotlinx.io.bytestring.ByteString
import kotlinx.io.bytestring.unsafe.UnsafeByteStringApi
import kotlinx.io.bytestring.unsafe.UnsafeByteStringOperations

public class PemContent public constructor(
    public val label: PemLabel,
    public val bytes: ByteArray,
) {
    public constructor(label: PemLabel, byteString: ByteString) : this(label, byteString.toByteArray())

    // Wraps the backing array without copying it
    @OptIn(UnsafeByteStringApi::class)
    public val byteString: ByteString
        get() = UnsafeByteStringOperations.wrapUnsafe(bytes)
}

public fun PemContent.ensurePemLabel(label: PemLabel): PemContent {
    // A mismatch throws IllegalStateException. On a match the same instance is returned, so calls
    // can be chained.
    check(this.label == label) { "Wrong PEM label, expected $label, actual ${this.label}" }
    return this
}
