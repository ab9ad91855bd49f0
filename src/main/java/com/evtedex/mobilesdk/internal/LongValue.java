/*
 * Serializable wrapper for a single long, written under the serial name value. Equality, hashing
 * and text are all based on that long alone.
 */
package com.evtedex.mobilesdk.internal;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
@Serializable
@SerialName("value")
public final class LongValue extends ProtoLong {
    public final long value;

    @NotNull
    public static final LongValueCompanion Companion = new LongValueCompanion(0);

    /**
     * Direct construction skips the presence check.
     */
    public LongValue(long value) {
        super(0, 0);
        this.value = value;
    }

    // Used by the generated serializer; seen is the bitmask of decoded elements
    public LongValue(int seen, long value) {
        super(0, 0);
        // Bit 0 marks the value element; a mask of 0, as when the input lacks value, throws a
        // missing-field error.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, LongValueSerializer.descriptor);
        }
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongValue)) {
            return false;
        }
        return this.value == ((LongValue) obj).value;
    }

    @Override
    public final int hashCode() {
        // Matches equals: equal values produce equal hashes.
        return Long.hashCode(this.value);
    }

    @NotNull
    @Override
    public final String toString() {
        // The text starts with Value, not LongValue.
        return "Value(value=" + this.value + ")";
    }
}
