package dev.fentefen.cryptography.serialization.asn1.modules;

import dev.fentefen.cryptography.serialization.asn1.ObjectIdentifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents an implementation of the {@link KeyAlgorithmIdentifier} interface for the RSA algorithm.
 * <p>
 * This class encapsulates the algorithm identifier "1.2.840.113549.1.1.1" (rsaEncryption),
 * which carries no parameters.
 */
public final class RsaKeyAlgorithmIdentifier implements KeyAlgorithmIdentifier {
    /**
     * The class holds no state, so this one shared instance serves every use.
     */
    public static final @NotNull RsaKeyAlgorithmIdentifier INSTANCE = new RsaKeyAlgorithmIdentifier();

    @Override
    public @NotNull ObjectIdentifier getAlgorithm() {
        return RSAKt.getRSA(ObjectIdentifier.Companion);
    }

    /**
     * Always null, and the Void type means a parameters value can never exist.
     */
    public @Nullable Void getParameters() {
        return null;
    }
}
