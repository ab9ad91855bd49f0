/*
 * Serializable ProtoFloor variant named numberValue, holding one double and compared by it.
 */
package com.evtedex.mobilesdk.internal;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@SerialName("numberValue")
@Serializable
@StabilityInferred(parameters = 1)
public final class NumberValue2 extends ProtoFloor {
    @NotNull
    public static final DoubleValueCompanion Companion = new DoubleValueCompanion(0);
    public final double value;

    /**
     * Decoding constructor: seen is the presence mask, and bit 1 must be set or the value element
     * counts as missing.
     */
    public NumberValue2(int seen, double value) {
        super(0, 0);
        if (1 != (seen & 1)) {
            DoubleValueSerializer.serializerInstance.getClass();
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DoubleValueSerializer.descriptor);
            // Not reached, because the call above always throws; it lets the final field be
            // assigned only past this check.
            throw null;
        }
        this.value = value;
    }

    public NumberValue2(double value) {
        super(0, 0);
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NumberValue2)) return false;
        NumberValue2 that = (NumberValue2) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching
        // Double.hashCode below.
        if (Double.compare(this.value, that.value) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "NumberValue(value=" + this.value + ')';
    }
}
