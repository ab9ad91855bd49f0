/*
 * Returns the shared ApplicationConfigSerializer instance as the serializer for ApplicationConfig,
 * so every call gives the same object. The int constructor ignores its argument.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ConfigValueCompanion2 {
    public ConfigValueCompanion2() {
    }

    public ConfigValueCompanion2(int i) {
    }

    @NotNull
    public final KSerializer<ApplicationConfig> serializer() {
        return ApplicationConfigSerializer.INSTANCE;
    }
}
