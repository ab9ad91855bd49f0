package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProtoViewPortFilterCompanion {
    public ProtoViewPortFilterCompanion() {
    }

    /**
     * Reads ProtoViewPortFilter's lazy serializer, so every call returns the same instance.
     */
    @NotNull
    public final KSerializer<ProtoViewPortFilter> serializer() {
        return (KSerializer) ProtoViewPortFilter.serializerLazy.getValue();
    }

    public ProtoViewPortFilterCompanion(int i) {
    }
}
