/*
 * Keeps the PEM label text as an inline value class: a type of its own that holds just the String.
 */
package dev.fentefen.cryptography.serialization.pem

@JvmInline
public value class PemLabel(public val representation: String) {
    public companion object {
        public val EcPrivateKey: PemLabel = PemLabel("EC PRIVATE KEY")

        /**
         * These generic labels do not name a key algorithm, unlike the EC and RSA ones.
         */
        public val PrivateKey: PemLabel = PemLabel("PRIVATE KEY")
        public val PublicKey: PemLabel = PemLabel("PUBLIC KEY")

        public val RsaPrivateKey: PemLabel = PemLabel("RSA PRIVATE KEY")
        public val RsaPublicKey: PemLabel = PemLabel("RSA PUBLIC KEY")
    }
}
