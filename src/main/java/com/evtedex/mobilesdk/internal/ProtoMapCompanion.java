/*
 * Hands out the shared PlacementEventSerializer instance as the serializer for PlacementEvent
 * values.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProtoMapCompanion {
    public ProtoMapCompanion() {
    }

    public ProtoMapCompanion(int unused) {
    }

    @NotNull
    public final KSerializer<PlacementEvent> serializer() {
        return PlacementEventSerializer.INSTANCE;
    }
}
