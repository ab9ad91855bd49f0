package com.evtedex.mobilesdk.internal;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Config model with one required float, activation. The constructor takes the seen-field mask
 * produced by PlacementSerializer.
 */
@Serializable
@StabilityInferred(parameters = 1)
public final class Placement {
    @NotNull
    public static final PlacementCompanion Companion = new PlacementCompanion(0);
    public final float activation;

    public Placement(int seenFields, float activation) {
        // Bit 0 marks that the required "activation" field was decoded.
        if (1 != (seenFields & 1)) {
            PlacementSerializer.INSTANCE.getClass();
            // Throws an error that names the missing field from the descriptor. The following
            // throw null is never reached.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, PlacementSerializer.descriptor);
            throw null;
        }
        this.activation = activation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof Placement)) {
            return false;
        }

        Placement other = (Placement) o;

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode.
        if (Float.compare(activation, other.activation) != 0) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(activation);
    }

    @Override
    public final String toString() {
        return "Placement(activation=" + activation + ")";
    }
}
