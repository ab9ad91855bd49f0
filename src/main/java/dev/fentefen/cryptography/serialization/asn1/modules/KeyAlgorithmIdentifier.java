/*
 * Binds this ASN.1 algorithm-identifier subtype to KeyAlgorithmIdentifierSerializer, so
 * kotlinx.serialization handles every implementation through that serializer.
 */
package dev.fentefen.cryptography.serialization.asn1.modules;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable(with = KeyAlgorithmIdentifierSerializer.class)
public interface KeyAlgorithmIdentifier extends AlgorithmIdentifier {
    /**
     * Lets callers reach that serializer as KeyAlgorithmIdentifier.Companion.serializer().
     */
    @NotNull Companion Companion = new Companion();

    @SuppressWarnings("unused")
    final class Companion {
        @NotNull
        public final KSerializer<KeyAlgorithmIdentifier> serializer() {
            return KeyAlgorithmIdentifierSerializer.INSTANCE;
        }
    }
}
