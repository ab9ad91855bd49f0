/*
 * Companion whose serializer() returns the shared BooleanValueSerializer instance for
 * BooleanValue; both constructors are empty.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BooleanValueCompanion {

    public BooleanValueCompanion() {
    }

    @NotNull
    public final KSerializer<BooleanValue> serializer() {
        return BooleanValueSerializer.INSTANCE;
    }

    public BooleanValueCompanion(int i) {
    }
}
