package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared ValueWrapper2 serializer. The int constructor ignores its argument.
 */
public final class StoredValueCompanion {
    public StoredValueCompanion() {
    }

    public StoredValueCompanion(int i) {
    }

    @NotNull
    public final KSerializer<ValueWrapper2> serializer() {
        return StoredValueSerializer.INSTANCE;
    }
}
