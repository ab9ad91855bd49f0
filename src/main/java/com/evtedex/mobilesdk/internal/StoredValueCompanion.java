package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared ViewPortFilterValue serializer. The int constructor ignores its argument.
 */
public final class StoredValueCompanion {
    public StoredValueCompanion() {
    }

    public StoredValueCompanion(int i) {
    }

    @NotNull
    public final KSerializer<ViewPortFilterValue> serializer() {
        return StoredValueSerializer.INSTANCE;
    }
}
