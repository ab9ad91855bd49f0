/*
 * Hands out the ProtoConfigList serializer, taken from that class's lazily created holder so every
 * caller shares the same instance.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ConfigValueCompanion {
    public ConfigValueCompanion() {

    }

    @NotNull
    public final KSerializer<ProtoConfigList> serializer() {
        return (KSerializer) ProtoConfigList.serializerLazy.getValue();
    }

    public ConfigValueCompanion(int i) {

    }
}
