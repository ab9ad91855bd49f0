/*
 * Hands out the shared DebugLogSerializer instance as the serializer for DebugLogEntry values.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DebugLogCompanion {
    public DebugLogCompanion() {
    }

    public DebugLogCompanion(int unused) {
    }

    @NotNull
    public final KSerializer<DebugLogEntry> serializer() {
        return DebugLogSerializer.INSTANCE;
    }
}
