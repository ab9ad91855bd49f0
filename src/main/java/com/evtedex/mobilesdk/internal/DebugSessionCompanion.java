/*
 * Serializer accessor for DebugSession that returns the shared DebugSessionSerializer INSTANCE;
 * the int constructor ignores its argument.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DebugSessionCompanion {
    public DebugSessionCompanion() {
    }

    public DebugSessionCompanion(int i) {
    }

    @NotNull
    public final KSerializer<DebugSession> serializer() {
        return DebugSessionSerializer.INSTANCE;
    }
}
