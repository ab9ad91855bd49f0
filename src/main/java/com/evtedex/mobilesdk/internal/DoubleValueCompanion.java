/*
 * Companion whose serializer() returns the single DoubleValueSerializer instance for DoubleValue;
 * both constructors are empty.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DoubleValueCompanion {

    public DoubleValueCompanion() {
    }

    @NotNull
    public final KSerializer<DoubleValue> serializer() {
        return DoubleValueSerializer.serializerInstance;
    }

    public DoubleValueCompanion(int i) {
    }
}
