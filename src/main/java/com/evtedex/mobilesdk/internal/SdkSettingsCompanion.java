/*
 * Serializer accessor for SdkSettings that returns the shared SdkSettingsSerializer INSTANCE; the
 * int constructor ignores its argument.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SdkSettingsCompanion {
    public SdkSettingsCompanion() {
    }

    public SdkSettingsCompanion(int i) {
    }

    @NotNull
    public final KSerializer<SdkSettings> serializer() {
        return SdkSettingsSerializer.INSTANCE;
    }
}
