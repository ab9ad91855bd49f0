/*
 * Companion whose serializer() returns the shared NumberValueSerializer instance for NumberValue;
 * both constructors are empty.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NumberValueCompanion {

    public NumberValueCompanion() {
    }

    @NotNull
    public final KSerializer<NumberValue> serializer() {
        return NumberValueSerializer.INSTANCE;
    }

    public NumberValueCompanion(int i) {
    }
}
