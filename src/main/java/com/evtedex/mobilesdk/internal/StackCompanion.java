/*
 * Supplies the ServerStack serializer by returning the shared StackSerializer.INSTANCE rather than
 * allocating a new serializer per call.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StackCompanion {
    public StackCompanion() {

    }

    @NotNull
    public final KSerializer<ServerStack> serializer() {
        return StackSerializer.INSTANCE;
    }

    public StackCompanion(int i) {

    }
}
