/*
 * Serializer accessor for ProtoFloor that returns the value held by ProtoFloor's lazy
 * serializer$delegate, which is created on first access.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProtoFloorCompanion {
    public ProtoFloorCompanion() {
    }

    public ProtoFloorCompanion(int i) {
    }

    @NotNull
    public final KSerializer<ProtoFloor> serializer() {
        return (KSerializer) ProtoFloor.serializer$delegate.getValue();
    }
}
