/*
 * Returns ProtoStringFilter's serializer from its kotlin Lazy holder, which builds it on first
 * access, cast to a typed KSerializer; the constructors do nothing.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class JsonValueCompanion {
    public JsonValueCompanion() {
    }

    @NotNull
    public final KSerializer<ProtoStringFilter> serializer() {
        return (KSerializer) ProtoStringFilter.serializerLazy.getValue();
    }

    public JsonValueCompanion(int marker) {
    }
}
