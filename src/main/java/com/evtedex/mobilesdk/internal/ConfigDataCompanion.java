/*
 * Supplies ValueContainerSerializer.INSTANCE as the ConfigData serializer; the int constructor
 * only delegates to the no-argument one.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ConfigDataCompanion {
    public ConfigDataCompanion() {}

    public ConfigDataCompanion(int i) {
        this();
    }

    @NotNull
    public final KSerializer<ConfigData> serializer() {
        return ValueContainerSerializer.INSTANCE;
    }
}
