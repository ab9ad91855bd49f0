/*
 * Holds a single int for serialization under the serial name value, as a subtype of ProtoInt.
 * Equality, hashing and toString all depend only on that int. One constructor serves the
 * serializer and checks the bitmask of decoded fields; the other builds a value directly.
 */
package com.evtedex.mobilesdk.internal;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@SerialName("value")
@Serializable
@StabilityInferred(parameters = 1)
public final class IntValue extends ProtoInt {
    @NotNull
    public static final IntValueCompanion Companion = new IntValueCompanion(0);
    public final int value;

    // Used by the serializer; seen is the bitmask of decoded fields.
    public IntValue(int seen, int value) {
        super(0, 0);
        // Bit 1 means the value element was decoded. If it is missing, throwMissingFieldException
        // throws, so the throw null that follows is never reached.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, IntValueSerializer.descriptor);
            throw null;
        }
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntValue)) {
            return false;
        }
        return this.value == ((IntValue) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Value(value=" + this.value + ")";
    }

    public IntValue(int value) {
        super(0, 0);
        this.value = value;
    }
}
