/*
 * Returns the shared IntValueSerializer instance as IntValue's serializer. Neither constructor
 * keeps any state, and the int constructor ignores its argument.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class IntValueCompanion {
    public IntValueCompanion() {
    }

    public IntValueCompanion(int i) {
    }

    @NotNull
    public final KSerializer<IntValue> serializer() {
        return IntValueSerializer.INSTANCE;
    }
}
