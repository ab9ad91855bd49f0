package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DemandCompanion {
    public DemandCompanion() {

    }

    @NotNull
    public final KSerializer<Demand> serializer() {
        // Returns the shared DemandSerializer.INSTANCE, which StackSerializer also uses for
        // "demand".
        return DemandSerializer.INSTANCE;
    }

    public DemandCompanion(int i) {

    }
}
