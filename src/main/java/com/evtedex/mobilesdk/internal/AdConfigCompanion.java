/*
 * Hands out the serializer for ProtoExperimentList by reading ProtoExperimentList's lazily held
 * serializer and casting it. The int constructor only delegates to the no-argument one.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AdConfigCompanion {
    public AdConfigCompanion() {}

    public AdConfigCompanion(int i) {
        this();
    }

    @NotNull
    public final KSerializer<ProtoExperimentList> serializer() {
        return (KSerializer) ProtoExperimentList.serializerLazy.getValue();
    }
}
