package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProtoViewPortFilterCompanion {
    public ProtoViewPortFilterCompanion() {
    }

    /**
     * Returns the serializer that ProtoViewPortFilter's companion caches lazily, so every call
     * returns the same instance.
     */
    @NotNull
    public final KSerializer<ProtoViewPortFilter> serializer() {
        return ProtoViewPortFilter.Companion.serializer();
    }

    public ProtoViewPortFilterCompanion(int i) {
    }
}
