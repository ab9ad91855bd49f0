/*
 * Supplies ExperimentSerializer2.INSTANCE as the ConfigSettings serializer; the int constructor
 * only delegates to the no-argument one.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ConfigSettingsCompanion {
    public ConfigSettingsCompanion() {}

    public ConfigSettingsCompanion(int i) {
        this();
    }

    @NotNull
    public final KSerializer<ConfigSettings> serializer() {
        return ExperimentSerializer2.INSTANCE;
    }
}
