/*
 * Gives callers the shared CIEventSerializer singleton as CIEvent's kotlinx serializer; neither
 * constructor stores anything.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CIEventCompanion {
    public CIEventCompanion() {
    }

    @NotNull
    public final KSerializer<CIEvent> serializer() {
        return CIEventSerializer.INSTANCE;
    }

    public CIEventCompanion(int marker) {
    }
}
