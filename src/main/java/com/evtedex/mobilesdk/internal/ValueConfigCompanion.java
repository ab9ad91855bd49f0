package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ValueConfigCompanion {
    public ValueConfigCompanion() {

    }

    @NotNull
    public final KSerializer<ValueConfig> serializer() {
        // Each call returns the shared ValueWrapperSerializer.INSTANCE for ValueConfig values.
        return ValueWrapperSerializer.INSTANCE;
    }

    public ValueConfigCompanion(int i) {

    }
}
